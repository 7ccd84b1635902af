// Stand-in for KProgressHUD: a plain Dialog with a spinning ProgressBar, dimmed behind, cancellable on request; style and spin speed are fixed.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

public class KProgressHUD {

    public enum Style { SPIN_INDETERMINATE }

    private final Context mContext;
    private Dialog mDialog;
    private boolean mCancellable;
    private float mDimAmount;

    public KProgressHUD(Context context) {
        mContext = context;
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * The style is ignored, so this stub always shows a plain ProgressBar, whereas KProgressHUD
     * picks its indicator view from the style.
     */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setCancellable(boolean isCancellable) {
        mCancellable = isCancellable;
        return this;
    }

    /**
     * The scale is ignored, so the spinner keeps its default speed, whereas KProgressHUD slows the
     * spin by this factor, 2 giving half speed.
     */
    public KProgressHUD setAnimationSpeed(int scale) {
        return this;
    }

    public KProgressHUD setDimAmount(float dimAmount) {
        if (dimAmount >= 0 && dimAmount <= 1) mDimAmount = dimAmount;
        return this;
    }

    public KProgressHUD show() {
        if (!isShowing()) {
            if (mDialog == null) {
                mDialog = new Dialog(mContext);
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDialog.setContentView(new ProgressBar(mContext));
                Window window = mDialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setDimAmount(mDimAmount);
            }
            mDialog.setCancelable(mCancellable);
            mDialog.show();
        }
        return this;
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (isShowing()) mDialog.dismiss();
    }
}
