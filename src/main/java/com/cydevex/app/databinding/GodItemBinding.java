/*
 * Binds the god_item layout, which needs only one child with an id, the name text under a
 * LinearLayoutCompat root; inflate builds R.layout.god_item and passes it to bind.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.app.R;

public final class GodItemBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final LinearLayoutCompat rootView;

    public GodItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView nameText) {
        this.rootView = rootView;
        this.nameText = nameText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static GodItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the item root is returned; when attachToParent is
        // true it is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.god_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GodItemBinding bind(@NonNull View rootView) {
        // With a single lookup, a failure always reports tv_name.
        int id = R.id.tv_name;
        AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
        if (nameText != null) {
            // The cast throws ClassCastException if the root passed to bind is not a
            // LinearLayoutCompat.
            return new GodItemBinding((LinearLayoutCompat) rootView, nameText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
