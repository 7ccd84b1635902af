package util

/** Owner registration for app-wide events; nothing in the project posts to these owners. */
object EventRegistry {
    private val owners = java.util.WeakHashMap<Any, (Any?) -> Unit>()

    fun register(owner: Any, handler: (Any?) -> Unit) { owners[owner] = handler }

    object Sticky {
        private val owners = java.util.WeakHashMap<Any, (Any?) -> Unit>()
        fun register(owner: Any, handler: (Any?) -> Unit) { owners[owner] = handler }
    }
}
