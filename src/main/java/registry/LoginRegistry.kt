/*
 * Reads the alternative login page class from the account configuration on every call.
 */
package registry

import com.ralbenex.accountservices.AccountConfig

object LoginRegistry {
    /** The page for signing in another way, or null when none is configured. */
    @JvmStatic
    fun getOtherLoginAct(): Class<*>? = AccountConfig.instance.loginActivityConfig.loginActivity
}
