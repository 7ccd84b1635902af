/*
 * Holds typed references to the views of the pickerview_custom_lunar layout: six WheelView columns
 * (year, month, day, hour, min, second), a LinearLayout container and four text views, all under a
 * LinearLayoutCompat root. Both inflate overloads end in bind, so every instance comes from the
 * same lookup, and the constructor only stores what bind found. bind either returns an object
 * whose fields are all non-null or throws, so callers never receive a partly bound picker. The
 * fields are final, so an instance keeps pointing at the views it was bound to.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.app.R;
import com.contrarywind.view.WheelView;

public final class PickerviewCustomLunarBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvGregorian;

  @NonNull
  public final AppCompatTextView tvLunar;

  @NonNull
  public final WheelView yearWheel;

  public PickerviewCustomLunarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull WheelView dayWheel, @NonNull WheelView hourWheel, @NonNull WheelView minWheel,
      @NonNull WheelView monthWheel, @NonNull WheelView secondWheel,
      @NonNull LinearLayout timepicker, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvComplete, @NonNull AppCompatTextView tvGregorian,
      @NonNull AppCompatTextView tvLunar, @NonNull WheelView yearWheel) {
    // Stores the arguments as given, with no null check; the @NonNull promise on the fields holds
    // only for instances built through bind.
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.hourWheel = hourWheel;
    this.minWheel = minWheel;
    this.monthWheel = monthWheel;
    this.secondWheel = secondWheel;
    this.timepicker = timepicker;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvGregorian = tvGregorian;
    this.tvLunar = tvLunar;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the layout root, typed as LinearLayoutCompat rather than plain View, so callers can
    // use it without a cast.
    return rootView;
  }

  @NonNull
  public static PickerviewCustomLunarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerviewCustomLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies LayoutParams, and attaching is
    // done by hand below. LayoutInflater returns the parent instead of the new root when it
    // attaches itself, so bind would otherwise receive the wrong view.
    View root = inflater.inflate(R.layout.pickerview_custom_lunar, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewCustomLunarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.day;
      // Lookups run in id-name order: day, hour, min, month, second, timepicker, tv_cancel,
      // tv_complete, tv_gregorian, tv_lunar, year. The wheel fields carry a Wheel suffix the ids
      // lack; for example R.id.day fills dayWheel.
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView minWheel = ViewBindings.findChildViewById(rootView, id);
      if (minWheel == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      AppCompatTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_gregorian;
      AppCompatTextView tvGregorian = ViewBindings.findChildViewById(rootView, id);
      if (tvGregorian == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      AppCompatTextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new PickerviewCustomLunarBinding((LinearLayoutCompat) rootView, dayWheel, hourWheel,
          minWheel, monthWheel, secondWheel, timepicker, tvCancel, tvComplete, tvGregorian, tvLunar,
          yearWheel);
    }
    // Only the first missing id in lookup order is reported, for example "Missing required view
    // with ID: com.cydevex.app:id/day".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
