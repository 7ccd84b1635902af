/*
 * Walks the start path under a zh-rCN configuration: LaunchAct's consent dialog and its policy
 * links, the delay on later starts, SteerActivity's guide pages, AdvertiseActivity, and MainAct's
 * bottom-bar tabs. Consent is kept in AppConfig and the guide flag in MmkvStore; tests set or read
 * them to steer LaunchAct. After consent, LaunchAct starts SteerActivity while the guide flag is
 * unset and AdvertiseActivity once it is stored. Robolectric only records started activities, so
 * each step checks the next started intent through nextStarted.
 */
package com.cydevex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.app.act.AdvertiseActivity;
import com.cydevex.app.act.LaunchAct;
import com.cydevex.app.act.MainAct;
import com.cydevex.app.act.SteerActivity;
import com.cydevex.app.act.VipSubscriptionPageActivity;
import com.cydevex.app.act.WebLoadActivity;
import com.cydevex.app.app.App;
import com.cydevex.app.utils.AppConfig;
import com.cydevex.app.utils.MmkvStore;
import com.ralbenex.accountservices.AccountConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Issue 2: the start path from the launcher to MainAct's tabs. */
@Config(qualifiers = "zh-rCN")
public class StartPathTest extends AppTest {

    @Test
    public void agreeingStoresConsentStartsServicesAndHandsOverTheVipPage() {
        // Robolectric builds the manifest's Application, so this confirms App is the one declared
        // there.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        LaunchAct launch = Robolectric.buildActivity(LaunchAct.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No services are bound before consent.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().isEmpty());

        // Agreeing stores consent, closes the dialog and LaunchAct, and binds two services. It
        // also registers VipSubscriptionPageActivity as AccountConfig's member page and starts
        // SteerActivity.
        dialog.findViewById(R.id.tv_agree).performClick();

        assertTrue(AppConfig.isUserAgree());
        assertFalse(dialog.isShowing());
        assertTrue(launch.isFinishing());
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().size());
        assertEquals(VipSubscriptionPageActivity.class, AccountConfig.getInstance().getMemberConfig().getMemActivity());
        assertEquals(SteerActivity.class.getName(), nextStarted());
    }

    @Test
    public void consentLinksOpenThePolicyPages() {
        Robolectric.buildActivity(LaunchAct.class).setup();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The consent text carries exactly two clickable spans, each opening WebLoadActivity.
        assertEquals(2, links.length);
        links[0].onClick(content);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebLoadActivity.class.getName(), web.getComponent().getClassName());
        links[1].onClick(content);
        Intent privacy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebLoadActivity.class.getName(), privacy.getComponent().getClassName());
        // Bundle has no value equality, so the two intents' extras are compared through toString
        // to show the links lead to different pages.
        assertFalse(web.getExtras().toString().equals(privacy.getExtras().toString()));
    }

    @Test
    public void disagreeingClosesTheAppAndAsksAgainNextTime() {
        LaunchAct launch = Robolectric.buildActivity(LaunchAct.class).setup().get();
        // Declining finishes LaunchAct without storing consent or starting anything. A new
        // LaunchAct shows the dialog again.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_agree).performClick();
        assertTrue(launch.isFinishing());
        assertFalse(AppConfig.isUserAgree());
        assertNull(nextStarted());

        Robolectric.buildActivity(LaunchAct.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void afterConsentALaterStartWaitsOneSecondWithoutTheDialog() {
        AppConfig.setUserAgree(true);
        // Clears previously recorded dialogs so getLatestDialog sees only this launch; with
        // consent stored, none appears.
        ShadowDialog.reset();
        LaunchAct launch = Robolectric.buildActivity(LaunchAct.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // Nothing starts after 900 ms of looper time, and SteerActivity starts after 200 ms more
        // (1100 ms in all). This bounds LaunchAct's delay between 0.9 s and 1.1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(SteerActivity.class.getName(), nextStarted());
    }

    @Test
    public void theGuidePagesThroughAndItsLastPageOpensMainAndStoresTheFlag() {
        SteerActivity steer = Robolectric.buildActivity(SteerActivity.class).setup().get();
        ViewPager2 pager = steer.findViewById(R.id.steer_recyclerview);
        // With three pages, the first two taps on next only move the pager (0 to 1, then 1 to 2)
        // and start nothing. The tap on the last page stores the guide flag, finishes
        // SteerActivity and starts MainAct.
        int pages = pager.getAdapter().getItemCount();
        assertEquals(3, pages);
        for (int i = 0; i < pages - 1; i++) {
            steer.findViewById(R.id.next).performClick();
            assertEquals(i + 1, pager.getCurrentItem());
            assertNull(nextStarted());
        }
        assertFalse(MmkvStore.isGuideDone());
        steer.findViewById(R.id.next).performClick();
        assertTrue(MmkvStore.isGuideDone());
        assertTrue(steer.isFinishing());
        assertEquals(MainAct.class.getName(), nextStarted());

        // Once the guide flag is stored, a later start goes to AdvertiseActivity after one second
        // instead of SteerActivity.
        AppConfig.setUserAgree(true);
        LaunchAct launch = Robolectric.buildActivity(LaunchAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(AdvertiseActivity.class.getName(), nextStarted());
    }

    @Test
    public void advertiseChecksMembershipThenOpensMain() {
        // AdvertiseActivity finishes during setup and starts MainAct without any user input.
        AdvertiseActivity ad = Robolectric.buildActivity(AdvertiseActivity.class).setup().get();
        assertTrue(ad.isFinishing());
        assertEquals(MainAct.class.getName(), nextStarted());
    }

    @Test
    public void mainShowsTheCompassTabFirstAndTheBottomBarSwitchesTabs() {
        // MainAct has three tabs and opens on index 1, the middle one, with the dot shown. ll_home
        // selects 0; ll_mine selects 2 and makes the dot INVISIBLE; v_mid returns to 1. The
        // selected state of tv_home and tv_user follows these moves.
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        ViewPager2 pager = main.findViewById(R.id.vp_main);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        View dot = main.findViewById(R.id.v_dot);
        assertEquals(View.VISIBLE, dot.getVisibility());

        main.findViewById(R.id.ll_home).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_home).isSelected());

        main.findViewById(R.id.ll_mine).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.tv_user).isSelected());
        assertFalse(main.findViewById(R.id.tv_home).isSelected());
        assertEquals(View.INVISIBLE, dot.getVisibility());

        main.findViewById(R.id.v_mid).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(main.findViewById(R.id.tv_user).isSelected());

        // After the mine tab was visited in the first MainAct, a new one does not show the dot.
        // The check accepts either INVISIBLE or GONE.
        MainAct again = Robolectric.buildActivity(MainAct.class).setup().get();
        assertTrue(again.findViewById(R.id.v_dot).getVisibility() != View.VISIBLE);
    }
}
