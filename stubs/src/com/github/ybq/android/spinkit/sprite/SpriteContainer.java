// Stand-in for SpinKit's SpriteContainer: a Sprite made of child sprites from onCreateChild, drawn, sized and started together.
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class SpriteContainer extends Sprite {
    private final Sprite[] sprites;
    private int color;

    public SpriteContainer() {
        sprites = onCreateChild();
        for (Sprite sprite : sprites) sprite.setCallback(this);
    }

    public abstract Sprite[] onCreateChild();

    public int getChildCount() {
        return sprites.length;
    }

    public Sprite getChildAt(int index) {
        return sprites[index];
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        for (Sprite sprite : sprites) sprite.setColor(color);
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public ValueAnimator onCreateAnimation() {
        return null;
    }

    @Override
    protected void drawSelf(Canvas canvas) {
        for (Sprite sprite : sprites) {
            int count = canvas.save();
            sprite.draw(canvas);
            canvas.restoreToCount(count);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        for (Sprite sprite : sprites) sprite.setBounds(bounds);
    }

    @Override
    public void start() {
        super.start();
        for (Sprite sprite : sprites) sprite.start();
    }

    @Override
    public void stop() {
        super.stop();
        for (Sprite sprite : sprites) sprite.stop();
    }

    @Override
    public boolean isRunning() {
        for (Sprite sprite : sprites) if (sprite.isRunning()) return true;
        return super.isRunning();
    }
}
