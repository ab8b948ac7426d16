/*
 * Wraps the Retrofit service with one method per endpoint. Each method passes the service's
 * Observable, the lifecycle owner and the callback to RequestModel.request, so callers supply only
 * parameters and get results back through the callback.
 */
package com.caldedor.tool.net;

import androidx.lifecycle.LifecycleOwner;

import com.caldedor.tool.ui.act.bean.ShareToFileBean;
import com.mb.net.net.di.RequestModel;
import com.mb.net.net.response.ICallback;
import com.mp.common.bean.AliConfigBean;

import java.util.List;

public class ToolManager {
    /**
     * Created once per instance from RequestModel's shared Retrofit, so that Retrofit must be set
     * up before any ToolManager is constructed.
     */
    private final ToolServce api = RequestModel.get().getRetrofit().create(ToolServce.class);

    public void getALiConfig(LifecycleOwner lifecycleOwner, ICallback<List<AliConfigBean>>callback) {
        RequestModel.request(api.getALiConfig(), lifecycleOwner, callback);
    }

    public void getTransformFileUrl(String content, int fileType, LifecycleOwner lifecycleOwner, ICallback<ShareToFileBean>callback) {
        RequestModel.request(api.getTransformFileUrl(content, fileType), lifecycleOwner, callback);
    }

    public void getWenanTypeList(LifecycleOwner lifecycleOwner, ICallback<List<String>>callback) {
        RequestModel.request(api.getWenanTypeList(), lifecycleOwner, callback);
    }

    public void getWenanList(int type, LifecycleOwner lifecycleOwner, ICallback<List<TxtSelTypeBean>>callback) {
        RequestModel.request(api.getWenanList(type), lifecycleOwner, callback);
    }
}
