package com.lb.recordIdentify.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lb.recordIdentify.bean.AppVersion;
import com.lb.recordIdentify.json.JsonHelper;
import com.lb.recordIdentify.util.AppVersionUtils;
import com.lb.recordIdentify.util.SpUtil;
import com.lb.recordIdentify.util.ToastUtils;

/**
 * Update from the version dialog: reads the version info last fetched ("appVersionInfor"); when
 * it is newer than the installed build, its download page is opened, otherwise the user is told
 * the app is up to date.
 */
public class AppUpdater {

    public void checkUpdate(Context context) {
        String json = (String) SpUtil.get(context, "appVersionInfor", "");
        AppVersion version = null;
        try {
            version = TextUtils.isEmpty(json) ? null : JsonHelper.fromJson(json, AppVersion.class);
        } catch (RuntimeException e) {
            // unreadable cache: treated as "no newer version known"
        }
        if (version == null || version.getVersion_code() <= AppVersionUtils.getVersionCode(context)
                || TextUtils.isEmpty(version.url)) {
            ToastUtils.showShortToast("当前已是最新版本");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(version.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShortToast("无法打开下载页面");
        }
    }
}
