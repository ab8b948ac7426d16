/*
 * Keeps the toolbar views in step with a ToolbarViewBean and routes clicks on the left icon and
 * right text to a ToolbarEventListener. Each change is recorded as a bit in mDirtyFlags. The
 * setters and the observable callbacks set bits and request a rebind. executeBindings later takes
 * and clears the mask, re-reads only the observables whose bits are set, moves its observers onto
 * them and writes the values into the views. The viewBean bit 0x100 and the invalidateAll bit
 * 0x200 appear in every bean-related mask, so replacing the bean or invalidating refreshes every
 * dependent view.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;

public class LayoutActivityToolBarBindingImpl extends LayoutActivityToolBarBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included sub-layouts, so mapBindings has nothing to resolve through this table.
    sIncludes = null;
    // Views that are found only by id get fixed slots in the bindings array: view_state_bar at 4
    // and rl_title_bar at 5, after the expression-bound views at 0 to 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_state_bar, 4);
    sViewsWithIds.put(R.id.rl_title_bar, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout llToolbar;
  @NonNull
  private final android.widget.ImageView ivToolbarLeft;
  @NonNull
  private final android.widget.TextView tvToolbarRight;
  // variables
  private com.lb.recordIdentify.databinding.LayoutActivityToolBarBindingImpl.OnClickListenerImpl mEventOutActAndroidViewViewOnClickListener;
  /**
   * The two click listeners are kept in fields and retargeted on each rebind, so a new event
   * listener does not allocate a new listener object.
   */
  private com.lb.recordIdentify.databinding.LayoutActivityToolBarBindingImpl.OnClickListenerImpl1 mEventToolbarRightClickAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x200.
   */
  private long mDirtyFlags = -1L;

  public LayoutActivityToolBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and fills a 6-slot array, indices 0 to 3 from tagged
    // views and 4 and 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutActivityToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 7 local fields for observable slots 0 to 6, which match the localFieldId cases in
    // onFieldChange.
    super(bindingComponent, root, 7
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[4]
        );
    this.llToolbar = (android.widget.LinearLayout) bindings[0];
    // Clears the binding marker tags once the views are mapped.
    this.llToolbar.setTag(null);
    this.ivToolbarLeft = (android.widget.ImageView) bindings[2];
    this.ivToolbarLeft.setTag(null);
    this.tvToolbarRight = (android.widget.TextView) bindings[3];
    this.tvToolbarRight.setTag(null);
    this.tvToolbarTitle.setTag(null);
    // Ties the root view to this binding so a later bind on the same view can find it.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since 0x200 alone matches every mask tested in executeBindings;
      // any pending lower bits are therefore redundant.
      mDirtyFlags = 0x200L;
    }
    // Only schedules executeBindings; views change on the next binding pass, not here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock guards the flags because observable callbacks can set bits outside the binding
    // pass.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Variable id 4 is event and 3 is viewBean; any other id changes nothing and returns false.
    boolean variableSet = true;
    // 4: event
    if (4 == variableId) {
      // A variable of the wrong type fails here with ClassCastException.
      setEvent((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
    }
    // 3: viewBean
    else if (3 == variableId) {
      setViewBean((com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEvent(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener Event) {
    this.mEvent = Event;
    synchronized(this) {
      // Bit 0x80 only matches the 0x280 mask, so a new event rewires the two click listeners and
      // reads no bean property.
      mDirtyFlags |= 0x80L;
    }
    // Notifies callbacks registered on this binding that the event variable changed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setViewBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBean) {
    this.mViewBean = ViewBean;
    synchronized(this) {
      // Bit 0x100 is part of all seven property masks, so a new bean re-reads every observable and
      // moves each registration onto the new bean's fields.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and slot n sets bit 1<<n (slot 5 sets
    // 0x20, for example). A true result tells the base class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewBeanIsShowToolbarLeftView((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewBeanIsShowToolbarTitle((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewBeanToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewBeanToolbarRightTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewBeanToolbarRightEnable((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewBeanToolbarImgId((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onChangeViewBeanIsShowToolbarRightView((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewBeanIsShowToolbarLeftView(androidx.databinding.ObservableBoolean ViewBeanIsShowToolbarLeftView, int fieldId) {
    // fieldId 0 is the whole-object change that these observables send on set; any other id is
    // ignored and returns false, so no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewBeanIsShowToolbarTitle(androidx.databinding.ObservableBoolean ViewBeanIsShowToolbarTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewBeanToolbarTitle(androidx.databinding.ObservableField<java.lang.String> ViewBeanToolbarTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewBeanToolbarRightTx(androidx.databinding.ObservableField<java.lang.String> ViewBeanToolbarRightTx, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewBeanToolbarRightEnable(androidx.databinding.ObservableBoolean ViewBeanToolbarRightEnable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewBeanToolbarImgId(androidx.databinding.ObservableInt ViewBeanToolbarImgId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewBeanIsShowToolbarRightView(androidx.databinding.ObservableBoolean ViewBeanIsShowToolbarRightView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the mask under the lock means a change arriving mid-pass sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewBeanIsShowToolbarLeftView = null;
    int viewBeanIsShowToolbarLeftViewGetVisibilityInt = 0;
    androidx.databinding.ObservableField<java.lang.String> viewBeanToolbarTitle = null;
    java.lang.String viewBeanToolbarTitleGet = null;
    com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener event = mEvent;
    OnClickListenerImpl eventOutActAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 eventToolbarRightClickAndroidViewViewOnClickListener = null;
    java.lang.String viewBeanToolbarRightTxGet = null;
    androidx.databinding.ObservableBoolean viewBeanIsShowToolbarTitle = null;
    boolean viewBeanIsShowToolbarTitleGet = false;
    int viewBeanIsShowToolbarTitleGetVisibilityInt = 0;
    int viewBeanToolbarImgIdGet = 0;
    boolean viewBeanIsShowToolbarLeftViewGet = false;
    androidx.databinding.ObservableInt viewBeanToolbarImgId = null;
    boolean viewBeanIsShowToolbarRightViewGet = false;
    int viewBeanIsShowToolbarRightViewGetVisibilityInt = 0;
    com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBean = mViewBean;
    androidx.databinding.ObservableField<java.lang.String> viewBeanToolbarRightTx = null;
    androidx.databinding.ObservableBoolean viewBeanToolbarRightEnable = null;
    boolean viewBeanToolbarRightEnableGet = false;
    androidx.databinding.ObservableBoolean viewBeanIsShowToolbarRightView = null;

    // 0x280 is the event bit 0x80 plus invalidateAll 0x200.
    if ((dirtyFlags & 0x280L) != 0) {



                // With a null event both listeners stay null, so null is what reaches the click
                // adapters below.
                if (event != null) {
                    OnClickListenerImpl mEventOutActAndroidViewViewOnClickListener = this.mEventOutActAndroidViewViewOnClickListener;
                    if (mEventOutActAndroidViewViewOnClickListener == null) {
                        mEventOutActAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mEventOutActAndroidViewViewOnClickListener = mEventOutActAndroidViewViewOnClickListener;
                    }
                    // setValue returns null for a null value and the same instance otherwise.
                    eventOutActAndroidViewViewOnClickListener = mEventOutActAndroidViewViewOnClickListener.setValue(event);
                    OnClickListenerImpl1 mEventToolbarRightClickAndroidViewViewOnClickListener = this.mEventToolbarRightClickAndroidViewViewOnClickListener;
                    if (mEventToolbarRightClickAndroidViewViewOnClickListener == null) {
                        mEventToolbarRightClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        this.mEventToolbarRightClickAndroidViewViewOnClickListener = mEventToolbarRightClickAndroidViewViewOnClickListener;
                    }
                    eventToolbarRightClickAndroidViewViewOnClickListener = mEventToolbarRightClickAndroidViewViewOnClickListener.setValue(event);
                }
    }
    // 0x37f covers bits 0 to 6 plus 0x100 and 0x200, so a pass triggered only by the event bit
    // skips all bean reads.
    if ((dirtyFlags & 0x37fL) != 0) {


                // 0x301 is this property's bit 0x1 with the viewBean and invalidateAll bits; the
                // other property blocks follow the same pattern.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewBean != null) {
                            // read viewBean.isShowToolbarLeftView
                            viewBeanIsShowToolbarLeftView = viewBean.getIsShowToolbarLeftView();
                        }
                        // Moves slot 0's observer to the current observable, or clears it when
                        // there is no bean, so later set() calls mark bit 0x1.
                        updateRegistration(0, viewBeanIsShowToolbarLeftView);


                        if (viewBeanIsShowToolbarLeftView != null) {
                            // read viewBean.isShowToolbarLeftView.get()
                            viewBeanIsShowToolbarLeftViewGet = viewBeanIsShowToolbarLeftView.get();
                        }
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewBeanIsShowToolbarLeftViewGet) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }

                        // read viewBean.isShowToolbarLeftView.get() ? View.VISIBLE : View.GONE
                        viewBeanIsShowToolbarLeftViewGetVisibilityInt = ((viewBeanIsShowToolbarLeftViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x302L) != 0) {


                        if (viewBean != null) {
                            // read viewBean.isShowToolbarTitle
                            viewBeanIsShowToolbarTitle = viewBean.getIsShowToolbarTitle();
                        }
                        updateRegistration(1, viewBeanIsShowToolbarTitle);


                        if (viewBeanIsShowToolbarTitle != null) {
                            // read viewBean.isShowToolbarTitle.get()
                            viewBeanIsShowToolbarTitleGet = viewBeanIsShowToolbarTitle.get();
                        }
                    if((dirtyFlags & 0x302L) != 0) {
                        if(viewBeanIsShowToolbarTitleGet) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }

                        // read viewBean.isShowToolbarTitle.get() ? View.VISIBLE : View.GONE
                        viewBeanIsShowToolbarTitleGetVisibilityInt = ((viewBeanIsShowToolbarTitleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x304L) != 0) {


                        if (viewBean != null) {
                            // read viewBean.toolbarTitle
                            viewBeanToolbarTitle = viewBean.getToolbarTitle();
                        }
                        // Slot 2 watches the title field, and a missing bean or field leaves the
                        // text null.
                        updateRegistration(2, viewBeanToolbarTitle);


                        if (viewBeanToolbarTitle != null) {
                            // read viewBean.toolbarTitle.get()
                            viewBeanToolbarTitleGet = viewBeanToolbarTitle.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {


                        if (viewBean != null) {
                            // read viewBean.toolbarRightTx
                            viewBeanToolbarRightTx = viewBean.getToolbarRightTx();
                        }
                        // Slot 3 watches the right-hand text; without it the text written below is
                        // null.
                        updateRegistration(3, viewBeanToolbarRightTx);


                        if (viewBeanToolbarRightTx != null) {
                            // read viewBean.toolbarRightTx.get()
                            viewBeanToolbarRightTxGet = viewBeanToolbarRightTx.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {


                        if (viewBean != null) {
                            // read viewBean.toolbarRightEnable
                            viewBeanToolbarRightEnable = viewBean.getToolbarRightEnable();
                        }
                        // Without a bean or field the right-hand text ends up disabled.
                        updateRegistration(4, viewBeanToolbarRightEnable);


                        if (viewBeanToolbarRightEnable != null) {
                            // read viewBean.toolbarRightEnable.get()
                            viewBeanToolbarRightEnableGet = viewBeanToolbarRightEnable.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {


                        if (viewBean != null) {
                            // read viewBean.toolbarImgId
                            viewBeanToolbarImgId = viewBean.getToolbarImgId();
                        }
                        // Without a bean or field the image id stays 0, and 0 is what setSrc
                        // receives.
                        updateRegistration(5, viewBeanToolbarImgId);


                        if (viewBeanToolbarImgId != null) {
                            // read viewBean.toolbarImgId.get()
                            viewBeanToolbarImgIdGet = viewBeanToolbarImgId.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {


                        if (viewBean != null) {
                            // read viewBean.isShowToolbarRightView
                            viewBeanIsShowToolbarRightView = viewBean.getIsShowToolbarRightView();
                        }
                        updateRegistration(6, viewBeanIsShowToolbarRightView);


                        if (viewBeanIsShowToolbarRightView != null) {
                            // read viewBean.isShowToolbarRightView.get()
                            viewBeanIsShowToolbarRightViewGet = viewBeanIsShowToolbarRightView.get();
                        }
                    if((dirtyFlags & 0x340L) != 0) {
                        if(viewBeanIsShowToolbarRightViewGet) {
                            dirtyFlags |= 0x8000L;
                        }
                        else {
                            dirtyFlags |= 0x4000L;
                        }
                    }

                        // read viewBean.isShowToolbarRightView.get() ? View.GONE : View.VISIBLE
                        viewBeanIsShowToolbarRightViewGetVisibilityInt = ((viewBeanIsShowToolbarRightViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
    }
    // Each pass that includes the event bit reapplies the listeners; a null event passes null to
    // both views.
    if ((dirtyFlags & 0x280L) != 0) {

        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.ivToolbarLeft, eventOutActAndroidViewViewOnClickListener);
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.tvToolbarRight, eventToolbarRightClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        // Runs only when the image id or the bean changes, passing the id read above.
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setSrc(this.ivToolbarLeft, viewBeanToolbarImgIdGet);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        // Each view write is guarded by the same mask as the read that produced its value, so a
        // value is only written after it has been computed in this pass.
        this.ivToolbarLeft.setVisibility(viewBeanIsShowToolbarLeftViewGetVisibilityInt);
    }
    if ((dirtyFlags & 0x310L) != 0) {

        // setEnabled receives false when the bean or field is missing.
        this.tvToolbarRight.setEnabled(viewBeanToolbarRightEnableGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {

        // The text adapter leaves the view alone when the new text matches the current one.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarRight, viewBeanToolbarRightTxGet);
    }
    if ((dirtyFlags & 0x340L) != 0) {

        this.tvToolbarRight.setVisibility(viewBeanIsShowToolbarRightViewGetVisibilityInt);
    }
    if ((dirtyFlags & 0x304L) != 0) {

        // Sets the title text read through slot 2; null when the bean or field is missing.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, viewBeanToolbarTitleGet);
    }
    if ((dirtyFlags & 0x302L) != 0) {

        // Applies the title visibility derived from isShowToolbarTitle.
        this.tvToolbarTitle.setVisibility(viewBeanIsShowToolbarTitleGetVisibilityInt);
    }
  }
  /**
   * Forwards a click on the left icon to the listener's outAct with the clicked view. It is
   * attached to a view only after setValue received a non-null listener.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener value;
    public OnClickListenerImpl setValue(com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener value) {
      this.value = value;
      // Returning null for a null listener lets the caller hand the result straight to the view
      // and clear the click handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.outAct(arg0); 
    }
  }
  /**
   * Forwards a click on the right-hand text to the listener's toolbarRightClick with the clicked
   * view; it is reused the same way as OnClickListenerImpl.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener value;
    public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.toolbarRightClick(arg0); 
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewBean.isShowToolbarLeftView
      flag 1 (0x2L): viewBean.isShowToolbarTitle
      flag 2 (0x4L): viewBean.toolbarTitle
      flag 3 (0x8L): viewBean.toolbarRightTx
      flag 4 (0x10L): viewBean.toolbarRightEnable
      flag 5 (0x20L): viewBean.toolbarImgId
      flag 6 (0x40L): viewBean.isShowToolbarRightView
      flag 7 (0x80L): event
      flag 8 (0x100L): viewBean
      flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
