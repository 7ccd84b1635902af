/*
 * Binds the connect_layout tree. inflate builds it from R.layout.connect_layout, and bind pulls
 * out the back button and the email text view, then wraps them with the root cast to
 * LinearLayoutCompat.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.app.R;

public final class ConnectLayoutBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatTextView emailText;

    @NonNull
    public final LinearLayoutCompat rootView;

    public ConnectLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageButton backButton,
                                 @NonNull AppCompatTextView emailText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.emailText = emailText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ConnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConnectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so the inflated root itself comes back and
        // is added by hand; parent must then be non-null.
        View root = inflater.inflate(R.layout.connect_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConnectLayoutBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the failure message names ib_back if the button is
        // missing, otherwise tv_email.
        int id = R.id.ib_back;
        AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
        if (backButton != null) {
            id = R.id.tv_email;
            AppCompatTextView emailText = ViewBindings.findChildViewById(rootView, id);
            if (emailText != null) {
                // Reached only when both views exist; the cast throws ClassCastException if the
                // root is not a LinearLayoutCompat.
                return new ConnectLayoutBinding((LinearLayoutCompat) rootView, backButton, emailText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
