/*
 * Binds activity_main to typed fields for three LinearLayoutCompat containers, two text views,
 * four plain Views and a ViewPager2. inflate always inflates detached and attaches by hand, then
 * bind checks the ten child ids in a fixed order. It either builds the binding or throws a
 * NullPointerException that names the first id it could not find. The root view is cast to
 * ConstraintLayout and exposed both as rootLayout and through getRoot.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydevex.app.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llHome;

  @NonNull
  public final LinearLayoutCompat llMine;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvUser;

  @NonNull
  public final View vDot;

  @NonNull
  public final View vHome;

  @NonNull
  public final View vMid;

  @NonNull
  public final View vUser;

  @NonNull
  public final ViewPager2 vpMain;

  /**
   * The constructor does no lookup or checking of its own; bind is the path that confirms each
   * view exists before calling it.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayoutCompat llBottom, @NonNull LinearLayoutCompat llHome,
      @NonNull LinearLayoutCompat llMine, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvUser, @NonNull View vDot, @NonNull View vHome,
      @NonNull View vMid, @NonNull View vUser, @NonNull ViewPager2 vpMain) {
    this.rootLayout = rootLayout;
    this.llBottom = llBottom;
    this.llHome = llHome;
    this.llMine = llMine;
    this.tvHome = tvHome;
    this.tvUser = tvUser;
    this.vDot = vDot;
    this.vHome = vHome;
    this.vMid = vMid;
    this.vUser = vUser;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so on break the error names exactly the view
    // that failed, and the lookups after it are skipped.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayoutCompat llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayoutCompat llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.tv_home;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_user;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      id = R.id.v_dot;
      View vDot = ViewBindings.findChildViewById(rootView, id);
      if (vDot == null) {
        break missingId;
      }

      id = R.id.v_home;
      View vHome = ViewBindings.findChildViewById(rootView, id);
      if (vHome == null) {
        break missingId;
      }

      id = R.id.v_mid;
      View vMid = ViewBindings.findChildViewById(rootView, id);
      if (vMid == null) {
        break missingId;
      }

      id = R.id.v_user;
      View vUser = ViewBindings.findChildViewById(rootView, id);
      if (vUser == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, llBottom, llHome, llMine, tvHome,
          tvUser, vDot, vHome, vMid, vUser, vpMain);
    }
    // getResourceName yields the full form, for example com.cydevex.app:id/ll_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
