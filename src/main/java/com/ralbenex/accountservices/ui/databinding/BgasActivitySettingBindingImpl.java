/*
 * Concrete binding for bgas_activity_setting that finds all 25 named views in one scan and passes
 * them to the base constructor, keeping the root FrameLayout separately. There are no variables or
 * expressions, so the dirty-flag handling reduces to one bit. invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralbenex.accountservices.ui.R;

public class BgasActivitySettingBindingImpl extends BgasActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 25 because slot 0 belongs to the root; each number is the index used
        // into bindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgas_iv_off, 1);
        sViewsWithIds.put(R.id.bgas_ll_update_phone, 2);
        sViewsWithIds.put(R.id.bgas_tv_phone, 3);
        sViewsWithIds.put(R.id.bgas_iv_arrow_phone, 4);
        sViewsWithIds.put(R.id.bgas_ll_bind_phone, 5);
        sViewsWithIds.put(R.id.bgas_ll_bind_hw, 6);
        sViewsWithIds.put(R.id.bgas_tv_bind_hw, 7);
        sViewsWithIds.put(R.id.bgas_iv_arrow_hw, 8);
        sViewsWithIds.put(R.id.bgas_ll_bind_xm, 9);
        sViewsWithIds.put(R.id.bgas_tv_bind_xm, 10);
        sViewsWithIds.put(R.id.bgas_iv_arrow_xm, 11);
        sViewsWithIds.put(R.id.bgas_ll_bind_qq, 12);
        sViewsWithIds.put(R.id.bgas_tv_bind_qq, 13);
        sViewsWithIds.put(R.id.bgas_iv_arrow_qq, 14);
        sViewsWithIds.put(R.id.bgas_ll_bind_wx, 15);
        sViewsWithIds.put(R.id.bgas_tv_bind_wx, 16);
        sViewsWithIds.put(R.id.bgas_iv_arrow_wx, 17);
        sViewsWithIds.put(R.id.bgas_ll_user_agreement, 18);
        sViewsWithIds.put(R.id.bgas_ll_privacy_policy, 19);
        sViewsWithIds.put(R.id.bgas_ll_personal_info, 20);
        sViewsWithIds.put(R.id.bgas_ll_third_part, 21);
        sViewsWithIds.put(R.id.bgas_ll_restore_mem, 22);
        sViewsWithIds.put(R.id.bgas_ll_unregister, 23);
        sViewsWithIds.put(R.id.bgas_tv_sign_out, 24);
        sViewsWithIds.put(R.id.bgas_fl_container, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners

    public BgasActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots, the root plus 25 views; e.g. bgas_tv_bind_hw goes to bindings[7] and becomes
        // bgasTvBindHw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private BgasActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order; renumbering the table without
        // changing a cast, say giving slot 1 to a LinearLayout, makes the ImageView cast throw.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            );
        // The root is a FrameLayout distinct from bgasFlContainer, which sits in slot 25.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view for later lookup; invalidateAll then
        // queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit suffices; this replaces the all-ones start value of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as not set.
        boolean variableSet = true;
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock; with no expressions, nothing is applied to any
            // view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
