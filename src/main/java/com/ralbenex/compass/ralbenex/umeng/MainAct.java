/*
 * Main screen: a three-page ViewPager2 driven by a bottom bar of three tab containers. Swiping is
 * turned off, so pages change only through onClick, which also sets the selected state of the
 * first and third tab icons and labels. The screen starts on the middle page. An EventBus
 * CompassEvent of type 8 simulates a click on the middle tab, and selecting the third page posts
 * event code 4 through ApiHelper. onDestroy undoes the pager callback and the EventBus
 * registration, and unbinds the location service connection.
 */
package com.ralbenex.compass.ralbenex.umeng;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import lib.common.core.helper.ApiHelper;
import lib.app.base.component.LocationUtil;
import lib.app.base.event.CompassEvent;

import com.ralbenex.compass.act.BaseAct;
import com.ralbenex.compass.adapter.FragmentAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainAct extends BaseAct implements View.OnClickListener {

    public LinearLayoutCompat firstTab;
    public LinearLayoutCompat thirdTab;

    public ViewPager2 viewPager;
    public LinearLayoutCompat bottomBar;
    public View firstTabIcon;
    public AppCompatTextView firstTabLabel;
    public View thirdTabIcon;
    public AppCompatTextView thirdTabLabel;

    public View middleTab;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);


        // Paired with unregister in onDestroy. EventBus requires a registered object to have at
        // least one @Subscribe method, and EventMain provides it.
        EventBus.getDefault().register(this);
        FrameLayout flContainer = findViewById(R.id.fl_container);
        viewPager = findViewById(R.id.view_pager);
        bottomBar = findViewById(R.id.bottom_bar);

        firstTabIcon = findViewById(R.id.tab1_icon);
        firstTabLabel = findViewById(R.id.tab1_label);

        thirdTabIcon = findViewById(R.id.tab3_icon);
        thirdTabLabel = findViewById(R.id.tab3_label);

        middleTab = findViewById(R.id.tab2_container);

        firstTab = findViewById(R.id.tab1_container);
        thirdTab = findViewById(R.id.tab3_container);

        thirdTab.setOnClickListener(this);
        firstTab.setOnClickListener(this);
        middleTab.setOnClickListener(this);

        viewPager.setAdapter(new FragmentAdapter(this));
        // Swipes are disabled so the page can only change through onClick, which keeps the tab
        // selection states in step with the visible page.
        viewPager.setUserInputEnabled(false);
        // Jumps to the middle page without animation. No tab icon is selected, which matches the
        // state the middle-tab click sets.
        viewPager.setCurrentItem(1, false);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);

    }

    /**
     * Assigned by the field initializer, which runs before onCreate, so the callback is non-null
     * when it is registered.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Index 2 is the page shown by the third tab. Event code 4 is posted every time that
            // page becomes selected.
            if (position == 2) {
                ApiHelper.postEvent(4);
            }
        }
    };

    /**
     * MAIN delivery runs the handler on the UI thread, which performClick needs because it changes
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(CompassEvent event) {
        if (event.type == 8) {
            // Going through performClick runs the same onClick branch as a real tap, so the tab
            // states and the page change together.
            middleTab.performClick();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        EventBus.getDefault().unregister(this);
        // Unbinding requires that LocationUtil.serviceConnection is currently bound through this
        // activity. Otherwise the framework throws IllegalArgumentException.
        unbindService(LocationUtil.serviceConnection);
    }

    @Override
    public void onClick(View v) {
        // The middle tab has no icon or label fields, so each branch only toggles the first and
        // third tabs, and the middle branch clears both. The selected flags drive the drawable and
        // colour selectors.
        switch (v.getId()) {
            case R.id.tab1_container:
                thirdTabIcon.setSelected(false);
                thirdTabLabel.setSelected(false);
                firstTabIcon.setSelected(true);
                firstTabLabel.setSelected(true);
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.tab2_container:
                thirdTabIcon.setSelected(false);
                thirdTabLabel.setSelected(false);
                firstTabIcon.setSelected(false);
                firstTabLabel.setSelected(false);
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.tab3_container:
                thirdTabIcon.setSelected(true);
                thirdTabLabel.setSelected(true);
                firstTabIcon.setSelected(false);
                firstTabLabel.setSelected(false);
                viewPager.setCurrentItem(2, false);
                break;
            default:
        }
    }
}
