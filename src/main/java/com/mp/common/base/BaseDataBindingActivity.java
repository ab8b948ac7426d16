/*
 * An activity base that sets the data-bound layout as content before any hook runs, so every hook
 * can use binding, and unbinds it in onDestroy. Creating and attaching a presenter is left
 * entirely to the subclass's initPresenter.
 */
package com.mp.common.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mp.common.utils.ToastUtil;

/**
 * Screen base without a presenter type: binds {@link #bindLayout()} and runs the hooks in the
 * order initParams, initPresenter, initView, initData, initEvent.
 */
public abstract class BaseDataBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {
    protected B binding;

    public abstract int bindLayout();

    public abstract void initParams();

    public abstract void initView();

    public abstract void initData();

    public abstract void initPresenter();

    public abstract void initEvent();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, bindLayout());
        if (binding != null) {
            // This lets LiveData bound in the layout follow this activity's lifecycle. The null
            // checks here and in onDestroy cover a layout that yields no binding.
            binding.setLifecycleOwner(this);
        }
        initParams();
        initPresenter();
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }

    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }
}
