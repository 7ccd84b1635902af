/*
 * Fragment base that owns one progress HUD. createProgress builds it, showProgress shows it only
 * while the host activity is neither finishing nor destroyed, and dismissProgress hides it. Show
 * and dismiss do nothing before createProgress has run.
 */
package com.cydevex.app.fragment;

import androidx.fragment.app.Fragment;

import com.kaopiz.kprogresshud.KProgressHUD;

public class BaseFrg extends Fragment {
    public KProgressHUD progressHud;

    public void dismissProgress() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    public void createProgress() {
        // requireActivity throws if the fragment is not attached, so call this from onCreateView
        // or later.
        progressHud = KProgressHUD.create(requireActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(1)
                .setDimAmount(0.2f);
    }

    public void showProgress() {
        if (progressHud == null) return;
        if (requireActivity().isFinishing()) return;
        if (requireActivity().isDestroyed()) return;
        progressHud.show();
    }
}
