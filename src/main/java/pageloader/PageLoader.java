/*
 * Keeps an ordered list of Page entries and keeps exactly one of their views inside the
 * FrameLayout container. showPage sets current and attaches that page's view. replacePage swaps a
 * view in place and reattaches it only when that page is current. Both methods end in the
 * onAttached hook. current stays -1 until the first showPage, so getCurrentView returns null until
 * then.
 */
package pageloader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the pages of a container and shows one of them at a time. The same view may stand at
 * several indices; the shown index follows inserts before it.
 */
public class PageLoader {

    /** last/next: a page turn to the previous/next page was made; cancel: a started turn was undone; current: a page has settled. */
    public interface PageChangeListener {
        void last();

        void next();

        void cancel();

        void current();
    }

    private final FrameLayout container;
    private final List<Page> pages = new ArrayList<>();
    private int current = -1;
    private PageChangeListener listener;

    public PageLoader(FrameLayout container) {
        this.container = container;
    }

    public void setPageChangeListener(PageChangeListener listener) {
        this.listener = listener;
    }

    public PageChangeListener getPageChangeListener() {
        return listener;
    }

    public int getPageCount() {
        return pages.size();
    }

    public List<Page> getPages() {
        // Returns the live list, so changing it directly skips the current shift that addPage
        // performs.
        return pages;
    }

    public View getCurrentView() {
        return current >= 0 && current < pages.size() ? pages.get(current).getView() : null;
    }

    public void addPage(int index, View view) {
        pages.add(index, new Page(view, index));
        // Example: with current at 2, addPage(1, v) makes current 3, so the same page stays shown;
        // addPage(3, v) leaves current at 2.
        if (current >= index) current++;
    }

    public void replacePage(int index, View view) {
        pages.get(index).setView(view);
        if (index == current) attach(view);
        onAttached(view);
    }

    public void refreshPage(View view) {
        if (view == getCurrentView()) {
            view.requestLayout();
            view.invalidate();
        }
    }

    /** Shows the page at index and reports it as settled. */
    public void showPage(int index) {
        // index must lie within pages, otherwise List.get throws.
        current = index;
        attach(pages.get(index).getView());
        onAttached(pages.get(index).getView());
        if (listener != null) listener.current();
    }

    /** Called after a page view was shown or replaced, for the container to wire it. */
    protected void onAttached(View view) {
    }

    private void attach(View view) {
        // If the view is already the container's only child, nothing is done, which avoids a
        // needless detach and re-layout.
        if (view.getParent() == container && container.getChildCount() == 1) return;
        container.removeAllViews();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        // Clears any horizontal offset left on the view from wherever it was shown before.
        view.setTranslationX(0);
        container.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
