/*
 * Binds the loginout_view layout's four text views, named agree, content, no and title, under a
 * LinearLayoutCompat root. inflate creates the tree, attaches it if asked, and passes it to bind.
 * bind looks up each child in a fixed order and returns the holder once all are found, or throws
 * NullPointerException naming the first absent id.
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

/**
 * Holds only references and adds no listeners or text, so callers set those on the fields after
 * binding.
 */
public final class LoginoutViewBinding implements ViewBinding {

    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvAgree;

    @NonNull
    public final AppCompatTextView tvContent;

    @NonNull
    public final AppCompatTextView tvNo;

    @NonNull
    public final AppCompatTextView tvTitle;

    public LoginoutViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvAgree,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvNo,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginoutViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginoutViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.loginout_view, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoginoutViewBinding bind(@NonNull View rootView) {
        // Looks up every required child; on the first missing one, throws with its resource name.
        int id;
        // The order is tv_agree, tv_content, tv_no, tv_title; each break leaves the block with id
        // naming the view just missed.
        missingId: {
            id = R.id.tv_agree;
            AppCompatTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_content;
            AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_no;
            AppCompatTextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root of a different class fails here with ClassCastException.
            return new LoginoutViewBinding((LinearLayoutCompat) rootView, tvAgree, tvContent, tvNo, tvTitle);
        }
        // Produces a name such as com.cydevex.app:id/tv_agree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
