/*
 * Provides one process-wide SettingNavigator that turns the configured settings activity class
 * into an Intent.
 */
package com.ralbenex.accountservices.logic

import android.content.Context
import android.content.Intent
import com.ralbenex.accountservices.AccountConfig

class SettingNavigator {

    companion object {
        private var instance: SettingNavigator? = null

        /**
         * Creates the instance lazily; the second null check inside the lock stops two threads
         * that both saw null from each creating one.
         */
        val current: SettingNavigator
            get() {
                if (instance == null) {
                    synchronized(SettingNavigator::class.java) {
                        if (instance == null) {
                            instance = SettingNavigator()
                        }
                    }
                }
                return instance!!
            }
    }

    /**
     * Throws NullPointerException when no settings activity is configured, so AccountConfig must
     * be set up before calling.
     */
    fun createSettingIntent(context: Context): Intent {
        val settingActivity = AccountConfig.instance.settingActivityConfig.settingActivity
            ?: throw NullPointerException("SettingActivity is null, please set SettingActivity first ")
        return Intent(context, settingActivity)
    }

}
