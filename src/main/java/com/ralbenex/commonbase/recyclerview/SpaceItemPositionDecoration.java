/*
 * Adds fixed space around each RecyclerView item according to edgeMode, which callers set together
 * with the offset fields before the decoration is used. The item's position is never consulted, so
 * first and last items get the same offsets as the rest.
 */
package com.ralbenex.commonbase.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemPositionDecoration extends RecyclerView.ItemDecoration {

    public int edgeMode, topOffset, bottomOffset, rightOffset, leftOffset, spacing;

    @Override
    public void getItemOffsets(
        @NonNull Rect outRect,
        @NonNull View view,
        @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {

        // The base call resets outRect to zero, so any side the chosen mode leaves alone gets no
        // space.
        super.getItemOffsets(outRect, view, parent, state);

        // edgeMode selects which sides of the item receive an offset
        switch (edgeMode) {
            // Codes 1004 to 1007 put spacing on a single side. For example, edgeMode 1005 with
            // spacing 8 gives a bottom of 8 and zero elsewhere.
            case 1004:
                outRect.top = spacing;
                break;

            case 1005:
                outRect.bottom = spacing;
                break;

            case 1006:
                outRect.right = spacing;
                break;

            case 1007:
                outRect.left = spacing;
                break;
            // Code 1003 sets left and right, 1002 sets top and bottom, and 1001 sets all four
            // sides, each from its own offset field.
            case 1003:
                outRect.left = leftOffset;
                outRect.right = rightOffset;
                break;

            case 1002:
                outRect.bottom = bottomOffset;
                outRect.top = topOffset;
                break;

            case 1001:
                outRect.top = topOffset;
                outRect.left = leftOffset;
                outRect.bottom = bottomOffset;
                outRect.right = rightOffset;
                break;
            // Any other edgeMode, including the field's default 0, leaves every side at zero.
            default:
                break;
        }
    }
}
