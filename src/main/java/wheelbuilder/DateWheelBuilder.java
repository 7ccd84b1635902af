/*
 * Holds every setting a DateWheelView reads. The context and select listener are fixed at
 * construction; date, range, layout, shown wheels, text size and colours come through chained
 * setters that each return the builder. build() hands the builder itself to the view. The view
 * reads most fields once in its constructor, but it reads start and end again on every wheel
 * change, so later range changes still reach a built view.
 */
package wheelbuilder;

import android.content.Context;

import java.util.Calendar;

import wheellistener.LayoutInitListener;
import wheellistener.OnDateSelectListener;
import wheelview.DateWheelView;

/** Collects the settings of a DateWheelView. */
public class DateWheelBuilder {
    public final Context context;
    public final OnDateSelectListener selectListener;
    /**
     * Defaults to the moment the builder is made; DateWheelView clones it before changing it.
     */
    public Calendar date = Calendar.getInstance();
    /**
     * start and end may stay null, and DateWheelView then leaves that side of the range open.
     */
    public Calendar start;
    public Calendar end;
    /**
     * Zero until setLayout runs, and DateWheelView inflates it without a check, so setLayout is
     * needed before build().
     */
    public int layoutRes;
    public LayoutInitListener layoutListener;
    /** Shown wheels: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public int textSize = 18;
    public boolean cyclic;
    public int outerTextColor = 0xFFA8A8A8;
    public int centerTextColor = 0xFF2A2A2A;
    public int dividerColor = 0xFFD5D5D5;

    public DateWheelBuilder(Context context, OnDateSelectListener listener) {
        this.context = context;
        this.selectListener = listener;
    }

    public DateWheelBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    public DateWheelBuilder setRange(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    public DateWheelBuilder setLayout(int res, LayoutInitListener listener) {
        layoutRes = res;
        layoutListener = listener;
        return this;
    }

    public DateWheelBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public DateWheelBuilder setTextSize(int size) {
        textSize = size;
        return this;
    }

    public DateWheelBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public DateWheelBuilder setOuterTextColor(int color) {
        outerTextColor = color;
        return this;
    }

    public DateWheelBuilder setCenterTextColor(int color) {
        centerTextColor = color;
        return this;
    }

    public DateWheelBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public DateWheelView build() {
        // Each call makes a new view and dialog from the settings as they are at that moment.
        return new DateWheelView(this);
    }
}
