/*
 * Runs three steps in order on an AsyncTask background thread: FileUtils.uploadInfo,
 * NetWorkUtil.getAppConfigList, then NetWorkUtil.getKefuNumber.
 */
package com.lb.recordIdentify.util;

import android.os.AsyncTask;
import com.mp.common.utils.FileUtils;

public class UpLoadLogTask extends AsyncTask{
    @Override
    protected Object doInBackground(Object[] objects) {
        FileUtils.uploadInfo();//上传日志
        NetWorkUtil.getAppConfigList();//获取应用配置
        NetWorkUtil.getKefuNumber();
        return null;
    }
}
