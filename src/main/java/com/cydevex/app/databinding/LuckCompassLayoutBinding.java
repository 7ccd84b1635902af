/*
 * Binds the luck_compass_layout screen to typed fields under a LinearLayoutCompat root: a back
 * button, compass and needle images, an EasyRecyclerView and eight text views. inflate builds the
 * tree, attaching it to a parent only when asked, and passes it to bind. bind resolves twelve
 * children one by one in a fixed order; if all exist it returns a new holder. Otherwise it stops
 * at the first missing one and throws NullPointerException with that id's resource name. Nothing
 * here sets text, images or listeners; callers do that through the fields.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Fields are final, so each holds the view found at bind time for the life of the binding.
 */
public final class LuckCompassLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageButton ibBack;

    @NonNull
    public final AppCompatImageView ivCompass;

    @NonNull
    public final AppCompatImageView ivNeedle;

    @NonNull
    public final EasyRecyclerView rvMain;

    @NonNull
    public final AppCompatTextView tvCai;

    @NonNull
    public final AppCompatTextView tvDetail;

    @NonNull
    public final AppCompatTextView tvDirection;

    @NonNull
    public final AppCompatTextView tvFu;

    @NonNull
    public final AppCompatTextView tvGodLocation;

    @NonNull
    public final AppCompatTextView tvXi;

    @NonNull
    public final AppCompatTextView tvYang;

    @NonNull
    public final AppCompatTextView tvYin;

    /**
     * Takes the views in the same order that bind finds them; it does no checks of its own, so a
     * direct call with null arguments would store nulls despite the annotations.
     */
    public LuckCompassLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageButton ibBack,
            @NonNull AppCompatImageView ivCompass, @NonNull AppCompatImageView ivNeedle,
            @NonNull EasyRecyclerView rvMain, @NonNull AppCompatTextView tvCai,
            @NonNull AppCompatTextView tvDetail, @NonNull AppCompatTextView tvDirection,
            @NonNull AppCompatTextView tvFu, @NonNull AppCompatTextView tvGodLocation,
            @NonNull AppCompatTextView tvXi, @NonNull AppCompatTextView tvYang,
            @NonNull AppCompatTextView tvYin) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.ivCompass = ivCompass;
        this.ivNeedle = ivNeedle;
        this.rvMain = rvMain;
        this.tvCai = tvCai;
        this.tvDetail = tvDetail;
        this.tvDirection = tvDirection;
        this.tvFu = tvFu;
        this.tvGodLocation = tvGodLocation;
        this.tvXi = tvXi;
        this.tvYang = tvYang;
        this.tvYin = tvYin;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LuckCompassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied and the view stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LuckCompassLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used here only for layout params; the add below happens only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.luck_compass_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LuckCompassLayoutBinding bind(@NonNull View rootView) {
        // Looks up every required child; on the first missing one, throws with its resource name.
        int id;
        // Each break exits with id set to the current lookup; for example, if iv_needle is
        // missing, ib_back and iv_compass were found, id holds iv_needle's id, and the nine later
        // lookups are skipped.
        missingId: {
            id = R.id.ib_back;
            AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.iv_compass;
            AppCompatImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
            if (ivCompass == null) {
                break missingId;
            }

            id = R.id.iv_needle;
            AppCompatImageView ivNeedle = ViewBindings.findChildViewById(rootView, id);
            if (ivNeedle == null) {
                break missingId;
            }

            id = R.id.rv_main;
            // The typed lookup casts the found view to EasyRecyclerView, so a view with id rv_main
            // of another class throws ClassCastException.
            EasyRecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            id = R.id.tv_cai;
            AppCompatTextView tvCai = ViewBindings.findChildViewById(rootView, id);
            if (tvCai == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_direction;
            AppCompatTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvDirection == null) {
                break missingId;
            }

            id = R.id.tv_fu;
            AppCompatTextView tvFu = ViewBindings.findChildViewById(rootView, id);
            if (tvFu == null) {
                break missingId;
            }

            id = R.id.tv_god_location;
            AppCompatTextView tvGodLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvGodLocation == null) {
                break missingId;
            }

            id = R.id.tv_xi;
            AppCompatTextView tvXi = ViewBindings.findChildViewById(rootView, id);
            if (tvXi == null) {
                break missingId;
            }

            id = R.id.tv_yang;
            AppCompatTextView tvYang = ViewBindings.findChildViewById(rootView, id);
            if (tvYang == null) {
                break missingId;
            }

            id = R.id.tv_yin;
            AppCompatTextView tvYin = ViewBindings.findChildViewById(rootView, id);
            if (tvYin == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // the root is another type.
            return new LuckCompassLayoutBinding((LinearLayoutCompat) rootView, ibBack, ivCompass, ivNeedle,
                    rvMain, tvCai, tvDetail, tvDirection, tvFu, tvGodLocation, tvXi, tvYang, tvYin);
        }
        // Yields a name such as com.cydevex.app:id/tv_god_location.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
