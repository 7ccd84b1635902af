/*
 * Registers ProxyVersion objects in one shared SparseArray keyed by version and marks each
 * registered version as a bit in StateFlags.
 */
package com.ralbenex.accountservices.proxy

import android.util.SparseArray
import com.ralbenex.accountservices.StateFlags

class PurchaseUtil : ProxyVersion {
    companion object {
        val instance: PurchaseUtil by lazy { PurchaseUtil() }

        val proxies = SparseArray<ProxyVersion>()
    }

    override fun getVersion(): Int {
        return 0
    }

    fun registerProxy(proxy: ProxyVersion, moduleConfig: StateFlags) {
        // A repeated version overwrites the earlier entry.
        proxies.put(proxy.getVersion(), proxy)
        // Sets bit 1 shl version; for example, version 3 on flags 2 gives 2 or 8 = 10.
        moduleConfig.flags =
            if (moduleConfig.flags == 0) 1.shl(proxy.getVersion()) else moduleConfig.flags or 1.shl(
                proxy.getVersion()
            )
    }
}
