/*
 * Binds the about_layout layout to typed view references. inflate builds the view tree, then bind
 * finds the back button and the version text by id and wraps them together with the root. The root
 * must be a LinearLayoutCompat, because bind casts it without checking. All three fields are
 * final, so each binding stays tied to the one tree it was built from.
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

public final class AboutLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatTextView tvVersion;

  public AboutLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton ibBack, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the inflated view, not
    // the parent, is returned. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to one shared error path,
    // and id still holds the id that was not found.
    missingId: {
      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new AboutLayoutBinding((LinearLayoutCompat) rootView, ibBack, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
