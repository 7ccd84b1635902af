/*
 * Holds process-wide config state: initRemoteConfig creates a RemoteRepository and fetches config
 * in the background, and the getters read fields from the repository's loaded bean, falling back
 * to fixed defaults when any link in the chain is null. initGoodReputation fetches a value that
 * then overrides baseRoot. Product id lists are made by sorting beans on their numeric sort
 * string; the pre and sub lists are cached once non-null, while the merged list is rebuilt on each
 * call.
 */
package com.ralbenex.accountservices.remote

import com.ralbenex.accountservices.remote.bean.PrePdsBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object RemoteConfigManager {

    /**
     * Null until initRemoteConfig runs, and replaced by a fresh instance on each later init call.
     */
    private var repository: RemoteRepository? = null

    fun getRepository(): RemoteRepository? {
        return repository
    }

    private var baseRoot : String? = null

    fun setBaseRoot(root: String?) {
        baseRoot = root
    }

    // The value stored by setBaseRoot wins over the loaded config's.
    fun getBaseRoot(): String? {
        return baseRoot ?: repository?.getRemoteBean()?.data?.baseRoot
    }

    private var allPdsCache: List<String>? = null

    fun getAllPdsIds(): List<String> {

        val list = ArrayList<PrePdsBean>()
        // subPds go in before prePds, and sortedWith is stable, so a sub and a pre that both have
        // sort "1" yield the sub's id first.
        repository?.getRemoteBean()?.data?.memUIConfig?.huaweiProductConfig?.subPds?.let {
            list.addAll(it)
        }
        repository?.getRemoteBean()?.data?.memUIConfig?.huaweiProductConfig?.prePds?.let {
            list.addAll(it)
        }

        // A sort that is missing or not an integer compares as null, which compareValues places
        // before any number, so such beans come first; a null product_id throws here.
        allPdsCache = list.sortedWith(AllPdsComparator()).map {
            it.product_id!!
        }

        return allPdsCache!!
    }

    class AllPdsComparator : Comparator<PrePdsBean> {
        override fun compare(o1: PrePdsBean, o2: PrePdsBean): Int {
            return compareValues(o1.sort?.toIntOrNull(), o2.sort?.toIntOrNull())
        }
    }

    fun getLoginBeforeMemPage() = repository?.getRemoteBean()?.data?.memUIConfig?.loginBeforeMemPage ?: false

    /**
     *
     * 自动弹出,-1 不自动弹出
     */
    fun getMemAutoOpen() = repository?.getRemoteBean()?.data?.memUIConfig?.autoOpen ?: -1

    fun getMemBackBtnVisible() = repository?.getRemoteBean()?.data?.memUIConfig?.backBtnVisible ?: true

    private var prePdsCache: List<String>? = null
    fun getPrePdsIds(): List<String>? {
        // The cache is filled only once a non-null list is loaded, so calls made before the config
        // arrives try again, but a later reload by initRemoteConfig is not picked up.
        if (prePdsCache == null) {
            prePdsCache = repository?.getRemoteBean()?.data?.memUIConfig?.huaweiProductConfig?.prePds?.sortedWith(PrePdsComparator())?.map {  it.product_id!! }
        }
        return prePdsCache
    }

    class PrePdsComparator : Comparator<PrePdsBean> {
        override fun compare(o1: PrePdsBean, o2: PrePdsBean): Int {
            return compareValues(o1.sort?.toIntOrNull(), o2.sort?.toIntOrNull())
        }
    }

    private var subPdsCache: List<String>? = null
    fun getSubPdsIds() : List<String>? {
        if (subPdsCache == null) {
            subPdsCache = repository?.getRemoteBean()?.data?.memUIConfig?.huaweiProductConfig?.subPds?.sortedWith(SubPdsComparator())?.map {
                it.product_id!!
            }
        }
        return subPdsCache
    }

    class SubPdsComparator : Comparator<PrePdsBean> {
        override fun compare(o1: PrePdsBean, o2: PrePdsBean): Int {
            return compareValues(o1.sort?.toIntOrNull(), o2.sort?.toIntOrNull())
        }
    }

    fun initRemoteConfig(appName: String, channelName: String, callBack: (Boolean) -> Unit) {

        repository = RemoteRepository()
        repository?.initialize()

        // Work runs on the IO dispatcher, so the method returns at once and callBack is invoked on
        // a background thread.
        GlobalScope.launch(Dispatchers.IO) {
            // One specific channel name is swapped for another fixed name before fetching; any
            // other name passes through unchanged.
            val channel = if (channelName == "umeng") {
                "qq"
            } else {
                channelName
            }
            val success = repository?.fetchConfig(appName, channel) ?: false
            callBack.invoke(success)
        }
    }

    fun initGoodReputation(appName: String, callBack: (String?) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            // If initRemoteConfig has not run, repository is null and so is reputation;
            // setBaseRoot(null) then lets getBaseRoot fall back to the loaded config's value.
            val reputation = repository?.fetchGoodReputation(appName)

            setBaseRoot(reputation)

            callBack.invoke(reputation)
        }
    }
}
