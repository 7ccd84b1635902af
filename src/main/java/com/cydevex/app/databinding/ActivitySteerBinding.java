/*
 * Binds activity_steer, exposing a next text view and a ViewPager2 field named steerRecyclerview
 * next to the ConstraintLayout root. inflate builds the tree detached, attaches it only when
 * asked, and passes it to bind. bind looks up the two children by id in order and either returns
 * the binding or throws NullPointerException with the missing id's resource name.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.app.R;

public final class ActivitySteerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView next;

  @NonNull
  public final ViewPager2 steerRecyclerview;

  public ActivitySteerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView next, @NonNull ViewPager2 steerRecyclerview) {
    this.rootLayout = rootLayout;
    this.next = next;
    this.steerRecyclerview = steerRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySteerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySteerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false only so it supplies layout params; attaching happens below, so
    // bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_steer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySteerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a failed lookup id still holds the id that was not found, which the error below turns
    // into a resource name.
    missingId: {
      id = R.id.next;
      AppCompatTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.steer_recyclerview;
      ViewPager2 steerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (steerRecyclerview == null) {
        break missingId;
      }

      // rootView is cast without checking, so a root that is not a ConstraintLayout raises
      // ClassCastException.
      return new ActivitySteerBinding((ConstraintLayout) rootView, next, steerRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
