/*
 * Turns raw MotionEvents into callbacks on a GestureListener for taps, double taps, scrolling,
 * two-finger scale and rotation, and a final drag total. onTouchEvent dispatches on the masked
 * action. DOWN stores a copy of the down event and starts a delayed message on the main looper.
 * MOVE advances up to two PointerTrackers and reports movement, and POINTER_DOWN or POINTER_UP
 * change which pointers are tracked. UP and CANCEL reset state and report the summed drag.
 * PendingTapHandler shares deltaX, deltaY, downEvent and curMotionEvent with onTouchEvent to
 * confirm a tap when the timer fires. touchListener must be set before the first DOWN, because
 * DOWN always calls it.
 */
package app.gesture

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.abs

internal class MultiTouchDetector {
//internal default value
    private var longPressTimeout = 200L //ms
    /**
     * Window between two DOWN events, measured with System.currentTimeMillis. lastTapTime is set
     * on DOWN, not on UP, so a down at 1000 and another at 1300 (300 < 350) count as a double tap.
     */
    private var doubleTapTimeout = 350 //ms
    /**
     * Largest summed |deltaX| or |deltaY| for a press that still counts as a tap. The totals are
     * signed, so moving 15 right and then 15 left nets 0 and still passes.
     */
    private var touchSlop = 20
    lateinit var curMotionEvent: MotionEvent
    /**
     * Owned copy of the latest DOWN that was not taken as a double tap. The next such DOWN
     * recycles and replaces it, and it is passed as the origin to the scroll, tap and double-tap
     * callbacks.
     */
    var downEvent: MotionEvent? = null
    private var lastTapTime = 0L
    /**
     * Signed movement summed since the last UP or CANCEL. With one finger it is the finger's
     * movement, and with two it is the midpoint's. The tap slop tests and onDragSuspend both read
     * it.
     */
    var deltaX = 0F
    var deltaY = 0F
    lateinit var touchListener: GestureListener
    /**
     * Lower bound on the current two-finger span, so fingers almost on top of each other give a
     * small scale rather than zero; a current span of 0.2 against a previous 10 gives 0.05, not
     * 0.02.
     */
    private val minSpanScale = 0.5F
    var longPressed = false
    var tapConfirmed = false
    /**
     * Delivers longPressMessageId on the main thread. It is cancelled on POINTER_DOWN, UP and
     * CANCEL.
     */
    private val handler = PendingTapHandler(Looper.getMainLooper())
    val longPressMessageId = 1002

    /**
     * The first tracked finger, and the only tracker one-finger scrolling uses. It is null after
     * the listener consumes onDown or onPointerDown, until the next MOVE seeds it again.
     */
    private var primaryPointer: PointerTracker? = null
    /**
     * When this is non-null, MOVE switches from one-finger scroll to two-finger pan, scale and
     * rotate.
     */
    private var secondaryPointer: PointerTracker? = null

    /**
     * The detector uses the Boolean results only of onDown, onPointerDown and onDoubleTap. The
     * results of the other callbacks are ignored.
     */
    interface GestureListener {
        fun onDown(event: MotionEvent): Boolean
        fun onScroll(downEvent: MotionEvent, curEvent: MotionEvent, deltaX: Float, deltaY: Float, isTwoFinger: Boolean): Boolean
        fun onSingleTapConfirmed(downEvent: MotionEvent, curEvent: MotionEvent): Boolean = false
        fun onDoubleTap(firstDown: MotionEvent, secondDown: MotionEvent): Boolean
        fun onScale(
            firstPointer: PointerTracker,
            secondPointer: PointerTracker,
            delta: Float,
            midX: Float,
            midY: Float
        ): Boolean

        fun onRotate(
            firstPointer: PointerTracker,
            secondPointer: PointerTracker,
            delta: Float,
            midX: Float,
            midY: Float
        ): Boolean

        fun onPointerUp(event: MotionEvent): Boolean
        /**
         * Called once per UP or CANCEL from a GlobalScope coroutine, so it runs on
         * Dispatchers.Default, not the main thread. It receives a fresh copy of the final event
         * and the gesture's summed movement.
         */
        suspend fun onDragSuspend(downEvent: MotionEvent, deltaX: Float, deltaY: Float)
        fun onPointerDown(
            event: MotionEvent,
            firstPointer: PointerTracker?,
            secondPointer: PointerTracker?
        ): Boolean
    }

    /**
     * Keeps the trackers matched to the pointers in a MOVE. If the primary is still present, only
     * a secondary that is null, absent or equal to the primary is replaced, by the first other
     * pointer ID. Otherwise both are seeded from indices 0 and 1. A tracker made from a bare ID
     * has no position yet, so its first updatePosition returns false and that MOVE reports
     * nothing.
     */
    private fun updatePointers(event: MotionEvent) {
        val first = primaryPointer
        val second = secondaryPointer
        if (first != null && first.hasPointer(event)) {
            if (second == null || !second.hasPointer(event) || second == first) {
                if (event.pointerCount >= 2) {
                    for (i in 0 until event.pointerCount) {
                        val id = event.getPointerId(i)
                        if (!first.equals(id)) {
                            secondaryPointer = PointerTracker(id)
                            break
                        }
                    }
                } else {
                    secondaryPointer = null
                }
            }
        } else {
            primaryPointer = PointerTracker(event.getPointerId(0))
            if (event.pointerCount >= 2) {
                secondaryPointer = PointerTracker(event.getPointerId(1))
            } else {
                secondaryPointer = null
            }
        }
    }

    /**
     * Always returns true, so the caller keeps delivering the rest of the gesture. It works on a
     * copy of e, and curMotionEvent keeps that copy after DOWN and MOVE.
     */
    @OptIn(DelicateCoroutinesApi::class)
    fun onTouchEvent(e: MotionEvent): Boolean {
        val motionEvent = MotionEvent.obtain(e)
        when (motionEvent.getActionMasked()) {
            MotionEvent.ACTION_DOWN -> {
                primaryPointer = PointerTracker(motionEvent)
                val timeSinceTap: Long = System.currentTimeMillis() - lastTapTime
                // A DOWN within doubleTapTimeout of the previous one is offered as a double tap.
                // If the listener accepts, lastTapTime becomes 0 so a third quick down cannot
                // chain another double tap. Storing the down, calling onDown and starting the
                // timer are then skipped.
                if (timeSinceTap < doubleTapTimeout) {
                    val tgtDown = downEvent
                    if (tgtDown != null) {
                        if (touchListener.onDoubleTap(tgtDown, motionEvent)) {
                            lastTapTime = 0
                            return true
                        }
                    }
                }

                downEvent?.recycle()
                downEvent = MotionEvent.obtain(motionEvent)
                // Each gesture starts from its own down, so a tap never gets a move left over from
                // an earlier gesture.
                curMotionEvent = motionEvent
                lastTapTime = System.currentTimeMillis()
                // If onDown consumes the event, the trackers are cleared. The next MOVE seeds them
                // again and reports nothing for that event.
                if (touchListener.onDown(motionEvent)) {
                    primaryPointer = null
                    secondaryPointer = null
                }
                // Starts the tap timer. After 200 ms the handler confirms a tap if movement stayed
                // within touchSlop, and an UP before then confirms it directly.
                handler.sendEmptyMessageDelayed(longPressMessageId, longPressTimeout)
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // A third finger leaves the tracked pair alone. Only an empty secondary slot is
                // filled, from the pointer that just went down.
                if (secondaryPointer == null) {
                    secondaryPointer = PointerTracker(motionEvent)
                }

                if (touchListener.onPointerDown(
                        motionEvent,
                        primaryPointer,
                        secondaryPointer
                    )
                ) {
                    primaryPointer = null
                    secondaryPointer = null
                }

                // Any extra finger ends tap detection for this gesture by cancelling the timer.
                tapConfirmed = false
                longPressed = false
                handler.removeMessages(longPressMessageId)
            }

            MotionEvent.ACTION_MOVE -> {
                updatePointers(motionEvent)
                curMotionEvent = motionEvent
                val firstPointer = primaryPointer ?: return true

                if (!firstPointer.updatePosition(motionEvent)) {
                    return true
                }

                val secondPointer = secondaryPointer
                if (secondPointer == null) {
                    // One-finger scroll reports the step since the previous MOVE and adds it to
                    // the totals. For example, (100,100) to (104,97) reports (4,-3).
                    val moveX = firstPointer.curX - firstPointer.prevX
                    val moveY = firstPointer.curY - firstPointer.prevY
                    deltaX += moveX
                    deltaY += moveY

                    downEvent?.let {
                        touchListener.onScroll(it, motionEvent, moveX, moveY, false)
                    }
                } else {
                    // A freshly seeded secondary has no earlier position, so this MOVE is skipped
                    // after the primary has already advanced.
                    if (!secondPointer.updatePosition(motionEvent)) {
                        return true
                    }

                    val prevMidX = firstPointer.prevMidX(secondPointer)
                    val prevMidY = firstPointer.prevMidY(secondPointer)
                    val currentMidX = firstPointer.currentMidX(secondPointer)
                    val currentMidY = firstPointer.currentMidY(secondPointer)

                    val prevDistance = firstPointer.prevDistance(secondPointer)
                    var currentDistance = firstPointer.currentDistance(secondPointer)
                    if (currentDistance <= minSpanScale) {
                        currentDistance = minSpanScale
                    }

                    // Scale compares spans between consecutive MOVEs, not with the gesture's
                    // start: 100 to 120 gives 1.2. A previous span of 0 gives 1.
                    val scale = if (currentDistance == 0f || prevDistance == 0f) {
                        1f
                    } else {
                        currentDistance / prevDistance
                    }

                    // Two-finger pan reports how far the midpoint between the fingers moved. The
                    // same amount is added to deltaX and deltaY below.
                    downEvent?.let { down ->
                        touchListener.onScroll(
                            down,
                            motionEvent,
                            currentMidX - prevMidX,
                            currentMidY - prevMidY,
                            true
                        )
                    }
                    touchListener.onScale(firstPointer, secondPointer, scale, currentMidX, currentMidY)
                    // Rotation is also per MOVE, in degrees.
                    val rotationDelta = firstPointer.rotationTo(secondPointer)
                    touchListener.onRotate(firstPointer, secondPointer, rotationDelta, currentMidX, currentMidY)

                    deltaX += currentMidX - prevMidX
                    deltaY += currentMidY - prevMidY
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                touchListener.onPointerUp(motionEvent)

                // If the lifted finger is the secondary, it is dropped. If it is the primary, the
                // secondary is promoted. With no secondary, or when an untracked finger lifts,
                // nothing changes.
                var targetTracker: PointerTracker? = null
                secondaryPointer?.let {
                    when {
                        it.equals(motionEvent) -> {
                            targetTracker = secondaryPointer
                            secondaryPointer = null
                        }

                        primaryPointer?.equals(motionEvent) == true -> {
                            targetTracker = primaryPointer
                            primaryPointer = secondaryPointer
                            secondaryPointer = null
                        }
                    }
                }

                // The event still lists the lifting pointer, so a count of 3 or more means at
                // least two fingers remain. For example, when tracking 0 and 1 with 2 also down,
                // lifting 1 makes 2 the secondary.
                if (targetTracker != null && motionEvent.pointerCount >= 3) {
                    primaryPointer?.let {
                        for (i in 0 until motionEvent.pointerCount) {
                            val id = motionEvent.getPointerId(i)
                            if (!targetTracker!!.equals(id) && !it.equals(id)) {
                                secondaryPointer = PointerTracker(id)
                                break
                            }
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                primaryPointer = null
                secondaryPointer = null

                // The totals are copied and zeroed before the launch. The coroutine gets this
                // gesture's values, and the next gesture starts from zero.
                val finalDeltaX = deltaX
                val finalDeltaY = deltaY
                deltaX = 0f
                deltaY = 0f

                GlobalScope.launch {
                    touchListener.onDragSuspend(MotionEvent.obtain(motionEvent), finalDeltaX, finalDeltaY)
                }

                // A tap lifted before the timer fires, within touchSlop, is reported here. The timer
                // is still pending only for a one-finger press that was not a double tap.
                if (motionEvent.actionMasked == MotionEvent.ACTION_UP && handler.hasMessages(longPressMessageId)
                    && abs(finalDeltaX) <= touchSlop && abs(finalDeltaY) <= touchSlop
                ) {
                    downEvent?.let { touchListener.onSingleTapConfirmed(it, motionEvent) }
                }
                // Cancelling after the check stops the timer from confirming the same press again
                // after UP already reported it.
                handler.removeMessages(longPressMessageId)
                tapConfirmed = false
                longPressed = false
            }
        }

        return true
    }


    /**
     * An inner class, so it reads and sets the detector's fields. Its deltaX and deltaY are the
     * totals at the moment the timer fires, not at UP.
     */
    @SuppressLint("HandlerLeak")
    private inner class PendingTapHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            if (msg.what == longPressMessageId) {

                longPressed = true
                // Movement beyond touchSlop suppresses the tap, though longPressed is already set.
                if (abs(deltaX) > touchSlop || abs(deltaY) > touchSlop) return

                downEvent?.let {
                    tapConfirmed = true
                    // curMotionEvent is set by DOWN and each MOVE, so a press with no moves
                    // reports the down event twice.
                    var tgtEvent = if (::curMotionEvent.isInitialized) {
                        curMotionEvent
                    } else {
                        it
                    }
                    touchListener.onSingleTapConfirmed(
                        it,
                        tgtEvent
                    )
                }
            }
        }
    }

}
