/*
 * Receives the inflated picker root once, before the dialog is built.
 */
package wheellistener;

import android.view.View;

/** Lets the caller wire its own controls in a DateWheelView's custom layout. */
public interface LayoutInitListener {
    void initLayout(View view);
}
