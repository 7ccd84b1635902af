/*
 * Shows a daily almanac for one selected day: it formats that day, asks the almanac API about it
 * and fills text views and an hourly grid from the reply. The shared state is selectedTime. The
 * today, previous-day, next-day and date-picker controls change it and then call refreshAlmanac.
 * The activity registers with EventBus in onCreate and unregisters in onDestroy. While registered,
 * CompassEvent types 2 and 3 cause a logged-in user's info to be fetched again. The VIP row sends
 * the user to login, reveals the VIP content or opens VipAct.
 */
package com.ralbenex.compass.ralbenex.umeng;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import modules.app.compass.ui.almanac.LuckLayoutManager;
import modules.app.compass.ui.almanac.UserInfoCallback;
import modules.app.compass.net.ApiCallback;
import modules.app.compass.net.ApiClient;
import modules.app.compass.util.DateUtil;
import modules.app.compass.util.AppUtils;

import com.ralbenex.compass.R;
import com.ralbenex.compass.act.BaseAct;
import com.ralbenex.compass.act.PsdLoginAct;
import com.ralbenex.compass.adapter.LuckAdapter;
import com.ralbenex.compass.app.App;
import com.ralbenex.compass.bean.BaseModel;
import com.ralbenex.compass.bean.HlModel;
import com.ralbenex.compass.bean.LuckBean;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import modules.http.core.request.ApiHelper;
import modules.app.compass.event.CompassEvent;
import modules.app.compass.net.ApiService;

/**
 * Acts as its own click listener, so every button in the layout is routed through the single
 * onClick below.
 */
public class AlmanacAct extends BaseAct implements View.OnClickListener {


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so events are not delivered to this activity
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Event types other than 2 and 3 are ignored, and logged-out
     * users get no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(CompassEvent compassEvent) {
        if (compassEvent.type == 2 || compassEvent.type == 3) {
            if (AppUtils.isLoggedIn()) {
                ApiHelper.fetchUserInfo(AppUtils.getToken(), new UserInfoCallback(AlmanacAct.this));
            }
        }
    }

    /**
     * Epoch milliseconds of the day on display. Only its date part reaches the API, since
     * refreshAlmanac formats it as yyyy-MM-dd. The day buttons shift it by dayMillis, which keeps
     * the time of day.
     */
    public long selectedTime;

    public AppCompatImageButton backButton;

    public AppCompatTextView chineseDateText;
    // 日历显示
    public AppCompatTextView lunarText;
    public AppCompatTextView yiText;
    public AppCompatTextView jiText;
    public AppCompatTextView pengTabooText;
    public AppCompatTextView fetalGodText;
    public AppCompatTextView goodGodText;
    public AppCompatTextView badGodText;
    public AppCompatTextView luckyDirectionOne;
    public AppCompatTextView luckyDirectionTwo;
    public AppCompatTextView luckyDirectionThree;
    public AppCompatTextView luckyDirectionFour;
    public AppCompatTextView dayOfficerText;

    public AppCompatTextView solarDateText, dateButton;
    public LinearLayoutCompat vipContainer, vipLayout;
    public EasyRecyclerView recyclerView;
    public AppCompatImageButton prevDayButton;
    public AppCompatImageButton nextDayButton;
    public SimpleDateFormat dateFormat;
    public SimpleDateFormat chineseDateFormat;
    public LuckAdapter adapter;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, the fixed step used by the previous-day and next-day
     * buttons.
     */
    public long dayMillis = 24 * 60 * 60 * 1000L;

    public AlmanacAct() {
        // Both formats use the default locale and time zone. dateFormat builds the date string
        // sent to the API, and chineseDateFormat builds the heading text.
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        this.chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.act_almanac);
        EventBus.getDefault().register(this);
        // Runs before the first refreshAlmanac call below, which calls showProgress.
        createProgressHud();
        this.backButton = findViewById(R.id.backButton);
        this.chineseDateText = findViewById(R.id.chineseDateText);
        this.prevDayButton = findViewById(R.id.prevDayButton);
        this.solarDateText = findViewById(R.id.solarDateText);
        this.nextDayButton = findViewById(R.id.nextDayButton);
        this.lunarText = findViewById(R.id.lunarText);
        AppCompatTextView yiTitleText = findViewById(R.id.yiTitleText);
        this.yiText = findViewById(R.id.yiText);
        this.dateButton = findViewById(R.id.dateButton);
        AppCompatTextView jiTitleText = findViewById(R.id.jiTitleText);
        this.jiText = findViewById(R.id.jiText);
        this.vipContainer = findViewById(R.id.vipContainer);
        this.luckyDirectionOne = findViewById(R.id.luckyDirectionOne);
        this.luckyDirectionTwo = findViewById(R.id.luckyDirectionTwo);
        this.luckyDirectionThree = findViewById(R.id.luckyDirectionThree);
        this.luckyDirectionFour = findViewById(R.id.luckyDirectionFour);
        this.goodGodText = findViewById(R.id.goodGodText);
        this.fetalGodText = findViewById(R.id.fetalGodText);
        this.pengTabooText = findViewById(R.id.pengTabooText);
        this.badGodText = findViewById(R.id.badGodText);
        this.dayOfficerText = findViewById(R.id.dayOfficerText);
        this.recyclerView = findViewById(R.id.recyclerView);
        this.vipLayout = findViewById(R.id.vipLayout);
        AppCompatTextView vipSubtitleText = findViewById(R.id.vipSubtitleText);
        findViewById(R.id.todayButton).setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.nextDayButton.setOnClickListener(this);
        this.prevDayButton.setOnClickListener(this);
        this.dateButton.setOnClickListener(this);
        this.vipLayout.setOnClickListener(this);
        // Starts on the current moment, so the first load shows today.
        this.selectedTime = System.currentTimeMillis();
        this.recyclerView.setLayoutManager(new LuckLayoutManager(this, this, 13, GridLayoutManager.VERTICAL, false));
        this.adapter = new LuckAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        // The user info request is made only when a login exists.
        if (AppUtils.isLoggedIn()) {
            ApiHelper.fetchUserInfo(AppUtils.getToken(), new UserInfoCallback(AlmanacAct.this));
        }
        refreshAlmanac();
    }

    public final void refreshAlmanac() {
        // The request date and both headings are computed before the network call. If the call
        // fails, the headings show the new day while the body still shows the previous reply.
        String dateString = this.dateFormat.format(new Date(this.selectedTime));
        this.chineseDateText.setText(this.chineseDateFormat.format(new Date(this.selectedTime)));
        this.solarDateText.setText(DateUtil.formatDate(this.selectedTime));
        // Both callback branches call hideProgress, so the indicator is cleared whether the
        // request fails or succeeds.
        showProgress();
        // A reply for a day the user has already left is dropped.
        final long requestTime = this.selectedTime;
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onFailure(String msg, int code) {
                // On failure the message goes to AppUtils.saveMessage and the body views are left
                // unchanged.
                AppUtils.saveMessage(msg);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseModel model) {
                // The cast assumes fetchAlmanac hands this callback an HlModel.
                HlModel hlModel = (HlModel) model;
                hideProgress();
                HlModel.DataBean dataBean = hlModel.data;
                // A null data block, or a reply for a day other than the current selectedTime,
                // leaves every view untouched. For example, pressing next twice quickly means only
                // the second reply is shown.
                if (dataBean != null && requestTime == selectedTime) {
                    lunarText.setText(dataBean.lunar);
                    yiText.setText(DateUtil.joinItems(
                            dataBean.yi, 12));
                    jiText.setText(
                            DateUtil.joinItems(dataBean.ji, 12));
                    // All four direction views read the same luckyGodsDirection data, each with a
                    // different label string. Note that the Two view takes luck7 and the Three
                    // view takes luck5.
                    luckyDirectionOne.setText(
                            DateUtil.formatDirection(getString(R.string.luck3), dataBean.luckyGodsDirection));
                    luckyDirectionThree.setText(
                            DateUtil.formatDirection(getString(R.string.luck5), dataBean.luckyGodsDirection));
                    luckyDirectionTwo.setText(
                            DateUtil.formatDirection(getString(R.string.luck7), dataBean.luckyGodsDirection));
                    luckyDirectionFour.setText(
                            DateUtil.formatDirection(getString(R.string.luck8), dataBean.luckyGodsDirection));
                    goodGodText.setText(
                            DateUtil.joinItems(dataBean.goodGod, 6));
                    badGodText.setText(
                            DateUtil.joinItems(dataBean.badGod, 6));
                    // Spaces and commas are removed. For example, "a, b" becomes "ab".
                    pengTabooText.setText(dataBean.pengTaboo.replaceAll(" ", "")
                            .replaceAll(",", ""));
                    fetalGodText.setText(dataBean.fetalGod);
                    dayOfficerText.setText(
                            DateUtil.joinItems(dataBean.dayOfficer, 6));

                    List<String> twoHourChar = dataBean.twoHourChar;
                    List<String> twoHourLucky = dataBean.twoHourLucky;
                    List<LuckBean> list = new ArrayList<>();

                    // The loop length comes from twoHourLucky, and twoHourChar is read at the same
                    // index, so it needs at least as many entries.
                    for (int i = 0; i < twoHourLucky.size(); i++) {
                        LuckBean bean = new LuckBean();
                        String luck = twoHourLucky.get(i);
                        // A slot is flagged ji only when its text exactly equals the app's
                        // R.string.ji string. Any other value is stored as false.
                        if (luck.equals(App.instance.getString(R.string.ji))) {
                            bean.ji = true;
                        } else {
                            bean.ji = false;
                        }
                        // The title joins the hour label and its luck text. For example, hour "A"
                        // with luck "B" gives "AB".
                        bean.title = twoHourChar.get(i) + luck;
                        list.add(bean);
                    }
                    // The day's slots replace the ones shown before.
                    adapter.clear();
                    adapter.addAll(list);
                }
            }
        };
        ApiService apiService = ApiClient.getService();
        // Builds the almanac call from the key string and dateString, then hands it with the
        // callback to ApiHelper.fetchAlmanac.
        ApiHelper.fetchAlmanac(apiService.getAlmanac("API_KEY_PLACEHOLDER", dateString), callback);
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view id. The checks below are negated, so the innermost else
        // handles prevDayButton and the outermost else handles nextDayButton.
        int id = view.getId();
        if (id == R.id.todayButton) {
            // Jumps back to the current moment, whatever day was shown before.
            this.selectedTime = System.currentTimeMillis();
            refreshAlmanac();
        } else if (id == R.id.backButton) {
            onBackPressed();
        } else if (id != R.id.nextDayButton) {
            if (id != R.id.prevDayButton) {
                if (id == R.id.dateButton) {
                    // The chosen date replaces selectedTime only when the listener fires. Closing
                    // the dialog without choosing a date changes nothing.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(this, 0);
                    datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                            Calendar calendar = Calendar.getInstance();
                            // DatePicker months are zero-based, like Calendar's, so month is passed
                            // on unchanged. The hour and minute stay at the current time.
                            calendar.set(year, month, dayOfMonth);
                            AlmanacAct.this.selectedTime = calendar.getTimeInMillis();
                            AlmanacAct.this.refreshAlmanac();
                        }
                    });
                    datePickerDialog.show();
                } else if (id == R.id.vipLayout) {
                    // A logged-out user goes to login. A VIP user has the hidden container
                    // revealed in place and the VIP row removed. A logged-in user without VIP is
                    // sent to VipAct.
                    if (!AppUtils.isLoggedIn()) {
                        startActivity(new Intent(this, PsdLoginAct.class));
                    } else if (AppUtils.isVip()) {
                        this.vipContainer.setVisibility(View.VISIBLE);
                        this.vipLayout.setVisibility(View.GONE);
                    } else {
                        startActivity(new Intent(this, VipAct.class));
                    }
                }
            } else {
                // Moves back one day. For example, 1,000,000,000,000 becomes 999,913,600,000.
                this.selectedTime -= this.dayMillis;
                refreshAlmanac();
            }
        } else {
            // Moves forward one day by the same fixed step, then reloads.
            this.selectedTime += this.dayMillis;
            refreshAlmanac();
        }
    }
}
