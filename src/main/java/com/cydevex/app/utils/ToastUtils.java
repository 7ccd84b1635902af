/*
 * Shows short, centred toasts through one reused Toast, so a new message replaces the current text
 * instead of queuing another toast.
 */
package com.cydevex.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.cydevex.app.app.App;

public abstract class ToastUtils {

    public static Toast toast;

    public static void showToast(@NonNull Context context, String toastText) {
        if (toast == null) {
            // The shared toast is built on the application context, so the static field holds no
            // activity; gravity is set only here, at creation.
            toast = Toast.makeText(App.getApp(), toastText, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(toastText);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void showNonEmptyToast(String toastText) {
        // Null or empty text shows nothing.
        if (!TextUtils.isEmpty(toastText)) {
            showToast(App.getApp(), toastText);
        }
    }

}
