/*
 * When the owner is destroyed, unregisters the launcher stored in activityResult unless
 * isUnregister already shows it was unregistered, then removes itself. Both fields must be
 * assigned before onDestroy, or the lateinit access throws.
 */
package com.ralbenex.accountservices.logic

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class MemLauncherObserver : DefaultLifecycleObserver {
    lateinit var activityResult: Ref.ObjectRef<ActivityResultLauncher<*>?>

    lateinit var isUnregister : Ref.BooleanRef

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (!isUnregister.element) {
            activityResult.element?.unregister()
        }
        owner.lifecycle.removeObserver(this)
    }
}
