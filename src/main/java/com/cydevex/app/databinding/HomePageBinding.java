/*
 * Describes the home_page layout for data binding rather than plain view binding. The class is
 * abstract, and its static inflate and bind methods obtain instances from ViewDataBinding, which
 * creates the concrete binding registered for R.layout.home_page and casts it to this type. The
 * constructor receives each id'd view from that concrete class and forwards the binding component,
 * root and local field count to ViewDataBinding. Overloads without a component parameter fill it
 * with DataBindingUtil.getDefaultComponent(), and the two inflate overloads that take one
 * explicitly are deprecated.
 */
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

public abstract class HomePageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton ibLast;

    @NonNull
    public final AppCompatImageButton ibNext;

    @NonNull
    public final FrameLayout flBanner;

    @NonNull
    public final LinearLayoutCompat llAdvanced;

    @NonNull
    public final LinearLayoutCompat llAlmanac;

    @NonNull
    public final LinearLayoutCompat llExpand;

    @NonNull
    public final LinearLayoutCompat llReal;

    @NonNull
    public final AppCompatTextView tvJi;

    @NonNull
    public final AppCompatTextView tvJiDetail;

    @NonNull
    public final AppCompatTextView tvMD;

    @NonNull
    public final AppCompatTextView tvNl1;

    @NonNull
    public final AppCompatTextView tvSelectDate;

    @NonNull
    public final AppCompatTextView tvYMD;

    @NonNull
    public final AppCompatTextView tvYi;

    @NonNull
    public final AppCompatTextView tvYiDetail;

    /**
     * Unlike the view binding classes, no null checks happen here; the fields hold whatever the
     * data binding implementation passes in.
     */
    public HomePageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flBanner, AppCompatImageButton ibLast, AppCompatImageButton ibNext, LinearLayoutCompat llAdvanced, LinearLayoutCompat llAlmanac, LinearLayoutCompat llExpand, LinearLayoutCompat llReal, AppCompatTextView tvJi, AppCompatTextView tvJiDetail, AppCompatTextView tvMD, AppCompatTextView tvNl1, AppCompatTextView tvSelectDate, AppCompatTextView tvYMD, AppCompatTextView tvYi, AppCompatTextView tvYiDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flBanner = flBanner;
        this.ibLast = ibLast;
        this.ibNext = ibNext;
        this.llAdvanced = llAdvanced;
        this.llAlmanac = llAlmanac;
        this.llExpand = llExpand;
        this.llReal = llReal;
        this.tvJi = tvJi;
        this.tvJiDetail = tvJiDetail;
        this.tvMD = tvMD;
        this.tvNl1 = tvNl1;
        this.tvSelectDate = tvSelectDate;
        this.tvYMD = tvYMD;
        this.tvYi = tvYi;
        this.tvYiDetail = tvYiDetail;
    }

    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the deprecated component overload with no parent, so the root is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.home_page through data binding, passing attachToRoot
        // straight to the inflation, and returns the binding created for it; the cast relies on
        // that binding extending this class.
        return (HomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_page, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HomePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_page, null, false, component);
    }

    public static HomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomePageBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind hands the view to the data binding machinery together with the
        // expected layout id, which selects the binding class for home_page; the result is cast to
        // HomePageBinding.
        return (HomePageBinding) ViewDataBinding.bind(component, view, R.layout.home_page);
    }
}
