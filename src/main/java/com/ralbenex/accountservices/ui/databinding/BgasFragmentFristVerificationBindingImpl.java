/*
 * Keeps the phone, code and password EditTexts of the verification form in two-way sync with the
 * matching observable fields of a FormState. The constructor maps the inflated views into eleven
 * slots, sets every dirty bit and requests a rebind. executeBindings copies model values into the
 * three fields and, when invalidateAll has run, attaches inverse listeners that copy typed text
 * back. Six dirty bits are used: 0x1 phoneNumber, 0x2 code and 0x4 password changed, 0x8 account
 * replaced, 0x10 register mode replaced, and 0x20 install text watchers. All flag access happens
 * under the object's monitor.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.ralbenex.accountservices.ui.R;

public class BgasFragmentFristVerificationBindingImpl extends BgasFragmentFristVerificationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is the root LinearLayout and indexes 1 to 10 follow this table, so mapBindings
        // needs eleven slots and the constructor's casts must keep the same order.
        sViewsWithIds.put(R.id.bgas_et_phone, 1);
        sViewsWithIds.put(R.id.bgas_et_code, 2);
        sViewsWithIds.put(R.id.bgas_tv_get_code, 3);
        sViewsWithIds.put(R.id.bgas_tv_get_code_register, 4);
        sViewsWithIds.put(R.id.bgas_et_password, 5);
        sViewsWithIds.put(R.id.bgas_btn_login, 6);
        sViewsWithIds.put(R.id.bgas_btn_register, 7);
        sViewsWithIds.put(R.id.bgas_tv_login_password, 8);
        sViewsWithIds.put(R.id.bgas_tv_login_mode, 9);
        sViewsWithIds.put(R.id.bgas_tv_register, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener bgasEtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the phone text into account.phoneNumber and drops it when there is no account
            // or field. The field's change callback comes back as slot 0, bit 0x1.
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
            // Copies the code text into account.code. The field is registered in slot 1, so its
            // change callback sets bit 0x2.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bgasEtCode);
            form.FormState account = mAccount;
            if (account != null && account.code != null) {
                account.code.set(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener bgasEtPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the password text into account.password. The field is registered in slot 2,
            // so its change callback sets bit 0x4.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bgasEtPassword);
            form.FormState account = mAccount;
            if (account != null && account.password != null) {
                account.password.set(callbackArg_0);
            }
        }
    };

    public BgasFragmentFristVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BgasFragmentFristVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 phoneNumber, 1 code, 2 password, as used by updateRegistration
        // below.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets every bit so that the first pass fills all three fields and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3f is all six bits, including 0x20, the only bit that attaches the watchers.
                mDirtyFlags = 0x3fL;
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
                // Id 1 routes to setAccount and id 2 to setRegisterMode. Any other id returns
                // false.
                if (1 == variableId) {
            setAccount((form.FormState) variable);
        }
        else         if (2 == variableId) {
            setRegisterMode((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAccount(@Nullable form.FormState account) {
        this.mAccount = account;
        synchronized(this) {
            // Bit 0x8 makes executeBindings reread all three fields from the new account and
            // re-register their observers.
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public void setRegisterMode(@Nullable androidx.databinding.ObservableBoolean registerMode) {
        this.mRegisterMode = registerMode;
        synchronized(this) {
            // Records the new flag with bit 0x10 and schedules a rebind.
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the registration slot to its dirty bit: slot 0 to 0x1, slot 1 to 0x2, slot 2 to
        // 0x4. Returning true asks the base class to schedule a rebind.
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
            case 2 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a change flagged during
            // this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        form.FormState account = mAccount;
        // fieldMask is 0xf, so any one field change refreshes all three views. For example, typing
        // a password sets 0x4, and 0x4 & 0xf is nonzero, so phone, code and password are all
        // reread and set.
        long fieldMask = 0x7L | 0x8L;
        java.lang.String accountPhoneNumberGet = null;
        if ((dirtyFlags & fieldMask) != 0) {
            androidx.databinding.ObservableField<java.lang.String> f0 = account != null ? account.phoneNumber : null;
            // Moves slot 0 onto the current account's phoneNumber. With a null account the slot
            // holds no field and the EditText receives null text.
            updateRegistration(0, f0);
            if (f0 != null) {
                accountPhoneNumberGet = f0.get();
            }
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
        java.lang.String accountPasswordGet = null;
        if ((dirtyFlags & fieldMask) != 0) {
            androidx.databinding.ObservableField<java.lang.String> f2 = account != null ? account.password : null;
            updateRegistration(2, f2);
            if (f2 != null) {
                accountPasswordGet = f2.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bgasEtPassword, accountPasswordGet);
        }
        // The three watchers are attached only when 0x20 is set, which only invalidateAll does, so
        // later passes never add duplicate listeners.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bgasEtPhone, null, null, null, bgasEtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bgasEtCode, null, null, null, bgasEtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bgasEtPassword, null, null, null, bgasEtPasswordandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
