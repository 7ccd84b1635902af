/*
 * @Keep preserves this class through code shrinking. Only productId has no default.
 */
package com.ralbenex.accountservices

import androidx.annotation.Keep

@Keep
data class GoogleSubProductBean(
    val productId: String,
    val sorterIndex: Int = 0,
    val superScriptUseDiscount: Boolean = false,
    val customSuperscriptStr: String? = null,
    val isDefaultSelection: Boolean = false,
    val isShow: Boolean = true
)
