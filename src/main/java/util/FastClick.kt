/*
 * Shared 500 ms click gate: clicks at 0, 300 and 600 ms give false, true, false.
 */
package util

object FastClick {
    private var last = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - last < 500
        if (!fast) last = now
        return fast
    }
}
