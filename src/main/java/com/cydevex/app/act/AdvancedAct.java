/*
 * Lets the user browse twenty compass styles in a two-column grid, preview one in a dialog with an
 * opacity slider, and save the chosen image and opacity to AppConfig. A tapped tile hands JniLib.m
 * two preview callbacks that differ only in the isVip flag. In the dialog, apply either saves the
 * style or, for positions past 1 without isVip, opens the screen started by
 * startMemActivityDefault. Saving posts event 5 (plus 8 when opened with from_advance) and
 * finishes the activity. EventBus events of type 2 or 3 and each restart re-run refreshVipState.
 */
package com.cydevex.app.act;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralbenex.accountservices.JniLib;
import com.ralbenex.accountservices.logic.MemKt;
import com.bumptech.glide.Glide;
import com.cydevex.app.R;
import com.cydevex.app.adapter.AdvanceCompassAdapter;
import com.cydevex.app.bean.CompassBean;
import com.cydevex.app.utils.AppConfig;
import com.cydevex.app.utils.BuryThePointClickUtils;
import com.cydevex.app.utils.ToastUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sensor.EventNotifier;
import sensor.SensorDataEvent;

public class AdvancedAct extends BaseAct implements View.OnClickListener {

    /**
     * Read once in onCreate from the from_advance extra, false when absent; saveCompassStyle uses
     * it to decide whether to also post event 8.
     */
    public boolean fromAdvance;
    public AdvanceCompassAdapter compassAdapter;
    public AppCompatImageButton backButton;
    public AppCompatTextView vipButton;

    /**
     * Builds the tiles and binds the views and listeners, so it must run after setContentView.
     * List order defines the positions the preview and apply logic check: indexes 0 and 1, the
     * first grid row, are free, and every later index needs isVip.
     */
    private void setupCompassList() {
        List<CompassBean> data = new ArrayList<>();
        data.add(new CompassBean(R.drawable.comp_back, R.drawable.comp_back, R.drawable.needle));
        data.add(new CompassBean(R.drawable.comp_back1, R.drawable.comp_back1, R.drawable.needle1));
        data.add(new CompassBean(R.drawable.comp_back2, R.drawable.comp_back2, R.drawable.needle002));
        data.add(new CompassBean(R.drawable.comp_back3_little, R.drawable.comp_back3, R.drawable.needle));
        data.add(new CompassBean(R.drawable.comp_back4_little, R.drawable.comp_back4, R.drawable.needle4));
        data.add(new CompassBean(R.drawable.comp_back5_little, R.drawable.comp_back5, R.drawable.needle5));
        data.add(new CompassBean(R.drawable.comp_back6_little, R.drawable.comp_back6, R.drawable.needle6));
        data.add(new CompassBean(R.drawable.comp_back7, R.drawable.comp_back7, R.drawable.needle7));
        data.add(new CompassBean(R.drawable.comp_back8_little, R.drawable.comp_back8, R.drawable.needle));
        data.add(new CompassBean(R.drawable.comp_back9, R.drawable.comp_back9, R.drawable.needle));
        data.add(new CompassBean(R.drawable.comp_back10_little, R.drawable.comp_back10, R.drawable.needle));
        data.add(new CompassBean(R.drawable.comp_back11, R.drawable.comp_back11, R.drawable.needle));
        data.add(new CompassBean(R.drawable.comp_back12_little, R.drawable.comp_back12, R.drawable.needle));
        data.add(new CompassBean(R.drawable.comp_back13_little, R.drawable.comp_back13, R.drawable.needle));
        data.add(new CompassBean(R.drawable.comp_back14, R.drawable.comp_back14, R.drawable.needle1));
        data.add(new CompassBean(R.drawable.comp_back15_little, R.drawable.comp_back15, R.drawable.needle));
        data.add(new CompassBean(R.drawable.comp_back16_little, R.drawable.comp_back16, R.drawable.needle));
        data.add(new CompassBean(R.drawable.comp_back17_little, R.drawable.comp_back17, R.drawable.needle));
        data.add(new CompassBean(R.drawable.comp_back18_little, R.drawable.comp_back18, R.drawable.needle8));
        data.add(new CompassBean(R.drawable.comp_back19_little, R.drawable.comp_back19, R.drawable.needle2));
        backButton = findViewById(R.id.ib_back);
        EasyRecyclerView recyclerView = findViewById(R.id.rv_main);
        vipButton = findViewById(R.id.tv_open_vip);
        backButton.setOnClickListener(this);
        vipButton.setOnClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        compassAdapter = new AdvanceCompassAdapter(this);
        compassAdapter.addAll(data);
        recyclerView.setAdapter(compassAdapter);
        compassAdapter.setOnItemClickListener(this::onCompassItemClicked);
    }

    /**
     * Both callbacks open the same preview with the tile's big_res and differ only in isVip, which
     * later picks the button label and whether apply saves or redirects.
     */
    public final void onCompassItemClicked(int position) {
        CompassBean compass = compassAdapter.getItem(position);
        int resId = compass.big_res;
        JniLib.m(this, () -> { showPreviewDialog(resId, false, position); return Unit.INSTANCE; },
                () -> { showPreviewDialog(resId, true, position); return Unit.INSTANCE; });
    }

    /**
     * The dialog is not cancelable, so it closes only through the close or apply button; slider
     * moves change just the preview image until apply saves them.
     */
    public final void showPreviewDialog(int res, boolean isVip, int position) {
        Dialog dialog = new Dialog(this, R.style.transparentFrameWindowStyle);
        dialog.setContentView(R.layout.perview_compass_view);
        dialog.setCancelable(false);
        View closeButton = dialog.findViewById(R.id.ib_close);
        closeButton.setOnClickListener(v -> onDialogBackClicked(dialog, v));
        AppCompatImageView compassImage = dialog.findViewById(R.id.iv_compass);
        AppCompatTextView applyButton = dialog.findViewById(R.id.tv_be_vip);
        AppCompatSeekBar seekBar = dialog.findViewById(R.id.sb_main);
        // Progress uses a 0–255 scale, so a stored alpha of 0.5 becomes (int)127.5 = 127. The
        // listener is attached after this call and does not fire for it, which is why the image
        // alpha is set directly further down.
        seekBar.setProgress((int) (AppConfig.getCompassAlpha() * 255f));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
                compassImage.setAlpha(progress / 255f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Tracks the opacity once per drag, when the finger lifts, rather than on every
                // step.
                BuryThePointClickUtils.trackMaterialClick("进度条透明度： " + seekBar.getProgress() / 255f);
            }
        });
        Glide.with(this).load(res).into(compassImage);
        compassImage.setAlpha(AppConfig.getCompassAlpha());
        // Positions 0 and 1 always show the set label, whatever isVip is.
        if (position > 1) {
            if (isVip) {
                applyButton.setText("设置");
            } else {
                applyButton.setText("成为会员解锁");
            }
        } else {
            applyButton.setText("设置");
        }
        // The seek bar itself is captured, so the apply handler reads whatever opacity the slider
        // shows at tap time.
        applyButton.setOnClickListener(v -> onPreviewApplyClicked(position, isVip, dialog, res, seekBar, v));
        dialog.show();
    }

    /**
     * Closing here saves nothing: AppConfig is written only in saveCompassStyle, so any slider
     * change is dropped.
     */
    public static void onDialogBackClicked(Dialog dialog, View v) {
        BuryThePointClickUtils.trackMaterialClick("返回");
        dialog.dismiss();
    }

    public final void onPreviewApplyClicked(int position, boolean isVip, Dialog dialog, int resId, AppCompatSeekBar seekBar, View v) {
        // The boolean key extra only picks which tracking call runs; the apply logic below is the
        // same either way.
        if (getIntent().getBooleanExtra("key", false)) {
            BuryThePointClickUtils.trackRealAnalysis("切换罗盘 " + position);
        } else {
            BuryThePointClickUtils.trackMaterialClick("设置");
        }

        // Styles after the first two are only applied when unlocked
        if (position > 1 && !isVip) {
            dialog.dismiss();
            MemKt.startMemActivityDefault(this);
        } else {

            dialog.dismiss();
            if (resId == R.drawable.comp_back) {
                // Converts the slider back to 0–1, e.g. progress 127 saves about 0.498, slightly
                // under the 0.5 that produced it.
                saveCompassStyle(resId, seekBar.getProgress() / 255f);
            } else {
                saveCompassStyle(resId, seekBar.getProgress() / 255f);
            }
        }
    }


    /**
     * AppConfig is written before posting, so receivers of event 5 that read it see the new style;
     * finish() then closes this screen, so every save ends it.
     */
    public final void saveCompassStyle(int bigRes, float alpha) {
        ToastUtils.showNonEmptyToast(getString(R.string.set_success));
        AppConfig.setCompassResId(bigRes);
        AppConfig.setCompassAlpha(alpha);
        EventNotifier.post(5);
        if (fromAdvance) {
            EventNotifier.post(8);
        }
        finish();
    }

    /**
     * Unlike onCompassItemClicked, only the second callback is given and the first is null;
     * nothing in this class makes the button visible again after hideVipButton.
     */
    public final void refreshVipState() {
        JniLib.m(this, null, () -> { hideVipButton(); return Unit.INSTANCE; });
    }

    /**
     * Besides hiding the button, this puts the adapter into its selected state. refreshVipState
     * calls it for members only.
     */
    public final void hideVipButton() {
        vipButton.setVisibility(View.GONE);
        compassAdapter.setSelected(true);
    }


    /**
     * Delivered on the main thread, which hideVipButton needs because it changes views. Types 2
     * and 3 re-check the state; every other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(SensorDataEvent event) {
        switch (event.type) {
            case 2:
            case 3:
                refreshVipState();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advanced_layout);
        EventBus.getDefault().register(this);
        fromAdvance = getIntent().getBooleanExtra("from_advance", false);
        initProgress();
        // setupCompassList must come before refreshVipState, since hideVipButton uses vipButton
        // and compassAdapter, which stay null until then.
        setupCompassList();
        refreshVipState();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Redraws every tile and re-checks the state when the user returns to this screen, for
        // example from the screen a locked tile or the open button started.
        compassAdapter.notifyDataSetChanged();
        refreshVipState();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_back) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_open_vip) {
            MemKt.startMemActivityDefault(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
