/*
 * Holds membership page UI switches and an optional product config, passed between Android
 * components as a Parcelable whose code Parcelize generates.
 */
package com.ralbenex.accountservices.remote.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class MemUIConfigBean(
    /***
     * 控制是否自动弹出对应的弹窗
     */
    val autoOpen: Int,
    /***
     * 控制返回按钮是否可见
     */
    val backBtnVisible: Boolean,
    /***
     * 控制在进入会员页面之前是否先登录
     */
    val loginBeforeMemPage: Boolean,
    /***
     * 华为渠道商品信息配置类
     */
    val huaweiProductConfig: HuaweiProductConfigBean? = null,
) : Parcelable
