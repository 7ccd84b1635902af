/*
 * Maps nine data-binding layouts of this module to their generated binding classes and chains to
 * three other mappers. getDataBinder turns a layout resource id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected tag and
 * builds the binding. getLayoutId goes the other way, from a tag string back to the resource id,
 * through InnerLayoutIdLookup. The two tables must list the same layouts, since a layout present
 * in only one can be found by tag but not bound, or the reverse.
 */
package com.ralbenex.accountservices.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbenex.accountservices.ui.databinding.BgasActivityFirstLoginBindingImpl;
import com.ralbenex.accountservices.ui.databinding.BgasActivityLoginBindingImpl;
import com.ralbenex.accountservices.ui.databinding.BgasActivitySettingBindingImpl;
import com.ralbenex.accountservices.ui.databinding.BgasFragmentBindPhoneBindingImpl;
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFirstForgetPdBindingImpl;
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFirstLoginBindingImpl;
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFristPasswordLoginBindingImpl;
import com.ralbenex.accountservices.ui.databinding.BgasFragmentFristVerificationBindingImpl;
import com.ralbenex.accountservices.ui.databinding.BgasFragmentUpdatePhoneBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean an unknown layout.
   */
  private static final int LAYOUT_BGASACTIVITYFIRSTLOGIN = 1;

  private static final int LAYOUT_BGASACTIVITYLOGIN = 2;

  private static final int LAYOUT_BGASACTIVITYSETTING = 3;

  private static final int LAYOUT_BGASFRAGMENTBINDPHONE = 4;

  private static final int LAYOUT_BGASFRAGMENTFIRSTFORGETPD = 5;

  private static final int LAYOUT_BGASFRAGMENTFIRSTLOGIN = 6;

  private static final int LAYOUT_BGASFRAGMENTFRISTPASSWORDLOGIN = 7;

  private static final int LAYOUT_BGASFRAGMENTFRISTVERIFICATION = 8;

  private static final int LAYOUT_BGASFRAGMENTUPDATEPHONE = 9;

  /**
   * Keyed by layout resource id and valued by the local constants, sized for the nine entries put
   * in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralbenex.accountservices.ui.R.layout.bgas_activity_first_login, LAYOUT_BGASACTIVITYFIRSTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralbenex.accountservices.ui.R.layout.bgas_activity_login, LAYOUT_BGASACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralbenex.accountservices.ui.R.layout.bgas_activity_setting, LAYOUT_BGASACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralbenex.accountservices.ui.R.layout.bgas_fragment_bind_phone, LAYOUT_BGASFRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralbenex.accountservices.ui.R.layout.bgas_fragment_first_forget_pd, LAYOUT_BGASFRAGMENTFIRSTFORGETPD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralbenex.accountservices.ui.R.layout.bgas_fragment_first_login, LAYOUT_BGASFRAGMENTFIRSTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralbenex.accountservices.ui.R.layout.bgas_fragment_frist_password_login, LAYOUT_BGASFRAGMENTFRISTPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralbenex.accountservices.ui.R.layout.bgas_fragment_frist_verification, LAYOUT_BGASFRAGMENTFRISTVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralbenex.accountservices.ui.R.layout.bgas_fragment_update_phone, LAYOUT_BGASFRAGMENTUPDATEPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, which fails the check below and falls through to return
    // null rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so it is treated as an error
      // rather than as no binder.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's tag, which ends in _0. For example, a layoutId of
      // R.layout.bgas_activity_setting maps to 3 and selects the setting case. A view tagged
      // layout/bgas_activity_setting_0 then yields a BgasActivitySettingBindingImpl, while the
      // same layout with any other tag throws IllegalArgumentException quoting the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_BGASACTIVITYFIRSTLOGIN: {
          if ("layout/bgas_activity_first_login_0".equals(tag)) {
            return new BgasActivityFirstLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_activity_first_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BGASACTIVITYLOGIN: {
          if ("layout/bgas_activity_login_0".equals(tag)) {
            return new BgasActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BGASACTIVITYSETTING: {
          if ("layout/bgas_activity_setting_0".equals(tag)) {
            return new BgasActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_BGASFRAGMENTBINDPHONE: {
          if ("layout/bgas_fragment_bind_phone_0".equals(tag)) {
            return new BgasFragmentBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_fragment_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_BGASFRAGMENTFIRSTFORGETPD: {
          if ("layout/bgas_fragment_first_forget_pd_0".equals(tag)) {
            return new BgasFragmentFirstForgetPdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_fragment_first_forget_pd is invalid. Received: " + tag);
        }
        case  LAYOUT_BGASFRAGMENTFIRSTLOGIN: {
          if ("layout/bgas_fragment_first_login_0".equals(tag)) {
            return new BgasFragmentFirstLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_fragment_first_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BGASFRAGMENTFRISTPASSWORDLOGIN: {
          if ("layout/bgas_fragment_frist_password_login_0".equals(tag)) {
            return new BgasFragmentFristPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_fragment_frist_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BGASFRAGMENTFRISTVERIFICATION: {
          if ("layout/bgas_fragment_frist_verification_0".equals(tag)) {
            return new BgasFragmentFristVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_fragment_frist_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_BGASFRAGMENTUPDATEPHONE: {
          if ("layout/bgas_fragment_update_phone_0".equals(tag)) {
            return new BgasFragmentUpdatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bgas_fragment_update_phone is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must carry a tag, or a RuntimeException is thrown. No case
    // here builds a binding from several views, so every path that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map; 0 also stands for an unknown tag below.
    if (tag == null) {
      return 0;
    }
    // Looks up the full tag string; for example, layout/bgas_activity_login_0 gives
    // R.layout.bgas_activity_login. The null check avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids other than 0, 1 and 2, so unknown ids come back as
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns three mappers, from the library's base adapters, the logic module and the commonbase
    // module, each newly created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralbenex.accountservices.logic.DataBinderMapperImpl());
    result.add(new com.ralbenex.commonbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding-variable ids to their names: id 0 is _all, and ids 1 and 2 name the account and
   * registerMode variables.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "registerMode");
    }
  }

  /**
   * Maps each tag string to its layout resource id, mirroring INTERNAL_LAYOUT_ID_LOOKUP in the
   * other direction.
   */
  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/bgas_activity_first_login_0", com.ralbenex.accountservices.ui.R.layout.bgas_activity_first_login);
      sKeys.put("layout/bgas_activity_login_0", com.ralbenex.accountservices.ui.R.layout.bgas_activity_login);
      sKeys.put("layout/bgas_activity_setting_0", com.ralbenex.accountservices.ui.R.layout.bgas_activity_setting);
      sKeys.put("layout/bgas_fragment_bind_phone_0", com.ralbenex.accountservices.ui.R.layout.bgas_fragment_bind_phone);
      sKeys.put("layout/bgas_fragment_first_forget_pd_0", com.ralbenex.accountservices.ui.R.layout.bgas_fragment_first_forget_pd);
      sKeys.put("layout/bgas_fragment_first_login_0", com.ralbenex.accountservices.ui.R.layout.bgas_fragment_first_login);
      sKeys.put("layout/bgas_fragment_frist_password_login_0", com.ralbenex.accountservices.ui.R.layout.bgas_fragment_frist_password_login);
      sKeys.put("layout/bgas_fragment_frist_verification_0", com.ralbenex.accountservices.ui.R.layout.bgas_fragment_frist_verification);
      sKeys.put("layout/bgas_fragment_update_phone_0", com.ralbenex.accountservices.ui.R.layout.bgas_fragment_update_phone);
    }
  }
}
