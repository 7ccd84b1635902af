/*
 * Shared Robolectric base for the app's UI tests: one StandInServer is started lazily and
 * RemoteConfig.privacyUrl is pointed at it before each test, and the server's switches and the
 * account SDK's login settings are put back after each. Static helpers drive the app the way the
 * user and the device would. agreedStart wires sensors, sensor services and sound, and must run
 * before any activity is built. sense and heading feed sensor readings; click, touch and answer
 * deliver input and permission results. idle and waitFor advance the main looper so posted work
 * runs, and text, texts, endAngle, nextStarted and follow read back what happened.
 */
package com.cydevex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.TextView;

import com.cydevex.app.act.MainAct;
import com.cydevex.app.app.App;
import com.cydevex.app.event.LevelSensorService;
import com.cydevex.app.event.SensorService;
import com.cydevex.app.utils.AppConfig;
import com.cydevex.app.utils.SoundPlayer;
import com.cydevex.standin.StandInServer;
import com.ralbenex.accountservices.AccountConfig;
import com.ralbenex.accountservices.manager.AccountManager;
import com.ralbenex.accountservices.moudle.ResultModel;
import com.ralbenex.accountservices.remote.RemoteConfig;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Base of the app's tests: the stand-in server runs, and the app's one server setting points at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so the one server outlives each test instance and is reused by every test class in
     * the same JVM; any state a test changes on it must be reset in resetShared.
     */
    protected static StandInServer server;

    @Before
    public void pointAtServer() {
        // Starts the server only on the first test; every later test reuses it.
        if (server == null) server = StandInServer.start(0);
        // Set again before every test, so each test reaches this server even if code run by an
        // earlier test changed the static field.
        RemoteConfig.privacyUrl = server.url();
    }

    @After
    public void resetShared() {
        // Each server switch a test may change goes back to its default here, because the server
        // is shared. A new switch added to the server needs a line here, or the next test inherits
        // its value.
        server.latestVersion = "2.3";
        server.updateInApp = false;
        server.updateUrl = null;
        server.heldAlmanacDate = null;
        server.memAutoOpen = -1;
        server.loginBeforeMemPage = false;
        server.bindPhoneOnThirdLogin = false;
        // Login types and one-key login live on the AccountConfig singleton, which also outlives a
        // single test.
        AccountConfig.getInstance().getLoginTypes().clear();
        AccountConfig.getInstance().setOneKeyLoginEnabled(false);
    }

    /** The app once the user has agreed (App.onCreate ran before the test could): a fresh event bus, the real
     *  sensor services bound, rotation and acceleration sensors, a tick sound. */
    public static void agreedStart() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing EventBus's static default makes the next getDefault() build a new bus, so
        // subscribers left registered by earlier tests' activities receive none of this test's
        // events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Each sensor is added only when the shadow manager has no default of that type, so a
        // second call in the same JVM adds no duplicates.
        for (int type : new int[]{Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_ACCELEROMETER})
            if (sensors().getDefaultSensor(type) == null) shadowOf(sensors()).addSensor(ShadowSensor.newInstance(type));
        // Binding either service returns the binder of a service instance Robolectric really
        // created, so the app's bindService calls reach the real service code.
        for (Class<? extends Service> s : List.of(SensorService.class, LevelSensorService.class))
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, s), new ComponentName(app, s),
                    Robolectric.setupService(s).onBind(new Intent()));
        // Dropping the static player makes the next tick create a new MediaPlayer, which the sound
        // assertions rely on.
        SoundPlayer.player = null;
        // Every media source reports a 150 ms duration and no preparation delay, so players
        // prepare and play under the shadow; a test may override this afterwards.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(150, 0));
        // Consent has to be stored before initServices, which repeats the start-up work that
        // App.onCreate skipped when the test had not yet agreed.
        AppConfig.setUserAgree(true);
        App.initServices();
    }

    public static SensorManager sensors() {
        return RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
    }

    /** The default sensor of this type reports these values. */
    public static void sense(int type, float... values) {
        // The default sensor is the one agreedStart added; without agreedStart it may be null. The
        // event goes to that sensor's listeners, then idle runs the UI updates they post.
        Sensor sensor = sensors().getDefaultSensor(type);
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build(), sensor);
        idle();
    }

    /** A phone lying flat, turned to this compass heading. */
    public static void heading(double degrees) {
        // Builds the rotation vector of a rotation about the z axis only: (0, 0, sin(θ/2),
        // cos(θ/2)) with θ = −degrees. For heading(90), half = −π/4 and the values are (0, 0,
        // −0.707, 0.707). The minus sign is what makes the app read the given number back as its
        // heading, as in heading(100) showing 100°.
        double half = Math.toRadians(-degrees) / 2;
        sense(Sensor.TYPE_ROTATION_VECTOR, 0, 0, (float) Math.sin(half), (float) Math.cos(half));
    }

    /**
     * Starts at nanoTime mod 1,000,000 so runs against a server that keeps its users seldom reuse
     * a number, then counts up within the run.
     */
    private static int phones = (int) Math.floorMod(System.nanoTime(), 1_000_000L);

    /** A phone number not yet used in this run. */
    public static String newPhone() {
        // Eight zero-padded digits after "137": phones = 4217 gives "13700004217", eleven
        // characters in all.
        return "137" + String.format("%08d", phones++);
    }

    /** Adds this user on the stand-in server (a member only by the server's own call) and signs in through the SDK. */
    public static String signIn(String phone, boolean member) {
        // Every user gets the same password, which the login below sends.
        server.addUser(phone, "secret12");
        if (member) server.setMember(phone, true);
        try {
            // runBlocking on the IO dispatcher waits for the suspending login to finish, so the
            // session exists when signIn returns. The lambda passes the continuation c through as
            // the suspend function's last argument, and the result is cast to ResultModel.
            ResultModel in = (ResultModel) BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, c) -> AccountManager.getInstance().loginWithPassword(phone, "secret12", "86", c));
            // A failed login fails the test with the server's own message.
            assertTrue(in.getMessage(), in.getIfSuccess());
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        return phone;
    }

    public static void idle() {
        // Runs main-looper work due within the next 50 ms of shadow time: enough for short posted
        // delays, not for longer animations.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** A user's tap: the SDK's fast-click guard ignores taps closer than half a second. */
    public static void click(View v) {
        try {
            // 520 ms clears the half-second window with a margin. It is a real sleep, so every
            // click adds about half a second to the test's run time.
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        v.performClick();
        idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /**
     * Sets the text directly; no key events or focus changes happen.
     */
    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    public static void tab(MainAct main, int id) {
        // Clicks without click's half-second wait, then runs 100 ms of looper time so the page
        // switch settles.
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The angle the view's running rotate animation ends at. */
    public static float endAngle(View v) {
        // The view must have an animation attached; otherwise a is null and the next line throws.
        Animation a = v.getAnimation();
        // The parent size of 100 × 100 is only needed to resolve the animation's pivot and size
        // values.
        a.initialize(v.getWidth(), v.getHeight(), 100, 100);
        Transformation t = new Transformation();
        // The sample at time 0 starts the animation, so the sample at 10,000 ms falls past any
        // shorter duration and yields the final transform.
        a.getTransformation(0, t);
        a.getTransformation(10_000, t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        // In a rotation matrix MSCALE_X is cos θ and MSKEW_Y is sin θ; the pivot only moves the
        // translation entries. atan2 therefore gives θ in (−180°, 180°], so a rotation to −190°
        // reads as 170°.
        return (float) Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]));
    }

    /** A touch event with one pointer per x, y pair. */
    public static void touch(View v, int action, float... xy) {
        // Goes through dispatchTouchEvent, so the view's touch listener and its children see the
        // event as they would from the window.
        v.dispatchTouchEvent(motion(action, xy));
        idle();
    }

    /** A motion event with one pointer per x, y pair, ids 0, 1, ... */
    public static MotionEvent motion(int action, float... xy) {
        // Two numbers per pointer; an odd trailing number is ignored.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both "now", so a held press shows only when looper time is
        // advanced between the down and the up. The remaining arguments are zero meta and button
        // state, precision 1, and zero device, edge flags, source and flags.
        return MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** The system permission screen answers the activity's last request, every permission alike, as Android delivers it. */
    public static void answer(Activity act, int result) {
        // If the activity made no request, request is null and the next line throws, failing the
        // test.
        ShadowActivity.PermissionsRequest request = shadowOf(act).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        // Carries the same extras the system's permission screen returns, so the activity parses
        // them through its normal result path.
        Intent data = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // dispatchRequestPermissionsResult is hidden API, so it is reached by reflection; it is
        // what hands a real answer to the activity and its fragments.
        ReflectionHelpers.callInstanceMethod(Activity.class, act, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                ReflectionHelpers.ClassParameter.from(Intent.class, data));
        // Runs everything that is due, with no time limit, so any dialog or activity start the
        // answer triggers is already recorded.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the next activity the app started, or null. */
    public static String nextStarted() {
        // getNextStartedActivity removes the intent it returns, so a second call gives the
        // following start or null.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Runs the main looper until the condition holds: network answers arrive from other threads. */
    public static void waitFor(BooleanSupplier condition) {
        // A 30-second wall-clock limit, since the awaited answers come on real threads and not on
        // looper time.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // Each pass runs what other threads have posted to the main looper, checks the
            // condition, then sleeps 20 ms of real time so those threads can make progress.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Starts the activity that the app last asked for, as Android would. */
    public static <T extends Activity> T follow(Class<T> type) {
        // Takes the recorded start and fails if there is none or it names another activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName()))
            throw new AssertionError("expected " + type.getName() + " to start, got " + next);
        // The activity is built from the app's own intent, so its extras arrive, and setup takes
        // it through create, start, resume and visible.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The text of every shown TextView below the view, one per line, in layout order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree. The
        // starting view's ancestors are not checked.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty TextViews add no line. Buttons and EditTexts are TextViews, so their text is
        // collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
