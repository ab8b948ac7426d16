/*
 * Declares the activity_cut_player views that callers reach directly, plus the four variables its
 * bindings read: a click listener, a toolbar config, a toolbar callback and a UI state object. The
 * included toolbar is a nested binding registered as contained, so it binds along with this one.
 * The setters are abstract: a concrete subclass stores each value and schedules a rebind, while
 * the getters here return the stored field. Both inflate methods and bind get the concrete class
 * through the default binding component for R.layout.activity_cut_player.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

/**
 * Binding of activity_cut_player: the views its screen uses and its variables.
 */
public abstract class CutPlayerBinding extends ViewDataBinding {
    /**
     * Nested binding of the included layout_old_bar; its back icon and title are driven by this
     * binding's toolbar variables.
     */
    @NonNull
    public final LayoutOldBarBinding toolbar;
    @NonNull
    public final com.lb.recordIdentify.ui.WaveFormForCutView waveFormForCutView;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.TextView backButton;
    @NonNull
    public final android.widget.TextView forwardButton;
    @NonNull
    public final android.widget.TextView speedButton;
    @NonNull
    public final android.widget.ImageView speakerIcon;
    @NonNull
    public final android.widget.TextView resetButton;
    @NonNull
    public final android.widget.TextView saveButton;
    /**
     * Receives the clicks of all seven controls: play, back, forward, speed, speaker, reset and
     * save.
     */
    @Bindable
    protected com.lb.recordIdentify.app.cutAndPlay.CutPlayerListener mClickHandler;
    /**
     * Supplies the toolbar title text.
     */
    @Bindable
    protected com.lb.recordIdentify.app.base.toolbar.PlayerConfig mToolbarBean;
    /**
     * Receives the toolbar back-icon click.
     */
    @Bindable
    protected com.lb.recordIdentify.app.base.toolbar.PlayerCallback mToolbarHandler;
    @Bindable
    protected com.lb.recordIdentify.app.cutAndPlay.CutPlayerUiState mViewBean;

    protected CutPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutOldBarBinding toolbar, com.lb.recordIdentify.ui.WaveFormForCutView waveFormForCutView, android.widget.ImageView playButton, android.widget.TextView backButton, android.widget.TextView forwardButton, android.widget.TextView speedButton, android.widget.ImageView speakerIcon, android.widget.TextView resetButton, android.widget.TextView saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Ties the toolbar binding to this one as its container, so it follows this binding, for
        // example taking on its lifecycle owner.
        setContainedBinding(this.toolbar);
        this.waveFormForCutView = waveFormForCutView;
        this.playButton = playButton;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.speedButton = speedButton;
        this.speakerIcon = speakerIcon;
        this.resetButton = resetButton;
        this.saveButton = saveButton;
    }

    public abstract void setClickHandler(@Nullable com.lb.recordIdentify.app.cutAndPlay.CutPlayerListener clickHandler);

    @Nullable
    public com.lb.recordIdentify.app.cutAndPlay.CutPlayerListener getClickHandler() {
        return mClickHandler;
    }

    public abstract void setToolbarBean(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerConfig toolbarBean);

    @Nullable
    public com.lb.recordIdentify.app.base.toolbar.PlayerConfig getToolbarBean() {
        return mToolbarBean;
    }

    public abstract void setToolbarHandler(@Nullable com.lb.recordIdentify.app.base.toolbar.PlayerCallback toolbarHandler);

    @Nullable
    public com.lb.recordIdentify.app.base.toolbar.PlayerCallback getToolbarHandler() {
        return mToolbarHandler;
    }

    public abstract void setViewBean(@Nullable com.lb.recordIdentify.app.cutAndPlay.CutPlayerUiState viewBean);

    @Nullable
    public com.lb.recordIdentify.app.cutAndPlay.CutPlayerUiState getViewBean() {
        return mViewBean;
    }

    @NonNull
    public static CutPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the new view is added to root; otherwise root only supplies
        // layout params, if it is given.
        return ViewDataBinding.<CutPlayerBinding>inflateInternal(inflater, R.layout.activity_cut_player, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params come from a container.
        return ViewDataBinding.<CutPlayerBinding>inflateInternal(inflater, R.layout.activity_cut_player, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static CutPlayerBinding bind(@NonNull View view) {
        // The layout id tells the lookup which binding class to create for this already inflated
        // view.
        return (CutPlayerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cut_player);
    }
}
