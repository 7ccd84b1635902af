/*
 * Declares one suspending call that takes an Activity and returns an untyped result.
 */
package com.ralbenex.accountservices.interfaces

import android.app.Activity

interface IComment {
    suspend fun toReview(activity: Activity): Any?
}
