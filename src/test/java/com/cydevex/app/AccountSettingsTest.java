/*
 * Robolectric tests walk the account pages as a user taps through them: settings, user center,
 * unregistering, changing or binding a phone, and one-key and third-party sign-in. Each test then
 * checks the screens and the server's records through server.hasUser and server.lastCode. Every
 * test gets its own phone number and a matching device id before agreedStart runs. The static
 * helpers reach pages the way a user does, from Mine's card through the user center to settings.
 * settings() and opened() consume the next started intent, so each must follow the tap that
 * launched it.
 */
package com.cydevex.app;

import static com.cydevex.app.SignInTest.agree;
import static com.cydevex.app.SignInTest.awaitFinish;
import static com.cydevex.app.SignInTest.openLogin;
import static com.cydevex.app.SignInTest.passwordSignIn;
import static com.cydevex.app.SignInTest.sendCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.cydevex.app.act.MainAct;
import com.cydevex.app.wxapi.WXEntryActivity;
import com.ralbenex.accountservices.AccountConfig;
import com.ralbenex.accountservices.logic.quick.QuickLoginAct;
import com.ralbenex.accountservices.ui.LoginTemplateActivity;
import com.ralbenex.accountservices.ui.SettingActivity;
import com.ralbenex.accountservices.ui.usercenter.BindPhoneActivity;
import com.ralbenex.accountservices.ui.usercenter.UserCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

/** Issues 8 and 14: settings, user center, phone binding, one-key and third-party sign-in, against the stand-in server;
 *  the user center and settings are reached through Mine's card. */
public class AccountSettingsTest extends AppTest {
    /**
     * JUnit makes a new instance for each test, so every test uses its own number.
     */
    String phone = newPhone();

    @Before
    public void consent() {
        // The device id is tied to this test's number and is set before agreedStart, so the app
        // starts with it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device" + phone);
        agreedStart();
    }

    /** A signed-in user's tap on Mine's card. */
    static UserCenterActivity openUserCenter(MainAct mine) {
        click(mine, R.id.cl);
        return follow(UserCenterActivity.class);
    }

    /** Mine's card → user center → its settings entry, as a signed-in user goes. */
    static ActivityController<SettingActivity> settings() {
        click(openUserCenter(MineTabTest.mine()), R.id.setting_entry);
        // getNextStartedActivity removes the intent from the queue; it is checked, then used to
        // build the page.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        // Returning the controller lets a test drive the lifecycle, as the first test does to
        // destroy the page.
        return Robolectric.buildActivity(SettingActivity.class, next).setup();
    }

    static SettingActivity openSettings() {
        return settings().get();
    }

    /** The word on Mine's card button: 登录 when signed out. */
    static String mineOffer() {
        return text(MineTabTest.mine(), R.id.tv_open);
    }

    static String opened(Activity a) {
        // Consumes the next started intent, checks it is ACTION_VIEW and returns the address it
        // opens.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getDataString();
    }

    /** Taps a third-party icon on the login page and confirms the agreement and the leave-the-app prompt. */
    static void thirdSignIn(LoginTemplateActivity login, int index) {
        // index counts the icons in the list view in their shown order.
        click(((ViewGroup) login.findViewById(R.id.bgas_list_view)).getChildAt(index));
        // The agreement is confirmed only if a fragment tagged agreement is present.
        if (login.getSupportFragmentManager().findFragmentByTag("agreement") != null) agree(login);
        // The latest dialog is the prompt raised by the tap, and its confirm view carries the
        // sign-in on.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bgas_tv_confirm));
    }

    @Test
    public void settingsShowTheBindsOpenThePoliciesAndSignOut() {
        signIn(phone, false);
        ActivityController<SettingActivity> closed = settings();
        // Leaving through the close icon and destroying the page must not end the session.
        closed.get().findViewById(R.id.bgas_iv_off).performClick();
        closed.pause().stop().destroy();
        assertNotNull("closing the page keeps the user signed in", UserSession.getToken());

        SettingActivity set = openSettings();
        // The phone row fills in after a server reply, so the test waits for it before checking
        // the other rows.
        waitFor(() -> phone.equals(text(set, R.id.bgas_tv_phone)));
        assertEquals(set.getString(R.string.bgas_unbind), text(set, R.id.bgas_tv_bind_qq));
        assertFalse("no Huawei or Xiaomi sign-in is on", set.findViewById(R.id.bgas_ll_bind_hw).isShown());
        assertFalse(set.findViewById(R.id.bgas_ll_bind_xm).isShown());

        click(set, R.id.bgas_ll_user_agreement);
        // Only the prefix under the server's url is checked for each policy link.
        assertTrue(opened(set).startsWith(server.url() + "/app/userAgreement"));
        click(set, R.id.bgas_ll_privacy_policy);
        assertTrue(opened(set).startsWith(server.url() + "/app/privacy"));

        // Signing out finishes the page and clears the token but keeps the account on the server,
        // and Mine's card goes back to the login label.
        click(set, R.id.bgas_tv_sign_out);
        waitFor(set::isFinishing);
        assertNull(UserSession.getToken());
        assertTrue(server.hasUser(phone));
        assertEquals(set.getString(R.string.bgas_login), mineOffer());
    }

    @Test
    public void unregisterAsksFirstThenDeregistersAndSignsOut() {
        signIn(phone, false);
        SettingActivity set = openSettings();
        click(set, R.id.bgas_ll_unregister);
        // The warning is a DialogFragment found by its tag; cancelling it leaves the account in
        // place.
        DialogFragment warning = (DialogFragment) set.getSupportFragmentManager().findFragmentByTag("UnregisterWarningDialog");
        click(warning.requireDialog().findViewById(R.id.bgas_tv_cancel));
        assertTrue(server.hasUser(phone));

        // A second tap raises a new warning, so it is looked up again before confirming.
        click(set, R.id.bgas_ll_unregister);
        warning = (DialogFragment) set.getSupportFragmentManager().findFragmentByTag("UnregisterWarningDialog");
        click(warning.requireDialog().findViewById(R.id.bgas_tv_confirm));
        waitFor(set::isFinishing);
        assertFalse(server.hasUser(phone));
        assertNull(UserSession.getToken());
        assertEquals(set.getString(R.string.bgas_login), mineOffer());
        // A password sign-in for the removed number must fail with the server's message and keep
        // the login page open.
        LoginTemplateActivity login = openLogin();
        click(login, R.id.bgas_tv_login_password);
        passwordSignIn(login, phone, "secret12");
        agree(login);
        waitFor(() -> "account not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void changingThePhoneTakesACodeSentToTheNewNumber() {
        signIn(phone, false);
        String fresh = newPhone();
        SettingActivity set = openSettings();
        waitFor(() -> phone.equals(text(set, R.id.bgas_tv_phone)));
        click(set, R.id.bgas_ll_update_phone);
        // A four-digit number is refused with the app's own require-correct-number toast.
        type(set, R.id.bgas_et_phone, "1380");
        click(set, R.id.bgas_tv_get_code);
        assertEquals(set.getString(R.string.bgas_require_correct_phone_number), ShadowToast.getTextOfLatestToast());
        // The user's current number is already an account, so the server refuses it and records no
        // type-4 code for it.
        type(set, R.id.bgas_et_phone, phone);
        click(set, R.id.bgas_tv_get_code);
        waitFor(() -> "account already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.lastCode(phone, 4));
        type(set, R.id.bgas_et_phone, fresh);
        // sendCode asks for a type-4 code for the fresh number, and the code the server recorded
        // is typed in.
        sendCode(set, R.id.bgas_tv_get_code, fresh, 4);
        type(set, R.id.bgas_et_code, server.lastCode(fresh, 4));
        click(set, R.id.bgas_tv_bind);
        awaitFinish(set);
        // Binding moves the account: the fresh number exists, the old one no longer does, and the
        // session shows the fresh number.
        assertTrue(server.hasUser(fresh));
        assertFalse(server.hasUser(phone));
        assertEquals(fresh, UserSession.getCurrentUser().getMobile());
    }

    @Test
    public void aThirdPartyUserBindsAPhoneFromSettingsAndWhenTheServerAsksWith2201() {
        // Adding login type 2 puts a third-party icon at position 0 of the login list.
        AccountConfig.getInstance().getLoginTypes().add(2);
        LoginTemplateActivity login = openLogin();
        thirdSignIn(login, 0);
        awaitFinish(login);
        SettingActivity set = openSettings();
        // After this third-party sign-in, the bind-phone row appears once settings have loaded.
        waitFor(() -> set.findViewById(R.id.bgas_ll_bind_phone).isShown());
        click(set, R.id.bgas_ll_bind_phone);
        BindPhoneActivity bind = follow(BindPhoneActivity.class);
        type(bind, R.id.bgas_et_phone, phone);
        sendCode(bind, R.id.bgas_tv_get_code, phone, 2);
        type(bind, R.id.bgas_et_code, server.lastCode(phone, 2));
        click(bind, R.id.bgas_tv_bind);
        waitFor(bind::isFinishing);
        // The bind page finishes with result code 890, and the session now carries the bound
        // phone.
        assertEquals(890, shadowOf(bind).getResultCode());
        assertEquals(phone, UserSession.getCurrentUser().getMobile());

        click(set, R.id.bgas_tv_sign_out);
        // With this server flag and a new device id, the next third-party sign-in leads the login
        // page to a bind form that takes a type-6 code before finishing.
        server.bindPhoneOnThirdLogin = true;
        String other = newPhone();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "other" + other);
        LoginTemplateActivity second = openLogin();
        thirdSignIn(second, 0);
        waitFor(() -> second.findViewById(R.id.bgas_tv_bind) != null);
        type(second, R.id.bgas_et_phone, other);
        sendCode(second, R.id.bgas_tv_get_code, other, 6);
        type(second, R.id.bgas_et_code, server.lastCode(other, 6));
        click(second, R.id.bgas_tv_bind);
        awaitFinish(second);
        assertEquals(other, UserSession.getCurrentUser().getMobile());
    }

    @Test
    public void mineAndUserCenterShowTheUserAndMembership() {
        // Signed in with the second argument true, the test expects the membership label both on
        // Mine and in the user center.
        signIn(phone, true);
        MainAct main = MineTabTest.mine();
        waitFor(() -> main.getString(R.string.bgas_user_vip).equals(text(main, R.id.tv_vip_name)));
        String name = UserSession.getCurrentUser().getUserName();
        assertEquals(name, text(main, R.id.tv_name));

        UserCenterActivity center = openUserCenter(main);
        waitFor(() -> name.equals(text(center, R.id.bgas_tv_user_name)));
        assertEquals(center.getString(R.string.bgas_user_vip), text(center, R.id.bgas_tv_user_mem_level));
        // The tip text must include the user's number from the session.
        assertTrue(text(center, R.id.bgas_tv_user_tip).contains(UserSession.getCurrentUser().getUserNo()));
        // Tapping the login area as a signed-in user starts nothing.
        click(center, R.id.bgas_cl_login);
        assertNull("the user center does not open itself again", nextStarted());
        center.findViewById(R.id.setting_entry).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted());
    }

    @Test
    public void oneKeySignInTakesTheCarrierTokenForTheSimNumber() {
        AccountConfig.getInstance().setOneKeyLoginEnabled(true);
        // setup() brings the quick-login page to resume, and it opens a privacy dialog first.
        QuickLoginAct quick = Robolectric.buildActivity(QuickLoginAct.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        click(privacy.findViewById(R.id.btn_agree_privacy_policy));
        // After agreeing, the page starts the login page later, so the test waits; peek leaves the
        // intent queued for the next line.
        waitFor(() -> shadowOf(quick).peekNextStartedActivity() != null);
        Intent page = shadowOf(quick).getNextStartedActivity();
        // Built while the device reports no phone number, the login page shows the no-SIM toast
        // and stays open.
        LoginTemplateActivity noSim = Robolectric.buildActivity(LoginTemplateActivity.class, page).setup().get();
        waitFor(() -> "no SIM card".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(noSim.isFinishing());

        Context app = RuntimeEnvironment.getApplication();
        // With phone-state permissions and a line number set, a second page from the same intent
        // signs in with that number and the server creates the account.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_PHONE_NUMBERS);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        LoginTemplateActivity login = Robolectric.buildActivity(LoginTemplateActivity.class, page).setup().get();
        awaitFinish(login);
        assertTrue(server.hasUser(phone));
        assertEquals(phone, UserSession.getCurrentUser().getMobile());
        // The login page's result is fed back to the quick-login page, which then finishes with
        // its SUCCESS_CODE.
        shadowOf(quick).receiveResult(page, shadowOf(login).getResultCode(), null);
        waitFor(quick::isFinishing);
        assertEquals(QuickLoginAct.SUCCESS_CODE, shadowOf(quick).getResultCode());
    }

    @Test
    public void thirdPartySignInAndSettingsBindRowsGoThroughTheVendorSdks() {
        // Types 0 and 3 give the login page exactly two icons, and position 1 is tapped.
        AccountConfig.getInstance().getLoginTypes().add(0);
        AccountConfig.getInstance().getLoginTypes().add(3);
        LoginTemplateActivity login = openLogin();
        assertEquals(2, ((ViewGroup) login.findViewById(R.id.bgas_list_view)).getChildCount());
        thirdSignIn(login, 1);
        // The tap starts an activity later; following WXEntryActivity completes the sign-in and
        // lets the login page finish.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        follow(WXEntryActivity.class);
        awaitFinish(login);

        SettingActivity set = openSettings();
        // Once loaded, the wx row offers the bind label and the hw row the unbind label; tapping
        // the hw row flips it to the bind label.
        waitFor(() -> set.getString(R.string.bgas_bind).equals(text(set, R.id.bgas_tv_bind_wx)));
        assertTrue(set.findViewById(R.id.bgas_ll_bind_hw).isShown());
        assertEquals(set.getString(R.string.bgas_unbind), text(set, R.id.bgas_tv_bind_hw));
        click(set, R.id.bgas_ll_bind_hw);
        waitFor(() -> set.getString(R.string.bgas_bind).equals(text(set, R.id.bgas_tv_bind_hw)));

        // A newly opened settings page shows the same hw state, so the change lasts beyond one
        // page.
        SettingActivity again = openSettings();
        waitFor(() -> again.getString(R.string.bgas_bind).equals(text(again, R.id.bgas_tv_bind_hw)));
    }
}
