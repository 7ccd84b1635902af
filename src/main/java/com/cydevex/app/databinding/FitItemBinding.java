/*
 * Binds one fit_item view: an image, a name text and an edge view of plain View type under a
 * LinearLayoutCompat root. inflate builds R.layout.fit_item and hands it to bind, which requires
 * all three children before constructing.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.app.R;

public final class FitItemBinding implements ViewBinding {

    /**
     * Typed as plain View, so any view class under v_edge is accepted and no widget-specific
     * methods are available without a cast.
     */
    @NonNull
    public final View edgeView;

    @NonNull
    public final AppCompatImageView mainImage;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final LinearLayoutCompat rootView;

    /**
     * Parameter order (image, text, edge) differs from the field declaration order; bind's call
     * follows this signature.
     */
    public FitItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView mainImage,
                           @NonNull AppCompatTextView nameText, @NonNull View edgeView) {
        this.rootView = rootView;
        this.mainImage = mainImage;
        this.nameText = nameText;
        this.edgeView = edgeView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FitItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false gives the root LayoutParams suited to that parent
     * while leaving the adding to the caller.
     */
    @NonNull
    public static FitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the item root itself is returned; the optional attach
        // happens below via addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FitItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception names iv_main, tv_name or v_edge,
        // whichever is first missing in that order.
        int id = R.id.iv_main;
        AppCompatImageView mainImage = ViewBindings.findChildViewById(rootView, id);
        if (mainImage != null) {
            id = R.id.tv_name;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText != null) {
                id = R.id.v_edge;
                View edgeView = ViewBindings.findChildViewById(rootView, id);
                if (edgeView != null) {
                    // The root cast happens only after all three children are found and throws
                    // ClassCastException for a non-LinearLayoutCompat root.
                    return new FitItemBinding((LinearLayoutCompat) rootView, mainImage, nameText, edgeView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
