/*
 * Declares remote settings: an init call that reports success through a Boolean callback, values
 * for opening the member page, and three lists of strings.
 */
package com.ralbenex.accountservices.interfaces

interface IRemoteConfig {
    fun init(appName: String, channelName: String, callBack: (Boolean) -> Unit)
    val baseRoot: String?
    fun initGoodReputation(appName: String, callBack: (String?) -> Unit)
    val memAutoOpen: Int
    val memBackBtnVisible: Boolean
    val loginBeforeMemPage: Boolean
    val hwPrePds: List<String?>?
    val hwSubPds: List<String?>?
    val hwAllPds: List<String?>?
}
