/*
 * Binds the text-to-speech screen's layout to a view bean, an event listener and the included
 * toolbar's bean and listener. Each setter stores its variable, sets one bit in mDirtyFlags and
 * requests a rebind, and changes reported by observed ObservableFields set bits through
 * onFieldChange. executeBindings takes and clears those bits under the lock. It then reads only
 * the values whose bits are set, moves the observer registrations to the current fields, and
 * pushes strings into pairs of TextViews and click listeners into six views. The toolbar binding
 * gets its own two variables and is executed at the end of every pass, and all flag access
 * synchronizes on this.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.databind.ImageViewBindAdapter;

/**
 * Concrete binding that keeps mDirtyFlags, the six cached click listeners and the bound view
 * references, and turns dirty bits into view updates.
 */
public class ActivityTxToSpeechBindingImpl extends ActivityTxToSpeechBinding {

    /**
     * Describes the include inside the root layout (index 0): the toolbar layout whose binding
     * lands at index 15 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the mapped array: indices 0 to 14 are tagged views, 15 is the included
        // toolbar binding and 16 is the EditText found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_activity_tool_bar"},
            new int[] {15},
            new int[] {R.layout.layout_activity_tool_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // et_tx has an id but no binding expression, so it is located by id and stored at index
        // 16, which the constructor passes to the superclass as the EditText.
        sViewsWithIds.put(R.id.et_tx, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mEventSpeechSettingAndroidViewViewOnClickListener;
    /**
     * One cached listener per click target; each is created on first use and re-pointed at the
     * current event listener on later rebinds instead of being recreated.
     */
    private OnClickListenerImpl1 mEventStartCompoundAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEventSpeechBgAudioAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mEventSelectMaterialAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mEventExportTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mEventOutActAndroidViewViewOnClickListener;

    /**
     * Maps the root's tagged views, the include and the id-only view into a 17-slot array and
     * hands it to the private constructor.
     */
    public ActivityTxToSpeechBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTxToSpeechBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots: 0 to 2 and 4 hold the speechVoice, bgAudio, material
        // and exportType fields, and 3 is the toolbar binding, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) bindings[15]
            , (android.widget.EditText) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same step follows every view
        // cast below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Ties the root view to this binding object.
        setRootTag(root);
        // Schedules the first full bind; without it nothing is written to the views until some
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 9 (0x200) is enough to run every section of executeBindings,
                // because each mask tested there (0x237, 0x221, 0x222, 0x224, 0x230, 0x300, 0x240,
                // 0x280) contains 0x200.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar binding is invalidated too, so it also rebinds fully.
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
        // Pending work in the nested toolbar binding counts as pending for this binding.
        if (clBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps numeric variable ids to setters: 3 viewBean, 2 eventBar, 1 viewBarBean, 4 event.
        // Any other id leaves all state untouched and returns false, and a value of the wrong type
        // fails at the cast.
        if (3 == variableId) {
            setViewBean((com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechViewBean) variable);
        }
        else if (2 == variableId) {
            setEventBar((com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener) variable);
        }
        else if (1 == variableId) {
            setViewBarBean((com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean) variable);
        }
        else if (4 == variableId) {
            setEvent((com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // Bit 0x20 is contained in the masks 0x221, 0x222, 0x224 and 0x230, so a new view bean
            // makes all four text groups re-read their fields and re-register their observers.
            mDirtyFlags |= 0x20L;
        }
        // Reports property id 3 to observers of this binding, the same id used for viewBean in
        // setVariable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setEventBar(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener EventBar) {
        this.mEventBar = EventBar;
        synchronized(this) {
            // Bit 0x40 only matches mask 0x240, so just clBar.setEvent runs in the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewBarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean ViewBarBean) {
        this.mViewBarBean = ViewBarBean;
        synchronized(this) {
            // Bit 0x80 only matches mask 0x280, so just clBar.setViewBean runs in the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x100 matches mask 0x300, which rebuilds all six click listeners and attaches
            // them again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner to the nested toolbar binding so both use the same owner.
        clBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration (0, 1, 2 and 4) or 3 for
        // the toolbar. The return value reports whether a dirty bit was set, and unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBeanSpeechVoice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewBeanBgAudio((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewBeanMaterial((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeClBar((com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding) object, fieldId);
            case 4 :
                return onChangeViewBeanExportType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 signals a change of the whole observed object
    private boolean onChangeViewBeanSpeechVoice(androidx.databinding.ObservableField<java.lang.String> ViewBeanSpeechVoice, int fieldId) {
        // Only fieldId 0 marks speechVoice dirty with bit 0x1; any other id is ignored and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewBeanBgAudio(androidx.databinding.ObservableField<java.lang.String> ViewBeanBgAudio, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewBeanMaterial(androidx.databinding.ObservableField<java.lang.String> ViewBeanMaterial, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeClBar(com.lb.recordIdentify.databinding.LayoutActivityToolBarBinding ClBar, int fieldId) {
        // Sets bit 0x8, which none of the masks in executeBindings contain, so a toolbar change
        // only leads to the final executeBindingsOn(clBar) in the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBeanExportType(androidx.databinding.ObservableField<java.lang.String> ViewBeanExportType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change arriving while views are
        // updated sets fresh bits for another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanSpeechVoiceGet = null;
        java.lang.String viewBeanBgAudioGet = null;
        com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechViewBean viewBean = mViewBean;
        java.lang.String viewBeanMaterialGet = null;
        com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener eventBar = mEventBar;
        androidx.databinding.ObservableField<java.lang.String> viewBeanExportType = null;
        com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean viewBarBean = mViewBarBean;
        com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener event = mEvent;
        androidx.databinding.ObservableField<java.lang.String> viewBeanSpeechVoice = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanBgAudio = null;
        java.lang.String viewBeanExportTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewBeanMaterial = null;

        // 0x237 is the union of the four text masks: bits 0x1, 0x2, 0x4, 0x10, viewBean 0x20 and
        // flag 9 0x200. When none of them are set, no field of the view bean is read.
        if ((dirtyFlags & 0x237L) != 0) {


            // 0x221 is speechVoice (0x1), viewBean (0x20) and flag 9 (0x200). For example, after
            // setViewBean the flags hold 0x20, and 0x20 & 0x221 = 0x20, so this block runs.
            if ((dirtyFlags & 0x221L) != 0) {
                    // read viewBean.speechVoice
                    viewBeanSpeechVoice = null;
                // read viewBean != null
                boolean viewBeanJavaLangObjectNull = false;
                // read viewBean
                viewBeanJavaLangObjectNull = (viewBean) != (null);
                if (viewBeanJavaLangObjectNull) {
                    // read viewBean.speechVoice
                    viewBeanSpeechVoice = viewBean.getSpeechVoice();
                }

                // Moves observer slot 0 to the field just read, or clears it when viewBean is
                // null, so later changes to that field arrive as onFieldChange(0, ...).
                updateRegistration(0, viewBeanSpeechVoice);


                // The string is read only when the field exists; otherwise it stays null and the
                // two TextViews receive null text.
                if((dirtyFlags & 0x221L) != 0) {
                    if(viewBeanSpeechVoice != null) {
                        // read viewBean.speechVoice.get()
                        viewBeanSpeechVoiceGet = viewBeanSpeechVoice.get();
                    }
                }
            }
            // 0x222 is bgAudio (0x2), viewBean and flag 9; the field is registered in slot 1.
            if ((dirtyFlags & 0x222L) != 0) {
                    // read viewBean.bgAudio
                    viewBeanBgAudio = null;
                // read viewBean != null
                boolean viewBeanJavaLangObjectNull = false;
                // read viewBean
                viewBeanJavaLangObjectNull = (viewBean) != (null);
                if (viewBeanJavaLangObjectNull) {
                    // read viewBean.bgAudio
                    viewBeanBgAudio = viewBean.getBgAudio();
                }

                updateRegistration(1, viewBeanBgAudio);


                if((dirtyFlags & 0x222L) != 0) {
                    if(viewBeanBgAudio != null) {
                        // read viewBean.bgAudio.get()
                        viewBeanBgAudioGet = viewBeanBgAudio.get();
                    }
                }
            }
            // 0x224 is material (0x4), viewBean and flag 9; the field is registered in slot 2.
            if ((dirtyFlags & 0x224L) != 0) {
                    // read viewBean.material
                    viewBeanMaterial = null;
                // read viewBean != null
                boolean viewBeanJavaLangObjectNull = false;
                // read viewBean
                viewBeanJavaLangObjectNull = (viewBean) != (null);
                if (viewBeanJavaLangObjectNull) {
                    // read viewBean.material
                    viewBeanMaterial = viewBean.getMaterial();
                }

                updateRegistration(2, viewBeanMaterial);


                if((dirtyFlags & 0x224L) != 0) {
                    if(viewBeanMaterial != null) {
                        // read viewBean.material.get()
                        viewBeanMaterialGet = viewBeanMaterial.get();
                    }
                }
            }
            // 0x230 is exportType (0x10), viewBean and flag 9. It uses slot 4 because slot 3
            // belongs to the toolbar binding.
            if ((dirtyFlags & 0x230L) != 0) {
                    // read viewBean.exportType
                    viewBeanExportType = null;
                // read viewBean != null
                boolean viewBeanJavaLangObjectNull = false;
                // read viewBean
                viewBeanJavaLangObjectNull = (viewBean) != (null);
                if (viewBeanJavaLangObjectNull) {
                    // read viewBean.exportType
                    viewBeanExportType = viewBean.getExportType();
                }

                updateRegistration(4, viewBeanExportType);


                if((dirtyFlags & 0x230L) != 0) {
                    if(viewBeanExportType != null) {
                        // read viewBean.exportType.get()
                        viewBeanExportTypeGet = viewBeanExportType.get();
                    }
                }
            }
        }
        // 0x300 is event (0x100) plus flag 9. setValue returns null when event is null, so each
        // cached field then becomes null and a fresh listener object is made the next time a
        // non-null event arrives.
        if ((dirtyFlags & 0x300L) != 0) {
                    // read event::speechSetting
                    mEventSpeechSettingAndroidViewViewOnClickListener = (((mEventSpeechSettingAndroidViewViewOnClickListener == null) ? (mEventSpeechSettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventSpeechSettingAndroidViewViewOnClickListener).setValue(event));
                    // read event::startCompound
                    mEventStartCompoundAndroidViewViewOnClickListener = (((mEventStartCompoundAndroidViewViewOnClickListener == null) ? (mEventStartCompoundAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEventStartCompoundAndroidViewViewOnClickListener).setValue(event));
                    // read event::speechBgAudio
                    mEventSpeechBgAudioAndroidViewViewOnClickListener = (((mEventSpeechBgAudioAndroidViewViewOnClickListener == null) ? (mEventSpeechBgAudioAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEventSpeechBgAudioAndroidViewViewOnClickListener).setValue(event));
                    // read event::selectMaterial
                    mEventSelectMaterialAndroidViewViewOnClickListener = (((mEventSelectMaterialAndroidViewViewOnClickListener == null) ? (mEventSelectMaterialAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mEventSelectMaterialAndroidViewViewOnClickListener).setValue(event));
                    // read event::exportType
                    mEventExportTypeAndroidViewViewOnClickListener = (((mEventExportTypeAndroidViewViewOnClickListener == null) ? (mEventExportTypeAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mEventExportTypeAndroidViewViewOnClickListener).setValue(event));
                    // read event::outAct
                    mEventOutActAndroidViewViewOnClickListener = (((mEventOutActAndroidViewViewOnClickListener == null) ? (mEventOutActAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mEventOutActAndroidViewViewOnClickListener).setValue(event));
        }
        // 0x240 is eventBar (0x40) plus flag 9.
        if ((dirtyFlags & 0x240L) != 0) {

                this.clBar.setEvent(eventBar);
        }
        // 0x280 is viewBarBean (0x80) plus flag 9.
        if ((dirtyFlags & 0x280L) != 0) {

                this.clBar.setViewBean(viewBarBean);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                // The click targets are: view 1 outAct, 11 exportType, 14 startCompound, 2
                // selectMaterial, 5 speechSetting and 8 speechBgAudio, all attached through the
                // app's ImageViewBindAdapter.setOnClick.
                ImageViewBindAdapter.setOnClick(this.mboundView1, mEventOutActAndroidViewViewOnClickListener);
                ImageViewBindAdapter.setOnClick(this.mboundView11, mEventExportTypeAndroidViewViewOnClickListener);
                ImageViewBindAdapter.setOnClick(this.mboundView14, mEventStartCompoundAndroidViewViewOnClickListener);
                ImageViewBindAdapter.setOnClick(this.mboundView2, mEventSelectMaterialAndroidViewViewOnClickListener);
                ImageViewBindAdapter.setOnClick(this.mboundView5, mEventSpeechSettingAndroidViewViewOnClickListener);
                ImageViewBindAdapter.setOnClick(this.mboundView8, mEventSpeechBgAudioAndroidViewViewOnClickListener);
        }
        // Each string is shown in two TextViews: bgAudio in 9 and 10, exportType in 12 and 13,
        // material in 3 and 4, speechVoice in 6 and 7.
        if ((dirtyFlags & 0x222L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewBeanBgAudioGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewBeanBgAudioGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewBeanExportTypeGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewBeanExportTypeGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewBeanMaterialGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewBeanMaterialGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewBeanSpeechVoiceGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewBeanSpeechVoiceGet);
        }
        // Runs the toolbar's own pending bindings on every pass, after its variables were handed
        // over above.
        executeBindingsOn(clBar);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener value;
        public OnClickListenerImpl setValue(com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the click, with its view, to speechSetting.
            value.speechSetting(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but the click goes to startCompound.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener value;
        public OnClickListenerImpl1 setValue(com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.startCompound(arg0);
        }
    }
    /**
     * Same shape, but the click goes to speechBgAudio.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener value;
        public OnClickListenerImpl2 setValue(com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.speechBgAudio(arg0);
        }
    }
    /**
     * Same shape, but the click goes to selectMaterial.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener value;
        public OnClickListenerImpl3 setValue(com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.selectMaterial(arg0);
        }
    }
    /**
     * Same shape, but the click goes to exportType.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener value;
        public OnClickListenerImpl4 setValue(com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.exportType(arg0);
        }
    }
    /**
     * Same shape, but the click goes to outAct.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener value;
        public OnClickListenerImpl5 setValue(com.lb.recordIdentify.app.txToSpeech.vm.TxToSpeechEventListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.outAct(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBean.speechVoice
        flag 1 (0x2L): viewBean.bgAudio
        flag 2 (0x4L): viewBean.material
        flag 3 (0x8L): clBar
        flag 4 (0x10L): viewBean.exportType
        flag 5 (0x20L): viewBean
        flag 6 (0x40L): eventBar
        flag 7 (0x80L): viewBarBean
        flag 8 (0x100L): event
        flag 9 (0x200L): null
    flag mapping end*/
}
