/*
 * Stores params under key, then under detail with the point's source (or "null") first, then
 * clears the point.
 */
package com.ralbenex.analytics.buriedpoint

internal class BuriedPointDetailAction : () -> Unit {
    lateinit var point: BuriedPoint
    lateinit var key: String
    lateinit var params: Array<out String>
    lateinit var detail: String
    override fun invoke() {
        point.putValues(key, *params)

        point.putValues(detail, point.source ?: "null", *params)
            .clear()
    }
}
