/*
 * A dialog that is both the explanation screen and the PermissionCallback for a request, so every
 * outcome of the request flow comes back into it. It is built once with the configured layout and
 * the numbered text from PermissionRationale. It shows itself when a rationale is needed or after
 * a denial. Its confirm button either retries the stored request or calls requestPermissions,
 * depending on showSettings. Each final answer goes through the wrapped callback, which also
 * closes the dialog.
 */
package com.ralbenex.permissions

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialog

class PermissionsDialog(
    context: Activity,
    private val showNeverAskAgain: Boolean,
    private val showDenied: Boolean,
    private vararg val permissions: String,
    callback: (Boolean) -> Unit
) :
    AppCompatDialog(context), PermissionCallback,
    View.OnClickListener {

    /**
     * Set by showRationale; retryRequest uses it instead of starting a new flow.
     */
    private var pendingRequest: PermissionRequest? = null


    private lateinit var cancel: TextView
    private lateinit var confirm: TextView
    private lateinit var content: TextView
    private lateinit var title: TextView

    /**
     * Chooses both the confirm label and what confirm does; onDenied sets it and
     * onDeniedWithSettings clears it.
     */
    private var showSettings = false


    /**
     * Lazy, but first read in bindViews during construction, so the message reflects grants at
     * that moment and is not rebuilt on later shows.
     */
    private val permissionsRationale: PermissionRationale by lazy {
        PermissionRationale(
            context,
            *permissions
        )
    }

    private val callback: (grant: Boolean) -> Unit

    init {
        // Set before bindViews so that requestPermissions and retryRequest can find the activity
        // later.
        setOwnerActivity(context)
        bindViews()
        // Dismiss the dialog once the result has been delivered
        this.callback = {
            callback(it)
            if (isShowing) {
                dismiss()
            }
        }
    }


    private fun bindViews() {
        val config = PermissionRationale.PermissionRationaleConfig
        setContentView(config.dialogLayout)
        // The configured layout must contain these four ids, or the non-null assertions throw.
        cancel = findViewById<TextView>(R.id.btn_permission_negative)!!
        confirm = findViewById<TextView>(R.id.btn_permission_positive)!!
        content = findViewById<TextView>(R.id.tv_permission_content)!!
        title = findViewById<TextView>(R.id.tv_permission_title)!!
        setCanceledOnTouchOutside(false)
        // Outside touches and the back key do not close the dialog, so the user has to answer with
        // a button.
        setCancelable(false)

        updateConfirmText()
        title.setText(config.titleRes)
        cancel.setText(config.negativeRes)
        confirm.setText(config.positiveRes)
        content.setText(permissionsRationale.buildMessage())
        cancel.setOnClickListener(this)
        confirm.setOnClickListener(this)

        // 设置圆角
        val roundRadius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics)
        // Eight values give an x and a y radius for each of the four corners; at density 2, 6dp
        // becomes 12px.
        val radii = FloatArray(8)
        for (i in radii.indices) {
            radii[i] = roundRadius
        }
        window?.let {
            val shapeDrawable = ShapeDrawable(RoundRectShape(radii, null, null))
            shapeDrawable.setTint(Color.WHITE)
            it.setBackgroundDrawable(shapeDrawable)
        }
    }

    fun updateConfirmText() {
        val config = PermissionRationale.PermissionRationaleConfig
        confirm.setText(
            if (showSettings) {
                config.settingsPositiveRes
            } else {
                config.positiveRes
            }
        )
    }


    override fun onGranted() {
        callback(true)
    }

    override fun onDenied() {
        // Without showNeverAskAgain a denial is final; otherwise the dialog reappears with the
        // settings label.
        if (!showNeverAskAgain) {
            callback(false)
        } else {
            showSettings = true
            show()
        }
    }

    override fun showRationale(request: PermissionRequest) {
        // 直接弹窗
        pendingRequest = request
        show()
    }

    /**
     * When directCallback is true the result is false at once; otherwise, if showDenied is set,
     * the dialog reappears in retry mode.
     */
    override fun onDeniedWithSettings(directCallback: Boolean) {
        Log.e("xj_test", "onPermissionDenied: $showDenied")
        if (showDenied && !directCallback) {
            showSettings = false
            show()
        } else {
            callback(false)
        }
    }

    fun requestPermissions() {
        // Reports false when the owner is not a ComponentActivity, because the request needs one.
        val activity = ownerActivity as? ComponentActivity ?: run {
            callback(false)
            return
        }

        PermissionUtils.requestPermissions(activity, *permissions) {
            if (it) {
                callback(true)
            } else {
                callback(false)
            }
        }
    }

    fun retryRequest() {
        val request = pendingRequest
        if (request != null) {
            request.retry()
        } else {
            val activity = ownerActivity as? ComponentActivity ?: run {
                callback(false)
                return
            }
            // With no stored request, the flow restarts with showSettings false and this dialog as
            // listener, so the showRationale branch is not taken again.
            with(PermissionRequester) {
                activity.requestWithFlow(
                    false,
                    *permissions,
                    listener = this@PermissionsDialog,
                    useDelay = false,
                )
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_permission_negative -> {
                callback(false)
            }

            R.id.btn_permission_positive -> {
                if (showSettings) {
                    requestPermissions()
                } else {
                    retryRequest()
                }
            }
        }
        // Runs after the button's action, so every click closes the dialog; a later result can
        // call show again when needed.
        dismiss()
    }

    override fun show() {
        // Refreshes the confirm label each time the dialog appears, so it matches the current
        // showSettings.
        updateConfirmText()
        super.show()
    }


}
