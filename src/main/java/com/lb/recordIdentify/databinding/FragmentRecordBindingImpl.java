/*
 * Ties the record screen's views to one RecordFragmentEventListener so that each of thirteen
 * clickable views calls its own listener method with the clicked view. The constructor gets 23
 * views from mapBindings, keeps those that lack public fields, and calls invalidateAll. setEvent
 * stores the listener and sets a dirty bit. A rebind runs executeBindings, which copies and clears
 * mDirtyFlags under the object's lock. When the event bit or the full-refresh bit is set, it
 * builds or reuses one small listener object per event method and passes each one, with its view,
 * to ImageViewBindAdapter.setOnClick.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;

public class FragmentRecordBindingImpl extends FragmentRecordBinding {

  /**
   * Null means no included layouts are passed to mapBindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 14 to 22 of the bindings array; slots 0 to 13 are not listed here and
    // are filled from the views' tags, including imgBuoy at slot 12.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv, 14);
    sViewsWithIds.put(R.id.iv_show_more, 15);
    sViewsWithIds.put(R.id.GridLayout1, 16);
    sViewsWithIds.put(R.id.GridLayout2, 17);
    sViewsWithIds.put(R.id.viewpager, 18);
    sViewsWithIds.put(R.id.lv_for_sv, 19);
    sViewsWithIds.put(R.id.ll_vip_float_box, 20);
    sViewsWithIds.put(R.id.fl_ad, 21);
    sViewsWithIds.put(R.id.demo_recycler_view, 22);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Views at slots 0 to 13 with no public field; every one except the root mboundView0 gets a
   * click listener in executeBindings.
   */
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView11;
  @NonNull
  private final android.widget.ImageView mboundView13;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.LinearLayout mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;
  // variables
  private com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl mEventTxToSpeechAndroidViewViewOnClickListener;
  /**
   * Cached listener objects, one per event method, each created the first time a non-null event is
   * bound; later rebinds reuse it and only change its target.
   */
  private com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl1 mEventImportExtAudioAndroidViewViewOnClickListener;
  private com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl2 mEventToOpenVipAndroidViewViewOnClickListener;
  private com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl3 mEventFormatConversionAndroidViewViewOnClickListener;
  private com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl4 mEventVideoToAudioAndroidViewViewOnClickListener;
  private com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl5 mEventSoundRecorderAndroidViewViewOnClickListener;
  private com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl6 mEventHideVipFloatBoxAndroidViewViewOnClickListener;
  private com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl7 mEventRealTimeTranferAndroidViewViewOnClickListener;
  private com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl8 mEventShowMoreAndroidViewViewOnClickListener;
  private com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl9 mEventAudioMergeAndroidViewViewOnClickListener;
  private com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl10 mEventVoiceTranslationAndroidViewViewOnClickListener;
  private com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl11 mEventAudioCutAndroidViewViewOnClickListener;
  private com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl12 mEventAudioSplitAndroidViewViewOnClickListener;

  /**
   * mapBindings walks the root view and returns a 23-slot array, indices 0 to 22, placing
   * id-bearing views by sViewsWithIds.
   */
  public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which matches onFieldChange returning false;
    // each cast reads its slot, e.g. GridLayout1 from 16 and imgBuoy from 12.
    super(bindingComponent, root, 0
        , (android.widget.GridLayout) bindings[16]
        , (android.widget.GridLayout) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[22]
        , (android.widget.FrameLayout) bindings[21]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[20]
        , (com.lb.recordIdentify.ui.ListViewForScrollView) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (androidx.viewpager.widget.ViewPager) bindings[18]
        );
    // Clears the tag mapBindings used to find the view, leaving the view's tag slot free; imgBuoy
    // needs this because it was found by tag, not through sViewsWithIds.
    this.imgBuoy.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView13 = (android.widget.ImageView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    // Records this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings binds all thirteen views, with null
    // listeners until an event is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: a pending 0x1 bit is dropped, but 0x2 alone still passes the
        // 0x3 test in executeBindings, so the listeners are rebuilt anyway.
        mDirtyFlags = 0x2L;
    }
    // Schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero flag, event or full refresh, means a rebind is still owed.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for the event id; any other id changes nothing and reports false.
    boolean variableSet = true;
    // 4 is the id of the "event" variable
    if (4 == variableId) {
      setEvent((com.lb.recordIdentify.app.main.model.RecordFragmentEventListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEvent(@Nullable com.lb.recordIdentify.app.main.model.RecordFragmentEventListener Event) {
    // Only the dirty bit is guarded by the lock; the field itself is written before it.
    this.mEvent = Event;
    synchronized(this) {
      // Sets bit 0x1; right after construction mDirtyFlags is 0x2, so it becomes 0x3, and the next
      // executeBindings rebuilds every listener.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the event property (id 4), then queues a rebind.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a setEvent during this pass sets a fresh bit and
    // queues another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mEvent once, so all thirteen listeners target the same listener even if setEvent runs
    // meanwhile.
    com.lb.recordIdentify.app.main.model.RecordFragmentEventListener event = mEvent;
    // Each local starts null and stays null when event is null, so every view then receives null.
    android.view.View.OnClickListener eventTxToSpeechAndroidViewViewOnClickListener = null;
    com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl11 eventAudioCutAndroidViewViewOnClickListener = null;
    com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl1 eventImportExtAudioAndroidViewViewOnClickListener = null;
    com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl2 eventToOpenVipAndroidViewViewOnClickListener = null;
    com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl3 eventFormatConversionAndroidViewViewOnClickListener = null;
    com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl12 eventAudioSplitAndroidViewViewOnClickListener = null;
    com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl10 eventVoiceTranslationAndroidViewViewOnClickListener = null;
    com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl4 eventVideoToAudioAndroidViewViewOnClickListener = null;
    com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl5 eventSoundRecorderAndroidViewViewOnClickListener = null;
    com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl6 eventHideVipFloatBoxAndroidViewViewOnClickListener = null;
    com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl9 eventAudioMergeAndroidViewViewOnClickListener = null;
    com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl8 eventShowMoreAndroidViewViewOnClickListener = null;
    com.lb.recordIdentify.databinding.FragmentRecordBindingImpl.OnClickListenerImpl7 eventRealTimeTranferAndroidViewViewOnClickListener = null;

    // 0x3 covers both bits: a setEvent (0x1) or invalidateAll (0x2) gets in, and with flags 0
    // nothing is rebuilt or rebound.
    if ((dirtyFlags & 0x3L) != 0) {



        // Each cached object is created lazily with new on the first non-null event; setValue then
        // points it at event and returns it, so the local gets the same instance on every later
        // pass.
        if (event != null) {
            // read event::txToSpeech
            eventTxToSpeechAndroidViewViewOnClickListener = (((mEventTxToSpeechAndroidViewViewOnClickListener == null) ? (mEventTxToSpeechAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventTxToSpeechAndroidViewViewOnClickListener).setValue(event));
            // read event::importExtAudio
            eventImportExtAudioAndroidViewViewOnClickListener = (((mEventImportExtAudioAndroidViewViewOnClickListener == null) ? (mEventImportExtAudioAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventImportExtAudioAndroidViewViewOnClickListener).setValue(event));
            // read event::toOpenVip
            eventToOpenVipAndroidViewViewOnClickListener = (((mEventToOpenVipAndroidViewViewOnClickListener == null) ? (mEventToOpenVipAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventToOpenVipAndroidViewViewOnClickListener).setValue(event));
            // read event::formatConversion
            eventFormatConversionAndroidViewViewOnClickListener = (((mEventFormatConversionAndroidViewViewOnClickListener == null) ? (mEventFormatConversionAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventFormatConversionAndroidViewViewOnClickListener).setValue(event));
            // read event::videoToAudio
            eventVideoToAudioAndroidViewViewOnClickListener = (((mEventVideoToAudioAndroidViewViewOnClickListener == null) ? (mEventVideoToAudioAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventVideoToAudioAndroidViewViewOnClickListener).setValue(event));
            // read event::soundRecorder
            eventSoundRecorderAndroidViewViewOnClickListener = (((mEventSoundRecorderAndroidViewViewOnClickListener == null) ? (mEventSoundRecorderAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventSoundRecorderAndroidViewViewOnClickListener).setValue(event));
            // read event::hideVipFloatBox
            eventHideVipFloatBoxAndroidViewViewOnClickListener = (((mEventHideVipFloatBoxAndroidViewViewOnClickListener == null) ? (mEventHideVipFloatBoxAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mEventHideVipFloatBoxAndroidViewViewOnClickListener).setValue(event));
            // read event::realTimeTranfer
            eventRealTimeTranferAndroidViewViewOnClickListener = (((mEventRealTimeTranferAndroidViewViewOnClickListener == null) ? (mEventRealTimeTranferAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mEventRealTimeTranferAndroidViewViewOnClickListener).setValue(event));
            // read event::showMore
            eventShowMoreAndroidViewViewOnClickListener = (((mEventShowMoreAndroidViewViewOnClickListener == null) ? (mEventShowMoreAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mEventShowMoreAndroidViewViewOnClickListener).setValue(event));
            // read event::audioMerge
            eventAudioMergeAndroidViewViewOnClickListener = (((mEventAudioMergeAndroidViewViewOnClickListener == null) ? (mEventAudioMergeAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mEventAudioMergeAndroidViewViewOnClickListener).setValue(event));
            // read event::voiceTranslation
            eventVoiceTranslationAndroidViewViewOnClickListener = (((mEventVoiceTranslationAndroidViewViewOnClickListener == null) ? (mEventVoiceTranslationAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mEventVoiceTranslationAndroidViewViewOnClickListener).setValue(event));
            // read event::audioCut
            eventAudioCutAndroidViewViewOnClickListener = (((mEventAudioCutAndroidViewViewOnClickListener == null) ? (mEventAudioCutAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mEventAudioCutAndroidViewViewOnClickListener).setValue(event));
            // read event::audioSplit
            eventAudioSplitAndroidViewViewOnClickListener = (((mEventAudioSplitAndroidViewViewOnClickListener == null) ? (mEventAudioSplitAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mEventAudioSplitAndroidViewViewOnClickListener).setValue(event));
        }
    }
    // Same test as above, so views are rebound exactly when the listener locals were recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

        // The pairs are fixed: imgBuoy gets toOpenVip, mboundView1 realTimeTranfer, mboundView2
        // importExtAudio, mboundView3 showMore, mboundView13 hideVipFloatBox, and so on down to
        // mboundView11 with audioSplit.
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.imgBuoy, eventToOpenVipAndroidViewViewOnClickListener);
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView1, eventRealTimeTranferAndroidViewViewOnClickListener);
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView10, eventAudioMergeAndroidViewViewOnClickListener);
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView11, eventAudioSplitAndroidViewViewOnClickListener);
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView13, eventHideVipFloatBoxAndroidViewViewOnClickListener);
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView2, eventImportExtAudioAndroidViewViewOnClickListener);
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView3, eventShowMoreAndroidViewViewOnClickListener);
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView4, eventTxToSpeechAndroidViewViewOnClickListener);
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView5, eventSoundRecorderAndroidViewViewOnClickListener);
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView6, eventFormatConversionAndroidViewViewOnClickListener);
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView7, eventVoiceTranslationAndroidViewViewOnClickListener);
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView8, eventVideoToAudioAndroidViewViewOnClickListener);
        com.lb.recordIdentify.app.databind.ImageViewBindAdapter.setOnClick(this.mboundView9, eventAudioCutAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target listener, replaced by each setValue; onClick reads it at click time.
         */
        private com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value;
        /**
         * Returns null for a null listener so the result can go straight to the view, otherwise
         * returns this for chaining.
         */
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to txToSpeech on the listener set last.
            value.txToSpeech(arg0); 
        }
  }
  /**
   * Same pattern as OnClickListenerImpl, forwarding to importExtAudio.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.importExtAudio(arg0); 
        }
  }
  /**
   * Same pattern, forwarding to toOpenVip; bound to imgBuoy.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toOpenVip(arg0); 
        }
  }
  /**
   * Same pattern, forwarding to formatConversion; bound to mboundView6.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value;
        public OnClickListenerImpl3 setValue(com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.formatConversion(arg0); 
        }
  }
  /**
   * Same pattern, forwarding to videoToAudio; bound to mboundView8.
   */
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value;
        public OnClickListenerImpl4 setValue(com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.videoToAudio(arg0); 
        }
  }
  /**
   * Same pattern, forwarding to soundRecorder; bound to mboundView5.
   */
  public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value;
        public OnClickListenerImpl5 setValue(com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.soundRecorder(arg0); 
        }
  }
  /**
   * Same pattern, forwarding to hideVipFloatBox; bound to mboundView13.
   */
  public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value;
        public OnClickListenerImpl6 setValue(com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.hideVipFloatBox(arg0); 
        }
  }
  /**
   * Same pattern, forwarding to realTimeTranfer; bound to mboundView1.
   */
  public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value;
        public OnClickListenerImpl7 setValue(com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.realTimeTranfer(arg0); 
        }
  }
  /**
   * Same pattern, forwarding to showMore; bound to the mboundView3 layout.
   */
  public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value;
        public OnClickListenerImpl8 setValue(com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showMore(arg0); 
        }
  }
  /**
   * Same pattern, forwarding to audioMerge; bound to mboundView10.
   */
  public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value;
        public OnClickListenerImpl9 setValue(com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.audioMerge(arg0); 
        }
  }
  /**
   * Same pattern, forwarding to voiceTranslation; bound to mboundView7.
   */
  public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value;
        public OnClickListenerImpl10 setValue(com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.voiceTranslation(arg0); 
        }
  }
  /**
   * Same pattern, forwarding to audioCut; bound to mboundView9.
   */
  public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value;
        public OnClickListenerImpl11 setValue(com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.audioCut(arg0); 
        }
  }
  /**
   * Same pattern, forwarding to audioSplit; bound to mboundView11.
   */
  public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value;
        public OnClickListenerImpl12 setValue(com.lb.recordIdentify.app.main.model.RecordFragmentEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the view that was clicked, so the listener can tell which view fired.
            value.audioSplit(arg0); 
        }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): event
      flag 1 (0x2L): null
    flag mapping end*/
}
