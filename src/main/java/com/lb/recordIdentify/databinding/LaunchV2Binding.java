/*
 * Holds the version text and channel logo of activity_launch_v2, found by id once in the
 * constructor. bind wraps an existing view tree with no binding component. The inflate overloads
 * inflate the layout first, and the one-argument form does so with no parent and detached. The
 * data-binding hooks are inert: setVariable declines every id and nothing is ever pending.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lb.recordIdentify.R;

/**
 * Binding of layout activity_launch_v2: its views by id. Built by {@link #bind(View)}
 * (or inflate); the variables are plain holders the screen sets and reads.
 */
public class LaunchV2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvVersion;
    @NonNull
    public final android.widget.ImageView ivChannelLogo;

    protected LaunchV2Binding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.tvVersion = root.findViewById(R.id.tv_version);
        this.ivChannelLogo = root.findViewById(R.id.iv_channel_logo);
    }

    @NonNull
    public static LaunchV2Binding bind(@NonNull View view) {
        return new LaunchV2Binding(null, view);
    }

    @NonNull
    public static LaunchV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root means the layout's root layout parameters are not applied; pass the parent
        // with attachToRoot false to keep them without attaching.
        return bind(inflater.inflate(R.layout.activity_launch_v2, root, attachToRoot));
    }

    @NonNull
    public static LaunchV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
