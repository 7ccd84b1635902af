/*
 * Cannot be instantiated. Every event field except type stays at its default of null or zero when
 * posted to the default EventBus.
 */
package sensor;

import org.greenrobot.eventbus.EventBus;

/** Posts a bare SensorDataEvent of the given type. */
public final class EventNotifier {
    private EventNotifier() {
    }

    public static void post(int type) {
        EventBus.getDefault().post(new SensorDataEvent(type));
    }
}
