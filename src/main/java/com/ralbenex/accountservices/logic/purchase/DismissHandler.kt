/*
 * Completes the shared deferred with false; a deferred that is already completed keeps its first
 * value.
 */
package com.ralbenex.accountservices.logic.purchase

import kotlinx.coroutines.CompletableDeferred

internal class DismissHandler(
    private val deferred: CompletableDeferred<Boolean>
) : () -> Unit {
    override fun invoke() { deferred.complete(false) }
}
