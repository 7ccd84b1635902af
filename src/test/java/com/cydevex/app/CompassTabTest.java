/*
 * Robolectric tests of MainAct's compass page under the zh-rCN locale. Each page test calls
 * start(), which runs agreedStart, builds MainAct and takes the view of the fragment tagged "f1";
 * it then feeds headings, accelerometer values, locations, clicks and touches, and reads the page
 * back. Settings the page reads when built, such as the sound switch, a saved skin or a granted
 * location permission, are set before start(). The last gesture test bypasses the page and feeds
 * MultiTouchDetector directly, the same way the compass page feeds it.
 */
package com.cydevex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.gesture.MultiTouchDetector;
import app.gesture.PointerTracker;

import com.cydevex.app.act.MainAct;
import com.cydevex.app.event.LevelSensorService;
import com.cydevex.app.act.VipSubscriptionPageActivity;
import com.cydevex.app.utils.AppConfig;
import com.cydevex.app.utils.DegreeFormat;
import com.cydevex.app.utils.MmkvStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Issues 3 and 17: the compass tab driven by the real sensor and location services. */
@Config(qualifiers = "zh-rCN")
public class CompassTabTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainAct main;
    private View page;

    /** The app's start after consent: MainAct opens on the compass tab. */
    private void start() {
        agreedStart();
        main = Robolectric.buildActivity(MainAct.class).setup().get();
        idle();
        // The compass page is the fragment under tag "f1". requireView throws if it has no view
        // yet, which is why idle runs first.
        page = main.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        // Clears activities started while MainAct was set up, so nextStarted in a test sees only
        // what the test itself caused.
        shadowOf(app).clearNextStartedActivities();
    }

    private String text(int id) {
        return text(page, id);
    }

    private void press(int id) {
        page.findViewById(id).performClick();
        idle();
    }

    /** Where a level view draws its bubble (the last bitmap it draws): left, top. Needs native graphics. */
    private Point bubble(int id) {
        List<Point> drawn = new ArrayList<>();
        // A Canvas that records each drawBitmap destination instead of drawing. Only this overload
        // is overridden, so bitmaps drawn through other overloads go unrecorded.
        page.findViewById(id).draw(new Canvas() {
            @Override
            public void drawBitmap(Bitmap bitmap, Rect src, Rect dst, Paint paint) {
                drawn.add(new Point(dst.left, dst.top));
            }
        });
        // Throws if the view drew no bitmap through that overload.
        return drawn.get(drawn.size() - 1);
    }

    private void touch(int action, float... xy) {
        touch(page.findViewById(R.id.cl_compass), action, xy);
    }

    @Test
    public void headingTurnsTheDialShowsSitAndFaceAndTicksWhenSoundIsOn() {
        List<MediaPlayer> ticks = new ArrayList<>();
        // Sound is switched off before start, so the first heading must create no player.
        AppConfig.setSoundOn(false);
        start();
        // A 300 ms duration replaces agreedStart's 150 ms, so the tick is still playing when it is
        // checked right after heading(190).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Records every MediaPlayer created from here on: one per tick.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> ticks.add(player));

        heading(100);
        // Heading 100 turns the dial by −100°, the opposite of the phone's turn.
        assertEquals(-100f, endAngle(page.findViewById(R.id.iv_compass)), 0.5f);
        assertEquals("东 100°", text(R.id.tv_direction));
        assertEquals("坐辛向乙", text(R.id.tv_alarm));
        assertTrue(ticks.isEmpty());

        AppConfig.setSoundOn(true);
        // Heading 190 turns the dial to −190°, which endAngle reports as 170° because atan2 wraps
        // into (−180°, 180°].
        heading(190);
        assertEquals(170f, endAngle(page.findViewById(R.id.iv_compass)), 0.5f);
        assertEquals("南 190°", text(R.id.tv_direction));
        assertEquals("坐癸向丁", text(R.id.tv_alarm));
        assertEquals(1, ticks.size());
        assertEquals(R.raw._02, shadowOf(ticks.get(0)).getSourceResId());
        assertTrue(ticks.get(0).isPlaying());

        // 400 ms outlasts the 300 ms tick. The next heading then creates a second player, and the
        // first one has reached END, the state of a released player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        heading(300);
        assertEquals(2, ticks.size());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ticks.get(0)).getState());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tiltMovesBothLevelBubbles() {
        start();
        Point h = bubble(R.id.level_view_h), v = bubble(R.id.level_view_v);
        // Accelerometer (−2, 1, 9.6) is a phone almost flat and tilted on both axes. The
        // horizontal bubble moves right without moving up or down, and the vertical bubble moves
        // down.
        sense(Sensor.TYPE_ACCELEROMETER, -2f, 1f, 9.6f);
        assertTrue(bubble(R.id.level_view_h).x > h.x);
        assertEquals(h.y, bubble(R.id.level_view_h).y);
        assertTrue(bubble(R.id.level_view_v).y > v.y);

        // A separately built LevelSensorService: after start and destroy, it has no listener left
        // on the sensor manager.
        ServiceController<LevelSensorService> level = Robolectric.buildService(LevelSensorService.class).create();
        level.get().start();
        level.destroy();
        assertFalse(shadowOf(sensors()).hasListener(level.get()));
    }

    /** The location service reports Beijing (39.9 N, 116.4 E). */
    private void inBeijing() {
        Location beijing = new Location(LocationManager.GPS_PROVIDER);
        beijing.setLatitude(39.9);
        beijing.setLongitude(116.4);
        beijing.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(beijing);
        idle();
    }

    @Test
    public void locationShowsAndIsStoredAndTrueNorthAddsItsDeclination() {
        // Granted before start so the page can ask for location updates as soon as it is built.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        start();
        inBeijing();

        // Expected values come from DegreeFormat.toDms, so only the label and the use of the fix
        // are checked here, not the number format.
        assertEquals("北纬：" + DegreeFormat.toDms(39.9), text(R.id.tv_lat));
        assertEquals("东经：" + DegreeFormat.toDms(116.4), text(R.id.tv_lng));
        assertEquals(text(R.id.tv_lat), AppConfig.getLatitude());
        assertEquals(text(R.id.tv_lng), AppConfig.getLongitude());
        // The declination stored from the Beijing fix must be nonzero, or the two headings below
        // could not be told apart.
        int declination = Math.round(AppConfig.getDeclination());
        assertNotEquals(0, declination);

        // After tv_z_bei, heading 100 shows as 100 plus the rounded declination; after tv_c_bei it
        // shows the plain 100 again.
        press(R.id.tv_z_bei);
        heading(100);
        assertEquals("东 " + (100 + declination) + "°", text(R.id.tv_direction));
        press(R.id.tv_c_bei);
        heading(100);
        assertEquals("东 100°", text(R.id.tv_direction));
    }

    @Test
    public void zoomFullScreenLockModesCrossNeedleAndGestures() {
        start();
        View dial = page.findViewById(R.id.ll_main), bar = main.findViewById(R.id.ll_bottom);
        // Each press changes the scale by 0.1. One tv_magnify gives 1.1; nine tv_lessen presses
        // would reach 0.2, but the scale stops at 0.4, so 0.4 is the floor.
        press(R.id.tv_magnify);
        assertEquals(1.1f, dial.getScaleX(), 0.01f);
        for (int i = 0; i < 9; i++) press(R.id.tv_lessen);
        assertEquals(0.4f, dial.getScaleX(), 0.01f);
        // Full screen sets the scale to 2 and hides the bottom bar (INVISIBLE, not GONE); tv_exit
        // shows the bar again.
        press(R.id.tv_full);
        assertEquals(2f, dial.getScaleX(), 0.01f);
        assertEquals(View.INVISIBLE, bar.getVisibility());
        press(R.id.tv_exit);
        assertEquals(View.VISIBLE, bar.getVisibility());

        // OR-ing in 1 << ACTION_POINTER_INDEX_SHIFT marks pointer index 1 as the finger going
        // down. The two fingers start 100 px apart, spread to 110 and 120, then close to 60. The
        // dial ends at scale 1.
        touch(MotionEvent.ACTION_DOWN, 100, 200);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 200, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 95, 200, 205, 200);
        touch(MotionEvent.ACTION_MOVE, 90, 200, 210, 200);
        touch(MotionEvent.ACTION_MOVE, 120, 200, 180, 200);
        assertEquals(1f, dial.getScaleX(), 0.01f);
        touch(MotionEvent.ACTION_UP, 120, 200);

        // While locked, a new heading is ignored, so the direction still reads "0°", and tv_hand
        // is disabled.
        press(R.id.tv_lock);
        heading(100);
        assertEquals("0°", text(R.id.tv_direction));
        assertFalse(page.findViewById(R.id.tv_hand).isEnabled());
        press(R.id.tv_lock);

        // In hand mode, sensor headings are ignored. The drag goes from 100 px above the center to
        // 100 px right of it, a quarter turn clockwise, and reads 270°. The repeated MOVE to the
        // same point leaves the result unchanged.
        press(R.id.tv_hand);
        heading(100);
        assertEquals("0°", text(R.id.tv_direction));
        View compass = page.findViewById(R.id.cl_compass);
        float cx = compass.getWidth() / 2f, cy = compass.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, cx, cy - 100);
        touch(MotionEvent.ACTION_MOVE, cx + 100, cy);
        touch(MotionEvent.ACTION_MOVE, cx + 100, cy);
        touch(MotionEvent.ACTION_UP, cx + 100, cy);
        assertEquals("西 270°", text(R.id.tv_direction));
        // tv_auto2 hands the dial back to the sensor, so heading 100 shows again.
        press(R.id.tv_auto2);
        heading(100);
        assertEquals("东 100°", text(R.id.tv_direction));

        // The cross's visibility is recorded first, so the check holds whichever state tv_god
        // starts from.
        int cross = page.findViewById(R.id.v_ten).getVisibility();
        press(R.id.tv_god);
        assertNotEquals(cross, page.findViewById(R.id.v_ten).getVisibility());
        press(R.id.tv_compass);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.ll_needle).getVisibility());
        press(R.id.tv_compass);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_needle).getVisibility());
    }

    @Test
    public void theLocationHintAsksForThePermissionAndOnceGrantedHidesAndShowsThePosition() {
        start();
        View hint = page.findViewById(R.id.tvPermission);
        // The first request is denied, so the hint stays shown.
        press(R.id.tvPermission);
        answer(main, PackageManager.PERMISSION_DENIED);
        assertTrue(hint.isShown());

        press(R.id.tvPermission);
        // The shadow grant comes before the answer, so a page that checks the actual permission
        // state, and not only the result array, also sees it granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        answer(main, PackageManager.PERMISSION_GRANTED);
        assertFalse(hint.isShown());
        assertTrue(MmkvStore.isPermissionGranted());
        inBeijing();
        // 39.9° is 39° plus 0.9 × 60 = 54 minutes exactly, with 0.00 seconds.
        assertEquals("北纬：39°54'0.00\"", text(R.id.tv_lat));
    }

    @Test
    @Config(qualifiers = "+w360dp-h760dp-xxhdpi")
    public void theExitDrawnAtFullScaleIsWhatATapOnItReaches() {
        start();
        press(R.id.tv_full);
        Rect exit = new Rect();
        // The exit button's on-screen rectangle after the 2× scale. The tap goes in at the decor
        // view, so it must be routed through the scaled layout to reach that spot.
        assertTrue(page.findViewById(R.id.tv_exit).getGlobalVisibleRect(exit));
        View window = main.getWindow().getDecorView();
        touch(window, MotionEvent.ACTION_DOWN, exit.exactCenterX(), exit.exactCenterY());
        touch(window, MotionEvent.ACTION_UP, exit.exactCenterX(), exit.exactCenterY());
        // The full-screen exit overlay is GONE and the bottom bar is back.
        assertEquals(View.GONE, page.findViewById(R.id.ll_exit_full).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void twoFingersTurnTheDialByTheirOwnTurnAndTheTextReadsTheDial() {
        start();
        // Hand mode, so no sensor reading moves the dial during the gesture.
        press(R.id.tv_hand);
        View compass = page.findViewById(R.id.cl_compass);
        float cx = compass.getWidth() / 2f, cy = compass.getHeight() / 2f;
        // Two fingers 100 px left and right of the center. The moves keep them 200 px apart and
        // turn the line between them by 0°, 0°, then 10°; at 10°, dx = 98.48 and dy = 17.36.
        touch(MotionEvent.ACTION_DOWN, cx - 100, cy);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - 100, cy, cx + 100, cy);
        for (int degrees : new int[]{0, 0, 10}) {
            float dx = (float) (100 * Math.cos(Math.toRadians(degrees))), dy = (float) (100 * Math.sin(Math.toRadians(degrees)));
            touch(MotionEvent.ACTION_MOVE, cx - dx, cy - dy, cx + dx, cy + dy);
        }
        float dial = endAngle(page.findViewById(R.id.iv_compass));
        // The dial may turn by more than 0° and at most 10.5°, in the fingers' direction and no
        // further.
        assertTrue("the dial turned with the fingers: " + dial, dial > 0 && dial <= 10.5f);
        // Stripping all non-digits leaves the number; it must equal 360 minus the dial angle, so a
        // dial at 10° reads 350.
        assertEquals(Math.round(360 - dial), Integer.parseInt(text(R.id.tv_direction).replaceAll("\\D", "")));
    }

    /** The dial's gesture detector, fed as CompassFrg feeds it: a turn across the left, a held press, a quick tap. */
    @Test
    public void aTurnAcrossTheLeftIsSmallAndTapsReportTheirOwnPress() {
        List<Float> turns = new ArrayList<>();
        List<MotionEvent> taps = new ArrayList<>();
        MultiTouchDetector detector = new MultiTouchDetector();
        detector.setTouchListener(new MultiTouchDetector.GestureListener() {
            public boolean onDown(MotionEvent e) { return false; }
            public boolean onScroll(MotionEvent d, MotionEvent c, float x, float y, boolean two) { return true; }
            public boolean onSingleTapConfirmed(MotionEvent down, MotionEvent cur) { return taps.add(cur); }
            public boolean onDoubleTap(MotionEvent first, MotionEvent second) { return false; }
            public boolean onScale(PointerTracker a, PointerTracker b, float d, float x, float y) { return true; }
            public boolean onRotate(PointerTracker a, PointerTracker b, float d, float x, float y) { return turns.add(d); }
            public boolean onPointerUp(MotionEvent e) { return true; }
            public Object onDragSuspend(MotionEvent d, float x, float y, Continuation<? super Unit> c) { return Unit.INSTANCE; }
            public boolean onPointerDown(MotionEvent e, PointerTracker a, PointerTracker b) { return false; }
        });
        detector.onTouchEvent(motion(MotionEvent.ACTION_DOWN, 200, 200));
        // The first finger stays at (200, 200); the second goes down at (100, 199) and moves to
        // (100, 201). The line from the first to the second swings from −179.43° to +179.43°
        // across the left. The expected turn is the short way, −2·atan(0.01) ≈ −1.15°, not a
        // wrap-around of about 358.9°.
        detector.onTouchEvent(motion(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200, 200, 100, 199));
        detector.onTouchEvent(motion(MotionEvent.ACTION_MOVE, 200, 200, 100, 201));
        detector.onTouchEvent(motion(MotionEvent.ACTION_UP, 200, 200));
        assertEquals((float) -Math.toDegrees(2 * Math.atan(0.01)), turns.get(0), 0.01f);

        // Two single taps: one held for 250 ms of looper time without moving, and one quick tap
        // that moves 1 px. Each must be reported with its own up event, at x = 70 and x = 41.
        detector.onTouchEvent(motion(MotionEvent.ACTION_DOWN, 70, 70));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        detector.onTouchEvent(motion(MotionEvent.ACTION_UP, 70, 70));
        detector.onTouchEvent(motion(MotionEvent.ACTION_DOWN, 40, 40));
        detector.onTouchEvent(motion(MotionEvent.ACTION_MOVE, 41, 40));
        detector.onTouchEvent(motion(MotionEvent.ACTION_UP, 41, 40));
        assertEquals(2, taps.size());
        assertEquals(70f, taps.get(0).getX(), 0f);
        assertEquals(41f, taps.get(1).getX(), 0f);
    }

    @Test
    public void skinsPreviewSaveAndLockForNonMembers() {
        // A non-member's saved comp_back5 is replaced by the default comp_back on start. The
        // default skin shows the needle at scale 1.2.
        AppConfig.setCompassResId(R.drawable.comp_back5);
        start();
        assertEquals(R.drawable.comp_back, AppConfig.getCompassResId());
        assertEquals(1.2f, page.findViewById(R.id.ll_needle).getScaleX(), 0.01f);
        // rv_main is a wrapper whose first child is the RecyclerView.
        RecyclerView list = (RecyclerView) ((ViewGroup) page.findViewById(R.id.rv_main)).getChildAt(0);
        assertEquals(20, list.getAdapter().getItemCount());

        // Position 1 is free: the preview's button reads as an apply button. Applying stores the
        // skin and the 0.4 alpha, shows both on the page, and this skin's needle scale is 1.0.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertEquals("设置", ((TextView) preview.findViewById(R.id.tv_be_vip)).getText().toString());
        ((SeekBar) preview.findViewById(R.id.sb_main)).setProgress(102);
        assertEquals(0.4f, preview.findViewById(R.id.iv_compass).getAlpha(), 0.01f);
        preview.findViewById(R.id.tv_be_vip).performClick();
        assertEquals(R.drawable.comp_back1, AppConfig.getCompassResId());
        assertEquals(0.4f, AppConfig.getCompassAlpha(), 0.01f);
        assertEquals(0.4f, page.findViewById(R.id.iv_compass).getAlpha(), 0.01f);
        assertEquals(1.0f, page.findViewById(R.id.ll_needle).getScaleX(), 0.01f);

        // Position 2 is locked: the button offers membership, and pressing it closes the preview,
        // keeps the saved skin and opens VipSubscriptionPageActivity.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        preview = ShadowDialog.getLatestDialog();
        assertEquals("成为会员解锁", ((TextView) preview.findViewById(R.id.tv_be_vip)).getText().toString());
        preview.findViewById(R.id.tv_be_vip).performClick();
        assertFalse(preview.isShowing());
        assertEquals(R.drawable.comp_back1, AppConfig.getCompassResId());
        assertEquals(VipSubscriptionPageActivity.class.getName(), nextStarted());
    }
}
