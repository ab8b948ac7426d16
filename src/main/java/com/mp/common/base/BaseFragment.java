/*
 * A fragment base that inflates a data-bound layout in onCreateView and creates the presenter once
 * per fragment instance. It attaches the fragment to that presenter each time a view is made. The
 * binding is released with the view, while the presenter is detached only when the fragment itself
 * is destroyed. A presenter therefore outlives view rebuilds, for example on the back stack.
 */
package com.mp.common.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.mb.net.net.exception.ApiException;
import com.mp.common.utils.IPermissionCallBack;
import com.mp.common.utils.PermissionsHelper;
import com.mp.common.utils.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment base: the layout of {@link #bindInflaterId()} is bound with data binding; the
 * presenter is the class named by the third type argument (made with its no-argument
 * constructor) unless {@link #createPresenter()} is overridden. Hooks run in the order initView,
 * initData, initEvent once the view exists.
 */
public abstract class BaseFragment<B extends ViewDataBinding, V extends BaseView, P extends BasePresenter>
        extends Fragment implements BaseView, View.OnClickListener {
    private static final String TAG = "BaseFragment";
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    protected B binding;
    protected P mPresenter;

    public abstract int bindInflaterId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initEvent();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, bindInflaterId(), container, false);
        // An existing presenter is reused when the view is rebuilt, and attachView runs again for
        // the new view.
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This uses the view's lifecycle owner, not the fragment, so bound LiveData stops updating
        // once the view is destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        initData();
        initEvent();
    }

    /**
     * Makes the presenter named by the third type argument of the nearest generic superclass.
     */
    @SuppressWarnings("unchecked")
    protected P createPresenter() {
        // Walks up from the concrete class to the class that extends BaseFragment directly with
        // type arguments. For example, for Home extends BaseFragment<HomeBinding, HomeView,
        // HomePresenter>, index 2 is HomePresenter, which is then built with its no-argument
        // constructor.
        Class<?> c = getClass();
        while (c != null && c != BaseFragment.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseFragment.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[2];
                // A generic presenter type such as Presenter<Foo> is reduced to its raw class. A
                // type variable that stays unresolved returns null, so no presenter is attached.
                if (arg instanceof ParameterizedType) {
                    arg = ((ParameterizedType) arg).getRawType();
                }
                if (arg instanceof Class) {
                    try {
                        return (P) ((Class<?>) arg).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        // A presenter class that is abstract, or lacks an accessible no-argument
                        // constructor, fails loudly here instead of leaving mPresenter null.
                        throw new IllegalStateException("Cannot create presenter " + arg, e);
                    }
                }
                return null;
            }
            c = c.getSuperclass();
        }
        // This is reached for a raw subclass that gives BaseFragment no type arguments, and yields
        // no presenter.
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onClick(View v) {
    }

    public void setOnClickListener(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onFailure(ApiException e) {
        Log.e(TAG, getClass().getSimpleName() + ".onFailure: " + (e == null ? null : e.getCode() + " " + e.getErrorMsg()));
    }

    public boolean post(Runnable r) {
        return HANDLER.post(r);
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return HANDLER.postDelayed(r, delayMillis);
    }

    public void removeCallbacks(Runnable r) {
        HANDLER.removeCallbacks(r);
    }

    /**
     * A drawable of the app's resources.
     */
    public Drawable getDrawable(@DrawableRes int id) {
        // requireContext throws IllegalStateException while the fragment is not attached, and so
        // do the permission helpers below.
        return ContextCompat.getDrawable(requireContext(), id);
    }

    public boolean isGranted(String... permissions) {
        return PermissionsHelper.isGranted(requireContext(), permissions);
    }

    public void permission(IPermissionCallBack callBack, String... permissions) {
        PermissionsHelper.permission(requireContext(), callBack, permissions);
    }
}
