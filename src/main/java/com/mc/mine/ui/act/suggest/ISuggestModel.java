/*
 * Sends feedback text and a wish text, reporting through an untyped callback.
 */
package com.mc.mine.ui.act.suggest;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;

public interface ISuggestModel {

    void feedBack(String content, String wish_content, LifecycleOwner owner, ICallback<Object> callback);
}
