package com.ralbenex.accountservices.logic.viewCtl.mem

import com.ralbenex.accountservices.proxy.req.ProductQueryBuilder

/**
 * 回调接口
 */
interface MemCallbacks {
    /** 请求参数的回调，默认不做处理 */
    fun onProxyRequest(req: ProductQueryBuilder) {}

    /** 对列表数据进行转换的回调，默认原样返回 */
    fun transformList(list: List<*>): List<*> = list
}
