/*
 * Keeps a presenter's screen in a weak reference, so holding the presenter does not keep the
 * screen reachable.
 */
package com.mp.common.base;

import java.lang.ref.WeakReference;

/**
 * Holds its view weakly between {@link #attachView} and {@link #detachView}.
 */
public class BasePresenter<V extends BaseView> {
    private WeakReference<V> mViewRef;

    public BasePresenter() {
    }

    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    /**
     * False both before attachView and after the view has been collected, even if detachView was
     * never called.
     */
    public boolean isViewAttached() {
        return mViewRef != null && mViewRef.get() != null;
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }
}
