// Stand-in for Android-PickerView's WheelView: draws an adapter's items around the current one, scrolled by drag and fling, snapping to an item.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Items are drawn flat and evenly spaced, with no label, gravity or fading, whereas the library's
 * WheelView draws them as on a turning cylinder and lets the visible item count and line spacing
 * be set.
 */
public class WheelView extends View {
    private static final int ITEMS_VISIBLE = 7;
    private static final float LINE_SPACING = 1.6f;

    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private final GestureDetector gestureDetector;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private ValueAnimator animator;
    private boolean isLoop = true;
    private int currentItem;
    private float position;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setColor(0xFFa8a8a8);
        paintCenter.setColor(0xFF2a2a2a);
        paintDivider.setColor(0xFFd5d5d5);
        setTextSize(20);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                smoothScrollTo(Math.round(position - velocityY * 0.25f / itemHeight()));
                return true;
            }
        });
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public final int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    public final void setCurrentItem(int currentItem) {
        if (animator != null) animator.cancel();
        int count = getItemsCount();
        this.currentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        position = this.currentItem;
        invalidate();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
    }

    public final void setTextSize(float size) {
        if (size > 0) {
            float px = getResources().getDisplayMetrics().density * size;
            paintOuter.setTextSize(px);
            paintCenter.setTextSize(px);
            requestLayout();
        }
    }

    public void setTextColorOut(int textColorOut) {
        paintOuter.setColor(textColorOut);
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        paintCenter.setColor(textColorCenter);
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        paintDivider.setColor(dividerColor);
        invalidate();
    }

    private float itemHeight() {
        return paintCenter.getTextSize() * LINE_SPACING;
    }

    private int wrap(int index, int count) {
        return ((index % count) + count) % count;
    }

    private String getContentText(Object item) {
        if (item == null) return "";
        if (item instanceof Integer) return String.format("%02d", (Integer) item);
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) Math.ceil(itemHeight() * ITEMS_VISIBLE);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float ih = itemHeight();
        float cy = getHeight() / 2f;
        canvas.drawLine(0, cy - ih / 2, getWidth(), cy - ih / 2, paintDivider);
        canvas.drawLine(0, cy + ih / 2, getWidth(), cy + ih / 2, paintDivider);
        if (count == 0) return;
        int first = (int) Math.floor(position) - ITEMS_VISIBLE / 2 - 1;
        for (int i = first; i <= first + ITEMS_VISIBLE + 2; i++) {
            if (!isLoop && (i < 0 || i >= count)) continue;
            float y = cy + (i - position) * ih;
            Paint paint = Math.abs(i - position) < 0.5f ? paintCenter : paintOuter;
            float baseline = y - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(getContentText(adapter.getItem(wrap(i, count))), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) return false;
        if (gestureDetector.onTouchEvent(event)) return true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (animator != null) animator.cancel();
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                position -= (event.getY() - lastY) / itemHeight();
                lastY = event.getY();
                if (!isLoop) position = Math.max(0, Math.min(position, getItemsCount() - 1));
                invalidate();
                break;
            default:
                smoothScrollTo(Math.round(position));
                break;
        }
        return true;
    }

    private void smoothScrollTo(int target) {
        final int count = getItemsCount();
        if (!isLoop) target = Math.max(0, Math.min(target, count - 1));
        final int end = target;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofFloat(position, end);
        animator.setDuration(Math.min(600, 120 + (long) (Math.abs(end - position) * 40)));
        animator.addUpdateListener(a -> {
            position = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) return;
                currentItem = wrap(end, count);
                position = currentItem;
                invalidate();
                // The listener runs at once when the snap animation ends; the library's WheelView
                // posts this call to run a short delay after the wheel stops.
                if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(currentItem);
            }
        });
        animator.start();
    }
}
