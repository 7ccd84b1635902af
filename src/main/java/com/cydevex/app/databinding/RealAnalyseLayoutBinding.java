/*
 * Binds the real_analyse_layout views by id into final fields under a FrameLayout root: a back
 * button, two image views, seven text views, a TextureView and a plain View. inflate creates the
 * view tree and hands its root to bind. bind looks up every child and only then calls the
 * constructor, which just stores the references. Either all twelve children are found and cast, or
 * bind throws naming the first id it could not find, so no field of a returned instance is null.
 * The tv prefix does not imply a text view: tvMain is a TextureView.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.app.R;

public final class RealAnalyseLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatImageView ivBase;

  @NonNull
  public final AppCompatImageView ivCompass;

  @NonNull
  public final AppCompatTextView tvAlarm;

  @NonNull
  public final AppCompatTextView tvChange;

  @NonNull
  public final AppCompatTextView tvDirection;

  @NonNull
  public final AppCompatTextView tvFit;

  @NonNull
  public final AppCompatTextView tvFs;

  @NonNull
  public final AppCompatTextView tvLessen;

  @NonNull
  public final AppCompatTextView tvMagnify;

  @NonNull
  public final TextureView tvMain;

  @NonNull
  public final View vLine;

  public RealAnalyseLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatImageView ivBase,
      @NonNull AppCompatImageView ivCompass, @NonNull AppCompatTextView tvAlarm,
      @NonNull AppCompatTextView tvChange, @NonNull AppCompatTextView tvDirection,
      @NonNull AppCompatTextView tvFit, @NonNull AppCompatTextView tvFs,
      @NonNull AppCompatTextView tvLessen, @NonNull AppCompatTextView tvMagnify,
      @NonNull TextureView tvMain, @NonNull View vLine) {
    // Assigns without checks; only bind guarantees that these references are non-null.
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.ivBase = ivBase;
    this.ivCompass = ivCompass;
    this.tvAlarm = tvAlarm;
    this.tvChange = tvChange;
    this.tvDirection = tvDirection;
    this.tvFit = tvFit;
    this.tvFs = tvFs;
    this.tvLessen = tvLessen;
    this.tvMagnify = tvMagnify;
    this.tvMain = tvMain;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root, so callers can add it to a container or set it as content.
    return rootView;
  }

  @NonNull
  public static RealAnalyseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the root's layout_ attributes are then not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealAnalyseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the new root rather than the
    // parent. The parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.real_analyse_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealAnalyseLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ib_back;
      // findChildViewById searches the views below rootView. Each id must sit on a descendant; an
      // id on the root itself does not count.
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_base;
      AppCompatImageView ivBase = ViewBindings.findChildViewById(rootView, id);
      if (ivBase == null) {
        break missingId;
      }

      id = R.id.iv_compass;
      AppCompatImageView ivCompass = ViewBindings.findChildViewById(rootView, id);
      if (ivCompass == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      AppCompatTextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_change;
      AppCompatTextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      AppCompatTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_fit;
      AppCompatTextView tvFit = ViewBindings.findChildViewById(rootView, id);
      if (tvFit == null) {
        break missingId;
      }

      id = R.id.tv_fs;
      AppCompatTextView tvFs = ViewBindings.findChildViewById(rootView, id);
      if (tvFs == null) {
        break missingId;
      }

      id = R.id.tv_lessen;
      AppCompatTextView tvLessen = ViewBindings.findChildViewById(rootView, id);
      if (tvLessen == null) {
        break missingId;
      }

      id = R.id.tv_magnify;
      AppCompatTextView tvMagnify = ViewBindings.findChildViewById(rootView, id);
      if (tvMagnify == null) {
        break missingId;
      }

      id = R.id.tv_main;
      // The lookup is generic, so the declared type decides the cast. If tv_main in the layout
      // were not a TextureView, this assignment would throw ClassCastException rather than the
      // missing-view error.
      TextureView tvMain = ViewBindings.findChildViewById(rootView, id);
      if (tvMain == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed only as View, so any widget carrying the v_line id satisfies this lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which fails with ClassCastException if the layout's top
      // element has another type.
      return new RealAnalyseLayoutBinding((FrameLayout) rootView, ibBack, ivBase, ivCompass,
          tvAlarm, tvChange, tvDirection, tvFit, tvFs, tvLessen, tvMagnify, tvMain, vLine);
    }
    // getResourceName yields "package:type/entry", for example "com.cydevex.app:id/tv_main".
    String missingId = rootView.getResources().getResourceName(id);
    // If both tv_fit and tv_main are absent, only tv_fit is named, because its lookup comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
