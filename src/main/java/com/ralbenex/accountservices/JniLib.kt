package com.ralbenex.accountservices

import android.content.Context
import session.UserSession

object JniLib {
    /**
     * Runs once, on first use of JniLib. The native library is not shipped; a missing one is
     * skipped so the JVM members below still work.
     */
    init {
        try {
            System.loadLibrary("bigger_as")
        } catch (e: UnsatisfiedLinkError) {
        }
    }

    fun saveUser(vararg string: Any) {
        b(*string)
    }

    private external fun b(vararg string: Any)

    external fun getMsg(code: Int): String
    external fun desDecrypt(context: Context, vararg string: Any): String?
    external fun openNative(vararg string: Any)
    external fun clear(vararg string: Any)
    external fun agreeToPrivacy(vararg string: Any)

    /** Membership check: yes runs only for a signed-in account whose stored server status is member. */
    @JvmStatic
    fun m(context: Context, no: (() -> Unit)?, yes: (() -> Unit)?) {
        if (UserSession.isMember()) yes?.invoke() else no?.invoke()
    }

    external fun c(context: Context): Boolean
}
