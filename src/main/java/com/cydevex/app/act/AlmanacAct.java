/*
 * Shows one almanac day at a time inside a paging view, and the epoch-millisecond field time alone
 * decides which day is shown. Every way of changing the day edits time and then calls
 * updateAlmanac: page turns, the arrow ids, the date picker, the today button and some sensor
 * events. updateAlmanac rebinds the single inflated page, places it in the page loader and queries
 * the almanac service for that day. The loader's listener moves time on turns, undoes the move on
 * a cancelled turn, and on settling renumbers pages and hides the HUD and cover.
 */
package com.cydevex.app.act;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cydevex.app.R;
import com.cydevex.app.adapter.LuckAdapter;
import com.cydevex.app.bean.BaseModel;
import com.cydevex.app.bean.HlModel;
import com.cydevex.app.pageview.PageView;
import com.cydevex.app.utils.AlmanacUtils;
import com.cydevex.app.utils.AppConfig;
import com.cydevex.app.utils.BuryThePointClickUtils;
import com.cydevex.app.utils.SoundPlayer;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.AlmanacApi;
import api.ApiCallback;
import sensor.SensorDataEvent;
import pageloader.Page;
import pageloader.PageLoader;
import wheelbuilder.DateWheelBuilder;
import wheellistener.LayoutInitListener;
import wheelview.DateWheelView;

public class AlmanacAct extends BaseAct implements View.OnClickListener {

    /**
     * Formats time as the local-time day key sent to the almanac query and compared in the today
     * check.
     */
    public SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Formats the header date text shown in dateText.
     */
    public SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Epoch milliseconds of the shown day, taken from the intent's time extra or else the current
     * time; every navigation path changes it before calling updateAlmanac, which reads it.
     */
    public long time;


    /**
     * These view fields point into pageContent and are reassigned by bindViews on every update.
     */
    public AppCompatTextView dateText;
    public AppCompatImageButton lastButton;
    public AppCompatTextView monthDayText;
    public AppCompatImageButton nextButton;
    public AppCompatTextView lunarText;
    public AppCompatTextView yiText;
    public AppCompatTextView yiDetailText;
    public AppCompatTextView selectDateText;
    public AppCompatTextView jiText;
    public AppCompatTextView jiDetailText;
    public LinearLayoutCompat vipDetailLayout;

    public AppCompatTextView csWord;
    public AppCompatTextView xsWord;
    public AppCompatTextView fsWord;
    public AppCompatTextView ygWord;
    public AppCompatTextView jsqsText;
    public AppCompatTextView jrtsText;
    public AppCompatTextView pzbjText;
    public AppCompatTextView xsyjText;
    public AppCompatTextView jcsesText;


    public EasyRecyclerView recyclerView;
    public LinearLayoutCompat expandLayout;
    public AppCompatTextView expandText;


    public LuckAdapter adapter;

    /**
     * locations and degreesArray are set only by bindHlModel when a model has data, and are handed
     * to the compass screen; until then they are null.
     */
    public ArrayList<String> locations;
    public int[] degreesArray;
    /**
     * Direction for the yg2 resource; no view shows it, but it is the second entry of the degrees
     * input.
     */
    public String yg2Text;
    public PageView pageView;

    /**
     * The one page layout reused for every day; each update writes into it and places it in the
     * loader, so no second page is inflated.
     */
    public View pageContent;

    /**
     * Covering view, hidden the first time a page settles.
     */
    public View coverView;

    /**
     * Direction of the latest page turn, read by cancel to undo the day step: true after next,
     * false after last.
     */
    public boolean isNext = false;

    /**
     * 24*60*60*1000 = 86,400,000; every step adds or subtracts exactly this, so the time of day
     * inside time is carried along.
     */
    public long dayMillis = 24 * 60 * 60 * 1000;

    /**
     * Date picker dialog built in initPicker; it stays null until then, which is why the
     * select-date click checks it.
     */
    public DateWheelView pickerView = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.almanac_layout);
        // Registers for SensorDataEvent posts handled by EventMain; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        time = getIntent().getLongExtra("time", System.currentTimeMillis());


        // Order matters: the views and pageContent must exist before the first update, and
        // initProgress must run before initData, or showProgress finds no HUD and shows nothing.
        initViews();
        initPicker();
        initProgress();
        initData();
    }

    private void initData() {
        // The HUD stays up until the query answers or the first page settles.
        showProgress();
        updateAlmanac();
    }

    private void initViews() {
        pageView = findViewById(R.id.page_view);
        coverView = findViewById(R.id.v_cover);

        findViewById(R.id.ib_back).setOnClickListener(this);
        findViewById(R.id.ib_to_today).setOnClickListener(this);

        // last and next step time by one day and rebuild, cancel undoes that step without
        // rebuilding, and current runs once a page has settled.
        pageView.getPageLoader().setPageChangeListener(new PageLoader.PageChangeListener() {

            @Override
            public void last() {
                isNext = false;
                time = time - dayMillis;
                updateAlmanac();
            }

            // isNext tells which step to undo; for example, after next moved time forward one day,
            // cancel subtracts dayMillis again.
            @Override
            public void cancel() {
                // Revert the day step made by the cancelled page turn
                if (isNext) time = time - dayMillis;
                else time = time + dayMillis;

            }

            @Override
            public void next() {
                isNext = true;
                time = time + dayMillis;
                updateAlmanac();
            }


            @Override
            public void current() {
                // With a single page in the loader, pageContent is inserted again at slot 0 and
                // refreshed, and then all slots are renumbered.
                if (pageView.getPageLoader().getPageCount() == 1) {
                    pageView.getPageLoader().addPage(0, pageContent);
                    pageView.getPageLoader().refreshPage(pageContent);
                }
                renumberPages();

                // Settling a page also ends the loading HUD and removes the cover the first time.
                hideProgress();
                if (coverView.getVisibility() == View.VISIBLE) {
                    coverView.setVisibility(View.GONE);
                }
            }
        });

        // Clicks inside the page arrive here by view id, not through onClick.
        pageView.setClickListener(id -> {
            handleItemClick(id);
        });

        pageContent = getLayoutInflater().inflate(R.layout.almanac_page_view, null);
        pageView.setEnabled(false);
    }

    /**
     * Each branch returns, so at most one runs, and unknown ids do nothing. The arrow ids step
     * time by one day and rebuild; the other ids open screens with the data the page currently
     * holds.
     */
    private void handleItemClick(int vId) {
        if (vId == R.id.ib_last) {
            BuryThePointClickUtils.trackCalendarClick("上一级");
            time = time - dayMillis;
            updateAlmanac();
            return;
        }
        if (vId == R.id.ib_next) {
            BuryThePointClickUtils.trackCalendarClick("下一级");
            time = time + dayMillis;
            updateAlmanac();
            return;
        }
        if (vId == R.id.ll_yi_ji) {
            BuryThePointClickUtils.trackCalendarClick("现代文");
            // The detail texts as currently shown go out as the luck and unluck extras, so the
            // next screen gets whatever the last bind wrote.
            String yi = yiDetailText.getText().toString();
            String ji = jiDetailText.getText().toString();
            Intent intent = new Intent(this, ModernChineseAlmanacAct.class);
            intent.putExtra("luck", yi);
            intent.putExtra("unluck", ji);
            startActivity(intent);
            return;
        }
        if (vId == R.id.ll_yang) {
            BuryThePointClickUtils.trackCalendarClick("罗盘&阳入口");
            // The five compass entries differ only in the tracking label and in position 0 to 4;
            // all pass the same degreesArray and locations.
            startActivity(new Intent(this, LuckCompassAct.class).putExtra("position", 0).putExtra("degreesArray", degreesArray).putStringArrayListExtra("locations", locations));
            return;
        }
        if (vId == R.id.god_compass) {
            BuryThePointClickUtils.trackCalendarClick("罗盘&阴入口");
            startActivity(new Intent(this, LuckCompassAct.class).putExtra("position", 1).putExtra("degreesArray", degreesArray).putStringArrayListExtra("locations", locations));
            return;
        }
        if (vId == R.id.ll_xi) {
            BuryThePointClickUtils.trackCalendarClick("罗盘&喜入口");
            startActivity(new Intent(this, LuckCompassAct.class).putExtra("position", 2).putExtra("degreesArray", degreesArray).putStringArrayListExtra("locations", locations));
            return;
        }
        if (vId == R.id.ll_cai) {
            BuryThePointClickUtils.trackCalendarClick("罗盘&财入口");
            startActivity(new Intent(this, LuckCompassAct.class).putExtra("position", 3).putExtra("degreesArray", degreesArray).putStringArrayListExtra("locations", locations));
            return;
        }
        if (vId == R.id.ll_fu) {
            BuryThePointClickUtils.trackCalendarClick("罗盘&福入口");
            startActivity(new Intent(this, LuckCompassAct.class).putExtra("position", 4).putExtra("degreesArray", degreesArray).putStringArrayListExtra("locations", locations));
            return;
        }
        if (vId == R.id.tv_select_date) {
            if (pickerView != null) {
                pickerView.show();
            }
            return;
        }
        // Reloads the current day without changing time.
        if (vId == R.id.ll_expand) {
            updateAlmanac();
            return;
        }
    }

    /**
     * Runs on the main thread for each posted SensorDataEvent: types 2 and 3 reload the shown day
     * with the HUD, type 12 plays sound 1, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(SensorDataEvent bean) {
        switch (bean.type) {
            case 2:
            case 3:
                initData();
                break;
            case 12:
                SoundPlayer.play(1);
                break;
            default:
        }
    }

    /**
     * Rebuilds the page for time in two passes. First it binds an empty model and places the page
     * at once, then the service reply binds again. With no pages, pageContent becomes page 0;
     * otherwise it replaces slot 1, slots are renumbered and slot 1 is shown.
     */
    public final void updateAlmanac() {
        // Rebinding also creates a fresh adapter and resets the expand and detail layouts.
        bindViews(pageContent);
        Date date = new Date(time);
        String yMd = isoDateFormat.format(date);

        dateText.setText(chineseDateFormat.format(date));
        monthDayText.setText(AlmanacUtils.formatMonthDay(time));

        // bindHlModel changes views only when the model carries data; if this empty model has
        // none, the lunar and detail texts keep their earlier values until the reply arrives.
        bindHlModel(new HlModel());
        if (pageView.getPageLoader().getPageCount() == 0) {
            pageView.getPageLoader().addPage(0, pageContent);
            pageView.getPageLoader().showPage(0);
        } else {
            pageView.getPageLoader().replacePage(1, pageContent);
            renumberPages();
            pageView.getPageLoader().showPage(1);
        }
        // The request is keyed by the local-time "yyyy-MM-dd" string of time. On failure only the
        // progress HUD is hidden, and the page keeps its texts. A reply for a day the user has
        // already left is dropped, so it never lands under a newer date.
        final long requestTime = time;
        AlmanacApi.query(yMd, new ApiCallback() {
            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                hideProgress();
            }

            @Override
            public void onSuccess(BaseModel data) {
                if (requestTime != time) return;
                hideProgress();
                showAlmanac((HlModel) data);
            }

            // Uses the same page placement as updateAlmanac, after binding the reply.
            public void showAlmanac(HlModel model) {
                bindHlModel(model);
                if (pageView.getPageLoader().getPageCount() == 0) {
                    pageView.getPageLoader().addPage(0, pageContent);
                    pageView.getPageLoader().showPage(0);
                } else {
                    pageView.getPageLoader().replacePage(1, pageContent);
                    renumberPages();
                    pageView.getPageLoader().showPage(1);
                }
            }
        });

    }

    /**
     * Passes five directions to AppConfig.toDegrees in the fixed order yg, yg2, xs, cs, fs; it
     * must run after those values are set for the day, as bindHlModel does.
     */
    public final int[] buildDegreesArray() {
        return AppConfig.toDegrees(new String[]{ygWord.getText().toString(), yg2Text, xsWord.getText().toString(), csWord.getText().toString(), fsWord.getText().toString()});
    }

    /**
     * Looks up every page view under the given root, whose parameter name hides the pageView
     * field, and wires it.
     */
    public final void bindViews(View pageView) {

        dateText = pageView.findViewById(R.id.tv_y_m_d);
        lastButton = pageView.findViewById(R.id.ib_last);
        monthDayText = pageView.findViewById(R.id.tv_m_d);
        nextButton = pageView.findViewById(R.id.ib_next);

        lunarText = pageView.findViewById(R.id.tv_nl_1);
        yiText = pageView.findViewById(R.id.tv_yi);
        yiDetailText = pageView.findViewById(R.id.tv_yi_detail);
        selectDateText = pageView.findViewById(R.id.tv_select_date);
        jiText = pageView.findViewById(R.id.tv_ji);
        jiDetailText = pageView.findViewById(R.id.tv_ji_detail);

        vipDetailLayout = pageView.findViewById(R.id.ll_vip_detail);

        // 方位
        csWord = pageView.findViewById(R.id.tv_csw);
        xsWord = pageView.findViewById(R.id.tv_xsw);
        fsWord = pageView.findViewById(R.id.tv_fsw);
        ygWord = pageView.findViewById(R.id.tv_ygw);

        jsqsText = pageView.findViewById(R.id.tv_jsqs);
        jrtsText = pageView.findViewById(R.id.tv_jrts);
        pzbjText = pageView.findViewById(R.id.tv_pzbj);
        xsyjText = pageView.findViewById(R.id.tv_xsyj);
        jcsesText = pageView.findViewById(R.id.tv_jcses);

        recyclerView = pageView.findViewById(R.id.rv_main);
        expandLayout = pageView.findViewById(R.id.ll_expand);
        expandText = pageView.findViewById(R.id.tv_expand);

        // These go to onClick, which acts only on ib_back and ib_to_today.
        nextButton.setOnClickListener(this);
        lastButton.setOnClickListener(this);
        selectDateText.setOnClickListener(this);
        expandLayout.setOnClickListener(this);

        // Thirteen columns per row, with vertical scrolling turned off.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 13, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // A new adapter on each rebind; bindHlModel fills it.
        adapter = new LuckAdapter(this);
        recyclerView.setAdapter(adapter);
        // Shows the detail layout and hides the expand row, the same reset as onRestart.
        vipDetailLayout.setVisibility(View.VISIBLE);
        expandLayout.setVisibility(View.GONE);

    }

    /**
     * Builds the date picker once; it starts at the current system date, not at time, and is
     * bounded by startDate and endDate.
     */
    public void initPicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();

        // Calendar months are zero-based, so the month arguments 1 and 2 are the second and third
        // months.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);

        // Picked dates go to onDatePicked.
        this.pickerView = new DateWheelBuilder(this, (date, v) -> {//选中事件回调
            onDatePicked(date, v);
        }).setDate(selectedDate).setRange(startDate, endDate).setLayout(R.layout.pickerview_custom_lunar, new LayoutInitListener() {
            @Override
            public void initLayout(View v) {

                AppCompatTextView tvComplete = v.findViewById(R.id.tv_complete);
                AppCompatTextView tvCancel = v.findViewById(R.id.tv_cancel);

                // Complete confirms the wheel selection and then closes; cancel only closes.
                tvComplete.setOnClickListener(view -> {
                    pickerView.confirm();
                    pickerView.dismiss();
                });

                tvCancel.setOnClickListener(view -> pickerView.dismiss());

                AppCompatTextView tvGregorian = v.findViewById(R.id.tv_gregorian);
                final AppCompatTextView tvLunar = v.findViewById(R.id.tv_lunar);
                // Gregorian mode starts selected; the two labels stay mutually exclusive, and
                // setLunar is called only when the mode really changes.
                tvGregorian.setSelected(true);
                tvLunar.setSelected(false);
                tvGregorian.setOnClickListener(view -> {
                    tvGregorian.setSelected(true);
                    tvLunar.setSelected(false);
                    if (pickerView.isLunar()) {
                        pickerView.setLunar(false);
                    }
                });
                tvLunar.setOnClickListener(view -> {
                    tvGregorian.setSelected(false);
                    tvLunar.setSelected(true);
                    if (!pickerView.isLunar()) {
                        pickerView.setLunar(true);
                    }
                });
            }

        }).setType(new boolean[]{true, true, true, false, false, false}).setTextSize(16).setCyclic(false).setDividerColor(getColor(R.color._E7E7E7)).setCenterTextColor(getColor(R.color._333333)).setOuterTextColor(getColor(R.color._E7E7E7)).build();
    }

    /**
     * Takes the picked date's milliseconds as the new time and rebuilds.
     */
    public final void onDatePicked(Date date, View v) {
        time = date.getTime();
        updateAlmanac();
    }

    /**
     * Does nothing when model.data is null. luckyGodsDirection needs at least five entries, or
     * subList throws IndexOutOfBoundsException.
     */
    public final void bindHlModel(HlModel model) {
        HlModel.DataBean hlModelData = model.data;
        if (hlModelData != null) {
            lunarText.setText(hlModelData.lunar);
            yiDetailText.setText(AlmanacUtils.joinWithLimit(hlModelData.yi, 12));
            jiDetailText.setText(AlmanacUtils.joinWithLimit(hlModelData.ji, 12));

            locations = new ArrayList<>();
            // Entries 3 and 4 come first, then 0 to 2: for [a, b, c, d, e], locations is [d, e, a,
            // b, c].
            locations.addAll(hlModelData.luckyGodsDirection.subList(3, 5));
            locations.addAll(hlModelData.luckyGodsDirection.subList(0, 3));

            // Each direction text is looked up in the full luckyGodsDirection list by its resource
            // label.
            csWord.setText(AlmanacUtils.findDirection(getString(R.string.cs), hlModelData.luckyGodsDirection));
            fsWord.setText(AlmanacUtils.findDirection(getString(R.string.fs), hlModelData.luckyGodsDirection));
            xsWord.setText(AlmanacUtils.findDirection(getString(R.string.xs), hlModelData.luckyGodsDirection));
            ygWord.setText(AlmanacUtils.findDirection(getString(R.string.yg), hlModelData.luckyGodsDirection));
            yg2Text = AlmanacUtils.findDirection(getString(R.string.yg2), hlModelData.luckyGodsDirection);
            // Computed here, after ygWord, xsWord, csWord, fsWord and yg2Text hold this day's
            // values.
            degreesArray = buildDegreesArray();
            jsqsText.setText(AlmanacUtils.joinWithLimit(hlModelData.goodGod, 6));
            xsyjText.setText(AlmanacUtils.joinWithLimit(hlModelData.badGod, 6));
            // Spaces and commas are removed, so "a, b" becomes "ab"; a null pengTaboo would throw
            // here.
            pzbjText.setText(hlModelData.pengTaboo.replaceAll(" ", "").replaceAll(",", ""));
            jrtsText.setText(hlModelData.fetalGod);
            jcsesText.setText(AlmanacUtils.joinWithLimit(hlModelData.dayOfficer, 6));

            // The hour grid is cleared before refilling, so no rows from the previous day remain.
            adapter.clear();
            adapter.addAll(AlmanacUtils.buildHourLuckList(hlModelData.twoHourChar, hlModelData.twoHourLucky));

        }
    }

    /**
     * Sets each page's index to its list position; needed after addPage or replacePage. Example:
     * after inserting at slot 0 into a one-page list, the old page moves to slot 1 and gets index
     * 1.
     */
    public void renumberPages() {
        List<Page> pages = pageView.getPageLoader().getPages();
        for (int i = 0; i < pages.size(); i++) {
            Page page = pages.get(i);
            page.setIndex(i);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back and today ids act here; clicks inside the page go through handleItemClick.
        int id = view.getId();
        if (id == R.id.ib_back) {
            BuryThePointClickUtils.trackCalendarClick("返回");
            onBackPressed();
        } else if (id == R.id.ib_to_today) {
            // Compares days, not instants. If the shown day string equals today's, nothing is
            // reloaded; otherwise time becomes now, including the current time of day.
            String yMd = isoDateFormat.format(new Date(time));

            if (yMd.equals(isoDateFormat.format(new Date()))) {
                return;
            }
            time = System.currentTimeMillis();
            updateAlmanac();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Resets the same two layouts bindViews sets, so the detail layout is shown again after a
        // restart.
        vipDetailLayout.setVisibility(View.VISIBLE);
        expandLayout.setVisibility(View.GONE);
    }
}
