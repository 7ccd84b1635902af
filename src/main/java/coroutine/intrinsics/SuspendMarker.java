/*
 * Exposes the stdlib COROUTINE_SUSPENDED sentinel; compare returned values against it by identity.
 */
package coroutine.intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class SuspendMarker {
    public SuspendMarker() {
    }

    public static Object getCoroutineSuspended() {
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
