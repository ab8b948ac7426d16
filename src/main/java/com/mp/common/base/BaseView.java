package com.mp.common.base;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.exception.ApiException;

/**
 * What a presenter may ask of its screen. The screen is also the lifecycle owner its requests are
 * bound to.
 */
public interface BaseView extends LifecycleOwner {

    void showToast(String msg);

    void onFailure(ApiException e);
}
