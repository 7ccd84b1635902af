/*
 * Drives the membership flow end to end against the test server: a locked compass skin leads to
 * the member page, which lists the server's products, builds orders and opens its agreement pages.
 * The tests also cover remote-config behaviour (auto-opening the page, the rating guide),
 * membership changes made on the server, analytics events, and the account SDK's launcher entry
 * points. Most tests call start() first, so the remote config has arrived before any screen reads
 * it. They then share the app's global state: the signed-in session, the stored compass face and
 * the event log.
 */
package com.cydevex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.RecyclerView;

import com.cydevex.app.act.AdvancedAct;
import com.cydevex.app.act.MainAct;
import com.cydevex.app.act.VipSubscriptionPageActivity;
import com.cydevex.app.act.WebLoadActivity;
import com.cydevex.app.app.App;
import com.cydevex.app.utils.AppConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralbenex.accountservices.AccountConfig;
import com.ralbenex.accountservices.logic.Mem;
import com.ralbenex.accountservices.logic.MemLaunchContract;
import com.ralbenex.accountservices.logic.MemLaunchResultLauncher;
import com.ralbenex.accountservices.logic.MemRegisterResultLauncher;
import com.ralbenex.accountservices.logic.purchase.DismissHandler;
import com.ralbenex.accountservices.logic.purchase.ShowLoginDialog;
import com.ralbenex.accountservices.logic.viewCtl.mem.BaseProductAdapter;
import com.ralbenex.accountservices.logic.web.agreement.SubAgreementAct;
import com.ralbenex.accountservices.logic.web.servicesdesc.MbServiceDescAct;
import com.ralbenex.accountservices.moudle.v2.ProductDataV2;
import com.ralbenex.accountservices.remote.RemoteConfigManager;
import com.ralbenex.accountservices.ui.LoginTemplateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletableDeferred;
import session.UserSession;
import tracking.EventTracker;

/** Issues 9 and 15: the membership page from the app's callers, its products and purchase, remote config and analytics. */
@Config(qualifiers = "zh-rCN")
public class MembershipTest extends AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** An agreed start of the app, once its remote config has arrived. */
    private static void start() {
        // The config wait matters because the auto-open choice, the products and the rating answer
        // all come from remote config.
        agreedStart();
        waitFor(() -> RemoteConfigManager.INSTANCE.getRepository().getRemoteBean() != null);
    }

    private Dialog previewSkin(MainAct main, int position) {
        // The fragment tagged "f1" holds the skin list; its rv_main container wraps the actual
        // RecyclerView as its first child.
        View page = main.getSupportFragmentManager().findFragmentByTag("f1").requireView();
        RecyclerView list = (RecyclerView) ((ViewGroup) page.findViewById(R.id.rv_main)).getChildAt(0);
        // The item's view holder must be laid out. Position 2 is the skin the tests later expect
        // to set comp_back2.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** A non-member taps a locked compass skin and confirms: the app opens its member page, which loads the products. */
    private ActivityController<VipSubscriptionPageActivity> openVipPage() {
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        idle();
        // Clearing earlier starts makes the next started activity the one this click launches.
        shadowOf(app).clearNextStartedActivities();
        previewSkin(main, 2).findViewById(R.id.tv_be_vip).performClick();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VipSubscriptionPageActivity.class.getName(), next.getComponent().getClassName());
        // The page is built from the exact intent the app sent, so any extras it carries reach the
        // activity.
        ActivityController<VipSubscriptionPageActivity> page = Robolectric.buildActivity(VipSubscriptionPageActivity.class, next).setup();
        // The check waits until the adapter holds products and the first one is not empty, so
        // callers can read rows and labels straight away.
        waitFor(() -> !adapter(page.get()).getData().isEmpty() && !adapter(page.get()).getData().get(0).isEmpty());
        idle();
        return page;
    }

    private static BaseProductAdapter adapter(VipSubscriptionPageActivity vip) {
        return (BaseProductAdapter) ((RecyclerView) vip.findViewById(R.id.recycler)).getAdapter();
    }

    @Test
    public void mainOpensTheMemberPageByItselfOnlyAfterTheFirstLaunchWhenTheConfigSaysTwo() {
        // With this value the page is expected to stay closed on the first launch and open by
        // itself on the next one.
        server.memAutoOpen = 2;
        start();
        Robolectric.buildActivity(MainAct.class).setup();
        idle();
        assertNull(nextStarted());

        ((App) app).onCreate();
        waitFor(() -> RemoteConfigManager.INSTANCE.getRepository().getRemoteBean() != null);
        Robolectric.buildActivity(MainAct.class).setup();
        idle();
        follow(VipSubscriptionPageActivity.class);
        assertEquals("AutoEnter", Mem.Companion.getInstance().getSourcePage());
    }

    @Test
    public void theMemberPageShowsTheServersProductsAndATapSelectsOne() {
        start();
        VipSubscriptionPageActivity vip = openVipPage().get();
        BaseProductAdapter products = adapter(vip);
        List<String> ids = new ArrayList<>();
        for (ProductDataV2 p : products.getData()) ids.add(p.getPid());
        // Products keep the server's order: month, year, forever.
        assertEquals(List.of("vip_month", "vip_year", "vip_forever"), ids);
        RecyclerView list = vip.findViewById(R.id.recycler);
        // Row 1 reads: name, price, crossed-out price, then the auto-renew label, each ending in a
        // newline.
        assertEquals("年度会员\n¥68\n¥216\n自动续费\n", texts(list.findViewHolderForAdapterPosition(1).itemView));
        // The first product is selected by default, and the pay button shows the subscribe wording
        // with its price.
        assertTrue(products.isPositionSelected(0));
        assertEquals("立即订阅 ¥12", text(vip, R.id.pay));

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        assertTrue(products.isPositionSelected(2));
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.bgas_item_cv).isSelected());
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bgas_item_cv).isSelected());
        // Picking the one-off product switches the button to the buy wording with ¥128 and hides
        // the agreement row.
        assertEquals("立即购买 ¥128", text(vip, R.id.pay));
        assertEquals(View.GONE, vip.findViewById(R.id.llAgree).getVisibility());
    }

    @Test
    public void payingCreatesAnOrderOfTheAccountTheUnpaidAnswerLeavesANonMemberAndTheServicePagesOpen() {
        start();
        signIn(newPhone(), false);
        VipSubscriptionPageActivity vip = openVipPage().get();
        ((RecyclerView) vip.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        JsonObject before = server.lastOrder();
        // Paying before ticking the agreement only shows the reminder toast; the last order on the
        // server stays the same.
        click(vip.findViewById(R.id.pay));
        assertEquals(vip.getString(R.string.bgas_mem_please_read_confirm_protocol), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.lastOrder());

        vip.findViewById(R.id.llAgree).performClick();
        click(vip.findViewById(R.id.pay));
        // The payment chooser opens asynchronously, so the test waits until it is actually
        // showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog choose = ShadowDialog.getLatestDialog();
        assertEquals("¥68", text(choose.getWindow().getDecorView(), R.id.bgas_dialog_tip));
        choose.findViewById(R.id.bgas_ll_wx).performClick();
        choose.findViewById(R.id.bgas_dialog_btn_pay).performClick();
        // The count must exceed one because the reminder toast was already shown; the second toast
        // is the purchase result.
        waitFor(() -> !server.lastOrder().equals(before) && ShadowToast.shownToastCount() > 1);
        JsonObject order = server.lastOrder();
        assertEquals("vip_year", order.get("productId").getAsString());
        // "2" is the payType sent when the bgas_ll_wx row is chosen.
        assertEquals("2", order.get("payType").getAsString());
        assertEquals(UserSession.getCurrentUser().getUserNo(), order.get("userNo").getAsString());
        assertEquals(vip.getString(R.string.toast_purchase_state_purchase_fail_msg), ShadowToast.getTextOfLatestToast());
        // The failed answer leaves the session a non-member and keeps the page open.
        assertFalse(UserSession.isMember());
        assertFalse(vip.isFinishing());

        click(vip.findViewById(R.id.tvServer));
        SubAgreementAct agreement = follow(SubAgreementAct.class);
        // The two agreement pages load bundled assets, while the privacy link points at the test
        // server.
        assertEquals("file:///android_asset/html/SubServiceAgreement.html",
                shadowOf((WebView) agreement.findViewById(R.id.web_main)).getLastLoadedUrl());
        click(vip.findViewById(R.id.tvAgreeHint));
        MbServiceDescAct desc = follow(MbServiceDescAct.class);
        assertEquals("file:///android_asset/html/MbServiceDescription.html",
                shadowOf((WebView) desc.findViewById(R.id.web_main)).getLastLoadedUrl());
        click(vip.findViewById(R.id.tvPrivacyPolicy));
        WebLoadActivity privacy = follow(WebLoadActivity.class);
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.web_main)).getLastLoadedUrl().startsWith(server.url() + "/app/privacy?"));
    }

    @Test
    public void aMembershipEndedOnTheServerNoLongerPassesAfterARestartAndTheOpenCompassFallsBack() {
        start();
        String phone = signIn(newPhone(), true);
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        idle();
        previewSkin(main, 2).findViewById(R.id.tv_be_vip).performClick();
        // As a member, confirming the preview applies skin 2 at once.
        assertEquals(R.drawable.comp_back2, AppConfig.getCompassResId());

        server.setMember(phone, false);
        ((App) app).onCreate();
        waitFor(() -> AppConfig.getCompassResId() == R.drawable.comp_back);
        assertFalse(UserSession.isMember());
        // The old MainAct is reused; its preview now offers the unlock label instead of applying
        // the skin.
        assertEquals("成为会员解锁", text(previewSkin(main, 2).getWindow().getDecorView(), R.id.tv_be_vip));
    }

    @Test
    public void theRatingGuideConfigAnswersTheSdk() {
        start();
        // A one-element array lets the Kotlin callback write the answer from inside the lambda.
        String[] answer = new String[1];
        AccountConfig.getInstance().getRemoteConfig().initGoodReputation("compass", s -> {
            answer[0] = s;
            return Unit.INSTANCE;
        });
        waitFor(() -> answer[0] != null);
        JsonObject reply = JsonParser.parseString(answer[0]).getAsJsonObject();
        // The JSON reply carries code 0 and echoes "compass" as data.appName.
        assertEquals(0, reply.get("code").getAsInt());
        assertEquals("compass", reply.getAsJsonObject("data").get("appName").getAsString());
    }

    @Test
    public void aMemberSetOnTheServerSeesTheMemberBranchOfEveryCheck() {
        start();
        signIn(newPhone(), true);
        assertTrue(UserSession.isMember());
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        idle();
        Dialog preview = previewSkin(main, 2);
        // A member's preview shows the "设置" label, and tapping it applies the skin without the
        // member page.
        assertEquals("设置", text(preview.getWindow().getDecorView(), R.id.tv_be_vip));
        preview.findViewById(R.id.tv_be_vip).performClick();
        assertEquals(R.drawable.comp_back2, AppConfig.getCompassResId());
        EventTracker.Event detail = EventTracker.getEvents().get(EventTracker.getEvents().size() - 1);
        assertEquals("Detail", detail.getKey());
        // The value is passed as the failure message so a mismatch shows the whole tracked string.
        assertTrue(detail.getValue(), detail.getValue().startsWith("google&SMM&"));

        shadowOf(app).clearNextStartedActivities();
        // The second start uses a value of 1, but a member must still not get the page opened for
        // them.
        server.memAutoOpen = 1;
        start();
        Robolectric.buildActivity(MainAct.class).setup();
        idle();
        assertNull(nextStarted());
        assertEquals(R.drawable.comp_back2, AppConfig.getCompassResId());
        main.findViewById(R.id.ll_home).performClick();
        idle();
        View home = main.getSupportFragmentManager().findFragmentByTag("f0").requireView();
        // Members see no banner on the home tab, and the styles screen hides its open-membership
        // entry.
        assertEquals(0, ((ViewGroup) home.findViewById(R.id.fl_banner)).getChildCount());
        AdvancedAct styles = Robolectric.buildActivity(AdvancedAct.class).setup().get();
        assertEquals(View.GONE, styles.findViewById(R.id.tv_open_vip).getVisibility());
    }

    @Test
    public void thePageAndTheClickTrackersReportTheirEvents() {
        start();
        // Clearing first limits the log to this test's own events.
        EventTracker.clear();
        ActivityController<VipSubscriptionPageActivity> page = openVipPage();
        VipSubscriptionPageActivity vip = page.get();
        ((RecyclerView) vip.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        JsonObject before = server.lastOrder();
        click(vip.findViewById(R.id.pay));
        // With the forever product chosen the agreement row is hidden, so the pay dialog opens
        // without ticking it.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.bgas_dialog_btn_pay).performClick();
        waitFor(() -> server.lastOrder() != null && !server.lastOrder().equals(before));
        click(vip.getBinding().ivBack);
        assertTrue(vip.isFinishing());
        // Driving the page through pause, stop and destroy lets the exit path record its events
        // before the log is read.
        page.pause().stop().destroy();
        List<String> events = new ArrayList<>();
        for (EventTracker.Event e : EventTracker.getEvents()) events.add(e.getEventId() + "/" + e.getKey() + "=" + e.getValue());
        // Joining the events with newlines gives a readable failure message and one string for the
        // regex below.
        String all = String.join("\n", events);
        assertTrue(all, events.contains("new_click/Material_Click=设置"));
        // (?s) lets .* span lines, so the Detail entry may sit anywhere in the log but must end
        // the line with the material number 2.
        assertTrue(all, all.matches("(?s).*new_click/Detail=google&NMM&[^\n]*&素材点击&素材：2\n.*"));
        assertTrue(all, events.contains("Subscribe/Source=null"));
        assertTrue(all, events.contains("Subscribe/Product_Click=默认-月度会员"));
        assertTrue(all, events.contains("Subscribe/Product_Click=永久会员"));
        assertTrue(all, events.contains("Subscribe/Product=永久会员"));
        assertTrue(all, events.contains("Subscribe/Detail=NMM&null&永久会员&order"));
        assertTrue(all, events.contains("Subscribe/Pay_State=订阅退出&BtnBack"));
    }

    @Test
    public void theSdksOtherEntryPointsWorkFromAHostActivity() {
        server.loginBeforeMemPage = true;
        start();
        // The activity is only created here because AndroidX requires result launchers to be
        // registered before the lifecycle reaches STARTED.
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).create();
        MainAct host = controller.get();
        List<Integer> results = new ArrayList<>();
        ActivityResultLauncher<Intent> pageLauncher = host.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), r -> results.add(r.getResultCode()));
        MemLaunchContract contract = new MemLaunchContract();
        contract.mem = Mem.Companion.getInstance();
        MemRegisterResultLauncher register = new MemRegisterResultLauncher();
        // The contract gets the shared Mem instance, and its results land in the same list as the
        // page launcher's.
        register.delegate = host.registerForActivityResult(contract, results::add);
        controller.start().resume();
        idle();
        shadowOf(app).clearNextStartedActivities();

        MemLaunchResultLauncher launch = new MemLaunchResultLauncher();
        launch.delegate = pageLauncher;
        launch.activity = host;
        launch.callback = r -> results.add(r.getResultCode());
        // With loginBeforeMemPage set, launching the member intent first opens the login screen.
        launch.launch(Mem.Companion.getInstance().createMemIntent(host));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginTemplateActivity.class.getName(), login.getComponent().getClassName());
        // Answering the login with code 888 makes the launcher go on to start the member page.
        shadowOf(host).receiveResult(login, 888, null);
        assertEquals(VipSubscriptionPageActivity.class.getName(), nextStarted());

        register.caller = host;
        register.callback = results::add;
        register.launch(kotlin.Unit.INSTANCE);
        shadowOf(host).receiveResult(shadowOf(app).getNextStartedActivity(), 0, null);
        // The list holds only the 3 from the register contract, so neither the login answer nor
        // the page launch added a result code.
        assertEquals(List.of(3), results);

        // A null parent leaves the deferred independent of any coroutine job.
        CompletableDeferred<Boolean> loggedIn = CompletableDeferredKt.CompletableDeferred(null);
        new ShowLoginDialog(host, loggedIn).invoke();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_login));
        login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginTemplateActivity.class.getName(), login.getComponent().getClassName());
        shadowOf(host).receiveResult(login, 888, null);
        // After login returns 888, the dismiss handler completes the deferred with TRUE.
        new DismissHandler(loggedIn).invoke();
        assertEquals(Boolean.TRUE, loggedIn.getCompleted());
    }
}
