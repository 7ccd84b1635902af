/*
 * Binds the set_layout views: a back button and six LinearLayoutCompat rows under a
 * LinearLayoutCompat root. inflate builds the tree and passes its root to bind. bind finds each
 * child by id in a fixed order and only then calls the constructor, so a returned instance has
 * every field set. A missing child stops the lookup and throws with that id's resource name. A
 * root of another type fails the cast at the end.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.app.R;

public final class SetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final LinearLayoutCompat llMessage;

  @NonNull
  public final LinearLayoutCompat llPrivate;

  @NonNull
  public final LinearLayoutCompat llThirdSdk;

  @NonNull
  public final LinearLayoutCompat llUserInfo;

  @NonNull
  public final LinearLayoutCompat llUserPro;

  public SetLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton ibBack, @NonNull LinearLayoutCompat llAbout,
      @NonNull LinearLayoutCompat llMessage, @NonNull LinearLayoutCompat llPrivate,
      @NonNull LinearLayoutCompat llThirdSdk, @NonNull LinearLayoutCompat llUserInfo,
      @NonNull LinearLayoutCompat llUserPro) {
    // Stores the references unchecked; non-null fields are guaranteed only when construction goes
    // through bind.
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.llAbout = llAbout;
    this.llMessage = llMessage;
    this.llPrivate = llPrivate;
    this.llThirdSdk = llThirdSdk;
    this.llUserInfo = llUserInfo;
    this.llUserPro = llUserPro;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root typed as LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static SetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this returns the new root, not the parent; attaching is left
    // to the step below.
    View root = inflater.inflate(R.layout.set_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ib_back;
      AppCompatImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayoutCompat llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayoutCompat llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_private;
      LinearLayoutCompat llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      // The ids mix naming styles: llThirdSDK and llUserInfo are camel case while the rest use
      // underscores. Each lookup must use the exact name declared in the layout. The field for
      // llThirdSDK is spelled llThirdSdk.
      id = R.id.llThirdSDK;
      LinearLayoutCompat llThirdSdk = ViewBindings.findChildViewById(rootView, id);
      if (llThirdSdk == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayoutCompat llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_pro;
      LinearLayoutCompat llUserPro = ViewBindings.findChildViewById(rootView, id);
      if (llUserPro == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException if the layout's top
      // element is another type.
      return new SetLayoutBinding((LinearLayoutCompat) rootView, ibBack, llAbout, llMessage,
          llPrivate, llThirdSdk, llUserInfo, llUserPro);
    }
    // For example "Missing required view with ID: com.cydevex.app:id/ll_about".
    String missingId = rootView.getResources().getResourceName(id);
    // If ll_message and ll_user_pro are both absent, only ll_message is named, since it is looked
    // up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
