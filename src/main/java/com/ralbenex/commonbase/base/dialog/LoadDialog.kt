/*
 * Loading dialog with a spinner, an optional message, an optional cancel control, a dim mask and
 * an optional delayed fade-in. Every show path goes through showInternal. If the dialog is already
 * created, showInternal updates the views directly; otherwise it stores the message for initView
 * to apply during the first show. A positive delay starts a coroutine in the activity's
 * lifecycleScope that keeps the dialog transparent and undimmed until the delay ends. On dismiss,
 * the listener set in initView cancels that coroutine and restores the delay and alpha.
 */
package com.ralbenex.commonbase.base.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ralbenex.commonbase.R
import com.ralbenex.commonbase.databinding.BgasDialogLoadBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import loading.BaseLoadDialog

class LoadDialog(val activity: Context) : BaseDBDialog<BgasDialogLoadBinding>(activity),
    BaseLoadDialog {

    /**
     * These are read only by initView, for calls made before creation; a resource id takes
     * precedence over the text.
     */
    private var pendingResId: Int? = null
    private var pendingMessage: String? = null
    var delayTime = 0L
        private set

    /**
     * Holds the pending fade-in; it is cancelled by a newer fade-in or by dismissal.
     */
    private var job: Job? = null

    override fun getLayoutId(): Int = R.layout.bgas_dialog_load

    override fun setCancelableFlag(isCancelable: Boolean) {
        setCancelable(isCancelable)
    }

    /**
     * Fetching the view also makes it visible, so any text set through it is shown.
     */
    fun getMessageView(): TextView {
        return getBinding().loadMessage.apply {
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }
    }

    private fun setMessageRes(@StringRes resId: Int) {
        getMessageView().setText(resId)
    }

    /**
     * A null message hides the view instead of clearing its text.
     */
    private fun setMessage(message: String?) {
        if (message == null) {
            hideMessage()
        } else {
            getMessageView().text = message
        }
    }

    fun hideMessage() {
        getBinding().loadMessage.apply {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
            }
        }
    }

    fun updateWindowDim() {
        // For example, with the mask off and a current dim of 0.4, the target is 0, so
        // FLAG_DIM_BEHIND is cleared and the dim is set to 0. When the dim already matches the
        // target, nothing changes.
        val target = if (isShowMask) dimAmount else 0f
        if (window?.attributes?.dimAmount != target) {
            if (target > 0f) {
                window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            } else {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            window?.setDimAmount(target)
        }
    }

    /**
     * While this is null, the cancel button is hidden and the touch check is skipped.
     */
    private var cancelArea: RectF? = null

    private var dismissCallback: ((DialogInterface) -> Unit)? = null

    /**
     * Runs from the dismiss listener so that the next show starts with no delay and full opacity.
     */
    private fun resetState() {
        delayTime = 0
        job?.cancel()
        getBinding().root.alpha = 1f
    }
    
    fun showMessage(message: String?, isShowMask: Boolean, delayTime: Long) {
        showInternal(null, message, isShowMask, delayTime)
    }

    fun showInternal(resId: Int?, message: String?, isShowMask: Boolean, delayTime: Long) {
        this.delayTime = delayTime
        this.isShowMask = isShowMask
        // Before creation, the views do not exist yet, so only the pending values are stored.
        if (isCreated()) {
            if (resId != null) {
                setMessageRes(resId)
            } else {
                setMessage(message)
            }
            getBinding().loadCancel.visibility = if (cancelArea == null) View.GONE else View.VISIBLE
            if (delayTime > 0) {
                // Fade in only after the delay
                startShowAnimation()
            } else {
                getBinding().root.alpha = 1f
                updateWindowDim()
            }
        } else {
            pendingResId = resId
            pendingMessage = message
        }
        // A null owner still shows the dialog. A finishing or destroyed owner returns after the
        // state above is updated but before showing.
        ownerActivity?.run {
            if (isFinishing || isDestroyed) {
                return
            }
        }
        // A dialog that is already showing only has its content and dim refreshed.
        if (!isShowing) {
            super.show()
        }
    }

    override fun showText(message: String?, delayTime: Long) {
        // Keeps the mask setting from the previous call.
        showInternal(null, message, isShowMask, delayTime)
    }

    override fun showDelayed(isShowMask: Boolean, delayTime: Long) {
        showMessage(null, isShowMask, delayTime)
    }

    /**
     * Mapped to dismiss, so the dismiss listener resets the state.
     */
    override fun hide() {
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        cancelArea = null
    }

    /**
     * The dim level used only while the mask is on.
     */
    private var dimAmount = 0.4f
    private var isShowMask = true

    /**
     * Runs in onCreate, inside the first super.show, after delayTime and isShowMask have been
     * recorded.
     */
    override fun initView() {
        setCanceledOnTouchOutside(false)
        // When both pending values are null, setMessage hides the message view.
        pendingResId?.let {
            setMessageRes(it)
        } ?: setMessage(pendingMessage)

        getBinding().loadProgress.indeterminateDrawable = DotSpinnerDrawable()
        getBinding().loadCancel.visibility = if (cancelArea == null) View.GONE else View.VISIBLE
        getBinding().loadCancel.setOnClickListener {
            cancel()
        }
        setOnDismissListener {
            resetState()
            dismissCallback?.invoke(it)
        }
        if (delayTime > 0) {
            // Fade in only after the delay
            startShowAnimation()
        } else {
            updateWindowDim()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        cancelArea?.run {
            // rawX and rawY are screen coordinates. The area is cleared before cancel, so one
            // touch cancels only once.
            if (contains(event.rawX, event.rawY)) {
                cancelArea = null
                cancel()
                return@onTouchEvent true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun show() {
        // Goes through showText with a null message, which hides the message view and keeps the
        // previous mask setting.
        showText(null)
    }

    fun startShowAnimation() {
        // Keep the dialog invisible and undimmed until the delay has passed, then fade it in. An
        // earlier fade-in still waiting is cancelled, so only this one restores dim and alpha.
        job?.cancel()
        // The context must be a LifecycleOwner, or the cast throws; the coroutine ends with that
        // lifecycle.
        job = (activity as LifecycleOwner).lifecycleScope.launch(Dispatchers.Main) {
            try {
                window?.setDimAmount(0f)
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                getBinding().root.alpha = 0f
                ensureActive()
                delay(delayTime)
                // A dismissal during the delay cancels the job here, so neither the dim nor the
                // opacity is restored.
                ensureActive()
                updateWindowDim()
                getBinding().root.animate().alpha(1f)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
