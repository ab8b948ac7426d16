/*
 * Declares how the recorder-to-text screen asks for the Ali speech configuration, tied to a
 * lifecycle owner and answered through a callback.
 */
package com.caldedor.tool.ui.act.recorderToText;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mp.common.bean.AliConfigBean;

import java.util.List;

public  interface IRecorderToTextModel {
    /**
     * 获取ali配置
     */
    void getALiConfig(LifecycleOwner lifecycleOwner, ICallback<List<AliConfigBean>> listICallback);
}
