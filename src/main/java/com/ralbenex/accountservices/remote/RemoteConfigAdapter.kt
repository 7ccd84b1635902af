/*
 * Implements IRemoteConfig by forwarding every call and property read to the RemoteConfigManager
 * singleton, so all adapter instances share one loaded config and its caches.
 */
package com.ralbenex.accountservices.remote

import com.ralbenex.accountservices.interfaces.IRemoteConfig

class RemoteConfigAdapter : IRemoteConfig {

    /**
     * Returns before the fetch finishes; until the config loads, the properties below give null,
     * an empty list or the defaults set in RemoteConfigManager, and callBack runs on a background
     * thread.
     */
    override fun init(
        appName: String,
        channelName: String,
        callBack: (Boolean) -> Unit
    ) {
        RemoteConfigManager.initRemoteConfig(appName, channelName, callBack)
    }

    override fun initGoodReputation(appName: String, callBack: (String?) -> Unit) {
        RemoteConfigManager.initGoodReputation(appName, callBack)
    }

    override val baseRoot: String?
        get() = RemoteConfigManager.getBaseRoot()

    /**
     * Each read rebuilds the merged, sorted list, whereas the prePds and subPds reads below are
     * cached after their first non-null result.
     */
    override val hwAllPds: List<String>?
        get() {
            return RemoteConfigManager.getAllPdsIds()
        }

    override val hwPrePds: List<String>?
        get() {
            return RemoteConfigManager.getPrePdsIds()
        }

    override val hwSubPds: List<String>?
        get() {
            return RemoteConfigManager.getSubPdsIds()
        }

    override val loginBeforeMemPage: Boolean
        get() = RemoteConfigManager.getLoginBeforeMemPage()

    override val memAutoOpen: Int
        get() = RemoteConfigManager.getMemAutoOpen()

    override val memBackBtnVisible: Boolean
        get() = RemoteConfigManager.getMemBackBtnVisible()

}
