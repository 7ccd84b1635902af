/*
 * Exercises the Mine tab and the screens it leads to: the account card, store rating, the compass
 * tick sound, the policy and about pages, contact copying, and the level tool. Every test starts
 * from an agreed app start. mine() builds a fresh MainAct on that tab each time, so a changed
 * session or server state shows on the new activity. Policy URLs are fetched over HTTP from the
 * test server to check the served content. Level readings are fed as accelerometer events, and the
 * ball position is read back after a real draw.
 */
package com.cydevex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.cydevex.app.act.AboutAct;
import com.cydevex.app.act.ConnectAct;
import com.cydevex.app.act.LevelAct;
import com.cydevex.app.act.MainAct;
import com.cydevex.app.act.SetAct;
import com.cydevex.app.act.VipSubscriptionPageActivity;
import com.cydevex.app.act.WebLoadActivity;
import com.cydevex.app.utils.AppConfig;
import com.cydevex.app.utils.SoundPlayer;
import com.ralbenex.accountservices.AccountConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;


/** Issue 6: the Mine tab (MainAct → ll_mine) and the screens it opens. */
@Config(qualifiers = "zh-rCN")
public class MineTabTest extends AppTest {

    @Before
    public void start() {
        // Runs before every test, so each one begins on an app whose start has been agreed.
        agreedStart();
    }

    static MainAct mine() {
        // A new activity per call means the card reads the session as it stands at creation.
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        tab(main, R.id.ll_mine);
        return main;
    }

    @Test
    public void accountCardShowsTheSessionAndLeadsToLoginOrMembership() {
        MainAct out = mine();
        assertEquals(out.getString(R.string.bgas_no_login), text(out, R.id.tv_name));
        assertEquals(out.getString(R.string.bgas_login), text(out, R.id.tv_open));
        out.findViewById(R.id.cl).performClick();
        // Signed out, tapping the card starts whatever login activity AccountConfig names.
        assertEquals(AccountConfig.getInstance().getLoginActivityConfig().getLoginActivity().getName(), nextStarted());

        String phone = signIn(newPhone(), false);
        MainAct in = mine();
        assertTrue(text(in, R.id.tv_name).startsWith("user"));
        assertTrue(text(in, R.id.tvId).matches("ID：\\d+"));
        assertEquals(in.getString(R.string.bgas_mem_not_open), text(in, R.id.tv_vip_detail));
        assertEquals(in.getString(R.string.bgas_user_normal), text(in, R.id.tv_vip_name));
        in.findViewById(R.id.tv_open).performClick();
        assertEquals(VipSubscriptionPageActivity.class.getName(), nextStarted());

        server.setMember(phone, true);
        MainAct member = mine();
        // The member label is waited for rather than checked at once, since the status may arrive
        // after setup.
        waitFor(() -> text(member, R.id.tv_vip_name).equals(member.getString(R.string.bgas_user_vip)));
        assertEquals(member.getString(R.string.bgas_mem_opened), text(member, R.id.tv_vip_detail));
    }

    @Test
    public void gradeOpensTheStoreMarketResolverNamesOrSaysThereIsNone() {
        MainAct main = mine();
        main.findViewById(R.id.ll_grade).performClick();
        // With no resolver installed, the tap only toasts and starts nothing.
        assertEquals(main.getString(R.string.no_market), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.xiaomi.market";
        store.activityInfo.name = "Store";
        // A store is resolved for a market details URI, and the brand is set to match it. The app
        // is then expected to target that store's package with a details URI for its own package.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent().setData(Uri.parse("market://details?id=android.browser")), store);
        ShadowBuild.setBrand("Xiaomi");
        main.findViewById(R.id.ll_grade).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Uri.parse("market://details?id=" + main.getPackageName()), open.getData());
        assertEquals("com.xiaomi.market", open.getPackage());
    }

    @Test
    public void soundSwitchMutesAndRestoresTheCompassTick() {
        MainAct main = mine();
        View sound = main.findViewById(R.id.iv_sound);
        // Selected means sound on, which is the starting state.
        assertTrue(sound.isSelected());
        sound.performClick();
        assertTrue(!AppConfig.isSoundOn() && !sound.isSelected());
        tab(main, R.id.v_mid);
        heading(90);
        // Muted, a heading change on the compass tab creates no player.
        assertNull(SoundPlayer.player);

        tab(main, R.id.ll_mine);
        sound.performClick();
        assertTrue(AppConfig.isSoundOn());
        tab(main, R.id.v_mid);
        heading(200);
        // Once sound is back on, turning to 200 plays the _02 raw resource.
        assertEquals(R.raw._02, shadowOf(SoundPlayer.player).getSourceResId());
    }

    @Test
    public void settingsRowsOpenThePolicyPagesServedByTheServerAndAboutShowsTheVersion() throws Exception {
        mine().findViewById(R.id.ll_set).performClick();
        SetAct set = follow(SetAct.class);
        // The rows, page names and titles are parallel arrays indexed together: row i must open
        // page i and serve title i.
        int[] rows = {R.id.ll_private, R.id.ll_user_pro, R.id.llThirdSDK, R.id.llUserInfo};
        String[] pages = {"privacy", "userAgreement", "thirdSDK", "userInfo"};
        String[] titles = {"Privacy Policy", "User Agreement", "Third-party SDK List", "Personal Information List"};
        for (int i = 0; i < rows.length; i++) {
            set.findViewById(rows[i]).performClick();
            WebLoadActivity web = follow(WebLoadActivity.class);
            String url = shadowOf((WebView) web.findViewById(R.id.web_main)).getLastLoadedUrl();
            assertTrue(url, url.startsWith(server.url() + "/app/" + pages[i] + "?"));
            // The URL is really fetched from the test server; it must answer 200 and contain the
            // expected title.
            HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
            assertEquals(200, page.getResponseCode());
            try (InputStream body = page.getInputStream()) {
                assertTrue(new String(body.readAllBytes(), StandardCharsets.UTF_8).contains(titles[i]));
            }
        }
        set.findViewById(R.id.ll_about).performClick();
        AboutAct about = follow(AboutAct.class);
        // About shows the installed package's versionName unchanged.
        assertEquals(about.getPackageManager().getPackageInfo(about.getPackageName(), 0).versionName, text(about, R.id.tv_version));
    }

    @Test
    public void contactCopiesTheEmailWithAToast() {
        mine().findViewById(R.id.ll_connect).performClick();
        ConnectAct connect = follow(ConnectAct.class);
        connect.findViewById(R.id.tv_email).performClick();
        ClipboardManager clipboard = (ClipboardManager) connect.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the email string, followed by the success toast.
        assertEquals(connect.getString(R.string.email), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(connect.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
    }

    /** Where the view draws its ball, relative to the view's centre. */
    private static Rect ball(View level) {
        // Drawing into a bitmap the view's size makes it lay out its ball; createBitmap throws if
        // the view has no size yet.
        level.draw(new Canvas(Bitmap.createBitmap(level.getWidth(), level.getHeight(), Bitmap.Config.ARGB_8888)));
        // The private "ball" drawable is read by reflection, and its bounds are copied so the
        // offset below leaves the drawable untouched.
        Rect at = new Rect(((Drawable) ReflectionHelpers.getField(level, "ball")).getBounds());
        // Halving with integer division moves the origin to the view's centre, so a centred ball
        // gives centre (0, 0).
        at.offset(-level.getWidth() / 2, -level.getHeight() / 2);
        return at;
    }

    @Test
    public void levelFollowsTheAccelerometerHoldsWhenLockedAndKeepsTheLastAngles() {
        mine().findViewById(R.id.ll_level).performClick();
        LevelAct level = follow(LevelAct.class);
        Rect flat = ball(level.findViewById(R.id.level_circle));
        sense(Sensor.TYPE_ACCELEROMETER, 2f, -3f, 9f);
        // The reading (2, -3, 9) shows X 9.00° and Y -13.50°, formatted with two decimals.
        assertEquals("X轴：9.00°", text(level, R.id.tv_level_x));
        assertEquals("Y轴：-13.50°", text(level, R.id.tv_level_y));
        Rect tilted = ball(level.findViewById(R.id.level_circle));
        // That tilt moves the circle's ball left and up from where it sat flat.
        assertTrue(tilted.centerX() < flat.centerX() && tilted.centerY() < flat.centerY());
        // Each bar bubble is checked only along its own axis: horizontal in X, vertical in Y.
        assertNotEquals(0, ball(level.findViewById(R.id.level_view_h)).centerX());
        assertNotEquals(0, ball(level.findViewById(R.id.level_view_v)).centerY());

        level.findViewById(R.id.iv_lock).performClick();
        sense(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9f);
        assertEquals("X轴：9.00°", text(level, R.id.tv_level_x));
        // While locked, a level reading changes neither the label nor the ball, whose rectangle
        // matches the tilted one exactly.
        assertEquals(tilted, ball(level.findViewById(R.id.level_circle)));
        level.findViewById(R.id.ib_back).performClick();
        assertTrue(level.isFinishing());

        mine().findViewById(R.id.ll_level).performClick();
        LevelAct again = follow(LevelAct.class);
        // This reading differs from the first, yet the reopened screen is expected to show the
        // same two labels as before.
        sense(Sensor.TYPE_ACCELEROMETER, 1.5111111f, -2.2388889f, 9f);
        assertEquals("X轴：9.00°", text(again, R.id.tv_level_x));
        assertEquals("Y轴：-13.50°", text(again, R.id.tv_level_y));
    }
}
