/*
 * Zero-argument action that opens the compass preview dialog for one list item, passing bVip as
 * false.
 */
package com.cydevex.app.fragment

import com.cydevex.app.bean.CompassBean

internal class OpenPreviewAction(
    private val frg: CompassFrg,
    private val bean: CompassBean,
    private val position: Int
) : () -> Unit {

    override fun invoke() {
        frg.showPreviewDialog(bean.big_res, bean.needle, false, position)
    }
}
