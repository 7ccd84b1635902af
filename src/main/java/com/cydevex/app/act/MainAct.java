/*
 * Main shell holding three fragment pages in a ViewPager2 with swiping turned off, so pages change
 * only through the bottom-bar clicks in onClick or a type 8 sensor event that clicks the middle
 * button. Selecting page 2 posts event 4 through EventNotifier. onCreate runs an update check and
 * registers on EventBus; onDestroy removes the page callback, unregisters from the bus and unbinds
 * the sensor connection held in ServiceBinder.
 */
package com.cydevex.app.act;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.ralbenex.accountservices.AccountConfig;
import com.ralbenex.accountservices.logic.Mem;
import com.cydevex.app.R;
import com.cydevex.app.adapter.FragmentAdapter;
import com.cydevex.app.event.ServiceBinder;
import com.cydevex.app.utils.AppConfig;
import com.cydevex.app.utils.BuryThePointClickUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.Unit;

import sensor.EventNotifier;
import sensor.SensorDataEvent;

public class MainAct extends BaseAct implements View.OnClickListener {

    public ViewPager2 viewPager;
    public View homeIndicator, userIndicator, midButton, dotView;
    public LinearLayoutCompat bottomBar, llHome, llMine;
    public AppCompatTextView tvHome, tvUser;

    /**
     * Fires on every selection, including setCurrentItem calls from code, so clicking the mine tab
     * triggers the post.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            if (position == 2) {
                EventNotifier.post(4);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mem.Companion.autoMemProgramme(this);
        setContentView(R.layout.activity_main);
        // The callback's result is cast to Boolean and handed to handleUpdateResult.
        AccountConfig.obtain().checkUpdate(this, true, result -> handleUpdateResult((Boolean) result));
        EventBus.getDefault().register(this);
        initViews();
    }

    /**
     * Whether an update exists is not used.
     */
    public static Unit handleUpdateResult(Boolean hasUpdate) {
        // Returning null satisfies the Kotlin Unit return type the callback expects.
        return null;
    }

    private void initViews() {
        viewPager = findViewById(R.id.vp_main);
        bottomBar = findViewById(R.id.ll_bottom);
        homeIndicator = findViewById(R.id.v_home);
        tvHome = findViewById(R.id.tv_home);
        userIndicator = findViewById(R.id.v_user);
        tvUser = findViewById(R.id.tv_user);
        midButton = findViewById(R.id.v_mid);
        llHome = findViewById(R.id.ll_home);
        llMine = findViewById(R.id.ll_mine);
        dotView = findViewById(R.id.v_dot);

        llMine.setOnClickListener(this);
        llHome.setOnClickListener(this);
        midButton.setOnClickListener(this);

        viewPager.setAdapter(new FragmentAdapter(this));
        // Page 1 is the start page, set without animation; both indicators stay unselected,
        // matching the middle tab's state.
        viewPager.setUserInputEnabled(false);
        viewPager.setCurrentItem(1, false);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        if (AppConfig.isDotShow()) {
            dotView.setVisibility(View.VISIBLE);
        }
    }

    //设置底部导航栏的显示与隐藏
    public void setBottomHidden(boolean hidden) {
        // INVISIBLE keeps the views' space in the layout, so the pager does not resize when the
        // bar hides.
        midButton.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        bottomBar.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Each branch sets the home and user indicators and texts together; the middle tab clears
        // both.
        if (view.getId() == R.id.ll_home) {
            userIndicator.setSelected(false);
            tvUser.setSelected(false);
            homeIndicator.setSelected(true);
            tvHome.setSelected(true);
            viewPager.setCurrentItem(0, false);
            BuryThePointClickUtils.trackTabClick("传统工具");
        } else if (view.getId() == R.id.v_mid) {
            userIndicator.setSelected(false);
            tvUser.setSelected(false);
            homeIndicator.setSelected(false);
            tvHome.setSelected(false);
            viewPager.setCurrentItem(1, false);
            BuryThePointClickUtils.trackTabClick("智能罗盘");
        } else if (view.getId() == R.id.ll_mine) {
            // Clearing the stored flag keeps the dot hidden on later launches too.
            AppConfig.setDotShow(false);
            dotView.setVisibility(View.INVISIBLE);
            userIndicator.setSelected(true);
            tvUser.setSelected(true);
            homeIndicator.setSelected(false);
            tvHome.setSelected(false);
            viewPager.setCurrentItem(2, false);
            BuryThePointClickUtils.trackTabClick("个人中心");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(SensorDataEvent msg) {
        switch (msg.type) {
            case 8:
                // performClick reuses the middle-tab branch, so the indicators reset along with
                // the page.
                midButton.performClick();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        EventBus.getDefault().unregister(this);
        // Requires that the service was bound through this connection; unbindService throws
        // IllegalArgumentException otherwise.
        unbindService(ServiceBinder.sensorConnection);
    }

}
