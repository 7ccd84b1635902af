/*
 * Declares the data-binding holder for webload_layout with four views: a ConstraintLayout
 * container, a back button, a title text view and a WebView. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind, each with the
 * layout id. Overloads without a component argument pass DataBindingUtil's default component. The
 * fields are set only through the constructor, which a concrete subclass calls.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydevex.app.R;

public abstract class WebloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageButton ibBack;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final WebView webView;

  public WebloadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, AppCompatImageButton ibBack, AppCompatTextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ibBack = ibBack;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static WebloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root stays detached.
    return ViewDataBinding.<WebloadLayoutBinding>inflateInternal(inflater, R.layout.webload_layout, null, false, component);
  }

  @NonNull
  public static WebloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebloadLayoutBinding>inflateInternal(inflater, R.layout.webload_layout, root, attachToRoot, component);
  }

  public static WebloadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WebloadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from webload_layout.
    return (WebloadLayoutBinding)bind(component, view, R.layout.webload_layout);
  }
}
