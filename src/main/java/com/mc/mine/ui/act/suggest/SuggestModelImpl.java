/*
 * Implements ISuggestModel by passing the feedback text, desired outcome, lifecycle owner and
 * callback straight to MineManager's feedBack request.
 */
package com.mc.mine.ui.act.suggest;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mc.mine.net.MineManager;

public class SuggestModelImpl implements ISuggestModel {

    private final MineManager api = new MineManager();


    @Override
    public void feedBack(String content, String wish_content, LifecycleOwner owner, ICallback<Object> callback) {
        api.feedBack(content,wish_content,owner,callback);
    }
}
