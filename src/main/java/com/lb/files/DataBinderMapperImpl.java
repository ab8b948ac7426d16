/*
 * Connects this module's four layouts to their generated binding classes for Android data binding.
 * A static table turns each layout resource id into a small local code. The view-based
 * getDataBinder switches on that code and builds a binding only when the root view's tag equals
 * that layout's expected tag string. getLayoutId does the reverse lookup from tag to layout id,
 * and convertBrIdToString resolves variable ids. collectDependencies returns three other mappers
 * alongside this one.
 */
package com.lb.files;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lb.files.databinding.ActFileBindingImpl;
import com.lb.files.databinding.DialogFileMoreBindingImpl;
import com.lb.files.databinding.FragFileBindingImpl;
import com.lb.files.databinding.ItemAudioFileInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not this module's.
   */
  private static final int LAYOUT_ACTFILE = 1;

  private static final int LAYOUT_DIALOGFILEMORE = 2;

  private static final int LAYOUT_FRAGFILE = 3;

  private static final int LAYOUT_ITEMAUDIOFILEINFO = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_file, LAYOUT_ACTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_more, LAYOUT_DIALOGFILEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_file, LAYOUT_FRAGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_file_info, LAYOUT_ITEMAUDIOFILEINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // An untagged root view is rejected for any known layout before the switch runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTFILE: {
          // The tag must match exactly; any other tag throws rather than building the wrong
          // binding class.
          if ("layout/act_file_0".equals(tag)) {
            return new ActFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILEMORE: {
          if ("layout/dialog_file_more_0".equals(tag)) {
            return new DialogFileMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_file_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFILE: {
          if ("layout/frag_file_0".equals(tag)) {
            return new FragFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOFILEINFO: {
          if ("layout/item_audio_file_info_0".equals(tag)) {
            return new ItemAudioFileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_file_info is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even when layout and tag match, the method still
      // returns null because no case here builds a binding from several views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only key stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.mp.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested classes are initialized only on first access, so each table is filled on its
   * first lookup.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must equal the tag strings compared in getDataBinder, or the two lookups disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/act_file_0", R.layout.act_file);
      sKeys.put("layout/dialog_file_more_0", R.layout.dialog_file_more);
      sKeys.put("layout/frag_file_0", R.layout.frag_file);
      sKeys.put("layout/item_audio_file_info_0", R.layout.item_audio_file_info);
    }
  }
}
