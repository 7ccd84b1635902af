/*
 * Called from confirm() with the clamped date and the picker's root view.
 */
package wheellistener;

import android.view.View;

import java.util.Date;

/** Told the date a DateWheelView confirms. */
public interface OnDateSelectListener {
    void onDateSelect(Date date, View v);
}
