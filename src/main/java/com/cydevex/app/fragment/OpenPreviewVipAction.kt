/*
 * Zero-argument action that opens the preview with bVip true, so every position shows the set
 * label and can be applied.
 */
package com.cydevex.app.fragment

import com.cydevex.app.bean.CompassBean

internal class OpenPreviewVipAction(
    private val frg: CompassFrg,
    private val bean: CompassBean,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        frg.showPreviewDialog(bean.big_res, bean.needle, true, position)
    }
}
