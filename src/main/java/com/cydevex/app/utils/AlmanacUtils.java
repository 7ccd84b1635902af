/*
 * Turns raw almanac fields into display text and list items. Two of the helpers read localized
 * strings through App.getApp(), so they need the application object to exist; the helpers that
 * take lists accept null and answer with an empty or default result instead of throwing.
 */
package com.cydevex.app.utils;

import com.cydevex.app.R;
import com.cydevex.app.app.App;
import com.cydevex.app.bean.LuckBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Text helpers for the almanac screens.
 */
public final class AlmanacUtils {

    private AlmanacUtils() {
    }

    /** "MM月dd日" of the given epoch milliseconds, in local time. */
    public static String formatMonthDay(long time) {
        // SimpleDateFormat is not thread-safe, so a new one per call keeps calls independent; it
        // uses the default locale and time zone.
        return new SimpleDateFormat("MM月dd日").format(new Date(time));
    }

    /** The first limit items joined with " "; all_unluck when there are none. */
    public static String joinWithLimit(List<String> items, int limit) {
        if (items == null || items.isEmpty()) return App.getApp().getString(R.string.all_unluck);
        StringBuilder sb = new StringBuilder();
        // Stops at the shorter of the list and limit; e.g. [a, b, c] with limit 2 gives "a b", and
        // a limit of 0 or less gives "".
        for (int i = 0; i < items.size() && i < limit; i++) {
            if (i > 0) sb.append(' ');
            sb.append(items.get(i));
        }
        return sb.toString();
    }

    /** The direction following label in the first entry starting with it, e.g. ("喜神", ["喜神东北"]) gives "东北". */
    public static String findDirection(String label, List<String> directions) {
        if (directions == null) return "";
        for (String entry : directions) {
            if (entry != null && entry.startsWith(label)) {
                return entry.substring(label.length());
            }
        }
        return "";
    }

    /** One LuckBean per two-hour slot: title = char + luck, ji when luck equals R.string.ji. */
    public static List<LuckBean> buildHourLuckList(List<String> chars, List<String> lucks) {
        List<LuckBean> list = new ArrayList<>();
        if (chars == null || lucks == null) return list;
        String ji = App.getApp().getString(R.string.ji);
        // Pairs entries by index up to the shorter list, so extra entries on either side are
        // dropped.
        for (int i = 0; i < lucks.size() && i < chars.size(); i++) {
            LuckBean bean = new LuckBean();
            String luck = lucks.get(i);
            bean.ji = luck.equals(ji);
            bean.title = chars.get(i) + luck;
            list.add(bean);
        }
        return list;
    }
}
