/*
 * Keeps the member-page config in a volatile field so any thread reads the latest stored bean.
 * initialize clears it. fetchConfig suspends on the first item of a ServerAPI call and stores the
 * bean only when its code is 0.
 */
package com.ralbenex.accountservices.remote

import com.ralbenex.accountservices.remote.bean.RemoteBean
import kotlinx.coroutines.rx3.awaitFirst

/** Holds the member-page config fetched from the remote config server. */
class RemoteRepository {
    @Volatile
    private var remoteBean: RemoteBean? = null

    fun initialize() {
        remoteBean = null
    }

    fun getRemoteBean(): RemoteBean? = remoteBean

    /**
     * Any other code, or an exception, leaves the earlier bean in place and returns false.
     */
    suspend fun fetchConfig(app: String, channel: String): Boolean = try {
        val bean = ServerAPI.api.fetchSubPageConfig(app, channel).awaitFirst()
        if (bean.code == 0) remoteBean = bean
        bean.code == 0
    } catch (e: Exception) {
        e.printStackTrace()
        false
    }

    /**
     * Returns the first item's text, or null after printing the exception.
     */
    suspend fun fetchGoodReputation(app: String): String? = try {
        ServerAPI.api.queryGoodReputation(app).awaitFirst().string()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
