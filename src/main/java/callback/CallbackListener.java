/*
 * Forwards each click on a view to one shared listener together with the source id fixed at
 * construction, so a single listener can serve many views and tell them apart by that id instead
 * of by the view.
 */
package callback;

import android.view.View;

/** The click listener that data binding generates for a layout's callbacks: it hands each click to its binding. */
public final class CallbackListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public CallbackListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
