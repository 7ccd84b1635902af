/*
 * Provides two low-level starters for suspending lambdas with a receiver. One runs the block at
 * once on the calling thread and reports its outcome to a completion. The other runs the block
 * inside a scope coroutine and turns its outcome into that scope's final state.
 */
package app.coroutines.bridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// Runs the block in the caller's thread with the completion's thread context applied
public fun <T> (suspend T.() -> Any?).startCoroutine(
    receiver: T,
    completion: Continuation<Any?>
) {
    // Installed debug probes may wrap the completion here, and every resume below goes to the
    // wrapped one.
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // Applies the context's thread-local elements during the block's synchronous part, and the
        // finally restores them even if the block throws.
        val oldState = updateThreadContext(context, null)
        try {
            (this as Function2<T, Continuation<Any?>, Any?>).invoke(receiver, actualCompletion)
        } finally {
            restoreThreadContext(context, oldState)
        }
    } catch (e: Throwable) {
        // A synchronous throw becomes a failed result, and the return skips the success resume
        // below, so the completion is resumed exactly once.
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // A suspended block resumes the completion by itself
    if (result !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(result))
    }
}

// Failures of the block complete the scope exceptionally instead of propagating directly
public fun <R> ScopeCoroutine<Any?>.invokeSafely(
    receiver: R,
    block: suspend R.() -> Any?
): Any? {
    // The scope itself is the continuation, so a later resume reaches it; a throw is wrapped
    // rather than rethrown so that it completes the scope like any other result.
    val result = try {
        (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }

    if (result === COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    // Hands the result to the scope's job. While children are still active this returns
    // COMPLETING_WAITING_CHILDREN and the caller suspends. For example, a result of 5 with no
    // active children comes back as 5 after unboxState.
    val state = makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN)
        return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally)
        throw state.cause
    return state.unboxState()
}
