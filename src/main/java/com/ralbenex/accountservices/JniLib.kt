package com.ralbenex.accountservices

import android.content.Context

object JniLib {
    /**
     * Runs once, on first use of JniLib, so the library is loaded before any external call.
     */
    init {
        System.loadLibrary("bigger_as")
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
    external fun m(context: Context, no: (() -> Unit)?, yes: (() -> Unit)?)
    external fun c(context: Context): Boolean
}
