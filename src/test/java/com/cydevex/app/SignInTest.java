/*
 * Drives the account library's LoginTemplateActivity through Robolectric for five flows: sign-in
 * by SMS code, sign-in by password, registration, password reset, and the login gate in front of
 * the VIP page, all against the test server held in server. Each test seeds users on server and
 * opens the login screen, either from MainAct's mine tab through openLogin or from the intent
 * AdvancedAct starts. It then types, clicks and checks toasts. The helpers expect one order: fill
 * the form, click, confirm the agreement dialog on the first submit made while its box is
 * unticked, then wait for the activity to finish.
 */
package com.cydevex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cydevex.app.act.AdvancedAct;
import com.cydevex.app.act.MainAct;
import com.cydevex.app.act.VipSubscriptionPageActivity;
import com.ralbenex.accountservices.AccountConfig;
import com.ralbenex.accountservices.logic.Mem;
import com.ralbenex.accountservices.ui.LoginTemplateActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import session.UserSession;

/** Issue 7: sign in by code or password, register and reset the password, against the stand-in server. */
public class SignInTest extends AppTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own number from
     * newPhone and seeded users do not carry over between tests.
     */
    String phone = newPhone();

    @Before
    public void consent() {
        // The gate test calls agreedStart a second time after setting server.loginBeforeMemPage,
        // then waits until AccountConfig's remote config reports that flag.
        agreedStart();
    }

    /** Confirms the agreement dialog that a sign-in form shows while its box is unticked. */
    static void agree(FragmentActivity a) {
        // The lookup is repeated after the wait because the lambda's result is not kept; the cast
        // fails if the fragment under the "agreement" tag is not a DialogFragment.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("agreement") != null);
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("agreement");
        click(((DialogFragment) f).requireDialog().findViewById(R.id.bgas_tv_confirm));
    }

    static LoginTemplateActivity openLogin() {
        // Reaches the login screen the way a user does: build MainAct, tap the mine tab, wait for
        // the cl view and tap it, then take the started LoginTemplateActivity through follow. It
        // waits for the phone field so callers can type at once.
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        main.findViewById(R.id.ll_mine).performClick();
        waitFor(() -> main.findViewById(R.id.cl) != null);
        main.findViewById(R.id.cl).performClick();
        LoginTemplateActivity login = follow(LoginTemplateActivity.class);
        waitFor(() -> login.findViewById(R.id.bgas_et_phone) != null);
        return login;
    }

    static void sendCode(Activity a, int button, String phone, int scene) {
        // Proves a code was sent. The label's idle text is remembered and the helper waits until
        // the label shows something else, then asserts the server recorded a code for this phone
        // under the given scene. If the label never changes, the wait fails before the server is
        // checked.
        TextView label = a.findViewById(button);
        String idle = label.getText().toString();
        click(label);
        waitFor(() -> !label.getText().toString().equals(idle));
        assertNotNull(server.lastCode(phone, scene));
    }

    static void passwordSignIn(LoginTemplateActivity a, String phone, String password) {
        // Callers must already have switched the form to password mode. The first submit on a form
        // whose box is unticked also needs agree afterwards.
        type(a, R.id.bgas_et_phone, phone);
        type(a, R.id.bgas_et_password, password);
        click(a, R.id.bgas_tv_login);
    }

    static void awaitFinish(Activity a) {
        // Every successful flow here ends with result code 888. The gate test forwards that same
        // code to AdvancedAct through receiveResult.
        waitFor(a::isFinishing);
        assertEquals(888, shadowOf(a).getResultCode());
    }

    @Test
    public void theLoginGateOpensTheMemberPageOnlyAfterARealSignIn() {
        // Seeds a user and turns on loginBeforeMemPage on the server. The wait below makes sure
        // the account library has taken the flag before AdvancedAct is built.
        server.addUser(phone, "secret12");
        server.loginBeforeMemPage = true;
        agreedStart();
        waitFor(() -> AccountConfig.getInstance().getRemoteConfig().getLoginBeforeMemPage());
        AdvancedAct advanced = Robolectric.buildActivity(AdvancedAct.class).setup().get();

        // With no one signed in, tapping open VIP shows the please-login toast and starts
        // LoginTemplateActivity instead of the VIP page.
        advanced.findViewById(R.id.tv_open_vip).performClick();
        idle();
        assertEquals(advanced.getString(R.string.bgas_please_login), ShadowToast.getTextOfLatestToast());
        Intent gate = shadowOf(advanced).getNextStartedActivity();
        assertEquals(LoginTemplateActivity.class.getName(), gate.getComponent().getClassName());
        // Robolectric only records started intents, so the login screen is built from the captured
        // intent. Its result code after closing is handed back to AdvancedAct by hand.
        LoginTemplateActivity login = Robolectric.buildActivity(LoginTemplateActivity.class, gate).setup().get();
        click(login, R.id.bgas_iv_close);
        shadowOf(advanced).receiveResult(gate, shadowOf(login).getResultCode(), null);
        idle();
        // Closing without signing in must start nothing and leave UserSession without a token.
        assertNull(nextStarted());
        assertNull(UserSession.getToken());

        // Second attempt: switch to password mode, sign in, confirm the agreement and forward the
        // finishing result code. Only then does AdvancedAct start VipSubscriptionPageActivity.
        advanced.findViewById(R.id.tv_open_vip).performClick();
        idle();
        gate = shadowOf(advanced).getNextStartedActivity();
        LoginTemplateActivity second = Robolectric.buildActivity(LoginTemplateActivity.class, gate).setup().get();
        waitFor(() -> second.findViewById(R.id.bgas_tv_login_password) != null);
        click(second, R.id.bgas_tv_login_password);
        passwordSignIn(second, phone, "secret12");
        agree(second);
        awaitFinish(second);
        shadowOf(advanced).receiveResult(gate, shadowOf(second).getResultCode(), null);
        idle();
        assertEquals(VipSubscriptionPageActivity.class.getName(), nextStarted());
        assertEquals("null", Mem.Companion.getInstance().getSourcePage());
    }

    @Test
    public void smsCodeSignsInStoresTheTokenAndSendsItOnLaterCalls() {
        // The user is seeded as a member, so UserSession reporting membership at the end shows a
        // later call carried the stored token.
        server.addUser(phone, "secret12");
        server.setMember(phone, true);
        LoginTemplateActivity login = openLogin();

        // A four-digit number is refused with the correct-number toast before any code is
        // requested.
        type(login, R.id.bgas_et_phone, "1380");
        click(login, R.id.bgas_tv_get_code);
        assertEquals(login.getString(R.string.bgas_require_correct_phone_number), ShadowToast.getTextOfLatestToast());

        type(login, R.id.bgas_et_phone, phone);
        sendCode(login, R.id.bgas_tv_get_code, phone, 1);
        // An empty code field is rejected by a toast before the agreement dialog; that dialog
        // first appears on the click after the wrong code is typed.
        click(login, R.id.bgas_btn_login);
        assertEquals(login.getString(R.string.bgas_input_verification_code), ShadowToast.getTextOfLatestToast());

        // Types a code certain to be wrong: if the server issued "000000" it types "111111",
        // otherwise "000000". The server's wrong-code message then shows and the screen stays
        // open.
        type(login, R.id.bgas_et_code, "000000".equals(server.lastCode(phone, 1)) ? "111111" : "000000");
        click(login, R.id.bgas_btn_login);
        agree(login);
        waitFor(() -> "wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        // The real scene 1 code signs in. The agreement was confirmed on the earlier attempt, so
        // no dialog is expected here.
        type(login, R.id.bgas_et_code, server.lastCode(phone, 1));
        click(login, R.id.bgas_btn_login);
        awaitFinish(login);
        assertNotNull(UserSession.getToken());
        assertTrue("membership came back on a call made with the stored token", UserSession.isMember());
    }

    @Test
    public void passwordSignsInAndServerErrorsReachTheUser() {
        server.addUser(phone, "secret12");
        LoginTemplateActivity login = openLogin();
        click(login, R.id.bgas_tv_login_password);

        // A number with no seeded user gets the server's not-registered message as a toast. The
        // agreement is confirmed on this first submit only.
        passwordSignIn(login, "13900000000", "secret12");
        agree(login);
        waitFor(() -> "account not registered".equals(ShadowToast.getTextOfLatestToast()));
        // An empty password is caught locally and its toast shows at once, so no wait is needed.
        // The wrong-password message comes from the server and needs the wait below.
        passwordSignIn(login, phone, "");
        assertEquals(login.getString(R.string.bgas_input_password), ShadowToast.getTextOfLatestToast());
        passwordSignIn(login, phone, "wrong");
        waitFor(() -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        passwordSignIn(login, phone, "secret12");
        awaitFinish(login);
        // After a successful sign-in, UserSession's current user carries the signed-in phone.
        assertEquals(phone, UserSession.getCurrentUser().getMobile());
    }

    @Test
    public void registerTakesACodeForScene5ThenSignsIn() {
        // Registration uses the register tab's own send-code button, which issues codes under
        // scene 5. Submitting before a password is typed is refused with the enter-password toast.
        LoginTemplateActivity login = openLogin();
        click(login, R.id.bgas_tv_register);
        type(login, R.id.bgas_et_phone, phone);
        sendCode(login, R.id.bgas_tv_get_code_register, phone, 5);
        type(login, R.id.bgas_et_code, server.lastCode(phone, 5));
        click(login, R.id.bgas_btn_register);
        assertEquals(login.getString(R.string.bgas_input_password), ShadowToast.getTextOfLatestToast());

        type(login, R.id.bgas_et_password, "fresh123");
        click(login, R.id.bgas_btn_register);
        agree(login);
        awaitFinish(login);
        // server.hasUser proves the account was created on the server, not just signed in locally.
        assertTrue(server.hasUser(phone));
        assertEquals(phone, UserSession.getCurrentUser().getMobile());
    }

    @Test
    public void forgottenPasswordIsResetByCodeAndOnlyTheNewOneSignsIn() {
        // Reset path: forget-password link, phone, next, a scene 3 code, the new password, then
        // confirm. The login button reappearing marks the return to password sign-in.
        server.addUser(phone, "oldpass1");
        LoginTemplateActivity login = openLogin();
        click(login, R.id.bgas_tv_login_password);
        click(login, R.id.bgas_tv_forget_pd);
        type(login, R.id.bgas_et_phone, phone);
        click(login, R.id.bgas_tv_pd_next);
        sendCode(login, R.id.bgas_tv_get_code, phone, 3);
        type(login, R.id.bgas_et_code, server.lastCode(phone, 3));
        type(login, R.id.bgas_et_new_password, "newpass1");
        click(login, R.id.bgas_tv_pd_confirm);
        waitFor(() -> login.findViewById(R.id.bgas_tv_login) != null);

        // After the reset the old password is rejected by the server; only the new one finishes
        // the screen.
        passwordSignIn(login, phone, "oldpass1");
        agree(login);
        waitFor(() -> "wrong account or password".equals(ShadowToast.getTextOfLatestToast()));
        passwordSignIn(login, phone, "newpass1");
        awaitFinish(login);
    }
}
