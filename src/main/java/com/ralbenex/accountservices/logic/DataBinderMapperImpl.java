/*
 * Joins the data binding mapper chain without binding any layouts itself: viewTypeTags and the
 * layout-tag map start empty and the BR table names only id 0 as "_all", so as initialized the
 * binder methods return null, getLayoutId returns 0, and actual bindings come from the two mappers
 * returned by collectDependencies.
 */
package com.ralbenex.accountservices.logic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Missing keys read as 0, so while this stays empty the tag checks in both getDataBinder methods
   * are skipped.
   */
  public static final SparseIntArray viewTypeTags = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  public abstract static class InnerLayoutIdLookup {
    public static final HashMap sKeys = new HashMap(0);
  }

  public abstract static class InnerBrLookup {
    public static final SparseArray sKeys = new SparseArray(1);
    static {
      sKeys.put(0, "_all");
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralbenex.commonbase.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 yields "_all"; any other id is absent and SparseArray.get returns null.
    return (String) InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = viewTypeTags.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning early on null or empty input keeps views[0] below from being read past the end.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = viewTypeTags.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // A missing tag gives null, mapped to 0 here rather than unboxed, which would throw
    // NullPointerException.
    Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

}
