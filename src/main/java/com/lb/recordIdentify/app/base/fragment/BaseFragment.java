/*
 * Base fragment that keeps the attaching Activity and Context and inflates a data-binding layout
 * whose id each subclass supplies. Android calls onAttach before onCreateView, so both fields are
 * set before initView runs.
 */
package com.lb.recordIdentify.app.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment  extends Fragment {

    protected Activity activity;
    protected Context context;
    protected ViewDataBinding viewDataBinding;
    protected boolean isClicked;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not an Activity.
        activity = (Activity) context;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, bindInflaterId(), container, false);
        // initView runs only after viewDataBinding is assigned, so subclasses can use the binding
        // inside it.
        initView();
        return viewDataBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on each resume, so a click guard set before leaving the screen does not block
        // clicks on return.
        isClicked = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public abstract int bindInflaterId();
    public abstract void initView();
}
