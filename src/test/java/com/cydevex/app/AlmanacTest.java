/*
 * Robolectric tests in a Simplified Chinese locale check the Home tab and the almanac pages. They
 * confirm the right day's almanac shows as the user steps days, swipes, returns to today or picks
 * a date, and that the Yi and Ji rows and god rows open their pages. Most expected texts are
 * computed with the lunar calendar library from the same timestamps the app holds, so they pass on
 * any run day; only picker results and asset texts are fixed strings. tap() sends real touch
 * events through the window. hold() and release() delay one server reply to show that a late reply
 * for a day already left is ignored.
 */
package com.cydevex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import api.AlmanacApi;

import com.contrarywind.view.WheelView;
import com.cydevex.app.act.AlmanacAct;
import com.cydevex.app.adapter.ChineseLuckAdapter;
import com.cydevex.app.act.LuckCompassAct;
import com.cydevex.app.act.MainAct;
import com.cydevex.app.act.ModernChineseAlmanacAct;
import com.cydevex.app.fragment.HomeFrg;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.ralbenex.accountservices.remote.RemoteConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import okhttp3.OkHttpClient;

/** Issues 4 and 16: the Home tab's day almanac and the almanac screens, against the stand-in almanac server. */
@Config(qualifiers = "zh-rCN")
public class AlmanacTest extends AppTest {
    /**
     * One day in milliseconds, the step the next and last buttons are expected to move selectTime
     * by.
     */
    private static final long DAY = 86_400_000L;
    /**
     * Matches the tv_y_m_d text, such as 2020年01月25日, in the default time zone.
     */
    private static final SimpleDateFormat LONG = new SimpleDateFormat("yyyy年MM月dd日");

    private static Lunar lunar(long time) {
        return Solar.fromDate(new Date(time)).getLunar();
    }

    private static String lunarText(long time) {
        Lunar l = lunar(time);
        // For 25 January 2020 this gives 二〇二〇年正月初一, the text the first test expects after picking
        // that day.
        return l.getYearInChinese() + "年" + l.getMonthInChinese() + "月" + l.getDayInChinese();
    }

    private static String items(List<String> list) {
        // Only the first twelve entries are compared, joined by spaces; a list of 15 gives 12.
        return String.join(" ", list.subList(0, Math.min(12, list.size())));
    }

    private static void waitText(TextView view, String want) {
        try {
            waitFor(() -> want.equals(view.getText().toString()));
        } catch (AssertionError e) {
            assertEquals(want, view.getText().toString());
        }
    }

    private static HomeFrg home(MainAct main) {
        main.findViewById(R.id.ll_home).performClick();
        // Idling the main looper lets the tab's fragment transaction run before the fragments are
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFrg) return (HomeFrg) f;
        throw new AssertionError("no HomeFrg");
    }

    /** A finger tap on the view's centre, through the window, scrolled into sight first. */
    private static void tap(Activity a, View v) {
        // Immediate scrolling brings the view into sight before its screen position is read.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] p = new int[2];
        v.getLocationOnScreen(p);
        float x = p[0] + v.getWidth() / 2f, y = p[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up at one point 40 ms apart make a short tap, so the view's click handling runs
        // rather than a drag.
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        a.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlmanacAct almanacOn(String day) throws Exception {
        // Noon of the given day in the default time zone, passed to AlmanacAct as the time extra.
        long time = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(day + " 12:00").getTime();
        AlmanacAct act = Robolectric.buildActivity(AlmanacAct.class,
                new Intent(RuntimeEnvironment.getApplication(), AlmanacAct.class).putExtra("time", time)).setup().get();
        // Returns only once the page shows that day's lunar text, so the first query has been
        // answered.
        waitText(act.findViewById(R.id.tv_nl_1), lunarText(time));
        return act;
    }

    @Test
    public void homeShowsTheDaysAlmanacStepsDaysAndQueriesAPickedDate() {
        HomeFrg home = home(Robolectric.buildActivity(MainAct.class).setup().get());
        long today = home.selectTime;
        waitText(home.tv_nl_1, lunarText(today));
        assertEquals(items(lunar(today).getDayYi()), home.tv_yi_detail.getText().toString());

        home.ib_next.performClick();
        // While the query runs, the progress indicator shows and the date text has already moved a
        // day; the lunar text changes only after the reply.
        assertTrue(home.progressHud.isShowing());
        assertEquals(LONG.format(new Date(today + DAY)), home.tv_y_m_d.getText().toString());
        waitFor(() -> !home.progressHud.isShowing());
        assertEquals(lunarText(today + DAY), home.tv_nl_1.getText().toString());
        assertEquals(items(lunar(today + DAY).getDayJi()), home.tv_ji_detail.getText().toString());

        home.tv_select_date.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // After tv_lunar is tapped, the wheel positions below are lunar ones.
        picker.findViewById(R.id.tv_lunar).performClick();
        ((WheelView) picker.findViewById(R.id.year)).setCurrentItem(2020 - 2014);
        ((WheelView) picker.findViewById(R.id.month)).setCurrentItem(0);
        ((WheelView) picker.findViewById(R.id.day)).setCurrentItem(0);
        // Year position 6 is 2020 when the year list starts at 2014; month and day position 0 give
        // the first day of the first lunar month, which is 25 January 2020.
        picker.findViewById(R.id.tv_complete).performClick();
        assertFalse(picker.isShowing());
        assertEquals("2020年01月25日", home.tv_y_m_d.getText().toString());
        waitText(home.tv_nl_1, "二〇二〇年正月初一");
    }

    @Test
    public void aFailedQueryDropsTheProgressAndKeepsTheLastAlmanac() {
        HomeFrg home = home(Robolectric.buildActivity(MainAct.class).setup().get());
        long today = home.selectTime;
        waitText(home.tv_nl_1, lunarText(today));
        String yi = home.tv_yi_detail.getText().toString();
        // After this points at a local port with nothing listening, the test expects the next
        // almanac query to fail.
        RemoteConfig.privacyUrl = "http://127.0.0.1:1";

        home.ib_last.performClick();
        assertTrue(home.progressHud.isShowing());
        waitFor(() -> !home.progressHud.isShowing());
        // The date text still moves a day, but the lunar and Yi texts keep the earlier day's
        // almanac.
        assertEquals(LONG.format(new Date(today - DAY)), home.tv_y_m_d.getText().toString());
        assertEquals(lunarText(today), home.tv_nl_1.getText().toString());
        assertEquals(yi, home.tv_yi_detail.getText().toString());
    }

    @Test
    public void almanacPagesShowTheDayAndTurnByControlsSwipeAndToday() {
        HomeFrg home = home(Robolectric.buildActivity(MainAct.class).setup().get());
        long today = home.selectTime;
        home.ib_next.performClick();
        home.ll_expand.performClick();
        AlmanacAct act = follow(AlmanacAct.class);
        waitText(act.findViewById(R.id.tv_nl_1), lunarText(today + DAY));
        Lunar l = lunar(today + DAY);
        assertEquals(View.GONE, act.findViewById(R.id.v_cover).getVisibility());
        assertEquals(l.getDayPositionCaiDesc(), text(act, R.id.tv_csw));
        assertEquals(l.getDayPositionYangGuiDesc(), text(act, R.id.tv_ygw));
        assertEquals((l.getPengZuGan() + l.getPengZuZhi()).replace(" ", ""), text(act, R.id.tv_pzbj));
        assertEquals(l.getDayPositionTai(), text(act, R.id.tv_jrts));
        // Thirteen hour rows, and the first row's title joins the first lunar time's getGanZhi and
        // getTianShenLuck.
        assertEquals(13, act.adapter.getItemCount());
        assertEquals(l.getTimes().get(0).getGanZhi() + l.getTimes().get(0).getTianShenLuck(), act.adapter.getItem(0).title);

        tap(act, act.findViewById(R.id.ib_next));
        waitText(act.findViewById(R.id.tv_nl_1), lunarText(today + 2 * DAY));

        View page = act.findViewById(R.id.page_view);
        int[] p = new int[2];
        page.getLocationOnScreen(p);
        // The drag starts at 80% of the page width, at middle height.
        float y = p[1] + page.getHeight() / 2f, x0 = p[0] + page.getWidth() * 0.8f;
        long t = SystemClock.uptimeMillis();
        act.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        // Six moves of 10% each to the left, then the up at 60% left of the start, which must be
        // enough to turn to the next day.
        for (int i = 1; i <= 6; i++)
            act.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x0 - i * page.getWidth() * 0.1f, y, 0));
        act.dispatchTouchEvent(MotionEvent.obtain(t, t + 140, MotionEvent.ACTION_UP, x0 - page.getWidth() * 0.6f, y, 0));
        // Half a second of looper time lets the page turn settle before the text is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitText(act.findViewById(R.id.tv_nl_1), lunarText(today + 3 * DAY));

        act.findViewById(R.id.ib_to_today).performClick();
        waitText(act.findViewById(R.id.tv_nl_1), lunarText(today));
        assertEquals(LONG.format(new Date(today)), text(act, R.id.tv_y_m_d));

        tap(act, act.findViewById(R.id.tv_select_date));
        Dialog picker = ShadowDialog.getLatestDialog();
        // With the year list starting at 2014, year position 10 is 2024; month position 4 is May
        // and day position 0 the 1st, and 1 May 2024 is lunar 三月廿三.
        assertTrue(picker.isShowing());
        ((WheelView) picker.findViewById(R.id.year)).setCurrentItem(2024 - 2014);
        ((WheelView) picker.findViewById(R.id.month)).setCurrentItem(4);
        ((WheelView) picker.findViewById(R.id.day)).setCurrentItem(0);
        picker.findViewById(R.id.tv_complete).performClick();
        waitText(act.findViewById(R.id.tv_nl_1), "二〇二四年三月廿三");
    }

    /** The server answers for this day only once released. */
    private static void hold(long time) {
        // A fresh one-count latch for each hold, with the day written as yyyy-MM-dd.
        server.almanacHold = new CountDownLatch(1);
        server.heldAlmanacDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /** Lets the held answer go, last, and runs until the app has had it. */
    private static void release() {
        server.almanacHold.countDown();
        // CLIENT is read by reflection to see when AlmanacApi's calls have ended; the idle then
        // runs any callbacks posted to the main thread.
        OkHttpClient client = ReflectionHelpers.getStaticField(AlmanacApi.class, "CLIENT");
        waitFor(() -> client.dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLateReplyForADayAlreadyLeftIsDropped() throws Exception {
        HomeFrg home = home(Robolectric.buildActivity(MainAct.class).setup().get());
        long today = home.selectTime;
        waitText(home.tv_nl_1, lunarText(today));
        // The reply for tomorrow is held while the page moves on to the day after, whose reply is
        // not held.
        hold(today + DAY);
        home.ib_next.performClick();
        home.ib_next.performClick();
        waitText(home.tv_nl_1, lunarText(today + 2 * DAY));
        release();
        // The late reply for tomorrow must not overwrite the text shown for the day after.
        assertEquals(lunarText(today + 2 * DAY), home.tv_nl_1.getText().toString());

        AlmanacAct act = almanacOn("2024-03-10");
        TextView lunar = act.findViewById(R.id.tv_nl_1);
        // The same check on AlmanacAct: act.time follows the page's current day, and after the
        // release both the lunar and the date texts still match it.
        hold(act.time + DAY);
        tap(act, act.findViewById(R.id.ib_next));
        tap(act, act.findViewById(R.id.ib_next));
        waitText(lunar, lunarText(act.time));
        release();
        assertEquals(lunarText(act.time), lunar.getText().toString());
        assertEquals(LONG.format(new Date(act.time)), text(act, R.id.tv_y_m_d));
    }

    private static String names(ChineseLuckAdapter adapter) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) out.append(i > 0 ? " " : "").append(adapter.getItem(i).name);
        return out.toString();
    }

    @Test
    public void yiJiOpensTheModernExplanationsFromTheAssetEveryRowShown() throws Exception {
        AlmanacAct act = almanacOn("2024-01-02");
        tap(act, act.findViewById(R.id.tv_yi_detail));
        ModernChineseAlmanacAct modern = follow(ModernChineseAlmanacAct.class);
        // Fixed names and detail from the explanations asset for 2 January 2024; all twelve Yi
        // rows show, as the child count checks.
        assertEquals("祭祀 祈福 订盟 纳采 嫁娶 归宁 出行 出火 造庙 造车器 安香 入学", names(modern.luckAdapter));
        assertEquals("斋醮 作梁 伐木 行丧 安葬", names(modern.unluckAdapter));
        assertEquals("制作房梁。", modern.unluckAdapter.getItem(1).detail);
        assertTrue(texts(modern.findViewById(R.id.rv_luck)).startsWith("【祭祀】\n祭拜祖先、神明或庙寺的拜祭活动。\n"));
        assertEquals(12, ((ViewGroup) ((ViewGroup) modern.findViewById(R.id.rv_luck)).getChildAt(0)).getChildCount());
    }

    @Test
    public void godRowsOpenTheLuckDialWhichTurnsWithTheHeading() throws Exception {
        agreedStart();
        AlmanacAct act = almanacOn("2024-05-01");
        tap(act, act.findViewById(R.id.ll_cai));
        LuckCompassAct dial = follow(LuckCompassAct.class);
        assertEquals(R.drawable.comp_back, shadowOf(((ImageView) dial.findViewById(R.id.iv_compass)).getDrawable()).getCreatedFromResId());
        // The dial starts on the cai choice, and picking yin changes the location text.
        assertEquals("财神位:东北", text(dial, R.id.tv_god_location));
        assertTrue(dial.findViewById(R.id.tv_cai).isSelected());
        dial.findViewById(R.id.tv_yin).performClick();
        assertEquals("阴神位:正北", text(dial, R.id.tv_god_location));

        // After heading(90), the needle and the dial are expected to rotate by the negative
        // heading.
        heading(90);
        assertEquals(-90f, dial.findViewById(R.id.iv_needle).getRotation(), 0.5f);
        assertTrue(text(dial, R.id.tv_direction).length() > 0);
        assertEquals(-90f, endAngle(dial.findViewById(R.id.iv_compass)), 0.5f);
        // Each god mark sits at the dial angle plus its bearing: 45 for northeast and 0 for due
        // north.
        assertEquals(-90f + 45f, endAngle(dial.findViewById(R.id.tv_cai)), 0.5f);
        assertEquals(-90f + 0f, endAngle(dial.findViewById(R.id.tv_yin)), 0.5f);
    }
}
