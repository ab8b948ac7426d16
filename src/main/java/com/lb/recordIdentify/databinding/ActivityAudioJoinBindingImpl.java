/*
 * Fills in the audio-join binding: it maps the inflated views into fields, records what changed as
 * bits in a dirty-flag mask, and on rebind pushes the view bean and event listener into the views.
 * Setters and observable callbacks only set flags and request a rebind. executeBindings later
 * copies and clears the flags under the lock, then updates only the views whose inputs changed. It
 * watches the bean's isEmpty observable to show or hide a container, wires two click listeners to
 * the listener's toRecord and startJoin methods, and forwards bean, event and lifecycle owner to
 * the included toolbar before running its pending bindings.
 */
package com.lb.recordIdentify.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lb.recordIdentify.R;

public class ActivityAudioJoinBindingImpl extends ActivityAudioJoinBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six binding slots: 0 to 3 are tagged views, 4 is the toolbar included inside the root view
    // (slot 0), and 5 is the list found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
      new String[] {"layout_activity_tool_bar"},
      new int[] {4},
      new int[] {R.layout.layout_activity_tool_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.file_smrecyclerview, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final Button mboundView1;
  @NonNull
  private final RelativeLayout mboundView2;
  // variables
  private OnClickListenerImpl mEventToRecordAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mEventStartJoinAndroidViewViewOnClickListener;

  public ActivityAudioJoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a six-element array by those slot numbers,
    // which the private constructor then casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAudioJoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots: slot 0 for viewBean.isEmpty and slot 1 for the
    // toolbar, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[3]
        , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[4]
        , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[5]
        );
    // The tags served only to locate these views during mapBindings and are cleared once the
    // fields hold them.
    this.btToRecord.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.Button) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The 0x10 bit alone is enough: each branch in executeBindings tests a mask containing it
        // (0x15, 0x18, 0x14), so every view is refreshed.
        mDirtyFlags = 0x10L;
    }
    // The toolbar keeps its own flags, so it has to be invalidated separately.
    clBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar also counts, so a caller checking this binding sees it.
    if (clBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 3 and 4 are the same ids that setViewBean and setEvent pass to notifyPropertyChanged.
    // Any other id returns false and nothing is set.
    if (3 == variableId) {
      setViewBean((com.lb.recordIdentify.app.audio.join.vm.AudioJoinViewBean) variable);
    }
    else if (4 == variableId) {
      setEvent((com.lb.recordIdentify.app.audio.join.event.AudioJoinEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewBean(@Nullable com.lb.recordIdentify.app.audio.join.vm.AudioJoinViewBean ViewBean) {
    this.mViewBean = ViewBean;
    synchronized(this) {
      // Bit 0x4 makes executeBindings re-read isEmpty (mask 0x15) and hand the bean to the toolbar
      // (mask 0x14).
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setEvent(@Nullable com.lb.recordIdentify.app.audio.join.event.AudioJoinEventListener Event) {
    this.mEvent = Event;
    synchronized(this) {
      // Bit 0x8 falls only in mask 0x18, so just the click listeners and the toolbar's event are
      // refreshed.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar gets the same owner, so both bindings follow one lifecycle.
    clBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot the observable was registered under: 0 for the bean's isEmpty, 1
    // for the toolbar binding.
    switch (localFieldId) {
      case 0 :
        return onChangeViewBeanIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewBeanIsEmpty(androidx.databinding.ObservableBoolean ViewBeanIsEmpty, int fieldId) {
    // fieldId 0 means the whole object changed; notices about single property ids return false and
    // cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 lies inside mask 0x15, so the container's visibility is recomputed on the next
          // pass.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during this pass sets fresh
      // flags and schedules another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewBeanIsEmpty = null;
    com.lb.recordIdentify.app.audio.join.vm.AudioJoinViewBean viewBean = mViewBean;
    int viewBeanIsEmptyViewGONEViewVISIBLE = 0;
    com.lb.recordIdentify.app.audio.join.event.AudioJoinEventListener event = mEvent;
    android.view.View.OnClickListener eventToRecordAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener eventStartJoinAndroidViewViewOnClickListener = null;
    boolean androidDatabindingCommonIsEmpty = false;

    // For example, a bean whose isEmpty holds true gives View.GONE for mboundView2. A null bean,
    // or a null isEmpty, leaves the value false, so the container is VISIBLE.
    if ((dirtyFlags & 0x15L) != 0) {



                if (viewBean != null) {
                    // read viewBean.isEmpty
                    viewBeanIsEmpty = viewBean.getIsEmpty();
                }
                // Registers slot 0 again on each pass through this branch, so a replaced isEmpty
                // object is observed in place of the old one. A null value drops the registration.
                updateRegistration(0, viewBeanIsEmpty);


                if (viewBeanIsEmpty != null) {
                    // read viewBean.isEmpty.get()
                    androidDatabindingCommonIsEmpty = viewBeanIsEmpty.get();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidDatabindingCommonIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            // hidden while viewBean.isEmpty is true
        viewBeanIsEmptyViewGONEViewVISIBLE = ((androidDatabindingCommonIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x18L) != 0) {

            // With a null event both listeners stay null, so the click handlers are cleared. Each
            // listener object is created once and then only pointed at the current event by
            // setValue.
            if (event != null) {
                // read Event::toRecord
                eventToRecordAndroidViewViewOnClickListener = (((mEventToRecordAndroidViewViewOnClickListener == null) ? (mEventToRecordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventToRecordAndroidViewViewOnClickListener).setValue(event));
                // read Event::startJoin
                eventStartJoinAndroidViewViewOnClickListener = (((mEventStartJoinAndroidViewViewOnClickListener == null) ? (mEventStartJoinAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventStartJoinAndroidViewViewOnClickListener).setValue(event));
            }
    }
    if ((dirtyFlags & 0x18L) != 0) {

        // The record button, the toolbar's event and the join button are all refreshed together
        // whenever the event changes or everything is invalidated.
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.btToRecord, eventToRecordAndroidViewViewOnClickListener);
        this.clBar.setEvent(event);
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, eventStartJoinAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // The toolbar gets the same bean object that this binding holds.
        this.clBar.setViewBean(viewBean);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        this.mboundView2.setVisibility(viewBeanIsEmptyViewGONEViewVISIBLE);
    }
    // Runs the toolbar's pending bindings after its variables were set above, so both layouts
    // update in the same pass.
    executeBindingsOn(clBar);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.lb.recordIdentify.app.audio.join.event.AudioJoinEventListener value;
    public OnClickListenerImpl setValue(com.lb.recordIdentify.app.audio.join.event.AudioJoinEventListener value) {
      this.value = value;
      // Returning null for a null listener means the view gets no click handler, rather than one
      // whose onClick would dereference a null value.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to toRecord on the current listener.
      this.value.toRecord(arg0); 
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.lb.recordIdentify.app.audio.join.event.AudioJoinEventListener value;
    public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.audio.join.event.AudioJoinEventListener value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to startJoin on the current listener.
      this.value.startJoin(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewBean.isEmpty
        flag 1 (0x2L): clBar
        flag 2 (0x4L): viewBean
        flag 3 (0x8L): event
        flag 4 (0x10L): null
        flag 5 (0x20L): viewBean.isEmpty.get() false
        flag 6 (0x40L): viewBean.isEmpty.get() true
    flag mapping end*/
}
