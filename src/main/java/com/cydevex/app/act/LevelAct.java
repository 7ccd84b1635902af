/*
 * Bubble-level screen driven by SensorDataEvent posts on EventBus, registered in onCreate and
 * unregistered in onDestroy. Type 9 events move the horizontal, vertical and circular level views.
 * Type 11 events set the two angle labels, which snap back to the angles saved in AppConfig when a
 * new reading is close to them. The lock flag, set by the lock icon or by leaving through back,
 * freezes both kinds of update, and leaving stores the last shown texts for the next visit.
 */
package com.cydevex.app.act;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cydevex.app.R;
import com.cydevex.app.utils.AppConfig;
import com.cydevex.app.utils.PersonalClickUtils;
import com.cydevex.app.view.CircleLevelView;
import com.cydevex.app.view.LevelView;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sensor.SensorDataEvent;

public class LevelAct extends BaseAct implements View.OnClickListener {

    public LevelView levelViewH, levelViewV;
    public CircleLevelView levelCircleView;
    public AppCompatTextView tvLevelX, tvLevelY;
    public AppCompatImageView ivLock;
    /**
     * Last formatted angle texts; onBackPressed persists them as the next visit's reference
     * angles.
     */
    public String xAngleText, yAngleText;
    public boolean lock = false;
    /**
     * Reference angles read from AppConfig in initViews; each new reading is compared against
     * them.
     */
    public String angleX, angleY;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level_layout);
        initViews();
        EventBus.getDefault().register(this);
    }

    private void initViews() {
        AppCompatImageButton ibBack = findViewById(R.id.ib_back);
        levelViewH = findViewById(R.id.level_view_h);
        levelViewV = findViewById(R.id.level_view_v);
        levelCircleView = findViewById(R.id.level_circle);
        tvLevelX = findViewById(R.id.tv_level_x);
        tvLevelY = findViewById(R.id.tv_level_y);
        ivLock = findViewById(R.id.iv_lock);
        ibBack.setOnClickListener(this);
        ivLock.setOnClickListener(this);

        angleX = AppConfig.getLastX();
        angleY = AppConfig.getLastY();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMain(SensorDataEvent msg) {
        switch (msg.type) {
            case 9:
                // While locked, events are dropped rather than queued, so the views keep their
                // last values.
                if (lock) return;
                levelViewH.onChangeXY(msg.tilt);
                levelViewV.onChangeXY(msg.tilt);
                levelCircleView.onChangeXY(msg.tilt);
                break;
            case 11:
                if (lock) return;
                // Zero is formatted as is because negating it gives -0.0, which formats as
                // "-0.00".
                if (msg.tilt[1] == 0) {
                    xAngleText = String.format(Locale.CHINESE, "%.2f", msg.tilt[1]);
                } else {
                    // The sign is flipped: the x label shows tilt[1] negated and the y label shows
                    // tilt[0] negated.
                    double angle = -msg.tilt[1];
                    xAngleText = String.format(Locale.CHINESE, "%.2f", angle);
                }
                if (msg.tilt[0] == 0) {
                    yAngleText = String.format(Locale.CHINESE, "%.2f", msg.tilt[0]);
                } else {
                    double angle = -msg.tilt[0];
                    yAngleText = String.format(Locale.CHINESE, "%.2f", angle);
                }

                // Locale.CHINESE formats with a dot, so the text parses back to a number. A
                // non-zero reading within LevelView.rangeAngle of the saved angle shows the saved
                // text instead, e.g. saved "1.20" with reading "1.23" still displays "1.20" when
                // 0.03 lies within that range.
                if (Math.abs(Double.parseDouble(angleX) - Double.parseDouble(xAngleText)) <= LevelView.rangeAngle && Double.parseDouble(xAngleText) != 0) {
                    xAngleText = angleX;
                }
                if (Math.abs(Double.parseDouble(angleY) - Double.parseDouble(yAngleText)) <= LevelView.rangeAngle && Double.parseDouble(yAngleText) != 0) {
                    yAngleText = angleY;
                }
                tvLevelX.setText(getString(R.string.xlevel_string, xAngleText));
                tvLevelY.setText(getString(R.string.ylevel_string, yAngleText));
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Locking stops later events from overwriting the texts that are saved next.
        lock = true;
        AppConfig.setLastX(xAngleText);
        AppConfig.setLastY(yAngleText);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ib_back) {
            PersonalClickUtils.trackFunctionOperation("返回");
            onBackPressed();
        } else if (view.getId() == R.id.iv_lock) {
            // The icon's selected state is the single source for lock; each tap flips both
            // together.
            ivLock.setSelected(!ivLock.isSelected());
            if (ivLock.isSelected()) {
                PersonalClickUtils.trackFunctionOperation("锁开");
            } else {
                PersonalClickUtils.trackFunctionOperation("锁关");
            }
            lock = ivLock.isSelected();
        }
    }
}
