/*
 * Gives typed access to the frag_file layout's toolbar, title text, refresh container,
 * RecyclerView, empty-state LinearLayout and button. The static inflate overloads route through
 * ViewDataBinding.inflateInternal with R.layout.frag_file. bind attaches to a view tree that was
 * already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). Every
 * field is final and set once by the protected constructor. A subclass fills that constructor from
 * views it pulls out of the tree by index, so the parameter order is a contract between the two
 * classes.
 */
package com.lb.files.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.files.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragFileBinding extends ViewDataBinding {
  @NonNull
  public final Button btToRecord;

  @NonNull
  public final RecyclerView idRvAudioFile;

  /**
   * Refresh container from the com.scwang SmartRefreshLayout library.
   */
  @NonNull
  public final SmartRefreshLayout idSrf;

  @NonNull
  public final Toolbar idToolbar;

  @NonNull
  public final TextView idTvTitle;

  /**
   * LinearLayout stored under the rl_file_empt id.
   */
  @NonNull
  public final LinearLayout rlFileEmpt;

  /**
   * Parameters follow the alphabetical order of the field names, not their position in the layout.
   * btToRecord comes first and rlFileEmpt comes last.
   */
  protected FragFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btToRecord, RecyclerView idRvAudioFile, SmartRefreshLayout idSrf, Toolbar idToolbar,
      TextView idTvTitle, LinearLayout rlFileEmpt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btToRecord = btToRecord;
    this.idRvAudioFile = idRvAudioFile;
    this.idSrf = idSrf;
    this.idToolbar = idToolbar;
    this.idTvTitle = idTvTitle;
    this.rlFileEmpt = rlFileEmpt;
  }

  @NonNull
  public static FragFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot and returns the view unattached.
    return ViewDataBinding.<FragFileBinding>inflateInternal(inflater, R.layout.frag_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and attachToRoot false.
    return ViewDataBinding.<FragFileBinding>inflateInternal(inflater, R.layout.frag_file, null, false, component);
  }

  public static FragFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding. The cast narrows it for the frag_file layout id.
    return (FragFileBinding)bind(component, view, R.layout.frag_file);
  }
}
