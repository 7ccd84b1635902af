package app.logging

import com.ralbenex.accountservices.AccountConfig

/**
 * No-op logger: every call only queries the account config and writes nothing.
 */
internal object Logger {
    /**
     * Arguments are ignored; each call only reads AccountConfig.instance, so that instance must be
     * reachable wherever logging is called.
     */
    fun log(string: String) {
        AccountConfig.instance.isAutoInit()
    }

    fun logWithTag(tag: String, string: String) {
        AccountConfig.instance.isAutoInit()
    }

    fun logLine(string: String) {
        AccountConfig.instance.isAutoInit()
    }

    fun logAtLevel(level: Int, vararg string: String) {
        AccountConfig.instance.isAutoInit()
    }

    fun logAll(vararg string: String) {
        AccountConfig.instance.isAutoInit()
    }

}
