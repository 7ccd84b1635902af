/*
 * Home screen that shows the almanac for one selected day, lets the user step a day at a time or
 * pick a date, and opens other screens. The shared state is selectTime: clicks and the picker
 * change it, then updateDate fills the header texts and queries AlmanacApi for that day. The reply
 * fills the lunar, yi and ji texts only if selectTime has not changed since the request.
 * onCreateView must run createProgress and initView before updateDate, since updateDate uses both
 * the HUD and the text views. The banner is added only if Mem calls the first of its two
 * callbacks.
 */
package com.cydevex.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.belroro.ads.AdBannerView;
import com.ralbenex.accountservices.logic.Mem;
import com.cydevex.app.R;
import com.cydevex.app.act.AdvancedAct;
import com.cydevex.app.act.AlmanacAct;
import com.cydevex.app.act.RealCompassAct;
import com.cydevex.app.bean.BaseModel;
import com.cydevex.app.bean.HlModel;
import com.cydevex.app.utils.BuryThePointClickUtils;
import com.cydevex.app.utils.AlmanacUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import wheellistener.LayoutInitListener;
import wheellistener.OnDateSelectListener;

import wheelview.DateWheelView;

import wheelbuilder.DateWheelBuilder;

import kotlin.Unit;

import api.AlmanacApi;
import api.ApiCallback;

public class HomeFrg extends BaseFrg implements View.OnClickListener {
    public LinearLayoutCompat ll_advanced, ll_real, ll_expand, ll_almanac;
    public AppCompatTextView tv_y_m_d, tv_m_d, tv_nl_1, tv_yi, tv_yi_detail, tv_ji, tv_ji_detail, tv_select_date;
    public AppCompatImageButton ib_last, ib_next;

    /**
     * Formats the day sent to the API: four-digit year, then two-digit month and day, joined by
     * dashes.
     */
    public SimpleDateFormat sdfHl = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat sdfLong = new SimpleDateFormat("yyyy年MM月dd日");
    public long selectTime;
    /**
     * One day in milliseconds, 86,400 s × 1000 = 86,400,000. The arrows add or subtract this from
     * selectTime.
     */
    public long oneDayMillis = 86400L * 1000L;
    public DateWheelView pvLunar = null;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_page, container, false);
        // The HUD must exist before updateDate calls showProgress, or the first load shows no
        // spinner.
        createProgress();
        initView(view);
        updateDate();
        showLunarPicker(requireContext());
        // Mem picks the callback. The first adds the banner from the inflated view; the second
        // does nothing.
        Mem.Companion.startMem(requireContext(), () -> createBanner(view), () -> noBanner());
        return view;
    }

    private void initView(View view) {
        // Starts at the current time, so the first updateDate shows today.
        selectTime = System.currentTimeMillis();
        ll_advanced = view.findViewById(R.id.ll_advanced);
        ll_real = view.findViewById(R.id.ll_real);
        ll_almanac = view.findViewById(R.id.ll_almanac);
        ll_expand = view.findViewById(R.id.ll_expand);
        tv_y_m_d = view.findViewById(R.id.tv_y_m_d);
        ib_last = view.findViewById(R.id.ib_last);
        tv_m_d = view.findViewById(R.id.tv_m_d);
        ib_next = view.findViewById(R.id.ib_next);
        tv_nl_1 = view.findViewById(R.id.tv_nl_1);
        tv_yi = view.findViewById(R.id.tv_yi);
        tv_yi_detail = view.findViewById(R.id.tv_yi_detail);
        tv_select_date = view.findViewById(R.id.tv_select_date);
        tv_ji = view.findViewById(R.id.tv_ji);
        tv_ji_detail = view.findViewById(R.id.tv_ji_detail);
        ll_advanced.setOnClickListener(this);
        ll_real.setOnClickListener(this);
        ll_almanac.setOnClickListener(this);
        ll_expand.setOnClickListener(this);
        ib_last.setOnClickListener(this);
        ib_next.setOnClickListener(this);
        tv_select_date.setOnClickListener(this);
    }

    /**
     * Returns null only to match the callback's Unit return type.
     */
    public static Unit noBanner() {
        return null;
    }

    /**
     * Returns null to satisfy the callback's Unit type. It looks up fl_banner in the fragment's
     * inflated view.
     */
    public final Unit createBanner(View view) {
        FrameLayout flBanner = view.findViewById(R.id.fl_banner);
        setupBanner(flBanner);
        return null;
    }

    public void showLunarPicker(Context context) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 here is February and month 2 below is March.
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2069, 2, 28);
        // The picker is built once and reused by tv_select_date. A chosen date replaces selectTime
        // and reloads the page.
        pvLunar = new DateWheelBuilder(context, new OnDateSelectListener() {
            @Override
            public void onDateSelect(Date date, View v) {
                selectTime = date.getTime();
                updateDate();
            }
        }).setDate(selectedDate).setRange(startDate, endDate).setLayout(R.layout.pickerview_custom_lunar, new LayoutInitListener() {
            @Override
            public void initLayout(View view) {
                final AppCompatTextView tvGregorian = view.findViewById(R.id.tv_gregorian);
                final AppCompatTextView tvLunar = view.findViewById(R.id.tv_lunar);
                AppCompatTextView tvSubmit = view.findViewById(R.id.tv_complete);
                AppCompatTextView tvCancel = view.findViewById(R.id.tv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the submit button calls confirm; cancel just closes the picker, so
                        // selectTime stays the same.
                        pvLunar.confirm();
                        pvLunar.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvLunar.dismiss();
                    }
                });
                // Gregorian mode is selected first. Each toggle keeps exactly one label selected
                // and switches the wheel's mode only when it differs.
                tvGregorian.setSelected(true);
                tvLunar.setSelected(false);
                tvGregorian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvGregorian.setSelected(true);
                        tvLunar.setSelected(false);
                        if (pvLunar.isLunar()) {
                            pvLunar.setLunar(false);
                        }
                    }
                });
                tvLunar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvGregorian.setSelected(false);
                        tvLunar.setSelected(true);
                        if (!pvLunar.isLunar()) {
                            pvLunar.setLunar(true);
                        }
                    }
                });
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setTextSize(16).setCyclic(false).setOuterTextColor(requireContext().getColor(R.color._E7E7E7)).setCenterTextColor(requireContext().getColor(R.color._333333)).setDividerColor(requireContext().getColor(R.color._E7E7E7)).build();
    }

    private void updateDate() {
        // The spinner goes up before the request and comes down on an error or on a reply for the
        // current day.
        showProgress();
        Date date = new Date(selectTime);
        String sdfHlDate = sdfHl.format(date);
        tv_y_m_d.setText(sdfLong.format(date));
        tv_m_d.setText(AlmanacUtils.formatMonthDay(selectTime));
        // A reply for a day the user has already left is dropped, so it never lands under a newer
        // date.
        final long requestTime = selectTime;
        AlmanacApi.query(sdfHlDate, new ApiCallback() {
            @Override
            public void onError(String message, int code) {
                super.onError(message, code);
                dismissProgress();
            }

            @Override
            public void onSuccess(BaseModel model) {
                // The cast assumes AlmanacApi passes an HlModel on success.
                handleData((HlModel) model);
            }

            public void handleData(HlModel model) {

                // A dropped reply leaves the spinner up; the reply for the newer day dismisses it.
                if (requestTime != selectTime) return;
                fillData(model);
                dismissProgress();

            }
        });

    }

    private void fillData(HlModel model) {
        // If data is null, the previous day's lunar, yi and ji texts stay on screen.
        if (model.data != null) {
            HlModel.DataBean bean = model.data;
            tv_nl_1.setText(bean.lunar);
            // Both the yi and ji lists go through joinWithLimit with the same limit of 12.
            tv_yi_detail.setText(AlmanacUtils.joinWithLimit(bean.yi, 12));
            tv_ji_detail.setText(AlmanacUtils.joinWithLimit(bean.ji, 12));
        }
    }


    @Override
    public void onClick(View v) {
        // Each branch records a tracking label, then acts.
        if (v.getId() == R.id.ll_advanced) {
            BuryThePointClickUtils.setSource("高级罗盘");
            startActivity(new Intent(getActivity(), AdvancedAct.class).putExtra("from_advance", true));
        } else if (v.getId() == R.id.ll_real) {
            BuryThePointClickUtils.setSource("实景罗盘");
            startActivity(new Intent(getActivity(), RealCompassAct.class));
        } else if (v.getId() == R.id.ll_almanac) {
            BuryThePointClickUtils.trackOperation("黄历择日");
            startActivity(new Intent(getActivity(), AlmanacAct.class));
        } else if (v.getId() == R.id.ib_last) {
            BuryThePointClickUtils.trackEnquireMoreClick("上一级");
            // Steps back exactly 86,400,000 ms, keeping the time of day, and reloads.
            selectTime -= oneDayMillis;
            updateDate();
        } else if (v.getId() == R.id.ib_next) {
            BuryThePointClickUtils.trackEnquireMoreClick("下一级");
            selectTime += oneDayMillis;
            updateDate();
        } else if (v.getId() == R.id.tv_select_date) {
            BuryThePointClickUtils.trackEnquireMoreClick("择日查询");
            // The null check covers a click that comes before showLunarPicker has built the
            // picker.
            if (pvLunar != null) pvLunar.show();
        } else if (v.getId() == R.id.ll_expand) {
            BuryThePointClickUtils.trackEnquireMoreClick("点击查看更多信息");
            // Sends selectTime as the "time" extra, so the almanac screen opens on the same day.
            // The ll_almanac branch sends no extra.
            startActivity(new Intent(requireContext(), AlmanacAct.class).putExtra("time", selectTime));
        }
    }

    /**
     * Puts the ad banner into fl_banner; with no ad network it logs the request and hides itself.
     */
    public final void setupBanner(FrameLayout flBanner) {
        flBanner.addView(new AdBannerView(flBanner.getContext()));
    }
}
