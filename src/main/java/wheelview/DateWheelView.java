/*
 * Shows a bottom dialog of up to six wheels for a date and time, in Gregorian or lunar reckoning,
 * and reports the chosen date to the builder's listener. Every wheel change runs read(), which
 * turns the wheel positions back into a Calendar. It then runs display(), which rebuilds the year,
 * month and day items for that date and moves all wheels onto it. That way day counts and leap
 * months follow the other wheels. The years and months lists link the positions of both steps to
 * real values, and clamp() keeps both inside the builder's start and end days.
 */
package wheelview;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.cydevex.app.R;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import wheelbuilder.DateWheelBuilder;

/**
 * Gregorian or lunar date picker in a bottom dialog over the builder's layout, whose WheelViews
 * (year, month, day, hour, min, second) show the date. Choices are kept inside the range.
 */
public class DateWheelView {
    private final DateWheelBuilder builder;
    private final View root;
    private final Dialog dialog;
    /**
     * Index order is year, month, day, hour, minute, second; read() and display() address the
     * wheels by these positions.
     */
    private final WheelView[] wheels = new WheelView[6];
    /**
     * Value behind each year and month wheel position, rebuilt by display() together with the
     * adapters and read back by read(), so they must stay in step.
     */
    private final List<Integer> years = new ArrayList<>(), months = new ArrayList<>();
    /**
     * Decides which calendar read() and display() use; it changes only through setLunar, which
     * carries the shown date across.
     */
    private boolean lunar;

    public DateWheelView(DateWheelBuilder builder) {
        this.builder = builder;
        // The layout must hold all six wheel ids, hidden ones included, because every wheel is
        // configured below whatever type says.
        root = LayoutInflater.from(builder.context).inflate(builder.layoutRes, null);
        int[] ids = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};
        for (int i = 0; i < 6; i++) {
            WheelView w = root.findViewById(ids[i]);
            wheels[i] = w;
            // A wheel shows only when type has a true entry at its index; a null or short array
            // hides the rest.
            w.setVisibility(builder.type != null && i < builder.type.length && builder.type[i] ? View.VISIBLE : View.GONE);
            w.setTextSize(builder.textSize);
            w.setCyclic(builder.cyclic);
            w.setTextColorOut(builder.outerTextColor);
            w.setTextColorCenter(builder.centerTextColor);
            w.setDividerColor(builder.dividerColor);
            // Any change reads the whole date and redraws every wheel, so the day list shrinks
            // with a shorter month and a choice past the range snaps back to its bound.
            w.setOnItemSelectedListener(index -> display(read()));
        }
        // Runs on the inflated root before the dialog exists, so the caller's own controls can be
        // wired to this view.
        if (builder.layoutListener != null) builder.layoutListener.initLayout(root);
        // A clone, because clamp() and display() change the Calendar in place and the builder's
        // date must stay as set.
        display((Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone());
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent background, bottom gravity and full width let the layout itself draw
            // the sheet along the screen's bottom.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the shown date to the select listener. */
    public void confirm() {
        if (builder.selectListener != null) builder.selectListener.onDateSelect(read().getTime(), root);
    }

    public boolean isLunar() {
        return lunar;
    }

    /** Switches the wheels between Gregorian and lunar, keeping the shown date. */
    public void setLunar(boolean lunar) {
        // Reads before the flag changes, since read() interprets the wheel positions in the
        // current mode; display() then rebuilds the lists in the new one.
        Calendar c = read();
        this.lunar = lunar;
        display(c);
    }

    /** The date the wheels show, kept inside the range. */
    private Calendar read() {
        // Year and month come from the lists behind the wheels; the others come straight from
        // positions, so day position 0 is day 1 and hour position 5 is hour 5.
        int y = years.get(wheels[0].getCurrentItem()), m = months.get(wheels[1].getCurrentItem());
        int d = wheels[2].getCurrentItem() + 1, h = wheels[3].getCurrentItem(), mi = wheels[4].getCurrentItem(), s = wheels[5].getCurrentItem();
        Calendar c = Calendar.getInstance();
        c.clear();
        if (lunar) {
            boolean hasMonth = false;
            // The months list was built for the previously shown lunar year; if the picked year
            // has no month equal to m, m becomes its absolute value, turning a negative month
            // number into the ordinary month.
            for (LunarMonth lm : LunarYear.fromYear(y).getMonthsInYear()) hasMonth |= lm.getMonth() == m;
            if (!hasMonth) m = Math.abs(m);
            // The day is capped at that month's day count, so day 30 in a 29-day month becomes 29,
            // then converted to the Gregorian date.
            Solar solar = Lunar.fromYmd(y, m, Math.min(d, LunarMonth.fromYm(y, m).getDayCount())).getSolar();
            c.set(solar.getYear(), solar.getMonth() - 1, solar.getDay(), h, mi, s);
        } else {
            // Setting day 1 first stops the month rolling over before getActualMaximum is read.
            // Moving from 31 January to February 2023 gives min(31, 28) = 28 rather than a March
            // date.
            c.set(y, m - 1, 1, h, mi, s);
            c.set(Calendar.DAY_OF_MONTH, Math.min(d, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        return clamp(c);
    }

    private Calendar clamp(Calendar c) {
        // Only year, month and day are compared and replaced; the time of day is kept. A day
        // before start takes start's day, a day after end takes end's, and a null bound is never
        // applied.
        Calendar bound = builder.start != null && dayKey(c) < dayKey(builder.start) ? builder.start : builder.end != null && dayKey(c) > dayKey(builder.end) ? builder.end : null;
        if (bound != null) c.set(bound.get(Calendar.YEAR), bound.get(Calendar.MONTH), bound.get(Calendar.DAY_OF_MONTH));
        return c;
    }

    private static int dayKey(Calendar c) {
        // Packs a day into one integer with the zero-based month: 31 December 2013 is 20131131 and
        // 1 January 2014 is 20140001, so integer order matches calendar order.
        return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    /** Rebuilds the wheel items for date and moves the wheels onto it. */
    private void display(Calendar date) {
        // Clamped first so the indexes below always fall inside the lists built from the range.
        Calendar selected = clamp(date);
        // Without a start or end, that side of the range is the selected date itself, so with no
        // range at all the year wheel holds one year.
        Calendar from = builder.start != null ? builder.start : selected, to = builder.end != null ? builder.end : selected;
        List<String> yl = new ArrayList<>(), ml = new ArrayList<>(), dl = new ArrayList<>();
        years.clear();
        months.clear();
        int yi, mi, di;
        if (lunar) {
            Lunar l = Solar.fromDate(selected.getTime()).getLunar();
            // The lunar year bounds come from converting the range ends, so near a lunar new year
            // they can differ from the Gregorian years.
            int first = Solar.fromDate(from.getTime()).getLunar().getYear(), last = Solar.fromDate(to.getTime()).getLunar().getYear();
            for (int y = first; y <= last; y++) {
                years.add(y);
                yl.add(y + "年");
            }
            // Offset from the first listed year: with first 2014 and lunar year 2020, position 6.
            yi = l.getYear() - first;
            mi = 0;
            for (LunarMonth m : LunarYear.fromYear(l.getYear()).getMonthsInYear()) {
                // mi stays 0 if no month matches; otherwise it points at the shown month, with
                // leap months kept as separate entries.
                if (m.getMonth() == l.getMonth()) mi = months.size();
                months.add(m.getMonth());
                ml.add((m.isLeap() ? "闰" : "") + LunarUtil.MONTH[Math.abs(m.getMonth())] + "月");
            }
            // The day items follow the shown lunar month's own day count.
            int count = LunarMonth.fromYm(l.getYear(), l.getMonth()).getDayCount();
            for (int d = 1; d <= count; d++) dl.add(LunarUtil.DAY[d]);
            di = l.getDay() - 1;
        } else {
            for (int y = from.get(Calendar.YEAR); y <= to.get(Calendar.YEAR); y++) {
                years.add(y);
                yl.add(y + "年");
            }
            // All twelve months are always listed; only clamp() applies the range here.
            for (int m = 1; m <= 12; m++) {
                months.add(m);
                ml.add(m + "月");
            }
            // The day count follows the selected month, giving 29 items for February 2024.
            for (int d = 1; d <= selected.getActualMaximum(Calendar.DAY_OF_MONTH); d++) dl.add(d + "日");
            yi = selected.get(Calendar.YEAR) - from.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, which matches the position in the 1-to-12 list.
            mi = selected.get(Calendar.MONTH);
            di = selected.get(Calendar.DAY_OF_MONTH) - 1;
        }
        set(0, yl, yi);
        set(1, ml, mi);
        set(2, dl, di);
        set(3, numbers(24, "时"), selected.get(Calendar.HOUR_OF_DAY));
        set(4, numbers(60, "分"), selected.get(Calendar.MINUTE));
        set(5, numbers(60, "秒"), selected.get(Calendar.SECOND));
    }

    private static List<String> numbers(int count, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) list.add(i + unit);
        return list;
    }

    /**
     * The adapter is replaced before the move, so index refers to the new items.
     */
    private void set(int wheel, List<String> items, int index) {
        wheels[wheel].setAdapter(new Items(items));
        wheels[wheel].setCurrentItem(index);
    }

    private static class Items implements WheelAdapter<String> {
        private final List<String> items;

        Items(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            return items.get(index);
        }
    }
}
