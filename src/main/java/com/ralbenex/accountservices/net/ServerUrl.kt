/*
 * Base address for requests: RemoteConfig's privacy URL with one "/" always appended, e.g. "abc"
 * gives "abc/".
 */
package com.ralbenex.accountservices.net

import com.ralbenex.accountservices.remote.RemoteConfig

object ServerUrl {
    @JvmStatic
    fun getBaseUrl(): String = RemoteConfig.getPrivacyUrl() + "/"
}
