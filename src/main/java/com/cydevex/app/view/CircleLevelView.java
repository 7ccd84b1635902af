/*
 * Level view fixed in two-axis circle mode: it sets circle after the base constructor has read
 * is_circle, so the attribute is ignored.
 */
package com.cydevex.app.view;

import android.content.Context;
import android.util.AttributeSet;

/** Round spirit level: the ball moves on both axes within the circle. */
public class CircleLevelView extends LevelView {
    public CircleLevelView(Context context) {
        this(context, null);
    }

    public CircleLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        circle = true;
    }
}
