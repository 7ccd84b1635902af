/*
 * Shows a permission rationale as a dialog pinned to the top of the screen. Its text is built by
 * PermissionRationale for the given permissions, and its styling comes from PermissionRationale's
 * shared settings. onCreate sets up the window and calls initView, so the views exist only once
 * the dialog is first shown. showWithDelay schedules show on the activity's lifecycle scope, and
 * dismiss cancels that pending job so a dismissed dialog does not appear later. The activity must
 * be a LifecycleOwner for showWithDelay to work.
 */
package com.ralbenex.permissions

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.cardview.widget.CardView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class PermissionTopDialog(val activity: Activity, private vararg val permissions: String) :
    AppCompatDialog(activity) {
    private lateinit var contentView: TextView
    private lateinit var titleView: TextView

    private val rationale: PermissionRationale by lazy {
        PermissionRationale(context, *permissions)
    }


    private var job: Job? = null

    fun initView() {
        setContentView(PermissionRationale.topDialogLayout)
        getWindow()?.let { window ->
            val metrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(metrics)
            // Width is 95% of the screen; a display 1080 pixels wide gives 1026.
            window.setLayout((0.95f * metrics.widthPixels).toInt(), LayoutParams.WRAP_CONTENT)
        }
        contentView = findViewById<TextView>(R.id.tv_permission_content)!!
        titleView = findViewById<TextView>(R.id.tv_permission_title)!!

        // Neither a back press nor a touch outside closes the dialog; only dismiss does.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Zero means no setting, so the layout's own card color stays; titleColorRes below follows
        // the same rule.
        if (PermissionRationale.backgroundRes != 0) {
            findViewById<CardView>(R.id.card_permission_top_view)!!.setCardBackgroundColor(
                PermissionRationale.backgroundRes
            )
        }

        if (PermissionRationale.titleColorRes != 0) {
            contentView.setTextColor(PermissionRationale.titleColorRes)
            titleView.setTextColor(PermissionRationale.titleColorRes)
        }

        titleView.setText(PermissionRationale.titleRes)
        contentView.text = rationale.buildMessage()
    }

    override fun dismiss() {
        // Cancelling an unfinished delay keeps the dialog from showing after it was dismissed.
        job?.takeIf {
            it.isActive
        }?.let {
            it.cancel()
        }
        super.dismiss()
    }

    fun showWithDelay(delay: Long) {
        // Only the latest call counts: a pending show is cancelled before a new one is scheduled.
        job?.takeIf {
            it.isActive
        }?.also {
            it.cancel()
        }
        job = (activity as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
            try {
                delay(delay)
                // Throws if the job was cancelled just as the delay ended, so show is not reached.
                ensureActive()
                show()
            } catch (e: CancellationException) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow()?.let {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The transparent window leaves only the layout's card visible, and top gravity pins
            // it to the top edge.
            it.setGravity(Gravity.TOP)
        }
        initView()
    }
}
