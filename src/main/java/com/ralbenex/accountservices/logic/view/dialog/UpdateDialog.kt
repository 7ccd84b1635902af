/*
 * Presents an app update offer as a bottom sheet that turns into a download progress view once the
 * update starts. The caller fills it through setUpdateBean, setForceUpdateAndOnCancel and
 * setOnConfirm before showing it, because onViewCreated reads those fields once. After that, the
 * caller pushes progress through updateProgress. The update button asks onConfirm whether to
 * start, and only a true answer swaps the buttons for the progress widgets.
 */
package com.ralbenex.accountservices.logic.view.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralbenex.accountservices.logic.R
import com.blankj.utilcode.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.progressindicator.LinearProgressIndicator
import bean.UpdateBean
import kotlin.system.exitProcess

class UpdateDialog : BottomSheetDialogFragment() {

    private var updateBean: UpdateBean? = null
    /**
     * Returns whether the update actually began; a null callback counts as false.
     */
    private var onConfirm: (() -> Boolean)? = null
    private var onCancel: (() -> Unit)? = null
    /**
     * When true, the dismiss button shows the finish text and ends the whole process instead of
     * closing the sheet.
     */
    private var forceUpdate: Boolean = false

    fun setUpdateBean(updateBean: UpdateBean) {
        this.updateBean = updateBean
    }

    fun setForceUpdateAndOnCancel(ifForceUpdate: Boolean, onCancel: () -> Unit) {
        this.forceUpdate = ifForceUpdate
        this.onCancel = onCancel

    }

    fun setOnConfirm(onConfirm: () -> Boolean) {
        this.onConfirm = onConfirm
    }

    /**
     * Does nothing while there is no view; for example, 42 sets the bar to 42 and the label to
     * 42%.
     */
    fun updateProgress(progress: Int) {
        view?.findViewById<LinearProgressIndicator>(R.id.bgas_lpi_progress)?.progress = progress
        view?.findViewById<TextView>(R.id.bgas_tv_progress)?.text = "$progress%"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bgas_update_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The sheet container is the parent of the inflated view; forcing it to expanded shows the
        // full content without a drag.
        val behavior = BottomSheetBehavior.from(view.parent as View)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED


        view.findViewById<View>(R.id.bgas_tv_update_now)!!.setOnClickListener {
            val update = onConfirm?.invoke() ?: false
            if (update) {
                view.findViewById<View>(R.id.bgas_lpi_progress)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.bgas_tv_progress_title)!!.visibility = View.VISIBLE
                view.findViewById<View>(R.id.bgas_tv_progress)!!.visibility = View.VISIBLE

                view.findViewById<View>(R.id.bgas_tv_update_now)!!.visibility = View.GONE
                view.findViewById<View>(R.id.bgas_tv_not_update)!!.visibility = View.GONE
            }
        }

        view.findViewById<TextView>(R.id.bgas_tv_not_update)!!.apply {
            text = getText(
                if (forceUpdate) R.string.bgas_update_app_finish else R.string.bgas_update_app_next
            )
            setOnClickListener {
                // exitProcess never returns, so under force update the onCancel call and dismiss
                // are never reached.
                if (forceUpdate) {
                    exitProcess(0)
                }
                onCancel?.invoke()
                dismiss()
            }
        }

        view.findViewById<TextView>(R.id.bgas_tv_app_content)!!.apply {
            // Lets a long description scroll inside the TextView; a null description leaves it
            // empty.
            movementMethod = ScrollingMovementMethod()
            text = updateBean?.description
        }

        // When no icon is available, the layout's default image stays.
        AppUtils.getAppIcon()?.let {
            view.findViewById<ImageView>(R.id.bgas_iv_logo)!!.setImageDrawable(it)
        }

        // 默认不显示
        view.findViewById<View>(R.id.bgas_lpi_progress)!!.visibility = View.GONE
        view.findViewById<View>(R.id.bgas_tv_progress_title)!!.visibility = View.GONE
        view.findViewById<View>(R.id.bgas_tv_progress)!!.visibility = View.GONE
    }

}
