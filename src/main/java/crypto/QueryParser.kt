/*
 * Splits a URL's query into decoded key-value pairs and keeps the order in which keys were first
 * seen.
 */
package crypto

import com.google.gson.JsonArray
import java.net.URLDecoder

object QueryParser {
    /** Query of a URL as a map: a repeated key gives a JsonArray of its values, others a String. */
    @JvmStatic
    fun parse(url: String): Map<String, Any> {
        val map = LinkedHashMap<String, Any>()
        // Only the text between the first '?' and any '#' is read. A URL with no '?' gives an
        // empty query, and its single empty piece is skipped.
        val query = url.substringAfter('?', "").substringBefore('#')
        for (pair in query.split('&')) {
            if (pair.isEmpty()) continue
            val key = URLDecoder.decode(pair.substringBefore('='), "UTF-8")
            // A key without '=' maps to an empty string. Only the first '=' splits the pair, so
            // x=a=b gives "a=b".
            val value = URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            when (val old = map[key]) {
                null -> map[key] = value
                is JsonArray -> old.add(value)
                else -> map[key] = JsonArray().apply { add(old as String); add(value) }
            }
        }
        return map
    }
}
