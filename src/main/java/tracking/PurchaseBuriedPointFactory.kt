/*
 * Creates buried-point objects wired to EventTracker, each with a fresh map and builder so that no
 * two instances share state. Exceptions are reported as error events named by their class.
 */
package tracking

import androidx.lifecycle.LifecycleOwner
import com.ralbenex.analytics.buriedpoint.BuriedPoint
import com.ralbenex.analytics.buriedpoint.PurchaseBuriedPoint

/** Builds buried points that report through EventTracker. */
object PurchaseBuriedPointFactory {
    @JvmStatic
    fun create(eventID: String, owner: LifecycleOwner?): BuriedPoint =
        BuriedPoint(owner, EventTracker, eventID, HashMap(), StringBuilder())

    @JvmStatic
    fun create(owner: LifecycleOwner): PurchaseBuriedPoint =
        PurchaseBuriedPoint(owner, EventTracker, "", HashMap(), StringBuilder())

    @JvmStatic
    fun reportError(exception: Exception) {
        // A null message is sent as an empty string.
        EventTracker.onEvent("error", exception.javaClass.simpleName, exception.message ?: "")
    }
}
