/*
 * Compass screen showing five direction markers around a rotating dial, fed by the intent
 * (selected index, per-marker degree offsets, location strings) and by SensorDataEvent posts on
 * EventBus. Sensor events rotate the needle, dial and markers together and update the direction
 * text; a type 5 event reloads the dial image. Selecting a marker, from the grid adapter or by
 * tapping the marker, goes through selectGod, which keeps the detail text, location text, adapter
 * highlight and marker selection in step. viewList, degreesArray and the onClick indexes all share
 * one order: yang, yin, xi, cai, fu.
 */
package com.cydevex.app.act;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.cydevex.app.R;
import com.cydevex.app.adapter.GodListAdapter;
import com.cydevex.app.event.SensorService;
import com.cydevex.app.utils.AppConfig;
import com.cydevex.app.utils.DimenUtils;
import com.cydevex.app.utils.SoundPlayer;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sensor.SensorDataEvent;

public class LuckCompassAct extends BaseAct implements View.OnClickListener {

    public AppCompatImageButton ibBack;
    public AppCompatImageView ivCompass, ivNeedle;
    public EasyRecyclerView rvMain;
    /**
     * Initial selection index from the intent, default 0.
     */
    public int position;
    /**
     * Degree offset of each marker from the dial, indexed in the viewList order.
     */
    public int[] degreesArray;
    public AppCompatTextView tvXi, tvCai, tvFu, tvYin, tvYang, tvDetail, tvGodLocation, tvDirection;
    /**
     * Marker labels in index order; selectGod relies on this order matching the adapter positions.
     */
    public List<AppCompatTextView> viewList;
    public ArrayList<String> locations;
    public GodListAdapter godAdapter;
    /**
     * Needle angle last shown; it changes only when a reading moves at least one degree away from
     * it.
     */
    public float lastAngle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.luck_compass_layout);
        EventBus.getDefault().register(this);
        initViews();
        initData();
    }

    private void initViews() {
        ibBack = findViewById(R.id.ib_back);
        tvDirection = findViewById(R.id.tv_direction);
        tvGodLocation = findViewById(R.id.tv_god_location);
        tvDetail = findViewById(R.id.tv_detail);
        rvMain = findViewById(R.id.rv_main);
        ivNeedle = findViewById(R.id.iv_needle);
        ivCompass = findViewById(R.id.iv_compass);
        tvCai = findViewById(R.id.tv_cai);
        tvXi = findViewById(R.id.tv_xi);
        tvFu = findViewById(R.id.tv_fu);
        tvYang = findViewById(R.id.tv_yang);
        tvYin = findViewById(R.id.tv_yin);

        ibBack.setOnClickListener(this);
        tvCai.setOnClickListener(this);
        tvXi.setOnClickListener(this);
        tvFu.setOnClickListener(this);
        tvYang.setOnClickListener(this);
        tvYin.setOnClickListener(this);

        // Five columns and no vertical scrolling, so the grid is laid out as a fixed block.
        rvMain.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        godAdapter = new GodListAdapter(this);
        rvMain.setAdapter(godAdapter);
        // selectGod already sets the adapter position but returns early without five locations;
        // this second call keeps the tapped cell highlighted even then.
        godAdapter.setOnItemClickListener(i -> {
            selectGod(i);
            godAdapter.setSelectedPosition(i);
        });
    }

    public final void initData() {
        viewList = new ArrayList<AppCompatTextView>();
        viewList.add(tvYang);
        viewList.add(tvYin);
        viewList.add(tvXi);
        viewList.add(tvCai);
        viewList.add(tvFu);

        // Runs after initViews because selectGod uses the adapter and views found there.
        position = getIntent().getIntExtra("position", 0);
        degreesArray = getIntent().getIntArrayExtra("degreesArray");

        locations = getIntent().getStringArrayListExtra("locations");
        godAdapter.addAll(getResources().getStringArray(R.array.godList));
        selectGod(position);
    }

    public final void selectGod(int position) {
        // Anything other than exactly five locations leaves the screen unchanged, guarding the
        // per-index lookups below.
        if (locations.size() != 5) return;
        godAdapter.setSelectedPosition(position);
        tvDetail.setText(getResources().getStringArray(R.array.god_detail)[position]);
        // Each '神' and '贵' in the location string is replaced with '神位:' before display.
        tvGodLocation.setText(locations.get(position).replace("神", "神位:").replace("贵", "神位:"));
        for (int i = 0; i < viewList.size(); i++) {
            if (i == position) {
                AppCompatTextView view = viewList.get(position);
                // Bringing the selected marker to the front keeps it drawn above overlapping
                // markers.
                view.bringToFront();
                view.setSelected(true);
            } else {
                AppCompatTextView textView = viewList.get(i);
                textView.setSelected(false);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(SensorDataEvent msg) {
        switch (msg.type) {
            case SensorService.TYPE_SENSOR:
                // Only play the tick sound once the needle has moved by at least one degree
                if (Math.abs(lastAngle - msg.angles[1]) >= 1f) {
                    SoundPlayer.play(2);
                    lastAngle = msg.angles[1];
                }
                ivNeedle.setRotation(lastAngle);
                updateDialRotation(msg.angles);
                tvDirection.setText(msg.direction);
                break;
            case 5:
                // Reloads the dial image from AppConfig, so a changed dial shows without
                // recreating the screen.
                Glide.with(this).load(AppConfig.getCompassResId()).into(ivCompass);
                break;
        }
    }

    /**
     * values[0] is the start and values[1] the end angle of a 100 ms animation; fillAfter keeps
     * each view at the end angle until the next event starts a new animation. Each marker turns by
     * the same angles plus its offset around an absolute pivot of 10dp by 160dp inside its own
     * view, e.g. values 30 to 32 with offset 72 animate that marker from 102 to 104 degrees.
     */
    public final void updateDialRotation(float[] values) {
        int degreesWeiZhi;
        //表盘
        RotateAnimation rotateAnimation = new RotateAnimation(values[0], values[1], Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(100);
        rotateAnimation.setFillAfter(true);
        ivCompass.startAnimation(rotateAnimation);

        //阳
        degreesWeiZhi = degreesArray[0];
        rotateAnimation = new RotateAnimation(values[0] + degreesWeiZhi, values[1] + degreesWeiZhi,
                Animation.ABSOLUTE, DimenUtils.dpToPx(10), Animation.ABSOLUTE, DimenUtils.dpToPx(160));
        rotateAnimation.setDuration(100);
        rotateAnimation.setFillAfter(true);
        tvYang.startAnimation(rotateAnimation);

        //阴
        degreesWeiZhi = degreesArray[1];
        rotateAnimation = new RotateAnimation(values[0] + degreesWeiZhi, values[1] + degreesWeiZhi,
                Animation.ABSOLUTE, DimenUtils.dpToPx(10), Animation.ABSOLUTE, DimenUtils.dpToPx(160));
        rotateAnimation.setDuration(100);
        rotateAnimation.setFillAfter(true);
        tvYin.startAnimation(rotateAnimation);

        //喜
        degreesWeiZhi = degreesArray[2];
        rotateAnimation = new RotateAnimation(values[0] + degreesWeiZhi, values[1] + degreesWeiZhi,
                Animation.ABSOLUTE, DimenUtils.dpToPx(10), Animation.ABSOLUTE, DimenUtils.dpToPx(160));
        rotateAnimation.setDuration(100);
        rotateAnimation.setFillAfter(true);
        tvXi.startAnimation(rotateAnimation);

        //财
        degreesWeiZhi = degreesArray[3];
        rotateAnimation = new RotateAnimation(values[0] + degreesWeiZhi, values[1] + degreesWeiZhi,
                Animation.ABSOLUTE, DimenUtils.dpToPx(10), Animation.ABSOLUTE, DimenUtils.dpToPx(160));
        rotateAnimation.setDuration(100);
        rotateAnimation.setFillAfter(true);
        tvCai.startAnimation(rotateAnimation);

        //福
        degreesWeiZhi = degreesArray[4];
        rotateAnimation = new RotateAnimation(values[0] + degreesWeiZhi, values[1] + degreesWeiZhi,
                Animation.ABSOLUTE, DimenUtils.dpToPx(10), Animation.ABSOLUTE, DimenUtils.dpToPx(160));
        rotateAnimation.setDuration(100);
        rotateAnimation.setFillAfter(true);
        tvFu.startAnimation(rotateAnimation);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_yang) {
            selectGod(0);
        } else if (v.getId() == R.id.tv_yin) {
            selectGod(1);
        } else if (v.getId() == R.id.tv_xi) {
            selectGod(2);
        } else if (v.getId() == R.id.tv_cai) {
            selectGod(3);
        } else if (v.getId() == R.id.tv_fu) {
            selectGod(4);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
