/*
 * Implements the real_compass_layout binding with no variables and no observed fields. The
 * constructor maps the view tree into slots, passes eight of them to the parent class and keeps
 * the root. sViewsWithIds gives the slot for each view id, and mapBindings fills an array of nine
 * slots, with slot 0 holding the root layout. invalidateAll, hasPendingBindings and
 * executeBindings share dirtyFlags under the instance lock. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and no view is written in between.
 */
package com.cydevex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydevex.app.R;

public class RealCompassLayoutBindingImpl extends RealCompassLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes the constructor reads. For example, fl_banner maps
        // to 8, and bindings[8] is cast to FrameLayout for flBanner; reordering one side alone
        // would put views in the wrong fields or fail a cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 1);
        sViewsWithIds.put(R.id.tv_direction, 2);
        sViewsWithIds.put(R.id.tv_lat, 3);
        sViewsWithIds.put(R.id.tv_lng, 4);
        sViewsWithIds.put(R.id.tv_alarm, 5);
        sViewsWithIds.put(R.id.iv_compass, 6);
        sViewsWithIds.put(R.id.tv_analyse, 7);
        sViewsWithIds.put(R.id.fl_banner, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RealCompassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root at 0 plus the eight mapped ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RealCompassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, which matches the onFieldChange below that reacts to
        // nothing.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the inflated layout. setRootTag then ties this
        // binding to root, so the library can find it again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so a rebind is pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock makes this read see the latest write from invalidateAll or executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, reporting it as handled.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets dirtyFlags; no view property is set.
            dirtyFlags = 0;
        }
    }
    // Non-zero while a rebind is pending.
    public  long dirtyFlags = 0xffffffffffffffffL;
}
