/*
 * Holds typed references to the views of the almanac_page_view layout so callers can reach them
 * without repeated lookups. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and hand its root to bind, or they call bind directly on a root they already
 * inflated. bind resolves each of 29 child views by id. It stops at the first one that is absent
 * and throws an exception naming that id. Otherwise it builds the binding, whose final fields keep
 * those views for its lifetime, and getRoot returns the FrameLayout at the top of the layout.
 */
package com.cydevex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydevex.app.R;
import com.jude.easyrecyclerview.EasyRecyclerView;

/**
 * Every field is final and set once in the constructor, so a binding always points at the same
 * view objects; a fresh inflation of the layout needs a fresh binding.
 */
public final class AlmanacPageViewBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the root it receives to FrameLayout, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Each remaining field holds the child view bind found under the id with the matching snake_case
   * name, e.g. R.id.tv_y_m_d for tvYMD; bind never stores null in any of them.
   */
  @NonNull
  public final AppCompatImageView godCompass;

  @NonNull
  public final AppCompatImageButton ibLast;

  @NonNull
  public final AppCompatImageButton ibNext;

  @NonNull
  public final LinearLayoutCompat llCai;

  @NonNull
  public final LinearLayoutCompat llExpand;

  @NonNull
  public final LinearLayoutCompat llFu;

  @NonNull
  public final LinearLayoutCompat llVipDetail;

  @NonNull
  public final LinearLayoutCompat llXi;

  @NonNull
  public final LinearLayoutCompat llYang;

  @NonNull
  public final LinearLayoutCompat llYiJi;

  /**
   * Typed as the library's EasyRecyclerView, so the element with id rv_main must be that class or
   * a subclass, or the typed assignment in bind fails.
   */
  @NonNull
  public final EasyRecyclerView rvMain;

  @NonNull
  public final AppCompatTextView tvCsw;

  @NonNull
  public final AppCompatTextView tvExpand;

  @NonNull
  public final AppCompatTextView tvFsw;

  @NonNull
  public final AppCompatTextView tvJcses;

  @NonNull
  public final AppCompatTextView tvJi;

  @NonNull
  public final AppCompatTextView tvJiDetail;

  @NonNull
  public final AppCompatTextView tvJrts;

  @NonNull
  public final AppCompatTextView tvJsqs;

  @NonNull
  public final AppCompatTextView tvMD;

  @NonNull
  public final AppCompatTextView tvNl1;

  @NonNull
  public final AppCompatTextView tvPzbj;

  @NonNull
  public final AppCompatTextView tvSelectDate;

  @NonNull
  public final AppCompatTextView tvXsw;

  @NonNull
  public final AppCompatTextView tvXsyj;

  @NonNull
  public final AppCompatTextView tvYMD;

  @NonNull
  public final AppCompatTextView tvYgw;

  @NonNull
  public final AppCompatTextView tvYi;

  @NonNull
  public final AppCompatTextView tvYiDetail;

  /**
   * Stores the given views as they are, without checking them; bind is the path that finds each
   * argument in one inflated layout, so code that builds a binding by hand must keep to the
   * non-null annotations itself.
   */
  public AlmanacPageViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView godCompass, @NonNull AppCompatImageButton ibLast,
      @NonNull AppCompatImageButton ibNext, @NonNull LinearLayoutCompat llCai,
      @NonNull LinearLayoutCompat llExpand, @NonNull LinearLayoutCompat llFu,
      @NonNull LinearLayoutCompat llVipDetail, @NonNull LinearLayoutCompat llXi,
      @NonNull LinearLayoutCompat llYang, @NonNull LinearLayoutCompat llYiJi,
      @NonNull EasyRecyclerView rvMain, @NonNull AppCompatTextView tvCsw,
      @NonNull AppCompatTextView tvExpand, @NonNull AppCompatTextView tvFsw,
      @NonNull AppCompatTextView tvJcses, @NonNull AppCompatTextView tvJi,
      @NonNull AppCompatTextView tvJiDetail, @NonNull AppCompatTextView tvJrts,
      @NonNull AppCompatTextView tvJsqs, @NonNull AppCompatTextView tvMD,
      @NonNull AppCompatTextView tvNl1, @NonNull AppCompatTextView tvPzbj,
      @NonNull AppCompatTextView tvSelectDate, @NonNull AppCompatTextView tvXsw,
      @NonNull AppCompatTextView tvXsyj, @NonNull AppCompatTextView tvYMD,
      @NonNull AppCompatTextView tvYgw, @NonNull AppCompatTextView tvYi,
      @NonNull AppCompatTextView tvYiDetail) {
    this.rootView = rootView;
    this.godCompass = godCompass;
    this.ibLast = ibLast;
    this.ibNext = ibNext;
    this.llCai = llCai;
    this.llExpand = llExpand;
    this.llFu = llFu;
    this.llVipDetail = llVipDetail;
    this.llXi = llXi;
    this.llYang = llYang;
    this.llYiJi = llYiJi;
    this.rvMain = rvMain;
    this.tvCsw = tvCsw;
    this.tvExpand = tvExpand;
    this.tvFsw = tvFsw;
    this.tvJcses = tvJcses;
    this.tvJi = tvJi;
    this.tvJiDetail = tvJiDetail;
    this.tvJrts = tvJrts;
    this.tvJsqs = tvJsqs;
    this.tvMD = tvMD;
    this.tvNl1 = tvNl1;
    this.tvPzbj = tvPzbj;
    this.tvSelectDate = tvSelectDate;
    this.tvXsw = tvXsw;
    this.tvXsyj = tvXsyj;
    this.tvYMD = tvYMD;
    this.tvYgw = tvYgw;
    this.tvYi = tvYi;
    this.tvYiDetail = tvYiDetail;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, narrowed to FrameLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no LayoutParams from a parent and stays detached; the caller must
   * add it to a hierarchy later.
   */
  @NonNull
  public static AlmanacPageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlmanacPageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build the root's LayoutParams
    // from parent, and the returned view stays the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.almanac_page_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlmanacPageViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when the labeled block is left by break, it still
    // names the view that was not found, and the error below reports that view.
    int id;
    // Lookups run in the fixed order below, and the first missing view ends the block, so later
    // views are never looked up; e.g. with ll_fu absent, id stays R.id.ll_fu and every lookup from
    // ll_vip_detail onward is skipped.
    missingId: {
      id = R.id.god_compass;
      // findChildViewById is generic, so this assignment casts the found view; a view with this id
      // but an unrelated class throws ClassCastException here instead of breaking out.
      AppCompatImageView godCompass = ViewBindings.findChildViewById(rootView, id);
      if (godCompass == null) {
        break missingId;
      }

      id = R.id.ib_last;
      AppCompatImageButton ibLast = ViewBindings.findChildViewById(rootView, id);
      if (ibLast == null) {
        break missingId;
      }

      id = R.id.ib_next;
      AppCompatImageButton ibNext = ViewBindings.findChildViewById(rootView, id);
      if (ibNext == null) {
        break missingId;
      }

      id = R.id.ll_cai;
      LinearLayoutCompat llCai = ViewBindings.findChildViewById(rootView, id);
      if (llCai == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayoutCompat llExpand = ViewBindings.findChildViewById(rootView, id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.ll_fu;
      LinearLayoutCompat llFu = ViewBindings.findChildViewById(rootView, id);
      if (llFu == null) {
        break missingId;
      }

      id = R.id.ll_vip_detail;
      LinearLayoutCompat llVipDetail = ViewBindings.findChildViewById(rootView, id);
      if (llVipDetail == null) {
        break missingId;
      }

      id = R.id.ll_xi;
      LinearLayoutCompat llXi = ViewBindings.findChildViewById(rootView, id);
      if (llXi == null) {
        break missingId;
      }

      id = R.id.ll_yang;
      LinearLayoutCompat llYang = ViewBindings.findChildViewById(rootView, id);
      if (llYang == null) {
        break missingId;
      }

      id = R.id.ll_yi_ji;
      LinearLayoutCompat llYiJi = ViewBindings.findChildViewById(rootView, id);
      if (llYiJi == null) {
        break missingId;
      }

      id = R.id.rv_main;
      EasyRecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.tv_csw;
      AppCompatTextView tvCsw = ViewBindings.findChildViewById(rootView, id);
      if (tvCsw == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      AppCompatTextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_fsw;
      AppCompatTextView tvFsw = ViewBindings.findChildViewById(rootView, id);
      if (tvFsw == null) {
        break missingId;
      }

      id = R.id.tv_jcses;
      AppCompatTextView tvJcses = ViewBindings.findChildViewById(rootView, id);
      if (tvJcses == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      AppCompatTextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_ji_detail;
      AppCompatTextView tvJiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvJiDetail == null) {
        break missingId;
      }

      id = R.id.tv_jrts;
      AppCompatTextView tvJrts = ViewBindings.findChildViewById(rootView, id);
      if (tvJrts == null) {
        break missingId;
      }

      id = R.id.tv_jsqs;
      AppCompatTextView tvJsqs = ViewBindings.findChildViewById(rootView, id);
      if (tvJsqs == null) {
        break missingId;
      }

      id = R.id.tv_m_d;
      AppCompatTextView tvMD = ViewBindings.findChildViewById(rootView, id);
      if (tvMD == null) {
        break missingId;
      }

      id = R.id.tv_nl_1;
      AppCompatTextView tvNl1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNl1 == null) {
        break missingId;
      }

      id = R.id.tv_pzbj;
      AppCompatTextView tvPzbj = ViewBindings.findChildViewById(rootView, id);
      if (tvPzbj == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      AppCompatTextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_xsw;
      AppCompatTextView tvXsw = ViewBindings.findChildViewById(rootView, id);
      if (tvXsw == null) {
        break missingId;
      }

      id = R.id.tv_xsyj;
      AppCompatTextView tvXsyj = ViewBindings.findChildViewById(rootView, id);
      if (tvXsyj == null) {
        break missingId;
      }

      id = R.id.tv_y_m_d;
      AppCompatTextView tvYMD = ViewBindings.findChildViewById(rootView, id);
      if (tvYMD == null) {
        break missingId;
      }

      id = R.id.tv_ygw;
      AppCompatTextView tvYgw = ViewBindings.findChildViewById(rootView, id);
      if (tvYgw == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      AppCompatTextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_yi_detail;
      AppCompatTextView tvYiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvYiDetail == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast on rootView requires the layout root
      // to be a FrameLayout.
      return new AlmanacPageViewBinding((FrameLayout) rootView, godCompass, ibLast, ibNext, llCai,
          llExpand, llFu, llVipDetail, llXi, llYang, llYiJi, rvMain, tvCsw, tvExpand, tvFsw, tvJcses,
          tvJi, tvJiDetail, tvJrts, tvJsqs, tvMD, tvNl1, tvPzbj, tvSelectDate, tvXsw, tvXsyj, tvYMD,
          tvYgw, tvYi, tvYiDetail);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message, and throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException instead of a null return, so callers of
    // bind never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
