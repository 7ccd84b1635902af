/*
 * Both register calls, plain and sticky, return at once without calling the handler.
 */
package util

/** Owner registration for app-wide events; nothing in the project posts to these owners, so nothing is kept. */
object EventRegistry {
    fun register(owner: Any, handler: (Any?) -> Unit) {}

    object Sticky {
        fun register(owner: Any, handler: (Any?) -> Unit) {}
    }
}
