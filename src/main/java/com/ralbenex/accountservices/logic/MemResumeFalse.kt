/*
 * When invoked, resumes the assigned continuation with false. The continuation must be set before
 * invoke is called.
 */
package com.ralbenex.accountservices.logic

import kotlin.coroutines.Continuation

class MemResumeFalse : Function0<Unit> {
    override fun invoke() {
        continuation.resumeWith(Result.success(false))
    }

    lateinit var continuation: Continuation<Boolean>
}
