/*
 * Keeps an MMKV store with the ID held in cacheName, opened lazily the first time cacheUtils is
 * read.
 */
package com.ralbenex.accountservices.local

import com.tencent.mmkv.MMKV

object ProductCacheV2 {

    private const val keyPrefix = "pro_"
    private val version = 1;
    val cacheName = "product_cache"
    private val cacheUtils by lazy {
        MMKV.mmkvWithID(cacheName)
    }


}
