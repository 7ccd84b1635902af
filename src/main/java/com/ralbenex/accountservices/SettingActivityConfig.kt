package com.ralbenex.accountservices

/**
 * Returns this for chaining. userSettingActivity stays null until set.
 */
class SettingActivityConfig {

    var userSettingActivity: Class<*>? = null
        private set

    fun userSettingActivity(userSettingActivity: Class<*>): SettingActivityConfig {
        this.userSettingActivity = userSettingActivity
        return this
    }
}
