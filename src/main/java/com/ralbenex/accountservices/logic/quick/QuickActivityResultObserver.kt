/*
 * On owner destruction, unregisters the launcher held in launcherRef unless flagRef is set, then
 * stops observing that owner.
 */
package com.ralbenex.accountservices.logic.quick

import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

internal class QuickActivityResultObserver : DefaultLifecycleObserver {

    /**
     * Both lateinit refs must be assigned before onDestroy runs, or reading them throws.
     */
    lateinit var launcherRef: Ref.ObjectRef<ActivityResultLauncher<*>?>

    lateinit var flagRef: Ref.BooleanRef

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        if (!flagRef.element) {
            launcherRef.element?.unregister()
        }

        owner.lifecycle.removeObserver(this)

    }
}
