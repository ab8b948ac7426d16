/*
 * Declares the typed binding for the activity_import_external_audio layout. It exposes an included
 * toolbar layout as its own binding, plus a LinearLayout and two TextViews, all as final fields.
 * It declares four bindable variables: an import event listener, an import view bean, a toolbar
 * event listener and a toolbar view bean. Their setters are abstract, and the getters return the
 * stored fields. The static inflate and bind methods go through ViewDataBinding with this layout
 * id and cast to this type.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.ToolbarEventListener;
import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;
import com.lb.recordIdentify.app.importExternalAudio.model.ImportExternalAudioEventListener;
import com.lb.recordIdentify.app.importExternalAudio.vm.ImportExternalAudioViewBean;

public abstract class ActivityImportExternalAudioBinding extends ViewDataBinding {
    /**
     * clBar is a binding, not a view, so the toolbar's own views are reached through its fields.
     */
    @NonNull
    public final LayoutActivityToolBarBinding clBar;
    @NonNull
    public final LinearLayout llCenter;
    @NonNull
    public final TextView tvBottm;
    @NonNull
    public final TextView tvFenxiangLabel;
    /**
     * Holds the listener for events raised by this screen, separate from mEventBar, which serves
     * the toolbar.
     */
    @Bindable
    protected ImportExternalAudioEventListener mEvent;
    @Bindable
    protected ImportExternalAudioViewBean mViewBean;
    @Bindable
    protected ToolbarEventListener mEventBar;
    @Bindable
    protected ToolbarViewBean mViewBarBean;

    protected ActivityImportExternalAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutActivityToolBarBinding clBar, LinearLayout llCenter, TextView tvBottm
        , TextView tvFenxiangLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBar = clBar;
        // Registers the included toolbar binding as contained in this one, so its pending bindings
        // run when this binding executes; this must run after clBar is assigned.
        setContainedBinding(this.clBar);
        this.llCenter = llCenter;
        this.tvBottm = tvBottm;
        this.tvFenxiangLabel = tvFenxiangLabel;
    }

    /**
     * Left abstract so that the subclass decides how a new listener reaches the views.
     */
    public abstract void setEvent(@Nullable ImportExternalAudioEventListener Event);

    @Nullable
    public ImportExternalAudioEventListener getEvent() {
        return mEvent;
    }

    public abstract void setViewBean(@Nullable ImportExternalAudioViewBean ViewBean);

    @Nullable
    public ImportExternalAudioViewBean getViewBean() {
        return mViewBean;
    }

    public abstract void setEventBar(@Nullable ToolbarEventListener EventBar);

    @Nullable
    public ToolbarEventListener getEventBar() {
        return mEventBar;
    }

    public abstract void setViewBarBean(@Nullable ToolbarViewBean ViewBarBean);

    @Nullable
    public ToolbarViewBean getViewBarBean() {
        return mViewBarBean;
    }

    @NonNull
    public static ActivityImportExternalAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which may be null if none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityImportExternalAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid only because this layout id maps to this binding type.
        return (ActivityImportExternalAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_import_external_audio, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityImportExternalAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityImportExternalAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view, which the caller must
        // attach.
        return (ActivityImportExternalAudioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_import_external_audio, null, false, component);
    }
    /**
     * Binds a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ActivityImportExternalAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImportExternalAudioBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited ViewDataBinding.bind picks the implementation class from the layout id.
        return (ActivityImportExternalAudioBinding)bind(component, view, R.layout.activity_import_external_audio);
    }
}
