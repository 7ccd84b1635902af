/*
 * Stores compass settings, user flags and the last known position in the private SharedPreferences
 * file "app_config", reached through App.getApp(). It also maps stored values to drawable and
 * degree resources. Every getter reads the file afresh through getSharedPrefs, so a value written
 * by a setter with apply() is returned by the next getter even before the disk write ends. The
 * compass is stored by drawable entry name rather than numeric id. getCompassNeedleRes derives the
 * needle from that stored compass, so setCompassResId decides both images.
 */
package com.cydevex.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydevex.app.R;
import com.cydevex.app.app.App;

public abstract class AppConfig {

    /**
     * Looks the stored entry name back up as a drawable id in this package, falling back to
     * comp_back's name when nothing is stored. A stored name that no longer matches a drawable
     * makes getIdentifier return 0.
     */
    public static int getCompassResId() {
        String compDefault = App.getApp().getResources().getResourceEntryName(R.drawable.comp_back);
        String comp = getSharedPrefs().getString("current_compass", compDefault);
        return App.getApp().getResources().getIdentifier(comp, "drawable", App.getApp().getPackageName());
    }

    public static float getCompassAlpha() {
        return getSharedPrefs().getFloat("compass_alpha", 1f);
    }

    /**
     * Pairs each compass background with its needle. Many backgrounds share needle, and any id not
     * listed, including 0 from an unknown stored name, also gets needle.
     */
    public static int getCompassNeedleRes() {
        int compassResId = getCompassResId();
        if (compassResId == R.drawable.comp_back) {
            return R.drawable.needle;
        }else if (compassResId == R.drawable.comp_back1) {
            return R.drawable.needle1;
        }else if (compassResId == R.drawable.comp_back2) {
            return R.drawable.needle002;
        }else if (compassResId == R.drawable.comp_back3) {
            return R.drawable.needle;
        }else if (compassResId == R.drawable.comp_back4) {
            return R.drawable.needle4;
        }else if (compassResId == R.drawable.comp_back5) {
            return R.drawable.needle5;
        }else if (compassResId == R.drawable.comp_back6) {
            return R.drawable.needle6;
        }else if (compassResId == R.drawable.comp_back7) {
            return R.drawable.needle7;
        }else if (compassResId == R.drawable.comp_back8) {
            return R.drawable.needle;
        }else if (compassResId == R.drawable.comp_back9) {
            return R.drawable.needle;
        }else if (compassResId == R.drawable.comp_back10) {
            return R.drawable.needle;
        }else if (compassResId == R.drawable.comp_back11) {
            return R.drawable.needle;
        }else if (compassResId == R.drawable.comp_back12) {
            return R.drawable.needle;
        }else if (compassResId == R.drawable.comp_back13) {
            return R.drawable.needle;
        }else if (compassResId == R.drawable.comp_back14) {
            return R.drawable.needle1;
        }else if (compassResId == R.drawable.comp_back15) {
            return R.drawable.needle;
        }else if (compassResId == R.drawable.comp_back16) {
            return R.drawable.needle;
        }else if (compassResId == R.drawable.comp_back17) {
            return R.drawable.needle;
        }else if (compassResId == R.drawable.comp_back18) {
            return R.drawable.needle8;
        }else if (compassResId == R.drawable.comp_back19) {
            return R.drawable.needle2;
        }
        return R.drawable.needle;
    }

    public static float getDeclination() {
        return getSharedPrefs().getFloat("declination", 0);
    }

    /**
     * Finds key in the direction string array and returns the entry at the same index of
     * direction_degrees, so both arrays must keep the same order and the degrees array must be at
     * least as long. An unmatched key returns 0, which cannot be told apart from a direction whose
     * degree is 0.
     */
    public static int getDirectionDegree(String key) {
        String[] direction = App.getApp().getResources().getStringArray(R.array.direction);
        int[] degrees = App.getApp().getResources().getIntArray(R.array.direction_degrees);

        for (int i = 0; i < direction.length; i++) {
            if (direction[i].equals(key)) {
                return degrees[i];
            }
        }

        return 0;
    }

    /**
     * The result always has five slots. Three keys fill deg[0] to deg[2] and leave deg[3] and
     * deg[4] at 0, while more than five keys throw ArrayIndexOutOfBoundsException.
     */
    public static int[] toDegrees(String[] keys) {
        int[] deg = new int[5];

        for (int i = 0; i < keys.length; i++) {
            deg[i] = getDirectionDegree(keys[i]);
        }

        return deg;
    }

    /**
     * Each call opens a new editor, and its changes reach storage only after apply() or commit()
     * on that editor.
     */
    public static SharedPreferences.Editor edit() {
        return getSharedPrefs().edit();
    }

    public static boolean isFirst() {
        return getSharedPrefs().getBoolean("isFirst", true);
    }

    public static boolean isGradeShowed() {
        return getSharedPrefs().getBoolean("gradeShowed", false);
    }

    /**
     * Coordinates are kept as strings, and with nothing stored both read "-10.00".
     */
    public static String getLastX() {
        return getSharedPrefs().getString("last_x", "-10.00");
    }

    public static String getLastY() {
        return getSharedPrefs().getString("last_y", "-10.00");
    }

    /**
     * Latitude and longitude read "---" until set.
     */
    public static String getLatitude() {
        return getSharedPrefs().getString("latitude", "---");
    }

    public static String getLongitude() {
        return getSharedPrefs().getString("longitude", "---");
    }

    public static SharedPreferences getSharedPrefs() {
        return App.getApp().getSharedPreferences("app_config", Context.MODE_PRIVATE);
    }

    public static boolean isUserAgree() {
        return getSharedPrefs().getBoolean("userAgree", false);
    }

    public static boolean isUsed() {
        return getSharedPrefs().getBoolean("used", false);
    }

    public static boolean isSoundOn() {
        return getSharedPrefs().getBoolean("soundOn", true);
    }

    public static boolean isTrueNorth() {
        return getSharedPrefs().getBoolean("true_north", false);
    }

    public static boolean isDotShow() {
        return getSharedPrefs().getBoolean("dot_show", true);
    }

    /**
     * Stores the resource entry name, not the int id, so getCompassResId resolves it again by
     * name. A resId that is not a resource makes getResourceEntryName throw
     * Resources.NotFoundException.
     */
    public static void setCompassResId(int resId) {
        String comp = App.getApp().getResources().getResourceEntryName(resId);
        getSharedPrefs().edit().putString("current_compass", comp).apply();
    }

    public static void setCompassAlpha(float alpha) {
        edit().putFloat("compass_alpha", alpha).apply();
    }

    public static void setFirstLaunch(boolean isFirst) {
        edit().putBoolean("isFirst", isFirst).apply();
    }

    public static void setGradeShowed(boolean showed) {
        edit().putBoolean("gradeShowed", showed).apply();
    }

    public static void setLastX(String x) {
        getSharedPrefs().edit().putString("last_x", x).apply();
    }

    public static void setLastY(String y) {
        getSharedPrefs().edit().putString("last_y", y).apply();
    }

    public static void setLatitude(String latitude) {
        edit().putString("latitude", latitude).apply();
    }

    public static void setLongitude(String longitude) {
        edit().putString("longitude", longitude).apply();
    }

    public static void setDotShow(boolean show) {
        getSharedPrefs().edit().putBoolean("dot_show", show).apply();
    }

    public static void setSoundOn(boolean on) {
        edit().putBoolean("soundOn", on).apply();
    }

    public static void setTrueNorth(boolean on) {
        getSharedPrefs().edit().putBoolean("true_north", on).apply();
    }

    public static void setUsed(boolean used) {
        edit().putBoolean("used", used).apply();
    }

    public static void setUserAgree(boolean isAgree) {
        edit().putBoolean("userAgree", isAgree).apply();
    }
}
