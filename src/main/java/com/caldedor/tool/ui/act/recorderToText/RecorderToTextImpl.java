/*
 * Model that forwards the Ali config request to ToolManager, passing the lifecycle owner and
 * callback through unchanged.
 */
package com.caldedor.tool.ui.act.recorderToText;

import androidx.lifecycle.LifecycleOwner;

import com.caldedor.tool.net.ToolManager;
import com.mb.net.net.response.ICallback;
import com.mp.common.bean.AliConfigBean;

import java.util.List;

public class RecorderToTextImpl implements IRecorderToTextModel {

    private final ToolManager api = new ToolManager();


    @Override
    public void getALiConfig(LifecycleOwner lifecycleOwner, ICallback<List<AliConfigBean>> callback) {
        api.getALiConfig(lifecycleOwner, callback);
    }
}
