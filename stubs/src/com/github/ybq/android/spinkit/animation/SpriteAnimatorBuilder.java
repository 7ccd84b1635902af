// Stand-in for SpinKit's SpriteAnimatorBuilder: builds an endlessly repeating keyframe ObjectAnimator on a sprite's alpha.
package com.github.ybq.android.spinkit.animation;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.github.ybq.android.spinkit.sprite.Sprite;

import java.util.ArrayList;
import java.util.List;

public class SpriteAnimatorBuilder {
    private final Sprite sprite;
    private final List<PropertyValuesHolder> holders = new ArrayList<>();
    private TimeInterpolator interpolator;
    private long duration = 2000;

    public SpriteAnimatorBuilder(Sprite sprite) {
        this.sprite = sprite;
    }

    public SpriteAnimatorBuilder alpha(float[] fractions, Integer... alpha) {
        if (fractions.length != alpha.length) throw new IllegalStateException("The fractions.length must equal values.length");
        Keyframe[] frames = new Keyframe[fractions.length];
        for (int i = 0; i < fractions.length; i++) frames[i] = Keyframe.ofInt(fractions[i], alpha[i]);
        holders.add(PropertyValuesHolder.ofKeyframe(Sprite.ALPHA, frames));
        return this;
    }

    public SpriteAnimatorBuilder easeInOut(float... fractions) {
        final float[] f = fractions;
        final TimeInterpolator ease = new AccelerateDecelerateInterpolator();
        interpolator = input -> {
            for (int i = 1; i < f.length; i++) {
                if (input <= f[i]) {
                    float span = f[i] - f[i - 1];
                    float t = span <= 0 ? 1f : (input - f[i - 1]) / span;
                    return f[i - 1] + ease.getInterpolation(t) * span;
                }
            }
            return input;
        };
        return this;
    }

    public SpriteAnimatorBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ObjectAnimator build() {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(sprite, holders.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        // Repeat count is fixed at infinite here, and SpinKit's builder has the same default but
        // also lets repeatCount change it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
