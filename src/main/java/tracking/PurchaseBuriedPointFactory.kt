package tracking

import androidx.lifecycle.LifecycleOwner
import com.ralbenex.analytics.buriedpoint.BuriedPoint
import com.ralbenex.analytics.buriedpoint.PurchaseBuriedPoint

/** Builds buried points that report through EventTracker. */
object PurchaseBuriedPointFactory {
    @JvmStatic
    fun create(eventID: String, owner: LifecycleOwner?): BuriedPoint {
        lateinit var point: BuriedPoint
        point = BuriedPoint(owner, EventTracker, eventID, EventTracker.ReportingMap { point.eventID }, StringBuilder())
        return point
    }

    @JvmStatic
    fun create(owner: LifecycleOwner): PurchaseBuriedPoint {
        lateinit var point: PurchaseBuriedPoint
        point = PurchaseBuriedPoint(owner, EventTracker, "", EventTracker.ReportingMap { point.eventID }, StringBuilder())
        return point
    }

    @JvmStatic
    fun reportError(exception: Exception) {
        EventTracker.onEvent("error", exception.javaClass.simpleName, exception.message ?: "")
    }
}
