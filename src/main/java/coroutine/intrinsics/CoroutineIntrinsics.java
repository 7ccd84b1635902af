/*
 * Static bridge that lets Java code reach the Kotlin stdlib coroutine intrinsics: create a
 * coroutine, wrap it with its dispatcher, and test for suspension, each by forwarding straight to
 * IntrinsicsKt or SuspendMarker.
 */
package coroutine.intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * 协程内部的方法
 */
public abstract class CoroutineIntrinsics extends SuspendMarker {
    public CoroutineIntrinsics() {
    }

    /**
     * Delegates to the stdlib's IntrinsicsKt; this class only re-exposes it.
     */
    public static Continuation createCoroutineUnintercepted(Function2 block, Object receiver, Continuation completion) {
        // The block does not run yet; it starts only when the returned continuation is resumed
        // with Unit.
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation intercepted(Continuation continuation) {
        // Returns the continuation wrapped by the interceptor in its context, or the same
        // continuation if there is none.
        return IntrinsicsKt.intercepted(continuation);
    }


    public static Object getCoroutineSuspended() {
        return SuspendMarker.getCoroutineSuspended();
    }

}
