/*
 * Binds the membership page layout bgas_activity_mem with plain view binding: no observers and no
 * rebinding. It holds final references to the back button, product list, description, pay button,
 * protocol row and checkbox, and the protocol, instructions, service and restore texts. inflate
 * always inflates without attaching, adds the root itself if asked, then hands the root to bind.
 * bind looks up each required id in turn and either builds the holder or throws for the first id
 * it cannot find.
 */
package com.ralbenex.accountservices.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbenex.accountservices.ui.R;

public final class BgasActivityMemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView bgasBtnBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bgasRvProduct;

  @NonNull
  public final android.widget.TextView bgasTvDesc;

  @NonNull
  public final com.google.android.material.button.MaterialButton bgasBtnPay;

  @NonNull
  public final android.widget.LinearLayout bgasLlCheckProtocol;

  @NonNull
  public final android.widget.CheckBox cbProtocol;

  @NonNull
  public final android.widget.TextView bgasTvPaymentProtocol;

  @NonNull
  public final android.widget.TextView bgasTvSubInstructions;

  @NonNull
  public final android.widget.TextView bgasTvMemServiceDesc;

  @NonNull
  public final android.widget.TextView bgasTvRestoreMem;

  /**
   * Only bind calls this, after every view has been found, so no field is null.
   */
  private BgasActivityMemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView bgasBtnBack, @NonNull androidx.recyclerview.widget.RecyclerView bgasRvProduct, @NonNull android.widget.TextView bgasTvDesc, @NonNull com.google.android.material.button.MaterialButton bgasBtnPay, @NonNull android.widget.LinearLayout bgasLlCheckProtocol, @NonNull android.widget.CheckBox cbProtocol, @NonNull android.widget.TextView bgasTvPaymentProtocol, @NonNull android.widget.TextView bgasTvSubInstructions, @NonNull android.widget.TextView bgasTvMemServiceDesc, @NonNull android.widget.TextView bgasTvRestoreMem) {
    this.rootView = rootView;
    this.bgasBtnBack = bgasBtnBack;
    this.bgasRvProduct = bgasRvProduct;
    this.bgasTvDesc = bgasTvDesc;
    this.bgasBtnPay = bgasBtnPay;
    this.bgasLlCheckProtocol = bgasLlCheckProtocol;
    this.cbProtocol = cbProtocol;
    this.bgasTvPaymentProtocol = bgasTvPaymentProtocol;
    this.bgasTvSubInstructions = bgasTvSubInstructions;
    this.bgasTvMemServiceDesc = bgasTvMemServiceDesc;
    this.bgasTvRestoreMem = bgasTvRestoreMem;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    // bind casts the inflated root to LinearLayout, so a different root type fails with
    // ClassCastException.
    return rootView;
  }

  @NonNull
  public static BgasActivityMemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgasActivityMemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets parent, if given, supply layout parameters; attaching is
    // done separately so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bgas_activity_mem, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the root is added as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgasActivityMemBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A labeled block: any break skips construction and falls through to the error below.
    missingId: {
      id = R.id.bgas_btn_back;
      // findChildViewById searches below rootView; a null result ends the lookup at this id.
      android.widget.ImageView bgasBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (bgasBtnBack == null) {
        break missingId;
      }

      id = R.id.bgas_rv_product;
      androidx.recyclerview.widget.RecyclerView bgasRvProduct = ViewBindings.findChildViewById(rootView, id);
      if (bgasRvProduct == null) {
        break missingId;
      }

      id = R.id.bgas_tv_desc;
      android.widget.TextView bgasTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvDesc == null) {
        break missingId;
      }

      id = R.id.bgas_btn_pay;
      com.google.android.material.button.MaterialButton bgasBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (bgasBtnPay == null) {
        break missingId;
      }

      id = R.id.bgas_ll_check_protocol;
      android.widget.LinearLayout bgasLlCheckProtocol = ViewBindings.findChildViewById(rootView, id);
      if (bgasLlCheckProtocol == null) {
        break missingId;
      }

      id = R.id.cb_protocol;
      android.widget.CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.bgas_tv_payment_protocol;
      android.widget.TextView bgasTvPaymentProtocol = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvPaymentProtocol == null) {
        break missingId;
      }

      id = R.id.bgas_tv_sub_instructions;
      android.widget.TextView bgasTvSubInstructions = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvSubInstructions == null) {
        break missingId;
      }

      id = R.id.bgas_tv_mem_service_desc;
      android.widget.TextView bgasTvMemServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvMemServiceDesc == null) {
        break missingId;
      }

      id = R.id.bgas_tv_restore_mem;
      android.widget.TextView bgasTvRestoreMem = ViewBindings.findChildViewById(rootView, id);
      if (bgasTvRestoreMem == null) {
        break missingId;
      }

      // Argument order must match the constructor; several arguments share the TextView type, so a
      // swap compiles but wires the wrong view.
      return new BgasActivityMemBinding((android.widget.LinearLayout) rootView, bgasBtnBack, bgasRvProduct, bgasTvDesc, bgasBtnPay, bgasLlCheckProtocol, cbProtocol, bgasTvPaymentProtocol, bgasTvSubInstructions, bgasTvMemServiceDesc, bgasTvRestoreMem);
    }
    // For example, a missing bgas_tv_desc gives a message ending in ":id/bgas_tv_desc", the full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
