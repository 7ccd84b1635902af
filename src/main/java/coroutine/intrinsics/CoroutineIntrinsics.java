package coroutine.intrinsics;

import coroutines.Continuation;
import functions.BlockFunction;

/**
 * 协程内部的方法
 */
public abstract class CoroutineIntrinsics extends SuspendMarker {
    public CoroutineIntrinsics() {
    }

    /**
     * Delegates to CoroutineImpl; this class only re-exposes it under the intrinsics entry point.
     */
    public static Continuation interceptCall(BlockFunction block, Object receiver, Continuation completion) {
        return CoroutineImpl.interceptCall(block, receiver, completion);
    }

    public static Continuation wrapContinuation(Continuation continuation) {
        return CoroutineImpl.wrapContinuation(continuation);
    }


    /**
     * Static, so this hides the inherited SuspendMarker method, but it returns the same marker
     * value.
     */
    public static Object getCoroutineSuspended() {
        return SuspendMarker.getCoroutineSuspended();
    }

}
