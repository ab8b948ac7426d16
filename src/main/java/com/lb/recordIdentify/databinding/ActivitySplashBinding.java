/*
 * Binds the splash layout by hand. The constructor looks up the one container view by id, and both
 * inflate forms end in bind, which wraps any view it is given without checking which layout it
 * came from. There are no observable slots, variables or bound expressions, so the rebind hooks do
 * nothing and no work is ever pending.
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
 * Binding of layout activity_splash: its views by id. Built by {@link #bind(View)}
 * (or inflate); the variables are plain holders the screen sets and reads.
 */
public class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout splashContainer;

    protected ActivitySplashBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root must hold a view with the id splash_container; otherwise this field is null.
        this.splashContainer = root.findViewById(R.id.splash_container);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View view) {
        return new ActivitySplashBinding(null, view);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, LayoutInflater returns the parent rather than the inflated view,
        // so the lookup then searches the parent's tree.
        return bind(inflater.inflate(R.layout.activity_splash, root, attachToRoot));
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted.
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
