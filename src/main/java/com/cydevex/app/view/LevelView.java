/*
 * Draws a background and a ball drawable offset by the last tilt reading passed to onChangeXY.
 * Sizes and drawables come from styled attributes; onMeasure prefers the background size. onDraw
 * centres the background, maps each tilt axis through part to a fraction of the free travel, and
 * in circle mode pulls the offset back inside a radius.
 */
package com.cydevex.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.cydevex.app.R;

/**
 * Spirit level: draws back_src and moves ball_src by the tilt {y, x} in degrees. A wide view moves
 * the ball along x, a tall one along y, and is_circle moves it both ways inside a circle.
 */
public class LevelView extends View {
    /** Readings this close (in degrees) count as equal: LevelAct keeps its saved text, the ball stays centred. */
    public static double rangeAngle = 0.1;
    /** Tilt that moves the ball to the end of its travel. */
    private static final double MAX_ANGLE = 45;

    protected Drawable back, ball;
    protected int backW, backH, ballW, ballH;
    protected boolean circle;
    /**
     * Starts at {0, 0}, so the ball is drawn centred before any reading arrives.
     */
    private double[] xy = new double[2];

    public LevelView(Context context) {
        this(context, null);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LevelView);
        back = a.getDrawable(R.styleable.LevelView_back_src);
        ball = a.getDrawable(R.styleable.LevelView_ball_src);
        backW = a.getDimensionPixelSize(R.styleable.LevelView_back_w, 0);
        backH = a.getDimensionPixelSize(R.styleable.LevelView_back_h, 0);
        ballW = a.getDimensionPixelSize(R.styleable.LevelView_ball_w, 0);
        ballH = a.getDimensionPixelSize(R.styleable.LevelView_ball_h, 0);
        circle = a.getBoolean(R.styleable.LevelView_is_circle, false);
        a.recycle();
    }

    public void onChangeXY(double[] xy) {
        // Keeps the caller's array itself, so later writes to it show on the next redraw.
        this.xy = xy;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize honours the parent's spec; e.g. back_w 200 under an AT_MOST spec of 150
        // measures 150.
        if (backW > 0 && backH > 0) {
            setMeasuredDimension(resolveSize(backW, widthMeasureSpec), resolveSize(backH, heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private static double part(double angle) {
        // With MAX_ANGLE 45: 9 degrees gives 0.2, 60 clamps to 1, and 0.05 is within rangeAngle
        // and gives 0.
        if (Math.abs(angle) <= rangeAngle) return 0;
        return Math.max(-1, Math.min(1, angle / MAX_ANGLE));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        // The background is capped at the view size and centred in it.
        int bw = backW > 0 ? Math.min(backW, w) : w, bh = backH > 0 ? Math.min(backH, h) : h;
        int l = (w - bw) / 2, t = (h - bh) / 2;
        if (back != null) {
            back.setBounds(l, t, l + bw, t + bh);
            back.draw(canvas);
        }
        if (ball == null) return;
        // Without ball sizes the ball is a square of the background's shorter side, which leaves
        // it no travel along that side.
        int sw = ballW > 0 ? ballW : Math.min(bw, bh), sh = ballH > 0 ? ballH : sw;
        // A square background counts as horizontal.
        boolean horizontal = bw >= bh;
        // Example: bw 300, sw 60 and an x tilt of 9 degrees give part 0.2, so dx = 0.2 * 240 / 2 =
        // 24 px to the right.
        double dx = 0, dy = 0;
        // The ball rolls to the low side: tilt[1] > 0 (right edge down) moves it right,
        // tilt[0] > 0 (top edge down) moves it up.
        if (circle || horizontal) dx = part(xy[1]) * (bw - sw) / 2d;
        if (circle || !horizontal) dy = -part(xy[0]) * (bh - sh) / 2d;
        if (circle) {
            // Example: bw = bh = 200 and sw = sh = 40 give max 80, so an offset of (80, 80), with
            // r about 113, is scaled to about (57, 57).
            double r = Math.hypot(dx, dy), max = (Math.min(bw, bh) - Math.max(sw, sh)) / 2d;
            if (r > max && r > 0) {
                dx *= max / r;
                dy *= max / r;
            }
        }
        // The ball centre is the view centre plus the offset, truncated to whole pixels.
        int cx = w / 2 + (int) dx, cy = h / 2 + (int) dy;
        ball.setBounds(cx - sw / 2, cy - sh / 2, cx - sw / 2 + sw, cy - sh / 2 + sh);
        ball.draw(canvas);
    }
}
