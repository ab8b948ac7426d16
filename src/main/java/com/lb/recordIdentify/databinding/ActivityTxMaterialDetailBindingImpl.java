/*
 * Concrete binding for activity_tx_material_detail. It maps the root LinearLayout, the included
 * toolbar and three id-tagged views into a five-slot array and passes them to the abstract parent.
 * Changes are tracked as bits in mDirtyFlags: 0x1 for the toolbar binding object, 0x4 for
 * eventBar, 0x8 for viewBarBean and 0x10 for a full invalidate. Setters set their bit and request
 * a rebind. executeBindings takes and clears the bits under the object lock and pushes changed
 * toolbar values into clBar.
 */
package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.audio.cut.AudioCutListViewBean;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

public class ActivityTxMaterialDetailBindingImpl extends ActivityTxMaterialDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 is the toolbar layout included at root index 0, and 2 to 4 hold
    // the id-tagged views below.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"layout_activity_tool_bar"}, new int[] {1}, new int[] {R.layout.layout_activity_tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tags, 2);
    sViewsWithIds.put(R.id.tv_content, 3);
    sViewsWithIds.put(R.id.bt_confirm, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public ActivityTxMaterialDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 5 must cover every index used in sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityTxMaterialDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: button from slot 4, toolbar
    // from 1, content text from 3, tags text from 2. Reordering them would hand a view to the
    // wrong field or fail the cast.
    super(bindingComponent, root, 1
        , (Button) bindings[4]
        , (LayoutActivityToolBarBinding) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts from 0x10 so the first pass sets both toolbar variables, which are still null if no
    // setter has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x10L;
    }
    clBar.invalidateAll();
    // Invalidating the toolbar as well makes its own bindings re-run when executeBindingsOn
    // reaches it.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar counts too, even when this binding's flags are clear.
    if (clBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Maps variable ids to setters. A matching id with an argument of the wrong type throws
    // ClassCastException at the cast.
    if (3 == variableId) {
      setViewBean((com.lb.recordIdentify.app.audio.cut.AudioCutListViewBean) variable);
    }
    else if (2 == variableId) {
      setEventBar((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
    }
    else if (1 == variableId) {
      setViewBarBean((com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No dirty bit is set here because nothing bound in this layout reads viewBean.
   */
  public void setViewBean(@Nullable AudioCutListViewBean ViewBean) {
    this.mViewBean = ViewBean;
  }

  public void setEventBar(@Nullable ToolbarEventListener EventBar) {
    this.mEventBar = EventBar;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Property id 2 is the same id that setVariable routes here.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setViewBarBean(@Nullable ToolbarViewBean ViewBarBean) {
    this.mViewBarBean = ViewBarBean;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included toolbar binding uses the same lifecycle as this one.
    clBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeClBar((LayoutActivityToolBarBinding) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeClBar(LayoutActivityToolBarBinding ClBar, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change of clBar (field id 0) sets 0x1. Other field ids return false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarEventListener eventBar = mEventBar;
    ToolbarViewBean viewBarBean = mViewBarBean;
    // Example: after invalidateAll the flags are 0x10, so both this test (0x14) and the next one
    // (0x18) pass. After only setEventBar the flags are 0x4, and only this test passes.
    if ((dirtyFlags & 0x14L) != 0) {

      this.clBar.setEvent(eventBar);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      this.clBar.setViewBean(viewBarBean);
    }
    // Executes the toolbar's pending bindings within this same pass.
    executeBindingsOn(clBar);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
