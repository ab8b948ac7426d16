package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lb.tool.R;

/**
 * The base class for the data binding.
 */
@SuppressWarnings("unused")
public abstract class ItemAudioFileImportBinding extends ViewDataBinding {
    /**
     * The ten view fields are set once and never reassigned. Each needs a matching id in
     * item_audio_file_import.
     */
    @NonNull
    public final AppCompatSeekBar audioSeekBar;
    @NonNull
    public final TextView ivFormatConversion;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ConstraintLayout rlPlayProgress;
    @NonNull
    public final TextView tvAudioFileName;
    @NonNull
    public final TextView tvFakeThumb;
    @NonNull
    public final TextView tvFakeThumb2;
    @NonNull
    public final TextView tvItemFileDate;
    @NonNull
    public final TextView tvItemFileSize;
    @NonNull
    public final TextView tvItemFileTime;

    /**
     * The parameter order matches the field order, and the subclass supplies views by position.
     * Swapping two same-typed TextView arguments would still compile but bind the wrong views.
     */
    protected ItemAudioFileImportBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull AppCompatSeekBar audioSeekBar,
        @NonNull TextView ivFormatConversion, @NonNull ImageView ivPlay,
        @NonNull ConstraintLayout rlPlayProgress, @NonNull TextView tvAudioFileName,
        @NonNull TextView tvFakeThumb, @NonNull TextView tvFakeThumb2,
        @NonNull TextView tvItemFileDate, @NonNull TextView tvItemFileSize,
        @NonNull TextView tvItemFileTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioSeekBar = audioSeekBar;
        this.ivFormatConversion = ivFormatConversion;
        this.ivPlay = ivPlay;
        this.rlPlayProgress = rlPlayProgress;
        this.tvAudioFileName = tvAudioFileName;
        this.tvFakeThumb = tvFakeThumb;
        this.tvFakeThumb2 = tvFakeThumb2;
        this.tvItemFileDate = tvItemFileDate;
        this.tvItemFileSize = tvItemFileSize;
        this.tvItemFileTime = tvItemFileTime;
    }

    /**
     * @param inflater The LayoutInflater Object.
     * @param parent The parent View where layout is being inflated into.
     * @param attachToParent True if layout should be attached to parent.
     * @return The new instance of {@link  ItemAudioFileImportBinding} for the inflated View.
     */
    
    public static ItemAudioFileImportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Falls back to DataBindingUtil's default component, which can be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     * @param inflater The LayoutInflater Object.
     * @param parent The parent View where layout is being inflated into.
     * @param attachToParent True if layout should be attached to parent.
     * @param component The DataBindingComponent.
     * @return The new instance of {@link  ItemAudioFileImportBinding} for the inflated View.
     */
    @Deprecated

    public static ItemAudioFileImportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // A parent supplies the root's LayoutParams. For list rows, attachToParent should stay
        // false so the list adds the row itself.
        return ViewDataBinding.<ItemAudioFileImportBinding>inflateInternal(inflater, R.layout.item_audio_file_import, parent, attachToParent, component);
    }

    /**
     * @param inflater The LayoutInflater Object.
     * @return The new instance of {@link  ItemAudioFileImportBinding} for the inflated View.
     */
    
    public static ItemAudioFileImportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the view unattached.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     * @param inflater The LayoutInflater Object.
     * @param component The DataBindingComponent.
     * @return The new instance of {@link  ItemAudioFileImportBinding} for the inflated View.
     */
    @Deprecated

    public static ItemAudioFileImportBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Without a parent, the root's size attributes are not applied until a container adds the
        // view.
        return ViewDataBinding.<ItemAudioFileImportBinding>inflateInternal(inflater, R.layout.item_audio_file_import, null, false, component);
    }

    /**
     * Binds the given view to this layout's binding.
     * @param view The view to bind.
     * @return The binding for the given view.
     */
    @Nullable
    public static ItemAudioFileImportBinding bind(@NonNull View view) {
        // Expects the root view of item_audio_file_import.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given view to this layout's binding.
     * @param view The view to bind.
     * @param component The DataBindingComponent.
     * @return The binding for the given view.
     */
    @Nullable
    

    public static ItemAudioFileImportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for views from item_audio_file_import.
        return (ItemAudioFileImportBinding)bind(component, view, R.layout.item_audio_file_import);
    }
}
