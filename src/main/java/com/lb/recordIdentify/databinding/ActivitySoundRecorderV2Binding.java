/*
 * Declares the typed binding for the activity_sound_recorder_v2 layout: one final field per view
 * with an id, the bindable event and view bean, and static factories that inflate or bind that
 * layout. The constructor only stores the views handed to it; filling them and applying values is
 * left to a concrete subclass through the abstract setEvent and setViewBean. The getters return
 * whatever those setters last stored, null until then.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.audio.edit.rule.ScrollRulerLayout;
import com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderEventV2Listener;
import com.lb.recordIdentify.app.soundRecorder.v2.vm.SoundRecorderViewV2Bean;
import com.lb.recordIdentify.ui.SwitchRoundRectButton;

public abstract class ActivitySoundRecorderV2Binding extends ViewDataBinding {

    @NonNull
    public final LayoutActivityToolBarBinding ccBar;
    @NonNull
    public final ImageView ivRecordAction;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llPartUp;
    @NonNull
    public final LinearLayout llRecord;
    @NonNull
    public final LinearLayout llVipHint;
    @NonNull
    public final SwitchRoundRectButton sbChannel;
    @NonNull
    public final SwitchRoundRectButton sbNoise;
    @NonNull
    public final ScrollRulerLayout tsv;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvIntroduce;
    @NonNull
    public final TextView tvRecordStatus;
    @NonNull
    public final TextView tvRecordTime;
    @Bindable
    protected SoundRecorderEventV2Listener mEvent;
    @Bindable
    protected SoundRecorderViewV2Bean mViewBean;

    /**
     * _localFieldCount sets how many observable slots the subclass can register. The view
     * arguments come from the subclass after it has mapped the inflated tree.
     */
    protected ActivitySoundRecorderV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutActivityToolBarBinding ccBar, ImageView ivRecordAction, LinearLayout llBottom,
        LinearLayout llPartUp, LinearLayout llRecord, LinearLayout llVipHint,
        SwitchRoundRectButton sbChannel, SwitchRoundRectButton sbNoise, ScrollRulerLayout tsv,
        TextView tvHint, TextView tvIntroduce, TextView tvRecordStatus, TextView tvRecordTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccBar = ccBar;
        // Registers the toolbar as a child binding, so it follows this binding's lifecycle and
        // pending-binding state.
        setContainedBinding(this.ccBar);
        this.ivRecordAction = ivRecordAction;
        this.llBottom = llBottom;
        this.llPartUp = llPartUp;
        this.llRecord = llRecord;
        this.llVipHint = llVipHint;
        this.sbChannel = sbChannel;
        this.sbNoise = sbNoise;
        this.tsv = tsv;
        this.tvHint = tvHint;
        this.tvIntroduce = tvIntroduce;
        this.tvRecordStatus = tvRecordStatus;
        this.tvRecordTime = tvRecordTime;
    }

    /**
     * The subclass must store the value in mEvent and request a rebind; getEvent only reads that
     * field.
     */
    public abstract void setEvent(@Nullable SoundRecorderEventV2Listener Event);

    @Nullable
    public SoundRecorderEventV2Listener getEvent() {
        return mEvent;
    }

    public abstract void setViewBean(@Nullable SoundRecorderViewV2Bean ViewBean);

    @Nullable
    public SoundRecorderViewV2Bean getViewBean() {
        return mViewBean;
    }

    @NonNull
    public static ActivitySoundRecorderV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; attachToRoot has the usual LayoutInflater meaning,
        // adding the view to root when true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySoundRecorderV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySoundRecorderV2Binding>inflateInternal(inflater, R.layout.activity_sound_recorder_v2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySoundRecorderV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySoundRecorderV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so root layout params are not resolved against any container.
        return ViewDataBinding.<ActivitySoundRecorderV2Binding>inflateInternal(inflater, R.layout.activity_sound_recorder_v2, null, false, component);
    }

    /**
     * For a view that is already inflated; it must come from activity_sound_recorder_v2, or the
     * cast in the overload below fails.
     */
    public static ActivitySoundRecorderV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySoundRecorderV2Binding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind looks up the binding by layout id; the cast assumes that id maps to this
        // type.
        return (ActivitySoundRecorderV2Binding)bind(component, view, R.layout.activity_sound_recorder_v2);
    }
}
