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
    fun log(message: String) {
        AccountConfig.instance.isAutoInit()
    }

    fun logWithTag(tag: String, message: String) {
        AccountConfig.instance.isAutoInit()
    }

    fun logLine(message: String) {
        AccountConfig.instance.isAutoInit()
    }

    fun logAtLevel(level: Int, vararg messages: String) {
        AccountConfig.instance.isAutoInit()
    }

    fun logAll(vararg messages: String) {
        AccountConfig.instance.isAutoInit()
    }

}
