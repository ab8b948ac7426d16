package com.lb.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lb.tool.R;

/**
 * The base class for the data binding.
 */
@SuppressWarnings("unused")
public abstract class FragImpAudioFileBinding extends ViewDataBinding {
    /**
     * Both views are set once in the constructor and never reassigned. They must exist in
     * frag_imp_audio_file with matching ids.
     */
    @NonNull
    public final LinearLayout idLlFileEmpty;
    @NonNull
    public final RecyclerView idRvAudioFile;

    /**
     * _localFieldCount sizes the base class's table of observed fields. The view arguments arrive
     * in this parameter order from the subclass.
     */
    protected FragImpAudioFileBinding(@Nullable Object _bindingComponent, @NonNull View _root,
        int _localFieldCount, @NonNull LinearLayout idLlFileEmpty,
        @NonNull RecyclerView idRvAudioFile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.idLlFileEmpty = idLlFileEmpty;
        this.idRvAudioFile = idRvAudioFile;
    }

    /**
     * @param inflater The LayoutInflater Object.
     * @param parent The parent View where layout is being inflated into.
     * @param attachToParent True if layout should be attached to parent.
     * @return The new instance of {@link  FragImpAudioFileBinding} for the inflated View.
     */
    
    public static FragImpAudioFileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component held by DataBindingUtil, which may be null when none has been
        // set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     * @param inflater The LayoutInflater Object.
     * @param parent The parent View where layout is being inflated into.
     * @param attachToParent True if layout should be attached to parent.
     * @param component The DataBindingComponent.
     * @return The new instance of {@link  FragImpAudioFileBinding} for the inflated View.
     */
    @Deprecated

    public static FragImpAudioFileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // A non-null parent lets the root's layout attributes be turned into LayoutParams even
        // when attachToParent is false. When attachToParent is true, the root is added to parent
        // at once.
        return ViewDataBinding.<FragImpAudioFileBinding>inflateInternal(inflater, R.layout.frag_imp_audio_file, parent, attachToParent, component);
    }

    /**
     * @param inflater The LayoutInflater Object.
     * @return The new instance of {@link  FragImpAudioFileBinding} for the inflated View.
     */
    
    public static FragImpAudioFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)} instead.
     * @param inflater The LayoutInflater Object.
     * @param component The DataBindingComponent.
     * @return The new instance of {@link  FragImpAudioFileBinding} for the inflated View.
     */
    @Deprecated

    public static FragImpAudioFileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's layout_width and layout_height have nothing to resolve
        // against. The container it is later added to decides its size.
        return ViewDataBinding.<FragImpAudioFileBinding>inflateInternal(inflater, R.layout.frag_imp_audio_file, null, false, component);
    }

    /**
     * Binds the given view to this layout's binding.
     * @param view The view to bind.
     * @return The binding for the given view.
     */
    @Nullable
    public static FragImpAudioFileBinding bind(@NonNull View view) {
        // The view must be the root of frag_imp_audio_file.
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the given view to this layout's binding.
     * @param view The view to bind.
     * @param component The DataBindingComponent.
     * @return The binding for the given view.
     */
    @Nullable
    

    public static FragImpAudioFileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id matching this class. A view inflated from another
        // layout yields a different binding type.
        return (FragImpAudioFileBinding)bind(component, view, R.layout.frag_imp_audio_file);
    }
}
