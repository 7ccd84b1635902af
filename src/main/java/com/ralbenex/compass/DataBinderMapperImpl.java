/*
 * Joins this module to the data binding mapper chain without declaring any layouts of its own. The
 * layout table is empty and the binding-name table holds only "_all" at id 0, so both binder
 * lookups return null. Real bindings come from the two mappers returned by collectDependencies.
 */
package com.ralbenex.compass;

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
   * Maps layout tags to layout ids; it is built empty, so getLayoutId finds nothing here.
   */
  public static class LayoutIdMap{
    public static final HashMap<String, Integer> layoutIds;

    static {
      layoutIds = new HashMap<>(0);
    }
  }

  public static class BrIdMap{
    public static final SparseArray<String> brNames;

    static {
      // Id 0 is the catch-all property name; convertBrIdToString returns null for any other id.
      brNames = new SparseArray<String>(1);
      brNames.put(0, "_all");
    }
  }

  /**
   * Layout ids whose root view must carry a tag; built empty, so get returns the default 0.
   */
  public static final SparseIntArray tagRequiredIds;

  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  @Override
  public String convertBrIdToString(int id) {
    return BrIdMap.brNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);

    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());

    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the empty table any layoutId gives 0, so the tag check does not fire and the method
    // falls through to null.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // Unknown tags and a null tag both map to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
