/*
 * Wraps the launch_layout root, which has no child views bound by id, so the binding holds only
 * the root LinearLayoutCompat. inflate creates the tree, and bind only checks the root and casts
 * it.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.cydevex.app.R;

public final class LaunchLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    public LaunchLayoutBinding(@NonNull LinearLayoutCompat rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LaunchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LaunchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.launch_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LaunchLayoutBinding bind(@NonNull View rootView) {
        // The explicit check throws a NullPointerException that names rootView, rather than
        // failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a LinearLayoutCompat throws ClassCastException.
        return new LaunchLayoutBinding((LinearLayoutCompat) rootView);
    }
}
