/*
 * Robolectric tests, under the zh-rCN locale, of the Home tab's tools: AdvancedAct's skin list,
 * RealCompassAct's heading and location readout and its camera-permission flow, and
 * RealAnalyseAct's camera preview, zoom and layout judgement. @Before runs agreedStart. fromHome
 * then builds MainAct, switches to Home, clicks a row and uses follow to start the activity that
 * click asked for. The camera test registers two fake cameras and installs a CameraDeviceImpl
 * shadow that gives a null callback handler the current looper.
 */
package com.cydevex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.impl.CameraDeviceImpl;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.app.act.AdvancedAct;
import com.cydevex.app.act.MainAct;
import com.cydevex.app.act.RealAnalyseAct;
import com.cydevex.app.act.RealCompassAct;
import com.cydevex.app.act.VipSubscriptionPageActivity;
import com.cydevex.app.utils.AppConfig;
import com.cydevex.app.utils.DegreeFormat;
import com.cydevex.app.utils.DimenUtils;
import com.cydevex.app.utils.SoundPlayer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

/** Issue 5: the Home tab's tools, from MainAct → Home → ll_advanced / ll_real. */
@Config(qualifiers = "zh-rCN")
public class HomeToolsTest extends AppTest {

    @Before
    public void start() {
        agreedStart();
    }

    /**
     * Builds a new MainAct on every call, so a call made after signIn gets screens that read the
     * new membership.
     */
    private static <T extends Activity> T fromHome(int row, Class<T> type) {
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        tab(main, R.id.ll_home);
        main.findViewById(row).performClick();
        return follow(type);
    }

    /**
     * Measures and lays out the list at 1080 × 5000 px so rows down to the positions used, such as
     * 5, get bound view holders; findViewHolderForAdapterPosition returns null for a row with
     * none.
     */
    private static View item(View easyList, int position) {
        RecyclerView list = (RecyclerView) ((ViewGroup) easyList).getChildAt(0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void advancedStyleIsPreviewedAppliedAndShownOnTheCompassTab() {
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        tab(main, R.id.ll_home);
        main.findViewById(R.id.ll_advanced).performClick();
        AdvancedAct advanced = follow(AdvancedAct.class);
        // The skin list has 20 entries, the same count as on the compass tab.
        assertEquals(20, advanced.compassAdapter.getItemCount());

        item(advanced.findViewById(R.id.rv_main), 1).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        ((SeekBar) preview.findViewById(R.id.sb_main)).setProgress(102);
        assertEquals(0.4f, preview.findViewById(R.id.iv_compass).getAlpha(), 0.001f);
        // Applying a free skin stores it, finishes AdvancedAct and, after 100 ms of looper time,
        // shows MainAct's pager at item 1, the compass page, with the new alpha and needle scale.
        preview.findViewById(R.id.tv_be_vip).performClick();

        assertEquals(R.drawable.comp_back1, AppConfig.getCompassResId());
        assertEquals(0.4f, AppConfig.getCompassAlpha(), 0.001f);
        assertTrue(advanced.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.vp_main)).getCurrentItem());
        assertEquals(0.4f, main.findViewById(R.id.iv_compass).getAlpha(), 0.001f);
        assertEquals(1.0f, main.findViewById(R.id.ll_needle).getScaleX(), 0.01f);
    }

    @Test
    public void lockedStylesAndTheVipButtonSendANonMemberToTheMembershipPage() {
        AdvancedAct advanced = fromHome(R.id.ll_advanced, AdvancedAct.class);
        // A non-member sees tv_open_vip, and it opens VipSubscriptionPageActivity.
        View vip = advanced.findViewById(R.id.tv_open_vip);
        assertEquals(View.VISIBLE, vip.getVisibility());
        vip.performClick();
        assertEquals(VipSubscriptionPageActivity.class.getName(), nextStarted());

        int before = AppConfig.getCompassResId();
        // Position 5 is locked for a non-member: applying it changes no setting, keeps AdvancedAct
        // open and opens the membership page.
        item(advanced.findViewById(R.id.rv_main), 5).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        TextView apply = preview.findViewById(R.id.tv_be_vip);
        assertEquals("成为会员解锁", apply.getText().toString());
        apply.performClick();
        assertEquals(before, AppConfig.getCompassResId());
        assertFalse(advanced.isFinishing());
        assertEquals(VipSubscriptionPageActivity.class.getName(), nextStarted());

        // Signs in a new member. A new AdvancedAct then hides the membership button and lets
        // position 5 apply as comp_back5.
        signIn(newPhone(), true);
        AdvancedAct member = fromHome(R.id.ll_advanced, AdvancedAct.class);
        assertEquals(View.GONE, member.findViewById(R.id.tv_open_vip).getVisibility());
        item(member.findViewById(R.id.rv_main), 5).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_be_vip).performClick();
        assertEquals(R.drawable.comp_back5, AppConfig.getCompassResId());
    }

    @Test
    public void realCompassShowsHeadingSitFacePlaceAndTicks() {
        Application app = RuntimeEnvironment.getApplication();
        // Permission and GPS are both enabled before the activity is built, so it can start
        // location updates at once.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        RealCompassAct real = fromHome(R.id.ll_real, RealCompassAct.class);

        heading(90);
        assertEquals("东 90°", ((TextView) real.findViewById(R.id.tv_direction)).getText().toString());
        assertEquals("坐酉向卯", ((TextView) real.findViewById(R.id.tv_alarm)).getText().toString());
        assertNotNull(real.findViewById(R.id.iv_compass).getAnimation());
        // The tick uses the same sound resource as the compass tab, through the static player that
        // agreedStart cleared.
        assertEquals(R.raw._02, shadowOf(SoundPlayer.player).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.PLAYBACK_COMPLETED, shadowOf(SoundPlayer.player).getState());

        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.9);
        // A negative longitude shows the west label with the absolute value: −116.4 reads as the
        // west label plus toDms(116.4).
        here.setLongitude(-116.4);
        shadowOf(locations).simulateLocation(here);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北纬：" + DegreeFormat.toDms(39.9), ((TextView) real.findViewById(R.id.tv_lat)).getText().toString());
        assertEquals("西经：" + DegreeFormat.toDms(116.4), ((TextView) real.findViewById(R.id.tv_lng)).getText().toString());
    }

    /**
     * Clicks tv_analyse without the camera permission. It expects a dialog that lists one numbered
     * reason and a system request for CAMERA. Robolectric records that request as a started
     * activity, and this helper takes it, so later nextStarted calls don't see it.
     */
    private static RealCompassAct askForCamera(RealCompassAct real) {
        real.findViewById(R.id.tv_analyse).performClick();
        // 300 ms of looper time, enough for the dialog and the request to appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Dialog top = ShadowDialog.getLatestDialog();
        assertTrue(top.isShowing());
        assertEquals("1." + real.getString(R.string.real_permission) + "\n",
                ((TextView) top.findViewById(R.id.tv_permission_content)).getText().toString());
        assertEquals(Manifest.permission.CAMERA, shadowOf(real).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(real).getNextStartedActivity().getAction());
        return real;
    }

    @Test
    public void grantingTheCameraOpensTheLiveView() {
        RealCompassAct real = askForCamera(fromHome(R.id.ll_real, RealCompassAct.class));
        Dialog top = ShadowDialog.getLatestDialog();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A granted answer closes the explanation dialog and starts RealAnalyseAct.
        answer(real, PackageManager.PERMISSION_GRANTED);
        assertFalse(top.isShowing());
        assertEquals(RealAnalyseAct.class.getName(), nextStarted());
    }

    @Test
    public void anInterruptedRequestGrantsNothing() {
        RealCompassAct real = askForCamera(fromHome(R.id.ll_real, RealCompassAct.class));
        int request = shadowOf(real).getLastRequestedPermission().requestCode;
        // An empty intent carries no names and no results, as when a request is cut off; no
        // activity may start.
        ReflectionHelpers.callInstanceMethod(Activity.class, real, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, request), ReflectionHelpers.ClassParameter.from(Intent.class, new Intent()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted());
    }

    @Test
    public void aDenialWithRationaleStaysQuietAndAFinalOneOffersTheAppSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // With a rationale available, a denial closes the dialog and opens no other dialog or
        // activity.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        RealCompassAct real = askForCamera(fromHome(R.id.ll_real, RealCompassAct.class));
        Dialog top = ShadowDialog.getLatestDialog();
        answer(real, PackageManager.PERMISSION_DENIED);
        assertFalse(top.isShowing());
        assertEquals(top, ShadowDialog.getLatestDialog());
        assertNull(nextStarted());

        // Without a rationale, the denial counts as final: a settings dialog appears whose button
        // starts, for a result, this package's app-details settings screen.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        askForCamera(real);
        answer(real, PackageManager.PERMISSION_DENIED);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        TextView go = settings.findViewById(R.id.btn_permission_positive);
        assertEquals(real.getString(R.string.label_permission_positive_setting), go.getText().toString());
        go.performClick();
        Intent open = shadowOf(real).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, open.getAction());
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), open.getData());

        // After the permission is granted in settings, returning from that screen starts
        // RealAnalyseAct, even with RESULT_CANCELED.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(real).receiveResult(open, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RealAnalyseAct.class.getName(), nextStarted());
    }

    /** Android runs camera callbacks given a null handler on the calling thread's looper; Robolectric's shadow needs one. */
    @Implements(value = CameraDeviceImpl.class, isInAndroidSdk = false)
    public static class CurrentLooperCameraDevice extends ShadowCameraDeviceImpl {
        /**
         * Only the handler changes; everything else goes to Robolectric's own shadow.
         */
        @Implementation
        @Override
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler)
                throws CameraAccessException {
            // Looper.myLooper() is the calling thread's looper, the main looper in these tests, so
            // session callbacks run when the test idles it.
            super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
        }
    }

    @Test
    @Config(shadows = CurrentLooperCameraDevice.class)
    public void liveViewPreviewsTheBackCameraZoomsAndJudgesTheLayout() {
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        // LENS_FACING_FRONT is 0 and LENS_FACING_BACK is 1, and each camera's id is that number as
        // a string, so the opened id shows which camera was chosen.
        for (int facing : new int[]{CameraCharacteristics.LENS_FACING_FRONT, CameraCharacteristics.LENS_FACING_BACK}) {
            CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(c).set(CameraCharacteristics.LENS_FACING, facing);
            // Both cameras offer the same two output sizes, 1920 × 1080 and 640 × 480.
            shadowOf(c).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                    .addOutputSize(new Size(1920, 1080)).addOutputSize(new Size(640, 480)).build());
            shadowOf(cameras).addCamera(String.valueOf(facing), c);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With the camera already granted, tapping tv_analyse starts RealAnalyseAct directly, with
        // no dialog.
        fromHome(R.id.ll_real, RealCompassAct.class).findViewById(R.id.tv_analyse).performClick();
        ActivityController<RealAnalyseAct> screen = Robolectric.buildActivity(RealAnalyseAct.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RealAnalyseAct live = screen.get();

        TextureView preview = live.findViewById(R.id.tv_main);
        SurfaceTexture surface = new SurfaceTexture(false);
        preview.setSurfaceTexture(surface);
        // Hands the new texture to the screen's own listener, which is the point at which it opens
        // a camera.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, preview.getWidth(), preview.getHeight());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(String.valueOf(CameraCharacteristics.LENS_FACING_BACK), live.cameraDevice.getId());
        assertNotNull(live.captureSession);
        CameraDevice opened = live.cameraDevice;
        // Pausing and stopping must close the device, which the shadow records in its private
        // "closed" field. Restarting and resuming must open a new device and session.
        screen.pause().stop();
        assertTrue(ReflectionHelpers.<Boolean>getField(Shadow.extract(opened), "closed"));
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(live.captureSession);
        assertNotSame(opened, live.cameraDevice);

        View compass = live.findViewById(R.id.iv_compass);
        // The pinch spreads the fingers from 200 px to 260 px apart and sets the compass width to
        // 360 dp. Steps are 50 dp: four tv_magnify presses from 360 would reach 560, so 500 dp is
        // the cap, and one tv_lessen gives 450.
        touch(compass, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 100, 300);
        touch(compass, MotionEvent.ACTION_MOVE, 100, 100, 100, 360);
        touch(compass, MotionEvent.ACTION_UP, 100, 100, 100, 360);
        assertEquals(DimenUtils.dpToPx(360f), compass.getLayoutParams().width);
        for (int i = 0; i < 4; i++) live.findViewById(R.id.tv_magnify).performClick();
        assertEquals(DimenUtils.dpToPx(500f), compass.getLayoutParams().width);
        live.findViewById(R.id.tv_lessen).performClick();
        assertEquals(DimenUtils.dpToPx(450f), compass.getLayoutParams().width);

        // Choosing layout 3 in the fit dialog: heading 90 is judged fine and 200 bad. Choosing
        // layout 2 below: heading 100 is bad and 300 fine.
        live.findViewById(R.id.tv_fit).performClick();
        Dialog fit = ShadowDialog.getLatestDialog();
        item(fit.findViewById(R.id.rv_main), 3).performClick();
        fit.findViewById(R.id.tv_fit).performClick();
        TextView judged = live.findViewById(R.id.tv_fs);
        heading(90);
        assertEquals(live.getString(R.string.fine), judged.getText().toString());
        heading(200);
        assertEquals(live.getString(R.string.bad), judged.getText().toString());

        live.findViewById(R.id.tv_fit).performClick();
        fit = ShadowDialog.getLatestDialog();
        item(fit.findViewById(R.id.rv_main), 2).performClick();
        fit.findViewById(R.id.tv_fit).performClick();
        heading(100);
        assertEquals(live.getString(R.string.bad), judged.getText().toString());
        heading(300);
        assertEquals(live.getString(R.string.fine), judged.getText().toString());
    }
}
