/*
 * Maps this module's two layouts to their binding classes for the data binding library. A layout
 * resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected tag string before the matching binding is built.
 * getLayoutId goes the other way, from tag string to resource id, and collectDependencies lists
 * the mappers of other modules so their layouts resolve too.
 */
package com.lb.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lb.home.databinding.ActHomeBindingImpl;
import com.lb.home.databinding.FragHomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTHOME = 1;

  private static final int LAYOUT_FRAGHOME = 2;

  /**
   * Maps a layout resource id to a local code; codes start at 1, so the 0 that SparseIntArray.get
   * returns for an unknown id means no match.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.home.R.layout.act_home, LAYOUT_ACTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lb.home.R.layout.frag_home, LAYOUT_FRAGHOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts that are not in this module fall through to null, leaving them to the dependency
    // mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTHOME: {
          // The root tag must be exactly the expected string, e.g. "layout/act_home_0"; any other
          // non-null tag throws rather than returning null.
          if ("layout/act_home_0".equals(tag)) {
            return new ActHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGHOME: {
          if ("layout/frag_home_0".equals(tag)) {
            return new FragHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only checks that the first view carries a tag; every path either throws on a missing tag or
    // returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags map to 0, as null tags do above.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.lb.tool.DataBinderMapperImpl());
    result.add(new com.mp.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/act_home_0", com.lb.home.R.layout.act_home);
      sKeys.put("layout/frag_home_0", com.lb.home.R.layout.frag_home);
    }
  }
}
