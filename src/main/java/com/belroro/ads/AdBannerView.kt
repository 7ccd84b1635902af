/*
 * A FrameLayout that hosts a banner and follows the lifecycle of its activity. On attach it finds
 * the hosting AppCompatActivity by unwrapping ContextWrappers and registers itself as an observer;
 * on detach it unregisters. onMeasure corrects one side so the padded content area keeps
 * bannerSize's width-to-height ratio, unless both sides are EXACTLY. A placeholder view and its
 * holder can be set in either order, because whichever call comes second triggers bind.
 */
package com.belroro.ads

import android.content.Context
import android.content.ContextWrapper
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import kotlin.math.abs
import kotlin.math.min

open class AdBannerView(context: Context) :FrameLayout(context), LifecycleEventObserver{
    /**
     * Kept from onAttachedToWindow so that onDetachedFromWindow removes the observer from the same
     * lifecycle it was added to.
     */
    private var activity: AppCompatActivity? = null
    private val placeholderFrameLayer: FrameLayout
        get() = throw NullPointerException()
    /**
     * Set by subclasses; while it is null or has a non-positive side, onMeasure keeps the result
     * from super.
     */
    protected var bannerSize: Size? = null

    var initSize: Size? = null
    val adsFrameLayout: FrameLayout
    get() = throw NullPointerException()

    @IntDef(
        AdTag.DEFAULT,
        AdTag.ONE,
        AdTag.TWO,
        AdTag.THREE,
        AdTag.FOUR,
        AdTag.FIVES,
        AdTag.SIX,
        AdTag.SEVEN,
        AdTag.EIGHT,
        AdTag.NINE,
        AdTag.TEN,
        AdTag.ELEVEN
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class AdTag {
        companion object {
            const val DEFAULT = 0 // 默认
            const val ONE = 1 // 1
            const val TWO  =  2 // 2
            const val THREE = 3 // 3
            const val FOUR = 4 // 4
            const val FIVES = 5 // 5
            const val SIX = 6 // 6
            const val SEVEN = 7 // 7
            const val EIGHT  =  8 // 8
            const val NINE  = 9 // 9
            const val TEN = 10 // 10
            const val ELEVEN = 11 // 11
        }
    }

    /**
     * Recurses through baseContext until it reaches an AppCompatActivity; it returns null once the
     * chain reaches a context that is not a ContextWrapper.
     */
    fun findActivity(context: Context): AppCompatActivity? {
        if (context is AppCompatActivity) {
            return context
        } else if (context is ContextWrapper) {
            val baseContext = context.baseContext
            return findActivity(baseContext)
        }
        return null
    }

    /**
     * Clamps the desired size to the max size and the limits of the measure spec.
     */
    fun resolveAdjustedSize(desiredSize: Int, maxSize: Int, measureSpec: Int): Int {
        // Example: desired 400, max 350, AT_MOST 300 gives 300; UNSPECIFIED gives 350; EXACTLY 500
        // gives 500, ignoring both limits.
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return when (specMode) {
            MeasureSpec.AT_MOST -> min(min(desiredSize, specSize), maxSize)
            MeasureSpec.UNSPECIFIED -> min(desiredSize, maxSize)
            MeasureSpec.EXACTLY -> specSize
            else -> desiredSize
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding an observer to a lifecycle that has already passed CREATED replays the missed
        // events, so onStateChanged receives ON_CREATE right away.
        findActivity(getContext())?.apply {
            activity=this@apply
            lifecycle.addObserver(this@AdBannerView)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val lifecycle = activity?.lifecycle
        lifecycle?.removeObserver(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (bannerSize == null) return

        val w = bannerSize!!.width.toFloat()
        val h = bannerSize!!.height.toFloat()
        // Rejecting a zero height here also avoids dividing by zero when computing the ratio.
        if (w <= 0 || h <= 0) return
        val aspectRatio = w / h

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val exactlyWidth = widthMode == MeasureSpec.EXACTLY
        val exactlyHeight = heightMode == MeasureSpec.EXACTLY
        // When both sides are EXACTLY the parent has fixed the size, and the result from super
        // stands.
        val needFixedAspectRatio = !exactlyWidth || !exactlyHeight
        if (!needFixedAspectRatio) return

        // Passing the measured size as both desired and max means the result never exceeds the
        // measured size from super, except under EXACTLY.
        var finalWidth = resolveAdjustedSize(measuredWidth, measuredWidth, widthMeasureSpec)
        var finalHeight = resolveAdjustedSize(measuredHeight, measuredHeight, heightMeasureSpec)


        // Already at the ratio, so there is nothing to correct; with zero content height the
        // quotient is infinite or NaN, this test fails, and the adjustment runs.
        if (abs((finalWidth - paddingLeft - paddingRight) / (finalHeight - paddingTop - paddingBottom).toFloat() - aspectRatio) < 0.0000001) return

        var done = false
        // Width is tried first; the new width is kept only if it fits within the allowed width,
        // otherwise the height branch below gets a chance.
        if (!exactlyWidth) { // try adjust width
            val widthSize =
                ((finalHeight - paddingTop - paddingBottom) * aspectRatio).toInt() + paddingLeft + paddingRight
            if (exactlyHeight) {
                finalWidth = resolveAdjustedSize(widthSize, measuredWidth, widthMeasureSpec)
            }
            if (widthSize <= finalWidth) {
                finalWidth = widthSize
                done = true
            }
        }
        // Example: banner 320x50 (ratio 6.4), width EXACTLY 640, height AT_MOST 200, no padding:
        // heightSize is 640/6.4 = 100, which resolves to 100 and fits, so the view measures
        // 640x100.
        if (!done && !exactlyHeight) { // try adjust height
            val heightSize =
                ((finalWidth - paddingLeft - paddingRight) / aspectRatio).toInt() + paddingTop + paddingBottom
            if (exactlyWidth) {
                finalHeight = resolveAdjustedSize(heightSize, measuredHeight, heightMeasureSpec)
            }
            if (heightSize <= finalHeight) {
                finalHeight = heightSize
            }
        }
        setMeasuredDimension(finalWidth, finalHeight)

    }


    interface AdBannerViewListener {
        fun hide()
    }

    /**
     * Notified through hide() when the view hides itself on ON_CREATE.
     */
    var adsBannerViewListener: AdBannerViewListener? = null

    /**
     * Reacts only to ON_CREATE: it logs, tells the listener, and sets the view to GONE so it takes
     * no space in the layout.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if(event == Lifecycle.Event.ON_CREATE) {
            LogUtils.e("开始加载banner广告--0 null")
            try {
                LogUtils.e("Banner代理为空， bannerView隐藏")
                adsBannerViewListener?.hide()
                visibility = View.GONE
            } catch (e: Exception) {
                // The listener is called again even if an earlier step threw.
                adsBannerViewListener?.hide()
            }
        }
    }

    interface PlaceholderViewHolder{
        fun bind(placeholder: View)
    }

    /**
     * Holder and placeholder are kept separately so that a later call to either setter can bind
     * them together.
     */
    private var placeholderViewHolder: PlaceholderViewHolder? = null
    private var placeholder: View? = null
    /**
     * Binds before adding, so the holder sees the view before it enters the layer; removeAllViews
     * keeps one placeholder at a time.
     */
    fun setPlaceholder(view: View) {
        placeholderViewHolder?.bind(view)
        LogUtils.e("setPlaceholder")
        this.placeholder = view
        placeholderFrameLayer.run {
            removeAllViews()
            addView(view)
        }
    }

    /**
     * Binds an existing placeholder at once; if the holder is set first, setPlaceholder performs
     * the bind instead.
     */
    fun setPlaceholderViewHolder(placeholderViewHolder: PlaceholderViewHolder) {
        this.placeholderViewHolder = placeholderViewHolder
        placeholder?.run {
            placeholderViewHolder.bind(this)
        }
    }
}
