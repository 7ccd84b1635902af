package com.ralbenex.analytics.buriedpoint

internal class SourceBuriedPointAction : () -> Unit {
    lateinit var point: BuriedPoint
    lateinit var key: String
    lateinit var source: String
    lateinit var params: Array<out String>
    override fun invoke() {
        // Source goes first: "s" with ("a", "b") stores "s&a&b". Params are then cleared. The
        // point keeps the source, so its later detail rows start from it.
        point.source = source
        point.putValues(key, source, *params)
            .clear()
    }
}
