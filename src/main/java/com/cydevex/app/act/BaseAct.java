/*
 * Base activity that sets a light status bar with a white colour on create and owns one progress
 * HUD for subclasses. initProgress must run before showProgress, which does nothing while
 * progressHud is null or the activity is finishing.
 */
package com.cydevex.app.act;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cydevex.app.utils.StatusBarUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

public class BaseAct extends AppCompatActivity {
    public KProgressHUD progressHud;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBarMode(this);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0);

    }


    /**
     * Dismisses only a HUD that is showing, so it can be called when none is up.
     */
    public void hideProgress() {
        if (progressHud != null && progressHud.isShowing()) {
            progressHud.dismiss();
        }
    }

    public void initProgress() {
        // Cancellable by the user; it dims the background by 0.2.
        progressHud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(true).setAnimationSpeed(1).setDimAmount(0.2f);

    }

    public void showProgress() {
        if (null != progressHud && !isFinishing()) {
            if (!progressHud.isShowing()) {
                progressHud.show();
            }
        }

    }
}
