/*
 * Maps layout resource ids to binding classes for this module's nine data-bound layouts. A layout
 * id is first turned into a local code from 1 to 9 through layoutCodes. The root view's tag, of
 * the form "layout/<name>_0", is then checked against that code before the matching binding class
 * is built. getLayoutId runs the reverse path from tag to layout id, convertBrIdToString names
 * bindable ids, and collectDependencies hands over mappers from other packages. A new layout needs
 * matching entries in layoutCodes, the switch in getDataBinder and InnerLayoutIdLookup, because
 * the tag strings in those places must agree.
 */
package com.cydevex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydevex.app.databinding.ActivityAdvertiseBindingImpl;
import com.cydevex.app.databinding.ActivityVipSubscriptionPageBindingImpl;
import com.cydevex.app.databinding.AdapterCompassBindingImpl;
import com.cydevex.app.databinding.AlmanacLayoutBindingImpl;
import com.cydevex.app.databinding.HomePageBindingImpl;
import com.cydevex.app.databinding.MapCompassLayoutBindingImpl;
import com.cydevex.app.databinding.MinePageBindingImpl;
import com.cydevex.app.databinding.RealCompassLayoutBindingImpl;
import com.cydevex.app.databinding.WebloadLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not own.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(9);

  static {
    layoutCodes.put(R.layout.activity_advertise, 1);
    layoutCodes.put(R.layout.activity_vip_subscription_page, 2);
    layoutCodes.put(R.layout.adapter_compass, 3);
    layoutCodes.put(R.layout.almanac_layout, 4);
    layoutCodes.put(R.layout.home_page, 5);
    layoutCodes.put(R.layout.map_compass_layout, 6);
    layoutCodes.put(R.layout.mine_page, 7);
    layoutCodes.put(R.layout.real_compass_layout, 8);
    layoutCodes.put(R.layout.webload_layout, 9);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralbenex.accountservices.logic.DataBinderMapperImpl());
    result.add(new com.ralbenex.accountservices.ui.DataBinderMapperImpl());
    result.add(new com.ralbenex.commonbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Example: layoutId R.layout.home_page gives code 5, and a tag of "layout/home_page_0" yields a
   * HomePageBindingImpl. Any other non-null tag throws IllegalArgumentException. An unknown layout
   * id returns null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag alone confirms which binding to build, so a known layout whose view has no tag
      // fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_advertise_0".equals(tag)) {
            return new ActivityAdvertiseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertise is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_vip_subscription_page_0".equals(tag)) {
            return new ActivityVipSubscriptionPageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_subscription_page is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/adapter_compass_0".equals(tag)) {
            return new AdapterCompassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_compass is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/almanac_layout_0".equals(tag)) {
            return new AlmanacLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for almanac_layout is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/home_page_0".equals(tag)) {
            return new HomePageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_page is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/map_compass_layout_0".equals(tag)) {
            return new MapCompassLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for map_compass_layout is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/mine_page_0".equals(tag)) {
            return new MinePageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_page is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/real_compass_layout_0".equals(tag)) {
            return new RealCompassLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for real_compass_layout is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/webload_layout_0".equals(tag)) {
            return new WebloadLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for webload_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles layouts with several root views, and a null or empty array returns null. Only the
   * first view's tag is read, and since the switch has no cases, a known layout whose first view
   * has a tag still ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is treated like an unknown one and yields 0, the same value a missing key
    // produces below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id that has no name; id 0 maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the names for bindable ids 0 to 3, which are read only through convertBrIdToString.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "activity");
      sKeys.put(3, "registerMode");
    }
  }

  /**
   * Reverse of layoutCodes, keyed by root tag. Each key must equal the literal compared in
   * getDataBinder for the same layout, or getLayoutId and getDataBinder would disagree.
   */
  public abstract static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_advertise_0", R.layout.activity_advertise);
      sKeys.put("layout/activity_vip_subscription_page_0", R.layout.activity_vip_subscription_page);
      sKeys.put("layout/adapter_compass_0", R.layout.adapter_compass);
      sKeys.put("layout/almanac_layout_0", R.layout.almanac_layout);
      sKeys.put("layout/home_page_0", R.layout.home_page);
      sKeys.put("layout/map_compass_layout_0", R.layout.map_compass_layout);
      sKeys.put("layout/mine_page_0", R.layout.mine_page);
      sKeys.put("layout/real_compass_layout_0", R.layout.real_compass_layout);
      sKeys.put("layout/webload_layout_0", R.layout.webload_layout);
    }
  }
}
