/*
 * Binds the hw_vip layout to typed references for its back button, its recycler list and four text
 * views. inflate builds the view tree, attaches it if asked, and passes it to bind. bind looks up
 * each child by id in a fixed order and either returns a filled holder or throws, naming the first
 * id not found. The root must be a LinearLayoutCompat, since bind casts it.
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

/**
 * Each field is final and set once in the constructor, so none is null when the binding is built
 * through bind.
 */
public final class HwVipLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageButton ibBack;

    @NonNull
    public final EasyRecyclerView rvMain;

    @NonNull
    public final AppCompatTextView tvPrivate;

    @NonNull
    public final AppCompatTextView tvStart;

    @NonNull
    public final AppCompatTextView tvSubInfo;

    @NonNull
    public final AppCompatTextView tvUsePro;

    public HwVipLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageButton ibBack,
            @NonNull EasyRecyclerView rvMain, @NonNull AppCompatTextView tvPrivate,
            @NonNull AppCompatTextView tvStart, @NonNull AppCompatTextView tvSubInfo,
            @NonNull AppCompatTextView tvUsePro) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.rvMain = rvMain;
        this.tvPrivate = tvPrivate;
        this.tvStart = tvStart;
        this.tvSubInfo = tvSubInfo;
        this.tvUsePro = tvUsePro;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static HwVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's XML layout_* attributes get no parent layout params and
        // the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HwVipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from the parent without
        // adding the view; the add happens below only when asked.
        View root = inflater.inflate(R.layout.hw_vip_layout, parent, false);
        // parent must not be null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HwVipLayoutBinding bind(@NonNull View rootView) {
        // Looks up every required child; on the first missing one, throws with its resource name.
        int id;
        // A break leaves the block with id still holding the id that failed, and the code after
        // the block turns it into the message; reaching the return skips that path.
        missingId: {
            id = R.id.ib_back;
            AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            // The check order decides which id is reported when several are absent; for example,
            // if both rv_main and tv_start are missing, rv_main is named.
            id = R.id.rv_main;
            EasyRecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            id = R.id.tv_private;
            AppCompatTextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivate == null) {
                break missingId;
            }

            id = R.id.tv_start;
            AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_sub_info;
            AppCompatTextView tvSubInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSubInfo == null) {
                break missingId;
            }

            id = R.id.tv_use_pro;
            AppCompatTextView tvUsePro = ViewBindings.findChildViewById(rootView, id);
            if (tvUsePro == null) {
                break missingId;
            }

            // A root of any other type throws ClassCastException here, after all children were
            // found.
            return new HwVipLayoutBinding((LinearLayoutCompat) rootView, ibBack, rvMain, tvPrivate, tvStart,
                    tvSubInfo, tvUsePro);
        }
        // Yields the full name, e.g. com.cydevex.app:id/tv_start.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
