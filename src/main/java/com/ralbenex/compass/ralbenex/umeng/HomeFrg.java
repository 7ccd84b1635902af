/*
 * Shows an almanac for one selected day and links to other screens. selectedTime starts at the
 * current time; the previous and next buttons shift it by one day and call loadAlmanac.
 * loadAlmanac updates both date labels at once and fills the lunar, yi and ji text when the server
 * reply for that same day arrives. Row clicks start activities, chosen by view id.
 */
package com.ralbenex.compass.ralbenex.umeng;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import lib.common.core.util.ApiHelper;
import lib.compass.app.net.ApiCallback;
import lib.compass.app.net.ApiClient;
import lib.compass.app.util.DateUtil;
import lib.compass.app.util.AppUtils;

import com.ralbenex.compass.act.MapCompassAct;
import com.ralbenex.compass.act.RealCompassAct;
import com.ralbenex.compass.bean.BaseModel;
import com.ralbenex.compass.bean.HlModel;
import com.ralbenex.compass.fragment.BaseFrg;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 首页
 */
public class HomeFrg extends BaseFrg implements View.OnClickListener {

    public AppCompatTextView gregorianDateText;
    //上一天
    public AppCompatImageButton prevDayButton;
    //下一天
    public AppCompatImageButton nextDayButton;
    //黄历
    public AppCompatTextView almanacLabel;
    //忌
    public AppCompatTextView jiText;
    //宜
    public AppCompatTextView yiText;
    //日期
    public AppCompatTextView chineseDateText;
    //农历
    public AppCompatTextView lunarText;
    //高级
    public LinearLayoutCompat advancedRow;
    //精准指南针
    public LinearLayoutCompat realCompassRow;
    //黄历
    public LinearLayoutCompat almanacRow;
    //地图
    public LinearLayoutCompat mapCompassRow;
    /**
     * Milliseconds since the epoch; it is the only state loadAlmanac reads, so it must be set
     * before the first call.
     */
    public long selectedTime;
    /**
     * 86,400,000 ms, the fixed step the day buttons add or subtract.
     */
    public long dayMillis = 24L * 60 * 60 * 1000;

    /**
     * The yyyy-MM-dd form is sent in the request, while the second formatter is only for display;
     * both use the device's default time zone and locale.
     */
    public SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat chineseDateFormatter = new SimpleDateFormat("yyyy年MM月dd日");

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(2131492930, container, false);


        gregorianDateText = view.findViewById(2131296940);
        prevDayButton = view.findViewById(2131296530);
        nextDayButton = view.findViewById(2131296532);
        almanacLabel = view.findViewById(2131296956);
        jiText = view.findViewById(2131296930);
        yiText = view.findViewById(2131296972);
        chineseDateText = view.findViewById(2131296969);
        lunarText = view.findViewById(2131296943);
        advancedRow = view.findViewById(2131296592);
        realCompassRow = view.findViewById(2131296625);
        almanacRow = view.findViewById(2131296594);
        mapCompassRow = view.findViewById(2131296620);

        //绑定点击事件
        advancedRow.setOnClickListener(this);
        realCompassRow.setOnClickListener(this);
        almanacRow.setOnClickListener(this);
        mapCompassRow.setOnClickListener(this);
        nextDayButton.setOnClickListener(this);
        prevDayButton.setOnClickListener(this);
        almanacLabel.setOnClickListener(this);


        // Reset on every view creation, so a rebuilt view returns to the current day.
        selectedTime = System.currentTimeMillis();


        loadAlmanac();

        return view;
    }


    public final void loadAlmanac() {
        Date date = new Date(selectedTime);
        String formattedDate = dateFormatter.format(date);

        chineseDateText.setText(chineseDateFormatter.format(date));
        gregorianDateText.setText(DateUtil.formatDate(selectedTime));

        // Fetch almanac data. A reply for a day the user has already left is dropped.
        final long requestTime = selectedTime;
        // Tapping next twice before the first reply arrives leaves that reply's requestTime one
        // dayMillis behind selectedTime, so only the second reply is shown.
        ApiHelper.execute(ApiClient.getService().getAlmanac("YOUR_API_KEY", formattedDate), new ApiCallback() {
            @Override
            public void onError(String message, int code) {
                AppUtils.showToast(message);
            }

            @Override
            public void onSuccess(BaseModel model) {
                HlModel hlModel = (HlModel) model;


                HlModel.DataBean data = hlModel.data;
                // When data is null or the reply is stale, the lunar, yi and ji text from the
                // previous day stays, although the date labels already show the new day.
                if (data != null && requestTime == selectedTime) {


                    lunarText.setText(data.lunar);
                    // yi and ji both pass through DateUtil.shorten with a limit of 12.
                    yiText.setText(DateUtil.shorten(data.yi, 12));
                    jiText.setText(DateUtil.shorten(data.ji, 12));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids match those used in onCreateView; only the advanced screen receives the from_advance
        // extra, set to true.
        if (id == 2131296592) { // advancedRow
            startActivity(new Intent(getActivity(), AdvancedAct.class).putExtra("from_advance", true));
        } else if (id == 2131296625) { // realCompassRow
            startActivity(new Intent(getActivity(), RealCompassAct.class));
        } else if (id == 2131296594 || id == 2131296956) { // almanacRow, almanacLabel
            startActivity(new Intent(getActivity(), AlmanacAct.class));
        } else if (id == 2131296620) { // mapCompassRow
            startActivity(new Intent(getActivity(), MapCompassAct.class));

        } else if (id == 2131296530) { // prevDayButton
            // selectedTime changes before loadAlmanac, so the new request and the stale-reply
            // check both use the new day.
            selectedTime -= dayMillis;
            loadAlmanac();
        } else if (id == 2131296532) { // nextDayButton
            selectedTime += dayMillis;
            loadAlmanac();
        }
    }
}
