package com.ralbenex.accountservices

/**
 * Returns this for chaining. settingActivity stays null until set.
 */
class SettingActivityConfig {

    var settingActivity: Class<*>? = null
        private set

    fun settingActivity(settingActivity: Class<*>): SettingActivityConfig {
        this.settingActivity = settingActivity
        return this
    }
}
