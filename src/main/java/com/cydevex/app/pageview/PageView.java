/*
 * Puts a touch layer over the current page of a PageLoader that tells horizontal page turns apart
 * from taps. dispatchTouchEvent records the down position before either handler sees an event, and
 * onInterceptTouchEvent and onTouchEvent share that position, a VelocityTracker and the dragging
 * flag. Once a move passes the slop mostly horizontally, this view takes the gesture, the page
 * follows the finger, and on release it either flips or springs back. Taps reach clickable
 * children through listeners that routeClicks installs; a tap on nothing clickable is reported
 * after dispatch by walking the views under the finger.
 */
package com.cydevex.app.pageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pageloader.PageLoader;

/**
 * Shows one page of its PageLoader. A horizontal drag or fling turns to the previous (right) or
 * next (left) page through the loader's listener; clicks inside the page arrive as view ids.
 */
public class PageView extends FrameLayout {

    public interface OnPageClickListener {
        void onClick(int id);
    }

    /**
     * Overrides the loader's onAttached hook so each view passed to it gets its clicks routed as
     * well.
     */
    private final PageLoader pageLoader = new PageLoader(this) {
        @Override
        protected void onAttached(View view) {
            routeClicks(view);
        }
    };
    private OnPageClickListener clickListener;
    private final int touchSlop;
    /**
     * Four times the platform minimum fling speed, in pixels per second; e.g. a minimum of 50
     * gives 200.
     */
    private final int minFling;
    /**
     * Created lazily by track and recycled by endGesture, so it is null between gestures.
     */
    private VelocityTracker tracker;
    private float downX, downY;
    /**
     * dragging means this view owns the gesture as a page drag; moved means the finger left the
     * slop square, on either axis, since the last down.
     */
    private boolean dragging, moved;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity() * 4;
    }

    public PageLoader getPageLoader() {
        return pageLoader;
    }

    public void setClickListener(OnPageClickListener listener) {
        clickListener = listener;
        // Routes clicks in the page already shown, because routeClicks returned early for it while
        // the listener was still null.
        routeClicks(pageLoader.getCurrentView());
    }

    /** Points every clickable view with an id inside page at the click listener. */
    public void routeClicks(View page) {
        if (clickListener == null || page == null) return;
        // Only views that are already clickable and have an id get a listener, and that listener
        // replaces any they had.
        if (page.getId() != View.NO_ID && page.isClickable()) {
            page.setOnClickListener(v -> clickListener.onClick(v.getId()));
        }
        // RecyclerView contents are not walked, so its item views keep their own listeners.
        if (page instanceof ViewGroup && !(page instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) page;
            for (int i = 0; i < group.getChildCount(); i++) routeClicks(group.getChildAt(i));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            moved = false;
        } else if (action == MotionEvent.ACTION_MOVE && !moved) {
            // Once true, moved stays true until the next down.
            moved = Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop;
        }
        // Dispatching first lets children handle the up and fire their own clicks before the
        // fallback tap check below.
        boolean handled = super.dispatchTouchEvent(ev);
        if (action == MotionEvent.ACTION_UP && !moved && !dragging) tapWithoutClickable(ev);
        return handled;
    }

    /** A tap on views none of which is clickable reports their ids, innermost first. */
    private void tapWithoutClickable(MotionEvent ev) {
        View page = pageLoader.getCurrentView();
        if (clickListener == null || page == null) return;
        List<View> chain = new ArrayList<>();
        // Raw screen coordinates match the getLocationOnScreen positions that hitChain compares
        // against.
        hitChain(page, (int) ev.getRawX(), (int) ev.getRawY(), chain);
        // If any view under the finger is clickable, the tap belongs to it and nothing is reported
        // here.
        for (View v : chain) if (v.isClickable()) return;
        // The chain runs outermost to innermost; e.g. page, row, label reports label, row, page,
        // skipping any view without an id.
        for (int i = chain.size() - 1; i >= 0; i--) {
            if (chain.get(i).getId() != View.NO_ID) clickListener.onClick(chain.get(i).getId());
        }
    }

    private static void hitChain(View v, int rx, int ry, List<View> out) {
        if (v.getVisibility() != VISIBLE) return;
        int[] loc = new int[2];
        v.getLocationOnScreen(loc);
        // The point must fall within [left, left + width) and [top, top + height) on screen.
        if (rx < loc[0] || ry < loc[1] || rx >= loc[0] + v.getWidth() || ry >= loc[1] + v.getHeight()) return;
        out.add(v);
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            ViewGroup group = (ViewGroup) v;
            // Children are tried from the last added, which draws on top by default, and the first
            // one that adds to out ends the loop, so a single branch is followed.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                int n = out.size();
                hitChain(group.getChildAt(i), rx, ry, out);
                if (out.size() > n) break;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        track(ev);
        // A new gesture clears any drag left from the previous one before the move test.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) dragging = false;
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) startDragIfHorizontal(ev);
        // Returning true takes the gesture from the children: they get a cancel, and later events
        // go to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        View page = pageLoader.getCurrentView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                startDragIfHorizontal(ev);
                // The page follows the finger by its total horizontal offset since the down.
                if (dragging && page != null) page.setTranslationX(ev.getX() - downX);
                break;
            case MotionEvent.ACTION_UP:
                if (dragging && page != null) {
                    // The units argument 1000 makes the velocity pixels per second.
                    tracker.computeCurrentVelocity(1000);
                    float dx = ev.getX() - downX, vx = tracker.getXVelocity();
                    // A turn needs a drag past a third of the width, or a fast fling in the drag's
                    // direction; e.g. with width 900 that is |dx| > 300, or dx = -50 with vx =
                    // -1500 when minFling is 200.
                    boolean turn = Math.abs(dx) > getWidth() / 3f || (Math.abs(vx) > minFling && Math.signum(vx) == Math.signum(dx));
                    if (turn && dx != 0) flip(page, dx < 0);
                    else page.animate().translationX(0).setDuration(150).start();
                }
                endGesture();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (page != null) page.animate().translationX(0).setDuration(150).start();
                endGesture();
                break;
            default:
        }
        // Always consumes, so this view keeps getting the rest of a gesture it has begun to
        // handle.
        return true;
    }

    private void startDragIfHorizontal(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        // A drag starts only when the loader has pages and the horizontal travel beats both the
        // slop and the vertical travel.
        if (!dragging && pageLoader.getPageCount() > 0 && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            dragging = true;
            // Stops scrolling ancestors from taking the gesture once the page is being dragged.
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /** Slides the page out, reports the turn, then slides the (rebound) page in from the other side. */
    private void flip(View page, boolean next) {
        int w = getWidth();
        page.animate().translationX(next ? -w : w).setDuration(150).withEndAction(() -> {
            PageLoader.PageChangeListener listener = pageLoader.getPageChangeListener();
            if (listener != null) {
                if (next) listener.next();
                else listener.last();
            }
            View shown = pageLoader.getCurrentView();
            if (shown == null) return;
            // The new page enters from the side opposite the exit: from the right after next, from
            // the left after previous.
            shown.setTranslationX(next ? w : -w);
            shown.animate().translationX(0).setDuration(150).start();
        }).start();
    }

    private void track(MotionEvent ev) {
        if (tracker == null) tracker = VelocityTracker.obtain();
        tracker.addMovement(ev);
    }

    private void endGesture() {
        dragging = false;
        if (tracker != null) {
            // A recycled tracker must not be reused, so the field is cleared and track obtains a
            // fresh one.
            tracker.recycle();
            tracker = null;
        }
    }
}
