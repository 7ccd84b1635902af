/*
 * Shows a compass dial (ivCompass) and a needle container (llNeedle) and turns them from
 * SensorDataEvent messages received over EventBus. When autoMode is set, one-finger drags and
 * two-finger rotations compute a heading instead; postRotation posts it as a type-10 event, and
 * EventMain draws it. Pinch, magnify, lessen and full buttons scale llMain between MIN_ZOOM and
 * MAX_ZOOM and switch a full-screen layout that hides the bottom bar and the control panels. A
 * horizontal list of dial skins opens a preview dialog; confirming it saves the background, needle
 * and alpha in AppConfig, and type-5 events reload them. onCreateView must run first, because it
 * registers with EventBus and assigns every lateinit view that the handlers touch.
 */
package com.cydevex.app.fragment

import android.Manifest
import android.app.Dialog
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.gesture.MultiTouchDetector
import app.gesture.PointerTracker
import com.ralbenex.accountservices.JniLib
import com.ralbenex.permissions.PermissionRationale
import com.ralbenex.permissions.PermissionRequester.Companion.requestWithDialog
import com.ralbenex.accountservices.logic.startMemActivityDefault
import com.ralbenex.analytics.buriedpoint.BuriedPoint
import com.bumptech.glide.Glide
import com.cydevex.app.R
import com.cydevex.app.act.MainAct
import com.cydevex.app.adapter.CompassAdapter
import com.cydevex.app.bean.CompassBean
import com.cydevex.app.event.ServiceBinder
import com.cydevex.app.event.SensorService
import com.cydevex.app.utils.AppConfig
import com.cydevex.app.utils.BuryThePointClickUtils
import com.cydevex.app.utils.DimenUtils
import com.cydevex.app.utils.MmkvStore
import com.cydevex.app.utils.SoundPlayer
import com.cydevex.app.view.LevelView
import com.jude.easyrecyclerview.EasyRecyclerView
import tracking.PurchaseBuriedPointFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sensor.SensorDataEvent
import kotlin.math.abs
import kotlin.math.atan2

class CompassFrg : BaseFrg(), View.OnClickListener {
    companion object {
        private const val NEEDLE_SIZE_START = 270
        private const val NEEDLE_SIZE_END = 500

        /**
         * Pinch zoom only applies a scale that stays within these bounds. The magnify, lessen and
         * full buttons clamp to the same values.
         */
        private const val MIN_ZOOM = 0.4f
        private const val MAX_ZOOM = 2.0f
        /**
         * Duration of the dial animation for sensor headings; the type-10 path uses 0 instead, so
         * a dragged dial follows the finger with no delay.
         */
        private const val AUTO_ROTATE_DURATION_MS = 200L

        /**
         * A heading only plays sound 2 once it has moved this far from the stored value, and the
         * stored value lags until then. For example, with 10.0 stored, readings of 10.4 and 10.8
         * stay silent and 11.1 plays and is stored.
         */
        private const val ROTATION_THRESHOLD_DEGREES = 1.0f

        /**
         * Half a turn: postRotation takes the opposite bearing for sitDirection, so 30 becomes 210
         * and 250 becomes 70.
         */
        private const val ZODIAC_BOUNDARY_DEGREES = 180

        /**
         * A pinch that ends at or below 1.2 leaves full screen. The lessen button uses 1.4 for the
         * same check.
         */
        private const val FULL_SCREEN_ZOOM_THRESHOLD = 1.2f
    }


    private var viewMode = 1

    /**
     * Written from several sources. Sensor events store the last heading that played a sound.
     * Drag, rotate and the north buttons store the negated heading, which postRotation turns back
     * with abs().
     */
    private var currentDegrees = 0f
    /**
     * Sound throttle for type-10 events, kept apart from currentDegrees. The drag code writes
     * currentDegrees before posting, so comparing against it would always give a difference of 0
     * and never play.
     */
    private var lastNeedleAngle = 0f
    /**
     * Angle before the latest gesture or north-button step; it becomes angles[0], the start of the
     * dial animation.
     */
    var prevAngle: Float = 0f
    lateinit var buriedPoint: BuriedPoint
    private lateinit var compassAdapter: CompassAdapter
    private lateinit var sizeList: MutableList<Int>

    private fun initNeedleSizes() {
        sizeList = ArrayList()
        // until END + 1 makes the range inclusive, so 270..500 dp gives 231 pixel sizes.
        for (i in NEEDLE_SIZE_START until NEEDLE_SIZE_END + 1) {
            sizeList.add(DimenUtils.dpToPx(i.toFloat()))
        }
    }

    private fun initCompassList() {
        // The list order is the adapter position, so the first two entries (positions 0 and 1) are
        // the ones showPreviewDialog and onPreviewConfirm let through without bVip.
        val list = arrayListOf(
                CompassBean(R.drawable.comp_back, R.drawable.comp_back, R.drawable.needle),
                CompassBean(R.drawable.comp_back1, R.drawable.comp_back1, R.drawable.needle1),
                CompassBean(R.drawable.comp_back2, R.drawable.comp_back2, R.drawable.needle002),
                CompassBean(R.drawable.comp_back3_little, R.drawable.comp_back3, R.drawable.needle),
                CompassBean(R.drawable.comp_back4_little, R.drawable.comp_back4, R.drawable.needle4),
                CompassBean(R.drawable.comp_back5_little, R.drawable.comp_back5, R.drawable.needle5),
                CompassBean(R.drawable.comp_back6_little, R.drawable.comp_back6, R.drawable.needle6),
                CompassBean(R.drawable.comp_back7, R.drawable.comp_back7, R.drawable.needle7),
                CompassBean(R.drawable.comp_back8_little, R.drawable.comp_back8, R.drawable.needle),
                CompassBean(R.drawable.comp_back9, R.drawable.comp_back9, R.drawable.needle),
                CompassBean(R.drawable.comp_back10_little, R.drawable.comp_back10, R.drawable.needle),
                CompassBean(R.drawable.comp_back11, R.drawable.comp_back11, R.drawable.needle2),
                CompassBean(R.drawable.comp_back12_little, R.drawable.comp_back12, R.drawable.needle),
                CompassBean(R.drawable.comp_back13_little, R.drawable.comp_back13, R.drawable.needle),
                CompassBean(R.drawable.comp_back14, R.drawable.comp_back14, R.drawable.needle1),
                CompassBean(R.drawable.comp_back15_little, R.drawable.comp_back15, R.drawable.needle),
                CompassBean(R.drawable.comp_back16_little, R.drawable.comp_back16, R.drawable.needle),
                CompassBean(R.drawable.comp_back17_little, R.drawable.comp_back17, R.drawable.needle),
                CompassBean(R.drawable.comp_back18_little, R.drawable.comp_back18, R.drawable.needle8),
                CompassBean(R.drawable.comp_back19_little, R.drawable.comp_back19, R.drawable.needle2)
            )
        // Clearing first makes a repeated call replace the items rather than append a second copy.
        compassAdapter.clear()
        compassAdapter.addAll(list)


    }

    /**
     * Every lateinit view here is assigned in bindViews; reading one before onCreateView has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var tvDirection: AppCompatTextView

    lateinit var tvLat: AppCompatTextView
    lateinit var tvLng: AppCompatTextView

    lateinit var tvCbei: AppCompatTextView

    lateinit var tvZbei: AppCompatTextView

    lateinit var tvAlarm: AppCompatTextView

    lateinit var tvMagnify: AppCompatTextView

    /**
     * Set by enterFullScreen and the magnify clamp, and cleared when pinch or lessen zooms back
     * out. The tv_full button shows the same layout but leaves this flag false.
     */
    private var isFullScreen: Boolean = false
    lateinit var tvLessen: AppCompatTextView

    lateinit var tvFull: AppCompatTextView

    /**
     * While true, sensor headings leave the dial, needle and texts untouched. tv_lock toggles it
     * and is disabled whenever autoMode is on.
     */
    var locked: Boolean = false
    lateinit var tvLock: AppCompatTextView

    lateinit var tvAuto: AppCompatTextView


    lateinit var ivCompass: AppCompatImageView
    lateinit var tvCompass: AppCompatTextView

    lateinit var vArr: AppCompatImageView
    /**
     * While true, sensor headings are ignored and drag or rotate gestures drive the dial. tv_auto,
     * tv_auto2 and tv_hand change it, and they are disabled while locked.
     */
    var autoMode: Boolean = false
    lateinit var vTen: ConstraintLayout
    lateinit var levelViewH: LevelView
    lateinit var levelViewV: LevelView
    lateinit var tvAuto2: AppCompatTextView

    lateinit var tvHand: AppCompatTextView


    lateinit var ivNeedle: AppCompatImageView
    lateinit var llNeedle: LinearLayoutCompat


    lateinit var clCompass: ConstraintLayout

    lateinit var llMain: FrameLayout

    /**
     * Scale meant for llMain. onDown reloads it from llMain.scaleX, so each pinch starts from the
     * scale actually on screen.
     */
    private var zoomScale = 1.0f

    /**
     * Reverses the layout changes of enterFullScreen but leaves isFullScreen as it is, so callers
     * clear the flag themselves.
     */
    fun showControls() {
        (getActivity() as? MainAct)?.setBottomHidden(false)
        llVip.visibility =
            View.VISIBLE
        llBar.visibility =
            View.VISIBLE
        tvFull.setText(R.string.full_screen)
        llExitFull.visibility =
            View.GONE
        cvAuto.visibility =
            View.VISIBLE
    }

    lateinit var cvAuto: CardView
    lateinit var llVip: LinearLayoutCompat
    lateinit var llBar: ConstraintLayout
    lateinit var llExitFull: LinearLayoutCompat
    lateinit var tvExit: AppCompatTextView
    /**
     * Matches the large background resource and gives llNeedle the same factor on both axes. Ids
     * not listed, such as comp_back14, comp_back15 or any _little thumbnail, fall through to 1.0.
     */
    fun applyNeedleScale(compass: Int) {
        when (compass) {
            R.drawable.comp_back -> {
                llNeedle.scaleX = 1.2f
                llNeedle.scaleY = 1.2f
            }
            R.drawable.comp_back3, R.drawable.comp_back1 -> {
                llNeedle.scaleX = 1.0f
                llNeedle.scaleY = 1.0f
            }
            R.drawable.comp_back2 -> {
                llNeedle.scaleX = 0.4f
                llNeedle.scaleY = 0.4f
            }

            R.drawable.comp_back4 -> {
                llNeedle.scaleX = 1.5f
                llNeedle.scaleY = 1.5f
            }
            R.drawable.comp_back5 -> {
                llNeedle.scaleX = 1.3f
                llNeedle.scaleY = 1.3f
            }
            R.drawable.comp_back6 -> {
                llNeedle.scaleX = 0.5f
                llNeedle.scaleY = 0.5f
            }
            R.drawable.comp_back7 -> {
                llNeedle.scaleX = 0.6f
                llNeedle.scaleY = 0.6f
            }
            R.drawable.comp_back8 -> {
                llNeedle.scaleX = 0.8f
                llNeedle.scaleY = 0.8f
            }
            R.drawable.comp_back9 -> {
                llNeedle.scaleX = 1.0f
                llNeedle.scaleY = 1.0f
            }
            R.drawable.comp_back10 -> {
                llNeedle.scaleX = 0.8f
                llNeedle.scaleY = 0.8f
            }
            R.drawable.comp_back11 -> {
                llNeedle.scaleX = 1.3f
                llNeedle.scaleY = 1.3f
            }
            R.drawable.comp_back12 -> {
                llNeedle.scaleX = 0.8f
                llNeedle.scaleY = 0.8f
            }
            R.drawable.comp_back13 -> {
                llNeedle.scaleX = 1.3f
                llNeedle.scaleY = 1.3f
            }
            R.drawable.comp_back16 -> {
                llNeedle.scaleX = 0.9f
                llNeedle.scaleY = 0.9f
            }

            R.drawable.comp_back17 -> {
                llNeedle.scaleX = 0.7f
                llNeedle.scaleY = 0.7f
            }
            R.drawable.comp_back18 -> {
                llNeedle.scaleX = 0.6f
                llNeedle.scaleY = 0.6f
            }
            R.drawable.comp_back19 -> {
                llNeedle.scaleX = 0.4f
                llNeedle.scaleY = 0.4f
            }
            else -> {
                llNeedle.scaleX = 1.0f
                llNeedle.scaleY = 1.0f
            }
        }
    }


    /**
     * Hides the panels with INVISIBLE, so they keep their layout space, and relabels tvFull. The
     * next tv_full click sees llExitFull visible and takes the reset branch. It leaves the scale
     * unchanged; callers set zoomScale.
     */
    fun enterFullScreen() {
        isFullScreen = true
        BuryThePointClickUtils.trackOperation("缩放全屏")
        (getActivity() as? MainAct)?.setBottomHidden(true)
        llVip.visibility = View.INVISIBLE

        llBar.visibility = View.INVISIBLE
        tvFull.setText(R.string.reset)
        llExitFull.visibility = View.VISIBLE
        cvAuto.visibility = View.INVISIBLE
    }

    /**
     * The first lambda resets the saved background to comp_back, clears the adapter's checked
     * state and reloads the dial. The second lambda is empty.
     */
    fun checkVipStatus() {
        JniLib.m(requireContext(), {
            AppConfig.setCompassResId(R.drawable.comp_back)
            compassAdapter.setChecked(false)
            // Calls the handler directly instead of posting, so the reload runs at once on the
            // current thread.
            EventMain(SensorDataEvent(5))

        }) {

        }
    }


    /**
     * Besides finding views, this wires the click listeners, loads the saved skin, creates
     * compassAdapter and installs the touch detector. initCompassList and checkVipStatus rely on
     * the adapter it creates, so onCreateView calls this first.
     */
    private fun bindViews(view: View) {
        tvDirection = view.findViewById(R.id.tv_direction)

        // rvMain and tvGod are only needed here, for the adapter and a click listener, so they
        // stay local.
        val rvMain: EasyRecyclerView = view.findViewById(R.id.rv_main)
        tvLat = view.findViewById(R.id.tv_lat)
        tvLng = view.findViewById(R.id.tv_lng)
        tvAlarm = view.findViewById(R.id.tv_alarm)
        tvMagnify = view.findViewById(R.id.tv_magnify)
        tvCbei = view.findViewById(R.id.tv_c_bei)
        tvZbei = view.findViewById(R.id.tv_z_bei)
        tvLessen = view.findViewById(R.id.tv_lessen)
        tvFull = view.findViewById(R.id.tv_full)
        tvLock = view.findViewById(R.id.tv_lock)
        tvAuto2 = view.findViewById(R.id.tv_auto2)
        vArr = view.findViewById(R.id.v_arr)
        tvHand = view.findViewById(R.id.tv_hand)
        levelViewH = view.findViewById(R.id.level_view_h)
        levelViewV = view.findViewById(R.id.level_view_v)
        val tvGod = view.findViewById<AppCompatTextView>(R.id.tv_god)
        tvAuto = view.findViewById(R.id.tv_auto)
        ivCompass = view.findViewById(R.id.iv_compass)
        tvCompass = view.findViewById(R.id.tv_compass)
        vTen = view.findViewById(R.id.v_ten)
        llBar = view.findViewById(R.id.ll_bar)
        llMain = view.findViewById(R.id.ll_main)
        clCompass = view.findViewById(R.id.cl_compass)
        llNeedle = view.findViewById(R.id.ll_needle)
        ivNeedle = view.findViewById(R.id.iv_needle)
        llVip = view.findViewById(R.id.ll_vip)
        llExitFull = view.findViewById(R.id.ll_exit_full)
        tvExit = view.findViewById(R.id.tv_exit)
        cvAuto = view.findViewById(R.id.cv_auto)
        tvMagnify.setOnClickListener(this)
        tvLessen.setOnClickListener(this)
        tvLat.setOnClickListener(this)
        tvFull.setOnClickListener(this)
        tvLock.setOnClickListener(this)
        tvGod.setOnClickListener(this)
        tvAuto.setOnClickListener(this)
        tvCbei.setOnClickListener(this)
        tvZbei.setOnClickListener(this)
        tvExit.setOnClickListener(this)
        tvAuto2.setOnClickListener(this)
        tvHand.setOnClickListener(this)
        tvCompass.setOnClickListener(this)
        // Loads the saved background, its needle scale, the needle and the alpha, in the same
        // steps the type-5 branch of EventMain uses.
        Glide.with(requireContext()).load(AppConfig.getCompassResId()).into(ivCompass)
        applyNeedleScale(AppConfig.getCompassResId())
        Glide.with(requireContext()).load(AppConfig.getCompassNeedleRes())
            .into(ivNeedle)
        ivCompass.alpha = AppConfig.getCompassAlpha()

        rvMain.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false))
        compassAdapter =
            CompassAdapter(requireContext())
        rvMain.setAdapter(compassAdapter)




        // Two actions are built for the item; they differ only in the bVip flag they pass to
        // showPreviewDialog.
        compassAdapter.setOnItemClickListener {
            //显示预览 选择
            val bean = compassAdapter.getItem(it)
            JniLib.m(
                requireContext(),
                OpenPreviewAction(this, bean, it),
                OpenPreviewVipAction(this, bean, it)
            )


        }
        // The selected north button mirrors the saved setting; tv_c_bei and tv_z_bei keep both in
        // step afterwards.
        if (AppConfig.isTrueNorth()) {
            tvZbei.isSelected = true
        } else {
            tvCbei.isSelected = true
        }
        // Matches autoMode starting as false: tvAuto2 selected means sensor mode, tvHand selected
        // means autoMode.
        tvAuto2.isSelected = true
        val detector = MultiTouchDetector()
        detector.touchListener = object : MultiTouchDetector.GestureListener {
            var multiTouch = false
            override fun onPointerUp(event: MotionEvent): Boolean {
                return true
            }

            override suspend fun onDragSuspend(downEvent: MotionEvent, deltaX: Float, deltaY: Float) {
                multiTouch = false
            }

            override fun onDown(event: MotionEvent): Boolean {
                // Captures the scale at the start of each gesture; onScale multiplies this value.
                zoomScale = llMain.scaleX
                return true
            }

            override fun onPointerDown(
                event: MotionEvent,
                firstPointer: PointerTracker?,
                secondPointer: PointerTracker?
            ): Boolean {
                multiTouch = true
                return true
            }

            override fun onDoubleTap(preDownEvent: MotionEvent, event: MotionEvent): Boolean {
                return true
            }

            override fun onScroll(
                downEvent: MotionEvent,
                curEvent: MotionEvent,
                distanceX: Float,
                distanceY: Float,
                isTwoFinger: Boolean
            ): Boolean {

                // The listener sits on clCompass, so event coordinates are relative to it and its
                // centre is the rotation pivot.
                val centerX = clCompass.width / 2f
                val centerY = clCompass.height / 2f

                val touchX = curEvent.x
                val touchY = curEvent.y

                // Only one-finger drags turn the dial; two-finger moves are left to onRotate and
                // onScale.
                if (autoMode && !isTwoFinger) {
                    prevAngle = currentDegrees
                    // atan2(dx, up-distance) measures clockwise from straight up. A touch right of
                    // centre gives 90, negated to -90, folded to 270; currentDegrees becomes -270,
                    // and postRotation shows 270. A touch straight above gives 0.
                    var angle =
                        -Math.toDegrees(
                            atan2(
                                (touchX - centerX).toDouble(),
                                (centerY - touchY).toDouble()
                            )
                        ).toFloat()
                    if (angle < 0) {
                        angle = 360 - Math.abs(angle)
                    }
                    currentDegrees = -angle
                    postRotation(prevAngle, currentDegrees)

                }

                return true
            }

            override fun onSingleTapConfirmed(
                downEvent: MotionEvent,
                curEvent: MotionEvent
            ): Boolean {
                return super.onSingleTapConfirmed(
                    downEvent,
                    curEvent
                )
            }

            override fun onRotate(
                firstPointer: PointerTracker,
                secondPointer: PointerTracker,
                dAngle: Float,
                midX: Float,
                midY: Float
            ): Boolean {
                // Only runs in autoMode. The sum is kept in (-360, 0], as the drag keeps it, so that
                // postRotation's abs() is the heading the dial shows, e.g. 10 becomes -350.
                if (autoMode) {
                    prevAngle = currentDegrees
                    Log.e("TAG", "onRotate: " + dAngle)
                    currentDegrees +=
                        dAngle
                    currentDegrees = -(-currentDegrees).mod(360f)
                    postRotation(prevAngle, currentDegrees)
                }
                return true
            }

            override fun onScale(
                firstPointer: PointerTracker,
                secondPointer: PointerTracker,
                scale: Float,
                midX: Float,
                midY: Float
            ): Boolean {
                // The new scale is applied only while it stays inside [MIN_ZOOM, MAX_ZOOM]. For
                // example, 1.5 × 1.2 = 1.8 is applied. Below 0.4 nothing changes.
                if ((zoomScale * scale >= MIN_ZOOM) and (zoomScale * scale <= MAX_ZOOM)) {
                    setZoomScale(zoomScale * scale)
                    llMain.apply {
                        scaleX = getZoomScale()
                        scaleY = getZoomScale()
                        val width: Float = llMain.width.toFloat()
                        val height: Float = llMain.height.toFloat()
                        val rectF =
                            RectF(
                                0.0f,
                                0.0f,
                                width,
                                height
                            )
                        // Scaling about the view's centre moves its top edge to cy + s × (0 − cy).
                        // With a height of 1000 and a scale of 1.2, that is 500 − 600 = −100, and
                        // vArr is moved there to stay on the visible top edge.
                        val matrix = Matrix()
                        matrix.setScale(
                            getZoomScale(),
                            getZoomScale(),
                            rectF.centerX(),
                            rectF.centerY()
                        )
                        matrix.mapRect(rectF)
                        vArr.translationY = rectF.top
                        // Leaves full screen when a pinch ends at 1.2 or less; showControls does
                        // not clear the flag, hence the explicit reset.
                        if (getIsFullScreen() && getZoomScale() <= FULL_SCREEN_ZOOM_THRESHOLD) {
                            showControls()
                            setFullScreenFlag(false)
                        }
                    }
                } else if (zoomScale * scale >= MAX_ZOOM) {
                    setZoomScale(MAX_ZOOM)
                    enterFullScreen()
                }
                return true
            }

        }

        // Returning true makes clCompass consume every touch, so the detector gets the whole
        // gesture stream from down to up.
        clCompass.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            true
        }

        // Shows the saved coordinates until a GPS event replaces them.
        tvLat.text = AppConfig.getLatitude()
        tvLng.text = AppConfig.getLongitude()

    }

    fun getIsFullScreen(): Boolean {
        return isFullScreen

    }

    fun setFullScreenFlag(
        flag: Boolean
    ) {
        isFullScreen = flag
    }

    fun getZoomScale(): Float {
        return zoomScale
    }

    /**
     * Runs on every onResume and after the location permission is granted, so repeated starts and
     * binds must be tolerated by ServiceBinder.
     */
    private fun startService() {
        ServiceBinder.startService(getActivity())
        ServiceBinder.bindLevelService(getActivity())
    }

    /**
     * Type codes: 0 and 10 are headings (10 comes from postRotation), 9 is level, 1 is location, 2
     * and 3 rerun checkVipStatus, and 5 reloads images. angles holds [previous, current].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventMain(event: SensorDataEvent) {

        // Runs on the main thread. Heading events that arrive while the fragment is not resumed
        // are dropped, and onResume then resets the needle to 0 and the text to 0°.
        when (event.type) {
            SensorService.TYPE_SENSOR -> {
                if (!isResumed) return

                val angles = event.angles

                if (!locked) {
                    if (!autoMode) {
                        // The sound uses the lagging stored heading (see
                        // ROTATION_THRESHOLD_DEGREES), but the animation below always uses the
                        // newest reading.
                        if (abs(currentDegrees - angles[1]) >= ROTATION_THRESHOLD_DEGREES) {
                            SoundPlayer.play(2)
                            currentDegrees = angles[1]
                        }
                        // Animates the dial from the previous to the current angle about its
                        // centre. fillAfter keeps it at the end angle, while the needle jumps
                        // straight there through its rotation property.
                        val animation = RotateAnimation(
                            angles[0], angles[1],
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                        )
                        animation.duration = AUTO_ROTATE_DURATION_MS
                        animation.fillAfter = true
                        ivCompass.startAnimation(animation)
                        llNeedle.rotation = angles[1]
                        tvDirection.text = event.direction
                        tvAlarm.text = String.format(
                            getString(R.string.zuo_xiang), event.sitDirection, event.faceDirection
                        )
                    }
                }
            }

            // Type 10 is drawn even when locked or not in autoMode, because the gesture and
            // north-button code only posts it under those conditions.
            10 -> {
                if (!isResumed) return

                val angles = event.angles
                if (abs(lastNeedleAngle - angles[1]) >= ROTATION_THRESHOLD_DEGREES) {
                    SoundPlayer.play(2)
                    lastNeedleAngle = angles[1]
                }
                llNeedle.rotation = angles[1]
                val animation = RotateAnimation(
                    angles[0], angles[1],
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                // Zero duration with fillAfter places the dial at the new angle at once, so it
                // tracks the finger.
                animation.duration = 0
                animation.fillAfter = true
                ivCompass.startAnimation(animation)
                tvDirection.text = event.direction
                tvAlarm.text = String.format(
                    getString(R.string.zuo_xiang), event.sitDirection, event.faceDirection
                )
            }

            9 -> {
                // Both level views receive the same tilt value.
                levelViewH.onChangeXY(event.tilt)
                levelViewV.onChangeXY(event.tilt)
            }

            2 -> {

                checkVipStatus()

            }
            3 -> {

                checkVipStatus()

            }
            SensorService.TYPE_GPS -> {
                tvLat.text = event.latitude
                tvLng.text = event.longitude
            }
            // Reloads the saved background, needle, needle scale and alpha, the same way bindViews does.
            5 -> {
                // Triggered by checkVipStatus's first lambda and by other posters of type 5; it
                // redraws from AppConfig, so anything saved before the event is what appears.
                applyNeedleScale(AppConfig.getCompassResId())
                Glide.with(requireContext()).load(AppConfig.getCompassResId())
                    .into(ivCompass)
                ivCompass.alpha = AppConfig.getCompassAlpha()
                Glide.with(requireContext()).load(AppConfig.getCompassNeedleRes())
                    .into(ivNeedle)

            }
        }
    }


    /**
     * Reuses the tv_exit branch of onClick to restore the controls.
     */
    fun performExit() {
        tvExit.performClick()
    }


    /** Asks for the location permission; once granted the hint hides and the location updates start. */
    private fun onPermissionClick(view: View) {
        // The rationale text is registered before the request so the dialog can show it.
        PermissionRationale.putMessageRes(Manifest.permission.ACCESS_FINE_LOCATION, R.string.position_permission)
        requireActivity().requestWithDialog(true, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) { granted ->
            if (granted) {
                // Saving the grant lets the next onCreateView hide the permission hint without
                // asking again; view is that hint.
                MmkvStore.setPermissionGranted(true)
                view.visibility = View.GONE
                startService()
            }
        }
    }

    /**
     * Turns a signed gesture angle into a full heading event. abs() undoes the negative sign the
     * gesture code stores, so current = -270 gives degree 270, with faceDirection taken at 270 and
     * sitDirection at 90.
     */
    fun postRotation(prev: Float, current: Float) {
        val event = SensorDataEvent().apply {
            angles = floatArrayOf(prev, current)
            val absAngle = abs(current)
            type = 10
            direction = SensorService.SensorHelper.getCardinalDirection(absAngle)
            degree = absAngle
            faceDirection = SensorService.SensorHelper.getZodiacBranch(absAngle)
            // Exactly 180 is not above the boundary, so it maps to 360 rather than 0.
            sitDirection =
                SensorService.SensorHelper.getZodiacBranch(if (absAngle > ZODIAC_BOUNDARY_DEGREES) absAngle - ZODIAC_BOUNDARY_DEGREES else absAngle + ZODIAC_BOUNDARY_DEGREES)
        }
        EventBus.getDefault().post(event)
    }

    /**
     * position is the adapter position. Positions 0 and 1 never depend on bVip.
     */
    fun showPreviewDialog(comp_back: Int, needle: Int, bVip: Boolean, position: Int) {
        BuryThePointClickUtils.trackOperation("素材点击&素材：$position")
        // Not cancelable, so the back key does not close it; only the close and confirm buttons
        // dismiss it.
        val dialog = Dialog(
            requireContext(), R.style.transparentFrameWindowStyle
        )
        dialog.setContentView(R.layout.perview_compass_view)
        dialog.setCancelable(false)
        val ibClose = dialog.findViewById<View>(R.id.ib_close)
        ibClose.setOnClickListener { view -> onPreviewClose(dialog, view) }
        val ivPreview = dialog.findViewById<AppCompatImageView>(R.id.iv_compass)
        val tvBeVip = dialog.findViewById<AppCompatTextView>(R.id.tv_be_vip)
        Glide.with(requireContext()).load(comp_back).into(ivPreview)
        ivPreview.alpha = AppConfig.getCompassAlpha()
        val sbMain = dialog.findViewById<AppCompatSeekBar>(R.id.sb_main)
        // The saved alpha (0..1) becomes seek bar progress (0..255), truncated, e.g. 0.5 gives
        // 127. Moving the bar only previews; AppConfig changes on confirm.
        sbMain.progress = (AppConfig.getCompassAlpha() * 255).toInt()
        sbMain.setOnSeekBarChangeListener(AlphaSeekListener(ivPreview))
        // Positions above 1 show the membership text unless bVip is true; positions 0 and 1 always
        // show the set text.
        if (position > 1) {
            tvBeVip.text = if (bVip) {
                "设置"
            } else {
                "成为会员解锁"
            }
        } else {
            tvBeVip.text = "设置"
        }
        // sbMain is passed so confirm reads the progress as it is when the button is tapped.
        tvBeVip.setOnClickListener { view -> onPreviewConfirm(position, bVip, dialog, comp_back, needle, sbMain, view) }


        dialog.show()
    }

    fun onPreviewClose(dialog: Dialog, view: View) {
        BuryThePointClickUtils.trackMaterialClick("返回")
        dialog.dismiss()
    }

    /**
     * A paid position without bVip opens the membership screen and saves nothing. Otherwise the
     * skin is applied and saved.
     */
    fun onPreviewConfirm(position: Int, bVip: Boolean, dialog: Dialog, comp_back: Int, needle: Int, sbMain: AppCompatSeekBar, view: View) {
        BuryThePointClickUtils.trackMaterialClick("设置")
        if (position > 1 && !bVip) {
            dialog.dismiss()
            requireContext().startMemActivityDefault()
            return
        } else {
            dialog.dismiss()

            applyNeedleScale(comp_back)
            if (comp_back == R.drawable.comp_back) {

                AppConfig.setCompassResId(comp_back)
                Glide.with(requireContext()).load(comp_back).into(ivCompass)
                Glide.with(requireContext()).load(needle).into(ivNeedle)
                // Converts progress back to alpha, e.g. 127 / 255 ≈ 0.498, so a save and reload
                // can drift slightly from the value first set.
                AppConfig.setCompassAlpha(sbMain.progress / 255.0f)
                ivCompass.alpha = AppConfig.getCompassAlpha()
            } else {

                AppConfig.setCompassResId(comp_back)
                Glide.with(requireContext()).load(comp_back).into(ivCompass)
                Glide.with(requireContext()).load(needle).into(ivNeedle)
                AppConfig.setCompassAlpha(sbMain.progress / 255.0f)
                ivCompass.alpha = AppConfig.getCompassAlpha()
            }

        }


    }


    /**
     * Only stores the value; callers apply it to llMain themselves.
     */
    fun setZoomScale(zoomScale: Float) {
        this.zoomScale = zoomScale
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registers before bindViews and returns the view only at the end. checkVipStatus runs
        // last because its lambda uses compassAdapter, which bindViews creates and initCompassList
        // fills.
        val view = inflater.inflate(R.layout.compass_page, container, false)
        EventBus.getDefault().register(this)
        bindViews(view)
        buriedPoint = PurchaseBuriedPointFactory.create("click", viewLifecycleOwner)
        initCompassList()


        initNeedleSizes()

        // A grant saved by onPermissionClick hides the hint on later visits.
        if (MmkvStore.isPermissionGranted()) {
            view.findViewById<View>(R.id.tvPermission).visibility = View.GONE
        }


        view.findViewById<View>(R.id.tvPermission).setOnClickListener { v ->
            onPermissionClick(v)

        }
        checkVipStatus()

        return view
    }

    override fun onClick(v: View) {
        when (v.id) {


            R.id.tv_magnify -> {
                // Steps by 0.1. Once the value reaches MAX_ZOOM it is clamped and full screen is
                // entered, but llMain keeps its previous scale and no tracking event is sent.
                zoomScale += 0.1f
                if (zoomScale >= MAX_ZOOM) {
                    zoomScale = MAX_ZOOM
                    enterFullScreen()
                    setFullScreenFlag(true)
                    return
                }
                BuryThePointClickUtils.trackOperation("放大")
                llMain.apply {
                    scaleX = zoomScale
                    scaleY = zoomScale
                    // Same top-edge computation as in onScale, keeping vArr on the scaled top
                    // edge.
                    val viewWidth: Float = llMain.width.toFloat()
                    val viewHeight: Float = llMain.height.toFloat()
                    val viewRect = RectF(0.0f, 0.0f, viewWidth, viewHeight)
                    val matrix = Matrix()
                    matrix.setScale(
                        zoomScale,
                        zoomScale,
                        viewRect.centerX(),
                        viewRect.centerY()
                    )
                    matrix.mapRect(viewRect)
                    vArr.setTranslationY(viewRect.top)
                }
            }
            R.id.tv_lessen -> {
                BuryThePointClickUtils.trackOperation("缩小")
                // Below 0.4 the value is clamped and nothing is redrawn, so the view keeps the
                // last scale it had. The margin lets 0.4 itself apply despite float drift.
                zoomScale -= 0.1f
                if (zoomScale < MIN_ZOOM - 0.001f) {
                    zoomScale = MIN_ZOOM
                    return
                }
                llMain.apply {
                    scaleX = zoomScale
                    scaleY = zoomScale
                    val viewWidth: Float = llMain.width.toFloat()
                    val viewHeight: Float = llMain.height.toFloat()
                    val viewRect = RectF(0.0f, 0.0f, viewWidth, viewHeight)
                    val matrix = Matrix()
                    matrix.setScale(
                        zoomScale,
                        zoomScale,
                        viewRect.centerX(),
                        viewRect.centerY()
                    )
                    matrix.mapRect(viewRect)
                    vArr.setTranslationY(viewRect.top)
                    // The lessen button leaves full screen at 1.4 or less, looser than the 1.2
                    // that a pinch uses.
                    if (this@CompassFrg.isFullScreen &&
                        zoomScale <= 1.4f
                    ) {
                        showControls()
                        setFullScreenFlag(false)
                    }
                }
            }
            // llExitFull visibility decides the branch. When it is visible, this acts as reset:
            // controls come back and the scale drops to MIN_ZOOM, not to 1.0.
            R.id.tv_full -> {
                if (llExitFull.visibility == View.VISIBLE) {
                    BuryThePointClickUtils.trackOperation("复位")
                    performExit()
                    zoomScale = MIN_ZOOM

                    llMain.apply {
                        scaleX = zoomScale
                        scaleY = zoomScale
                        val viewWidth: Float = llMain.width.toFloat()
                        val viewHeight: Float = llMain.height.toFloat()
                        val viewRect = RectF(0.0f, 0.0f, viewWidth, viewHeight)
                        val matrix = Matrix()
                        matrix.setScale(
                            zoomScale,
                            zoomScale,
                            viewRect.centerX(),
                            viewRect.centerY()
                        )
                        matrix.mapRect(viewRect)
                        vArr.setTranslationY(viewRect.top)

                    }
                    return
                }
                // Same layout as enterFullScreen, but isFullScreen stays false, so a later pinch
                // or lessen will not call showControls.
                BuryThePointClickUtils.trackOperation("全屏")
                (getActivity() as? MainAct)?.setBottomHidden(true)
                zoomScale = MAX_ZOOM
                llMain.apply {
                    scaleX = zoomScale
                    scaleY = zoomScale
                    val viewWidth: Float = llMain.width.toFloat()
                    val viewHeight: Float = llMain.height.toFloat()
                    val viewRect = RectF(0.0f, 0.0f, viewWidth, viewHeight)
                    val matrix = Matrix()
                    matrix.setScale(
                        zoomScale,
                        zoomScale,
                        viewRect.centerX(),
                        viewRect.centerY()
                    )
                    matrix.mapRect(viewRect)
                    vArr.setTranslationY(viewRect.top)

                    llVip.visibility = View.INVISIBLE

                    llBar.visibility = View.INVISIBLE
                    tvFull.setText(R.string.reset)
                    llExitFull.visibility = View.VISIBLE
                    cvAuto.visibility = View.INVISIBLE
                }
            }
            // Restores the panels and the bottom bar but leaves the zoom scale and isFullScreen
            // unchanged.
            R.id.tv_exit -> {
                (getActivity() as? MainAct)?.setBottomHidden(false)
                viewMode = 1
                llVip.visibility = View.VISIBLE
                llBar.visibility = View.VISIBLE
                tvFull.setText(R.string.full_screen)
                llExitFull.visibility = View.GONE
                cvAuto.visibility = View.VISIBLE
            }
            R.id.tv_lock -> {
                // Locking disables the three mode buttons, and autoMode disables tvLock. Through
                // these buttons, locked and autoMode are therefore never both turned on.
                locked = !locked
                tvLock.setText(if (locked) R.string.unlock else R.string.lock)
                if (locked) {
                    tvAuto.alpha = 0.5f
                    tvAuto.isEnabled = false
                    tvAuto2.alpha = 0.5f
                    tvAuto2.isEnabled = false
                    tvHand.alpha = 0.5f
                    tvHand.isEnabled = false
                } else {
                    tvAuto.alpha = 1.0f
                    tvAuto.isEnabled = true
                    tvAuto2.alpha = 1.0f
                    tvAuto2.isEnabled = true
                    tvHand.alpha = 1.0f
                    tvHand.isEnabled = true
                }
            }
            R.id.tv_god -> {
                BuryThePointClickUtils.trackOperation("天心十字")
                // isShown is also false when an ancestor is hidden, in which case this sets
                // VISIBLE.
                vTen.visibility = if (vTen.isShown) View.INVISIBLE else View.VISIBLE
            }
            R.id.tv_auto -> {
                // Toggles autoMode; tv_auto2 and tv_hand below set it to false and true outright
                // and update the same widgets.
                autoMode = !autoMode
                tvAuto.setText(if (autoMode) R.string.auto else R.string.hand)
                if (autoMode) {
                    BuryThePointClickUtils.trackOperation("自动")
                    tvLock.isEnabled = false
                    tvLock.alpha = 0.5f
                    tvHand.isSelected = true
                    tvAuto2.isSelected = false
                } else {
                    BuryThePointClickUtils.trackOperation("手动")
                    tvLock.isEnabled = true
                    tvLock.alpha = 1.0f
                    tvHand.isSelected = false
                    tvAuto2.isSelected = true
                }
            }
            R.id.tv_c_bei -> {
                BuryThePointClickUtils.trackOperation("磁北")
                tvCbei.isSelected = true
                tvZbei.isSelected = false
                // Only in autoMode or locked, where sensor events do not overwrite currentDegrees,
                // and only when the saved setting was true north, so repeated taps do not subtract
                // twice. For example, -10 with declination 15 gives 10 − 15 = −5, wrapped to 355,
                // so currentDegrees becomes -355.
                if ((autoMode || locked) && AppConfig.isTrueNorth()) {
                    var angle = abs(currentDegrees) - AppConfig.getDeclination()
                    if (angle < 0) {
                        angle += 360f
                    }
                    if (angle > 360) {
                        angle -= 360
                    }
                    currentDegrees = -angle
                    postRotation(prevAngle, currentDegrees)
                    prevAngle = currentDegrees
                }
                AppConfig.setTrueNorth(false)
            }
            R.id.tv_z_bei -> {
                BuryThePointClickUtils.trackOperation("真北")
                tvCbei.isSelected = false
                tvZbei.isSelected = true
                // The mirror of tv_c_bei, adding the declination. For example, -350 with
                // declination 15 gives 365, wrapped to 5, so currentDegrees becomes -5.
                if ((autoMode || locked) && !AppConfig.isTrueNorth()) {
                    var angle = abs(currentDegrees) + AppConfig.getDeclination()
                    if (angle < 0) {
                        angle += 360f
                    }
                    if (angle > 360) {
                        angle -= 360
                    }
                    currentDegrees = -angle
                    postRotation(prevAngle, currentDegrees)
                    prevAngle = currentDegrees
                }
                AppConfig.setTrueNorth(true)
            }
            R.id.tv_auto2 -> {
                BuryThePointClickUtils.trackOperation("自动")
                tvHand.isSelected = false
                tvAuto2.isSelected = true
                autoMode = false
                tvAuto.setText(R.string.hand)
                tvLock.isEnabled = true
                tvLock.alpha = 1.0f
            }
            R.id.tv_hand -> {
                BuryThePointClickUtils.trackOperation("自动")
                tvHand.isSelected = true
                tvAuto2.isSelected = false
                autoMode = true
                tvAuto.setText(R.string.auto)
                tvLock.isEnabled = false
                tvLock.alpha = 0.5f
            }
            R.id.tv_compass -> {
                BuryThePointClickUtils.trackOperation("指南针")
                // Hides or shows only the needle; the dial keeps turning.
                if (llNeedle.visibility == View.VISIBLE) {
                    llNeedle.visibility = View.INVISIBLE
                } else {
                    llNeedle.visibility = View.VISIBLE
                }

            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register in onCreateView, so no events reach the released views.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Starts and binds the services on every resume. The needle and the heading text go back
        // to 0, while the dial keeps its last animated angle.
        startService()
        llNeedle.rotation = 0f
        tvDirection.text = "0°"
        compassAdapter.notifyDataSetChanged()

    }

}
