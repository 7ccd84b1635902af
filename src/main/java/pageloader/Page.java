/*
 * Pairs a page's view with the index it was given. Both can be reassigned, but only the view can
 * be read back.
 */
package pageloader;

import android.view.View;

/** One page of a PageLoader: its view and its position in the loader. */
public class Page {
    private View view;
    private int index;

    public Page(View view, int index) {
        this.view = view;
        this.index = index;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
