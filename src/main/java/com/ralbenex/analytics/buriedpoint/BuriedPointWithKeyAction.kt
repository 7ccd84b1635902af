/*
 * Stores params using the point's own event ID as the key, without clearing.
 */
package com.ralbenex.analytics.buriedpoint

internal class BuriedPointWithKeyAction : () -> Unit {
    lateinit var point: BuriedPoint
    lateinit var params: Array<out String>
    override fun invoke() {
        point.putValues(point.eventID, *params)
    }
}
