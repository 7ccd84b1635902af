/*
 * Follows one pointer ID across MotionEvents, keeping its current and previous coordinates so a
 * pair of trackers can report per-event changes in midpoint, span and angle. updatePosition must
 * be called on both trackers for an event before the pair methods, since those read both trackers'
 * prev and cur values. Coordinates start as NaN, so a tracker built from a bare ID needs two
 * updates before updatePosition reports a valid move.
 */
package app.gesture

import android.view.MotionEvent
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

internal class PointerTracker(val pointerId: Int) {
    internal var prevX = Float.NaN
    internal var prevY = Float.NaN
    internal var curX = Float.NaN
    internal var curY = Float.NaN
    private var startX = Float.NaN
    private var startY = Float.NaN

    /**
     * Uses the pointer at the event's action index, so for a DOWN or POINTER_DOWN it tracks the
     * finger that just touched. Setting cur here lets the first updatePosition already have a
     * previous position.
     */
    internal constructor(event: MotionEvent) : this(event.getPointerId(event.actionIndex)) {
        startX = event.getX(event.actionIndex)
        startY = event.getY(event.actionIndex)
        curX = extractX(event)
        curY = extractY(event)
    }

    fun currentMidX(other: PointerTracker): Float {
        return (curX + other.curX) / 2
    }

    fun currentMidY(other: PointerTracker): Float {
        return (curY + other.curY) / 2
    }

    /**
     * Straight-line span between the current positions; for example, (0,0) and (6,8) give 10.
     * prevDistance does the same with the previous positions.
     */
    fun currentDistance(other: PointerTracker): Float {
        return abs(
            sqrt(
                (other.curX - curX).pow(2F) + (other.curY - curY).pow(2F)
            )
        )
    }

    /**
     * Degrees between the segment to the other pointer before and after the update. With screen y
     * pointing down, a positive value is clockwise, e.g. (10,0) to (0,10) gives 90. The result is
     * wrapped into [-180, 180), so a segment crossing the leftward horizontal (179 to -179) gives 2,
     * not -358.
     */
    fun rotationTo(other: PointerTracker): Float {
        val prevAngle = atan2((other.prevY - prevY).toDouble(), (other.prevX - prevX).toDouble()).toFloat()
        val currentAngle = atan2((other.curY - curY).toDouble(), (other.curX - curX).toDouble()).toFloat()
        return (Math.toDegrees((currentAngle - prevAngle).toDouble()).toFloat() + 540f) % 360f - 180f
    }

    fun prevMidX(other: PointerTracker): Float {
        return (prevX + other.prevX) / 2
    }

    fun prevMidY(other: PointerTracker): Float {
        return (prevY + other.prevY) / 2
    }

    fun prevDistance(other : PointerTracker) : Float{
        return abs(sqrt((other.prevX - prevX).pow(2F) + (other.prevY - prevY).pow(2F)))
    }

    /**
     * Matches by pointer ID against a MotionEvent (the pointer at its action index), an Int ID or
     * another tracker, and any other type is unequal. This lets the detector compare trackers
     * directly with raw events and IDs.
     */
    override fun equals(other: Any?): Boolean {
        if(other == null) return false
        when(other){
            is MotionEvent -> {
                if(pointerId != other.getPointerId(other.actionIndex)){
                    return false
                }
            }

            is Int -> {
                if(pointerId != other){
                    return false
                }
            }

            is PointerTracker ->{
                if(pointerId != other.pointerId){
                    return false
                }
            }

            else -> return false
        }
        return true
    }

    /**
     * findPointerIndex returns -1 when the ID is not in the event.
     */
    internal fun hasPointer(event: MotionEvent): Boolean {
        return event.findPointerIndex(pointerId) >= 0
    }

    internal fun extractX(event: MotionEvent): Float {
        val index = event.findPointerIndex(pointerId)
        return if (index >= 0) {
            event.getX(index)
        } else {
            Float.NaN
        }
    }

    internal fun extractY(event: MotionEvent): Float {
        val index = event.findPointerIndex(pointerId)
        return if (index >= 0) {
            event.getY(index)
        } else {
            Float.NaN
        }
    }

    /**
     * Moves cur into prev and reads the new position. It returns false when either frame lacks a
     * value, such as on the first update of a tracker built from an ID or when the pointer is
     * missing from the event, and callers then skip that event.
     */
    internal fun updatePosition(event:MotionEvent) : Boolean{
        prevX = curX
        prevY = curY
        curX = extractX(event)
        curY = extractY(event)
        return !(prevX.isNaN() || prevY.isNaN() || curX.isNaN() || curY.isNaN())
    }
}
