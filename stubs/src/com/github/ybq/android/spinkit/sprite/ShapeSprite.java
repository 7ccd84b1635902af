// Stand-in for SpinKit's ShapeSprite: a Sprite that paints one shape in its colour scaled by its alpha.
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

public abstract class ShapeSprite extends Sprite {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBaseColor = Color.WHITE;

    public abstract void drawShape(Canvas canvas, Paint paint);

    @Override
    public void setColor(int color) {
        mBaseColor = color;
    }

    @Override
    public int getColor() {
        return mBaseColor;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    protected final void drawSelf(Canvas canvas) {
        int useAlpha = Color.alpha(mBaseColor) * getAlpha() / 255;
        mPaint.setColor((mBaseColor & 0x00ffffff) | (useAlpha << 24));
        drawShape(canvas, mPaint);
    }
}
