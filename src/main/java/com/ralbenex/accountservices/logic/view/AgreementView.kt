/*
 * Text view showing an agreement sentence with two colored clickable spans, plus an agreed state
 * shown by a left checkbox drawable. Construction reads per-side compound drawable sizes from XML
 * attributes, sizes any compound drawables set in XML, then builds the spannable text. Clicking
 * the view flips agreed, swaps the left drawable and notifies the listener. The listener also
 * supplies the checked and unchecked resource ids, so without setAgreementViewListener no checkbox
 * drawable is ever loaded.
 */
package com.ralbenex.accountservices.logic.view

import agreement.AgreementViewListener
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.ralbenex.accountservices.logic.R
import kotlin.jvm.JvmOverloads
import util.ColoredClickableSpan
import androidx.core.content.ContextCompat

class AgreementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Public so callers can set it directly. loadDrawables runs in setAgreed only while
     * checkedDrawable or uncheckedDrawable is still null.
     */
    @JvmField
    var checkedDrawable: Drawable? = null

    @JvmField
    var uncheckedDrawable: Drawable? = null

    /**
     * Target sizes in pixels for each side, defaulting to 0. A 0 on one side makes it follow the
     * aspect ratio, and 0 on both sides leaves 0x0 bounds.
     */
    private var drawableLeftWidth = 0
    private var drawableLeftHeight = 0
    private var drawableTopWidth = 0
    private var drawableTopHeight = 0
    private var drawableRightWidth = 0
    private var drawableRightHeight = 0
    private var drawableBottomWidth = 0
    private var drawableBottomHeight = 0

    private var listener: AgreementViewListener? = null

    /**
     * Starts false and changes only through setAgreed.
     */
    private var agreed = false

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.AgreementView)
        drawableLeftWidth =
            typeArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableLeftWidth, 0)
        drawableLeftHeight =
            typeArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableLeftHeight, 0)
        drawableTopWidth =
            typeArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableTopWidth, 0)
        drawableTopHeight =
            typeArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableTopHeight, 0)
        drawableRightWidth =
            typeArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableRightWidth, 0)
        drawableRightHeight =
            typeArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableRightHeight, 0)
        drawableBottomWidth =
            typeArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableBottomWidth, 0)
        drawableBottomHeight =
            typeArray.getDimensionPixelOffset(R.styleable.AgreementView_drawableBottomHeight, 0)
        // getCompoundDrawables returns left, top, right and bottom in that order, so each index
        // gets its own side's sizes. This runs before recycle, since the sizes were read from
        // typeArray.
        val drawables: Array<out Drawable?> = getCompoundDrawables()
        for ((index, value) in drawables.withIndex()) {
            if (index == 0) {
                setDrawableBounds(value, drawableLeftWidth, drawableLeftHeight)
            } else if (index == 1) {
                setDrawableBounds(value, drawableTopWidth, drawableTopHeight)
            } else if (index == 2) {
                setDrawableBounds(value, drawableRightWidth, drawableRightHeight)
            } else if (index == 3) {
                setDrawableBounds(value, drawableBottomWidth, drawableBottomHeight)
            }
        }
        typeArray.recycle()

        // The span and click lambdas read listener when tapped, so a listener set after
        // construction still receives the events.
        buildText()
    }

    fun setAgreed(ifAgree: Boolean) {
        agreed = ifAgree
        // Loads both drawables when either is missing. Without a listener neither loads, so agreed
        // still changes but the drawable does not.
        if (uncheckedDrawable == null || checkedDrawable == null) {
            loadDrawables()
        }

        val targetDrawable = if (ifAgree) checkedDrawable else uncheckedDrawable

        targetDrawable?.let {
            // Uses the drawable's intrinsic size, not drawableLeftWidth/Height. It also clears the
            // top, right and bottom drawables.
            setCompoundDrawablesWithIntrinsicBounds(it, null, null, null)
        }

    }

    fun buildText() {
        val content = context.getString(R.string.bgas_login_agreement)
        val msgUser = context.getString(R.string.bgas_useragree)
        val msgPrivacy = context.getString(R.string.bgas_privacypolicy)

        val spannable = SpannableString(content)

        // Each link text must occur inside content. Only its first occurrence, found by indexOf,
        // becomes clickable.
        spannable.setSpan(ColoredClickableSpan(
            ContextCompat.getColor(context, R.color.bgas_mem_bg),
            {
                listener?.onUserAgreementClick()
            }),
            content.indexOf(msgUser),
            content.indexOf(msgUser) + msgUser.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        spannable.setSpan(ColoredClickableSpan(
            ContextCompat.getColor(context, R.color.bgas_mem_bg),
            {
                listener?.onPrivacyPolicyClick()
            }),
            content.indexOf(msgPrivacy),
            content.indexOf(msgPrivacy) + msgPrivacy.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod is what lets the ClickableSpans receive taps.
        setMovementMethod(LinkMovementMethod.getInstance())
        setText(spannable)

        // Toggles first, then reports the new state, so the listener sees the updated value.
        setOnClickListener {
            setAgreed(!agreed)
            listener?.onAgreedChanged(agreed)
        }
    }

    /**
     * Does nothing without a listener. With one, it replaces both drawables, even one that was
     * already set.
     */
    fun loadDrawables() {
        listener?.let {
            uncheckedDrawable = AppCompatResources.getDrawable(context, it.uncheckedResId())
            checkedDrawable = AppCompatResources.getDrawable(context, it.checkedResId())
        }
    }


    // When only one side is given, the other follows the drawable's aspect ratio
    fun setDrawableBounds(drawable: Drawable?, width: Int, height: Int) {
        if (drawable != null) {
            val drawableWidth = drawable.intrinsicWidth
            val drawableHeight = drawable.intrinsicHeight
            // Example: an intrinsic size of 40x20 gives a ratio of 0.5. Width 30 with height 0
            // gives a bottom of 15. Width 0 with height 30 gives a right edge of 60.
            val aspectRatio = drawableHeight.toDouble() / drawableWidth
            drawable.setBounds(0, 0, width, height)
            val bounds: Rect = drawable.getBounds()
            // When both sides are 0 the bounds stay 0x0. When both are given they are used
            // unchanged.
            if (bounds.right != 0 || bounds.bottom != 0) {
                if (bounds.right == 0) {
                    bounds.right = (bounds.bottom / aspectRatio).toInt()
                    drawable.setBounds(bounds)
                }
                if (bounds.bottom == 0) {
                    bounds.bottom = (bounds.right * aspectRatio).toInt()
                    drawable.setBounds(bounds)
                }
            }
        }
    }

    /**
     * Replaces any earlier listener. Callers should set it before toggling so the drawables can
     * load.
     */
    fun setAgreementViewListener(listener: AgreementViewListener) {
        this.listener = listener
    }
}
