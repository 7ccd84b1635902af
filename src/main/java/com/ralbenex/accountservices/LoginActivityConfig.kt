/*
 * The setters are private, so only the two methods change these fields, and each returns this for
 * chaining. Both fields stay null until set.
 */
package com.ralbenex.accountservices

class LoginActivityConfig {
    var loginActivity: Class<*>? = null
        private set
    var bindPhoneActivity: Class<*>? = null
        private set

    fun bindPhoneActivity(bindPhoneActivity: Class<*>): LoginActivityConfig {
        this.bindPhoneActivity = bindPhoneActivity
        return this
    }

    fun loginActivity(loginActivity: Class<*>): LoginActivityConfig {
        this.loginActivity = loginActivity
        return this
    }
}
