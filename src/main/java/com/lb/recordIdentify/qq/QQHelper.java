/*
 * Lazily created singleton that wraps the Tencent SDK client and shares the app to QQ friends or
 * Qzone. The private constructor creates the client once from the application context. Both share
 * methods build a Bundle with the same title, summary, target link and a local image under the
 * share image directory. They then pass the caller's activity and IUiListener to the SDK, which
 * reports the outcome on that listener.
 */
package com.lb.recordIdentify.qq;

import android.app.Activity;
import android.os.Bundle;

import com.lb.recordIdentify.R;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.Utils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;

public class QQHelper {

    private final Tencent mTencent;
    private static QQHelper helper;

    public static QQHelper getInstance() {
        if (helper == null) {
            synchronized (QQHelper.class) {
                if (helper == null) {
                    helper = new QQHelper();
                }
            }
        }
        return helper;
    }

    private QQHelper() {
        mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", Utils.getContext());
    }

    /**
     * Frees SDK resources but keeps the client and the singleton, so getInstance keeps returning
     * this same object afterwards.
     */
    public void release() {
        if (mTencent != null)
            mTencent.releaseResource();
    }

    public void shareQQFriend(Activity activity, IUiListener shareListener) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "录音文字提取APP 点击下载");
        params.putString("summary", "语音实时转文字，多种国家语音翻译；大文件导入，识别率高达99%。");
        params.putString("targetUrl", "https://share.example/v2/share2.html");
        params.putString("imageLocalUrl", FileUtils.getShareImgParentPath() + "/share_zs.png");
        params.putString("appName", Utils.getString(R.string.app_name));
        mTencent.shareToQQ(activity, params, shareListener);
    }

    public void shareQQZore(Activity activity, IUiListener shareListener) {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", "录音文字提取APP 点击下载");
        params.putString("summary", "语音实时转文字，多种国家语音翻译；大文件导入，识别率高达99%。");
        params.putString("targetUrl", "https://share.example/v2/share2.html");
        // Qzone takes the local image as a list under imageLocalUrl, whereas the friend share
        // passes a single path string.
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(FileUtils.getShareImgParentPath() + "/share_zs.png");
        params.putStringArrayList("imageLocalUrl", imageUrls);
        mTencent.shareToQzone(activity, params, shareListener);
    }
}
