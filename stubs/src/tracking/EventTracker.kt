/*
 * Events stay in one list until clear().
 */
package tracking

import java.util.concurrent.CopyOnWriteArrayList

/** Analytics stand-in (UMeng-style custom events): records each buried point in memory. */
object EventTracker {
    data class Event(val eventId: String, val key: String, val value: String)

    @JvmStatic
    val events: MutableList<Event> = CopyOnWriteArrayList()

    @JvmStatic
    fun onEvent(eventId: String, key: String, value: String) {
        events.add(Event(eventId, key, value))
    }

    @JvmStatic
    fun clear() = events.clear()
}
