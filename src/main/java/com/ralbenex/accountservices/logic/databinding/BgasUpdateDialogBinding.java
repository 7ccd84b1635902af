/*
 * Wraps an inflated update-dialog layout, holding its root ConstraintLayout and nine child views
 * as final fields. Both inflate overloads inflate the layout and then pass the root to bind. bind
 * looks up every child by id and builds the binding only if all nine are found. The first missing
 * id ends the lookup with a NullPointerException that names that id.
 */
package com.ralbenex.accountservices.logic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbenex.accountservices.logic.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class BgasUpdateDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgasIvLogo;

  @NonNull
  public final LinearProgressIndicator bgasLpiProgress;

  @NonNull
  public final TextView bgasTvAppContent;

  @NonNull
  public final TextView bgasTvAppUpdateDate;

  @NonNull
  public final TextView bgasTvNotUpdate;

  @NonNull
  public final TextView bgasTvProgress;

  @NonNull
  public final TextView bgasTvProgressTitle;

  @NonNull
  public final TextView bgasTvUpdateNow;

  @NonNull
  public final TextView textView6;

  /**
   * Stores the given views as they are, with no lookup or check. bind is the path that refuses to
   * build a binding when any view is null.
   */
  public BgasUpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgasIvLogo,
      @NonNull LinearProgressIndicator bgasLpiProgress, @NonNull TextView bgasTvAppContent,
      @NonNull TextView bgasTvAppUpdateDate, @NonNull TextView bgasTvNotUpdate,
      @NonNull TextView bgasTvProgress, @NonNull TextView bgasTvProgressTitle,
      @NonNull TextView bgasTvUpdateNow, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.bgasIvLogo = bgasIvLogo;
    this.bgasLpiProgress = bgasLpiProgress;
    this.bgasTvAppContent = bgasTvAppContent;
    this.bgasTvAppUpdateDate = bgasTvAppUpdateDate;
    this.bgasTvNotUpdate = bgasTvNotUpdate;
    this.bgasTvProgress = bgasTvProgress;
    this.bgasTvProgressTitle = bgasTvProgressTitle;
    this.bgasTvUpdateNow = bgasTvUpdateNow;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgasUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgasUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, because inflating
    // with true returns the parent rather than the layout root, and bind needs the root. The view
    // is added to the parent by hand below.
    View root = inflater.inflate(R.layout.bgas_update_dialog, parent, false);
    // A true flag needs a non-null parent; with a null parent the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgasUpdateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bgas_iv_logo;
      ImageView bgasIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (bgasIvLogo == null) {
        break missingId;
      }

      id = R.id.bgas_lpi_progress;
      LinearProgressIndicator bgasLpiProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgasLpiProgress == null) {
        break missingId;
      }

      id = R.id.bgas_tv_app_content;
      TextView bgasTvAppContent = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvAppContent == null) {
        break missingId;
      }

      id = R.id.bgas_tv_app_update_date;
      TextView bgasTvAppUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvAppUpdateDate == null) {
        break missingId;
      }

      id = R.id.bgas_tv_not_update;
      TextView bgasTvNotUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvNotUpdate == null) {
        break missingId;
      }

      id = R.id.bgas_tv_progress;
      TextView bgasTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvProgress == null) {
        break missingId;
      }

      id = R.id.bgas_tv_progress_title;
      TextView bgasTvProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvProgressTitle == null) {
        break missingId;
      }

      id = R.id.bgas_tv_update_now;
      TextView bgasTvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvUpdateNow == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast assumes the root view passed in is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new BgasUpdateDialogBinding((ConstraintLayout) rootView, bgasIvLogo,
          bgasLpiProgress, bgasTvAppContent, bgasTvAppUpdateDate, bgasTvNotUpdate, bgasTvProgress,
          bgasTvProgressTitle, bgasTvUpdateNow, textView6);
    }
    // Reached only through a break. It turns the failing id into its resource name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
