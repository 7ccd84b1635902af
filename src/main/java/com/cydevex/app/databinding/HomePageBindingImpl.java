/*
 * Wires the home page layout's views into a data-binding object whose layout declares no variables
 * and no observed fields. The static table assigns fifteen view ids to slots 1 to 15 of the array
 * that mapBindings fills, and slot 0 holds the root ConstraintLayout; the constructor then passes
 * those slots to the superclass. Binding state is a single dirty-flag word, changed only under the
 * object's lock: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.cydevex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomePageBindingImpl extends HomePageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the bindings array, so the constructor's bindings[n] casts
        // must use the same numbers; for example, fl_banner is put at 15 and read back as
        // bindings[15].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydevex.app.R.id.ll_advanced, 1);
        sViewsWithIds.put(com.cydevex.app.R.id.ll_real, 2);
        sViewsWithIds.put(com.cydevex.app.R.id.ll_almanac, 3);
        sViewsWithIds.put(com.cydevex.app.R.id.tv_y_m_d, 4);
        sViewsWithIds.put(com.cydevex.app.R.id.ib_last, 5);
        sViewsWithIds.put(com.cydevex.app.R.id.tv_m_d, 6);
        sViewsWithIds.put(com.cydevex.app.R.id.ib_next, 7);
        sViewsWithIds.put(com.cydevex.app.R.id.tv_nl_1, 8);
        sViewsWithIds.put(com.cydevex.app.R.id.tv_yi, 9);
        sViewsWithIds.put(com.cydevex.app.R.id.tv_yi_detail, 10);
        sViewsWithIds.put(com.cydevex.app.R.id.tv_ji, 11);
        sViewsWithIds.put(com.cydevex.app.R.id.tv_ji_detail, 12);
        sViewsWithIds.put(com.cydevex.app.R.id.tv_select_date, 13);
        sViewsWithIds.put(com.cydevex.app.R.id.ll_expand, 14);
        sViewsWithIds.put(com.cydevex.app.R.id.fl_banner, 15);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, one more than the highest slot, because index 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public HomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; the casts follow the superclass parameter
        // order, which is not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to place the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with 0x1 and schedules a first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings, which may
        // run on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is not stored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a rebind only resets the flags to 0, which keeps
        // hasPendingBindings false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
