/*
 * Exposes the text field, the TabLayout and the ViewPager2 of the activity_import_audio layout as
 * final fields that a subclass constructor sets once. Inflation and binding go through
 * ViewDataBinding with the default DataBindingComponent, which chooses the concrete binding class
 * registered for the layout id. The one-argument inflate uses no parent and does not attach.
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
 * Binding of activity_import_audio: the views its screen uses and its variables.
 */
public abstract class ImportExternalAudioBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText contentEdit;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tablayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager2;

    protected ImportExternalAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText contentEdit, com.google.android.material.tabs.TabLayout tablayout, androidx.viewpager2.widget.ViewPager2 viewpager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEdit = contentEdit;
        this.tablayout = tablayout;
        this.viewpager2 = viewpager2;
    }

    @NonNull
    public static ImportExternalAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ImportExternalAudioBinding>inflateInternal(inflater, R.layout.activity_import_audio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImportExternalAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ImportExternalAudioBinding>inflateInternal(inflater, R.layout.activity_import_audio, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ImportExternalAudioBinding bind(@NonNull View view) {
        // The cast holds only for a view inflated from activity_import_audio, since that layout id
        // selects the binding class that bind creates.
        return (ImportExternalAudioBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_import_audio);
    }
}
