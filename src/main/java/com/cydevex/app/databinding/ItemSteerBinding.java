/*
 * Binds the item_steer layout, a ConstraintLayout holding one image and three text views, to typed
 * fields. inflate creates the view, attaches it only when asked, and hands it to bind. bind finds
 * each child by id and returns the holder, or throws NullPointerException naming the first id that
 * is missing.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.app.R;

/**
 * Each field points into rootView's tree and is found once, at bind time; nothing looks the views
 * up again later.
 */
public final class ItemSteerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView centerText;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView notesText;

    @NonNull
    public final AppCompatTextView topText;

    public ItemSteerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView centerText,
            @NonNull AppCompatImageView image, @NonNull AppCompatTextView notesText,
            @NonNull AppCompatTextView topText) {
        this.rootView = rootView;
        this.centerText = centerText;
        this.image = image;
        this.notesText = notesText;
        this.topText = topText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSteerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout_* attributes are not turned into layout params,
        // and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSteerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_steer, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSteerBinding bind(@NonNull View rootView) {
        // Looks up every required child; on the first missing one, throws with its resource name.
        int id;
        // The lookups run center_text, image, notes_text, top_text; a break carries the current id
        // out to the error path below, and the later lookups are skipped.
        missingId: {
            id = R.id.center_text;
            AppCompatTextView centerText = ViewBindings.findChildViewById(rootView, id);
            if (centerText == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.notes_text;
            AppCompatTextView notesText = ViewBindings.findChildViewById(rootView, id);
            if (notesText == null) {
                break missingId;
            }

            id = R.id.top_text;
            AppCompatTextView topText = ViewBindings.findChildViewById(rootView, id);
            if (topText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails this cast with
            // ClassCastException.
            return new ItemSteerBinding((ConstraintLayout) rootView, centerText, image, notesText, topText);
        }
        // Gives package:type/name, e.g. com.cydevex.app:id/notes_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
