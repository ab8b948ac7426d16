/*
 * Maps data-binding layout ids and root-view tags to the binding classes for four layouts. A
 * layout id is first turned into a small local code through a static table. The view's tag must
 * then equal the expected "layout/<name>_0" string, or an exception is thrown. getLayoutId does
 * the reverse lookup from tag to layout id, and collectDependencies returns two further mappers
 * from other libraries.
 */
package com.mp.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mp.common.databinding.ActClueBindingImpl;
import com.mp.common.databinding.ActWebviewBindingImpl;
import com.mp.common.databinding.DialogFfmpegLoadingBindingImpl;
import com.mp.common.databinding.DialogShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTCLUE = 1;

  private static final int LAYOUT_ACTWEBVIEW = 2;

  private static final int LAYOUT_DIALOGFFMPEGLOADING = 3;

  private static final int LAYOUT_DIALOGSHARE = 4;

  /**
   * Keys are R.layout ids and values are the local codes 1 to 4. SparseIntArray.get returns 0 for
   * an absent key, which is why callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_clue, LAYOUT_ACTCLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_webview, LAYOUT_ACTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ffmpeg_loading, LAYOUT_DIALOGFFMPEGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not in the table gives 0, skips the switch and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails here, before any tag comparison.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTCLUE: {
          // Example: a view inflated from act_clue with tag "layout/act_clue_0" gets an
          // ActClueBindingImpl; any other tag throws IllegalArgumentException.
          if ("layout/act_clue_0".equals(tag)) {
            return new ActClueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_clue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWEBVIEW: {
          if ("layout/act_webview_0".equals(tag)) {
            return new ActWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFFMPEGLOADING: {
          if ("layout/dialog_ffmpeg_loading_0".equals(tag)) {
            return new DialogFfmpegLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ffmpeg_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARE: {
          if ("layout/dialog_share_0".equals(tag)) {
            return new DialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form returns null for a null or empty array. For a known layout it only checks
    // that the first view has a tag, and it returns null on every path.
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
    // Null and unknown tags both give 0, the same "not found" value the layout table uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is mapped, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class, so its table is built on first use under the JVM's class-initialisation
   * rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must match, character for character, the tag strings that getDataBinder checks.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/act_clue_0", R.layout.act_clue);
      sKeys.put("layout/act_webview_0", R.layout.act_webview);
      sKeys.put("layout/dialog_ffmpeg_loading_0", R.layout.dialog_ffmpeg_loading);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
    }
  }
}
