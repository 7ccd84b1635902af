package app.coroutines.bridge

import a2.g_2

import d4.v1_2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.internal.h0
import kotlinx.coroutines.internal.z_2

// Runs the block in the caller's thread with the completion's thread context applied
public fun <T> (suspend T.() -> Any?).startCoroutine(
    receiver: T,
    completion: Continuation<Any?>
) {
    // The block runs with this wrapped continuation, and every resume below goes through it.
    val local = g_2.a(completion)
    val result = try {
        val context = completion.context
        val oldState = h0.c(context, null)
        try {
            (this as Function2<T, Continuation<Any?>, Any?>).invoke(receiver, local)
        } finally {
            // Restored in finally, so the saved state returns even when the block throws.
            h0.a(context, oldState)
        }
    } catch (e: Throwable) {
        local.resumeWith(Result.failure(e))
        // Returning here keeps the completion from being resumed twice.
        return
    }
    // A suspended block resumes the completion by itself
    if (result !== COROUTINE_SUSPENDED) {
        local.resumeWith(Result.success(result))
    }
}

// Failures of the block complete the scope exceptionally instead of propagating directly
public fun <R> z_2.invokeSafely(
    receiver: R,
    block: suspend R.() -> Any?
): Any? {
    // A throw is caught and passed through the same state checks as a normal result.
    val result = try {
        (block as Function2<R, Continuation<Any?>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        d4.z_2(e)
    }

    if (result === COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    val state = k0(result)
    if (state === v1_2.b)
        return COROUTINE_SUSPENDED
    if (state is d4.z_2)
        throw state.a
    return v1_2.h(state)
}
