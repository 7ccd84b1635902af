package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydevex.app.R;

/**
 * Abstract data-binding class for R.layout.home_page. It has no lookup code of its own. Instances
 * come from ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the casts below require
 * the binding registered for home_page to be a HomePageBinding.
 */
public abstract class HomePageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton firstImageButton;

    @NonNull
    public final AppCompatImageButton secondImageButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayoutCompat firstLinearLayout;

    @NonNull
    public final LinearLayoutCompat secondLinearLayout;

    @NonNull
    public final LinearLayoutCompat thirdLinearLayout;

    @NonNull
    public final LinearLayoutCompat fourthLinearLayout;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final AppCompatTextView secondTextView;

    @NonNull
    public final AppCompatTextView thirdTextView;

    @NonNull
    public final AppCompatTextView fourthTextView;

    @NonNull
    public final AppCompatTextView fifthTextView;

    @NonNull
    public final AppCompatTextView sixthTextView;

    @NonNull
    public final AppCompatTextView seventhTextView;

    @NonNull
    public final AppCompatTextView eighthTextView;

    /**
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The view
     * arguments are stored without null checks.
     */
    public HomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentFrame, AppCompatImageButton firstImageButton, AppCompatImageButton secondImageButton, LinearLayoutCompat firstLinearLayout, LinearLayoutCompat secondLinearLayout, LinearLayoutCompat thirdLinearLayout, LinearLayoutCompat fourthLinearLayout, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, AppCompatTextView fifthTextView, AppCompatTextView sixthTextView, AppCompatTextView seventhTextView, AppCompatTextView eighthTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.fourthLinearLayout = fourthLinearLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
        this.eighthTextView = eighthTextView;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(), which is null unless one has
     * been set.
     */
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot follow LayoutInflater rules. attachToRoot true needs a non-null root.
     */
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit component. The non-deprecated ones reach
     * inflateInternal through these with the default component.
     */
    @Deprecated
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_page, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no root and no attach, so the root's layout params from the XML stay
        // unresolved until the view is added somewhere.
        return (HomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_page, null, false, component);
    }

    /**
     * view must be the root of an inflated home_page layout. The result of ViewDataBinding.bind is
     * cast to HomePageBinding.
     */
    public static HomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomePageBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomePageBinding) ViewDataBinding.bind(component, view, R.layout.home_page);
    }
}
