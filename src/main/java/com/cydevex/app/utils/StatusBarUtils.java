/*
 * Colours the status bar and switches its icons to the dark style through the standard window API
 * plus the MIUI and Meizu window flags, which are reached by reflection. setLightStatusBarMode
 * sets the vendor flags first and then the standard light-status-bar flag, so whichever one the
 * system honours takes effect. Reflection failures on other devices are swallowed, and those calls
 * then have no effect.
 */
package com.cydevex.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import com.cydevex.app.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class StatusBarUtils {

    public static final int fakeStatusBarViewId = R.id.statusbarutil_fake_status_bar_view;
    public static final int translucentViewId = R.id.statusbarutil_translucent_view;

    // Darkens the color by alpha / 255 and makes it opaque
    public static int blendColor(@ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        if (alpha == 0) {
            return color;
        }
        // Each channel is scaled by 1 - alpha/255 and rounded. For 0xFF808080 with alpha 64 the
        // ratio is about 0.749 and 128 * 0.749 + 0.5 is 96.4, giving 0xFF606060. Alpha 0 returns
        // the colour unchanged, including its own alpha.
        float ratio = 1.0F - alpha / 255F;
        int blue = (int) ((Color.blue(color) * ratio) + 0.5);
        int green = (int) ((Color.green(color) * ratio) + 0.5);
        int red = (int) ((Color.red(color) * ratio) + 0.5);
        // The ORs assemble ARGB in any order, and 0xff000000 forces full opacity.
        return red << 16 | blue | 0xff000000 | green << 8;
    }

    public static void setStatusBarColor(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only while the window draws system bar backgrounds and is
        // not translucent, hence the flag changes first.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags( WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS );
        window.setStatusBarColor(blendColor(color, alpha));
    }

    public static void setLightStatusBarMode(Activity activity) {
        setMiuiDarkMode(activity, true);
        setMeizuDarkMode(activity, true);
        // setSystemUiVisibility replaces every other system UI flag on the decor view with this
        // single flag.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setMiuiDarkMode(Activity activity, boolean darkMode) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag;
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored.
            darkModeFlag = field.getInt(layoutParams);
            Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask; with the flag as mask, passing the flag or 0
            // as value sets or clears just that bit.
            setExtraFlags.invoke(activity.getWindow(), darkMode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            //ignore
        }
    }

    public static void setMeizuDarkMode(Activity activity, boolean darkMode) {
        try {
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // getInt(null) works because the flag is static, while meizuFlags is an instance field
            // read from this window's params.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(params);
            if (darkMode) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(params, value);
            // The changed params reach the window only through setAttributes.
            activity.getWindow().setAttributes(params);
        } catch (Exception e) {
            //ignore
        }
    }
}
