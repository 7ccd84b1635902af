/*
 * Log sink in which only the String form needs implementing; a JsonObject is passed on as its
 * toString text.
 */
package logging

import com.google.gson.JsonObject

fun interface LogCallback {
    operator fun invoke(message: String)

    operator fun invoke(json: JsonObject) = invoke(json.toString())
}
