package coroutine.intrinsics;

public abstract class SuspendMarker extends CoroutineImpl {
    public SuspendMarker() {
    }

    /**
     * Static, so a subclass method with this name hides rather than overrides it.
     */
    public static Object getCoroutineSuspended() {
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
