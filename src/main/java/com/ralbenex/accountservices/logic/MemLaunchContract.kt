/*
 * Turns a launch request into the member-page intent and returns the raw result code unchanged.
 * The mem field must be assigned before createIntent runs, or the lateinit access throws.
 */
package com.ralbenex.accountservices.logic

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class MemLaunchContract : ActivityResultContract<Unit, Int>() {
    lateinit var mem: Mem

    override fun parseResult(resultCode: Int, intent: Intent?): Int {
        return resultCode
    }

    override fun createIntent(context: Context, input: Unit): Intent {
        return mem.createMemIntent(context)
    }
}
