/*
 * Keeps the phone and code EditTexts in two-way sync with the phoneNumber and code
 * ObservableFields of a FormState. mDirtyFlags records what changed: 0x1 is phoneNumber, 0x2 is
 * code, 0x4 is the account variable and 0x8 is a full refresh. setAccount and onFieldChange set
 * bits and request a rebind; executeBindings then takes the bits under the lock and writes field
 * values into the views. Text typed by the user flows back through the two inverse listeners into
 * the same fields.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralbenex.accountservices.ui.R;

public class BgasFragmentBindPhoneBindingImpl extends BgasFragmentBindPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root.
        // The constructor casts slots 1 to 5 in this order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgas_iv_back, 1);
        sViewsWithIds.put(R.id.bgas_et_phone, 2);
        sViewsWithIds.put(R.id.bgas_et_code, 3);
        sViewsWithIds.put(R.id.bgas_tv_get_code, 4);
        sViewsWithIds.put(R.id.bgas_tv_bind, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener bgasEtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bgasEtPhone);
            form.FormState account = mAccount;
            if (account != null && account.phoneNumber != null) {
                account.phoneNumber.set(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener bgasEtCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bgasEtCode);
            form.FormState account = mAccount;
            if (account != null && account.code != null) {
                account.code.set(callbackArg_0);
            }
        }
    };

    public BgasFragmentBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root plus the five views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BgasFragmentBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the two observable slots registered in executeBindings, slot 0 for phoneNumber
        // and slot 1 for code.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets all dirty bits, so the first binding pass fills both inputs and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0xf is 0x1, 0x2, 0x4 and 0x8 together.
                mDirtyFlags = 0xfL;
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
        boolean variableSet = true;
                // Only variable id 1 is accepted; it is cast to FormState, so a value of another
                // type throws ClassCastException. Any other id leaves the binding unchanged and
                // returns false.
                if (1 == variableId) {
            setAccount((form.FormState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(@Nullable form.FormState account) {
        this.mAccount = account;
        synchronized(this) {
            // Marks the account itself as replaced, which is enough to make executeBindings
            // re-read both fields and re-register them.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for phoneNumber, 1 for code. Any
        // other slot is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means that a change arriving during
            // this pass sets fresh bits and leads to another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        form.FormState account = mAccount;
        // The mask covers 0x1, 0x2 and 0x4, and both blocks below test the same mask. For example,
        // a change to code alone (0x2) also rewrites the phone text.
        long fieldMask = 0x3L | 0x4L;
        java.lang.String accountPhoneNumberGet = null;
        if ((dirtyFlags & fieldMask) != 0) {
            androidx.databinding.ObservableField<java.lang.String> f0 = account != null ? account.phoneNumber : null;
            // Moves the change listener for slot 0 to the current field, or drops it when f0 is
            // null. This is why later set calls on phoneNumber reach onFieldChange.
            updateRegistration(0, f0);
            if (f0 != null) {
                accountPhoneNumberGet = f0.get();
            }
            // With no account or no field, the phone text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bgasEtPhone, accountPhoneNumberGet);
        }
        java.lang.String accountCodeGet = null;
        if ((dirtyFlags & fieldMask) != 0) {
            androidx.databinding.ObservableField<java.lang.String> f1 = account != null ? account.code : null;
            updateRegistration(1, f1);
            if (f1 != null) {
                accountCodeGet = f1.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bgasEtCode, accountCodeGet);
        }
        // Only invalidateAll sets 0x8, so the watchers are attached on the first pass or on a full
        // refresh, not on every field change.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bgasEtPhone, null, null, null, bgasEtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bgasEtCode, null, null, null, bgasEtCodeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
