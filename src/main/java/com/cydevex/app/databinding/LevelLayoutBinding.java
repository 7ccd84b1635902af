/*
 * Binds the level_layout screen to typed fields: a back button, a lock image, a CircleLevelView,
 * two LevelView instances and two text views named for x and y. inflate builds the tree and
 * attaches it to a parent only when asked. bind then finds the seven children by id in declaration
 * order and returns a holder, or throws NullPointerException with the resource name of the first
 * child not found. The root is cast to LinearLayoutCompat.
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
import com.cydevex.app.view.CircleLevelView;
import com.cydevex.app.view.LevelView;

/**
 * Fields are final and assigned once, so a binding always refers to the tree it was bound to;
 * binding a different tree needs a new call to bind.
 */
public final class LevelLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageButton ibBack;

    @NonNull
    public final AppCompatImageView ivLock;

    @NonNull
    public final CircleLevelView levelCircle;

    @NonNull
    public final LevelView levelViewH;

    @NonNull
    public final LevelView levelViewV;

    @NonNull
    public final AppCompatTextView tvLevelX;

    @NonNull
    public final AppCompatTextView tvLevelY;

    public LevelLayoutBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageButton ibBack,
            @NonNull AppCompatImageView ivLock, @NonNull CircleLevelView levelCircle,
            @NonNull LevelView levelViewH, @NonNull LevelView levelViewV, @NonNull AppCompatTextView tvLevelX,
            @NonNull AppCompatTextView tvLevelY) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.ivLock = ivLock;
        this.levelCircle = levelCircle;
        this.levelViewH = levelViewH;
        this.levelViewV = levelViewV;
        this.tvLevelX = tvLevelX;
        this.tvLevelY = tvLevelY;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LevelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.level_layout, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LevelLayoutBinding bind(@NonNull View rootView) {
        // Looks up every required child; on the first missing one, throws with its resource name.
        int id;
        // Seven lookups run from ib_back to tv_level_y; for example, if only tv_level_x is absent,
        // the first five succeed, and id holds tv_level_x's id when the break exits.
        missingId: {
            id = R.id.ib_back;
            AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.iv_lock;
            AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
            if (ivLock == null) {
                break missingId;
            }

            id = R.id.level_circle;
            // The lookup casts the found view to the declared type, so a view with this id but of
            // a different class throws ClassCastException instead of breaking out.
            CircleLevelView levelCircle = ViewBindings.findChildViewById(rootView, id);
            if (levelCircle == null) {
                break missingId;
            }

            id = R.id.level_view_h;
            LevelView levelViewH = ViewBindings.findChildViewById(rootView, id);
            if (levelViewH == null) {
                break missingId;
            }

            id = R.id.level_view_v;
            LevelView levelViewV = ViewBindings.findChildViewById(rootView, id);
            if (levelViewV == null) {
                break missingId;
            }

            id = R.id.tv_level_x;
            AppCompatTextView tvLevelX = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelX == null) {
                break missingId;
            }

            id = R.id.tv_level_y;
            AppCompatTextView tvLevelY = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelY == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null.
            return new LevelLayoutBinding((LinearLayoutCompat) rootView, ibBack, ivLock, levelCircle, levelViewH,
                    levelViewV, tvLevelX, tvLevelY);
        }
        // Turns the numeric id into a readable name such as com.cydevex.app:id/iv_lock.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
