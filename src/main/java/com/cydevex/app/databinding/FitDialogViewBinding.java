/*
 * Binds the fit_dialog_view tree, exposing a close button, an EasyRecyclerView and a text view
 * under a LinearLayoutCompat root. inflate builds R.layout.fit_dialog_view and delegates to bind,
 * which fetches the three children in order and throws on the first one absent.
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
import com.jude.easyrecyclerview.EasyRecyclerView;

public final class FitDialogViewBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final EasyRecyclerView mainRecycler;

    @NonNull
    public final AppCompatTextView fitText;

    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Keeps the references without checks; instances from bind receive only non-null views.
     */
    public FitDialogViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageButton closeButton, @NonNull EasyRecyclerView mainRecycler, @NonNull AppCompatTextView fitText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.mainRecycler = mainRecycler;
        this.fitText = fitText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FitDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached, without parent-derived
        // LayoutParams, and the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FitDialogViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the root, not parent, is returned; parent must be non-null when
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.fit_dialog_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FitDialogViewBinding bind(@NonNull View rootView) {
        // Lookups run close button, recycler, then text. If both the recycler and the text are
        // absent, the exception names rv_main, because the chain stops at the first null.
        int id = R.id.ib_close;
        AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton != null) {
            id = R.id.rv_main;
            EasyRecyclerView mainRecycler = ViewBindings.findChildViewById(rootView, id);
            if (mainRecycler != null) {
                id = R.id.tv_fit;
                AppCompatTextView fitText = ViewBindings.findChildViewById(rootView, id);
                if (fitText != null) {
                    return new FitDialogViewBinding((LinearLayoutCompat) rootView, closeButton, mainRecycler, fitText);
                }
            }
        }
        // getResourceName gives the failing id's full package:type/name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
