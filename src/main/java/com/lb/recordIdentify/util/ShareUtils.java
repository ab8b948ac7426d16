/*
 * Checks that the path names an existing file. It then either passes the file to the WeChat helper
 * or builds an ACTION_SEND intent that carries a content URI and a MIME type guessed from the
 * extension. Toasts report a missing file or a failed WeChat share.
 */
package com.lb.recordIdentify.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.lb.recordIdentify.wxapi.WxHelper;

import java.io.File;
import java.util.Locale;

/**
 * Sends a file to a friend: share type 1 through WeChat, any other through the system share
 * sheet (QQ first, when it is installed, for type 2).
 */
public class ShareUtils {
    public static final int SHARE_WX_FRIEND = 1;
    public static final int SHARE_QQ_FRIEND = 2;
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";

    public static void shareFileToFriend(Context context, String path, int shareType) {
        File file = new File(path);
        if (!file.isFile()) {
            ToastUtils.showToast("文件不存在");
            return;
        }
        if (shareType == SHARE_WX_FRIEND) {
            if (!WxHelper.getInstance().shareFile(file.getName(), file.getAbsolutePath())) {
                ToastUtils.showToast("分享失败，请检查是否已安装微信客户端");
            }
            return;
        }
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String mime = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mime == null ? "*/*" : mime);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the content URI without holding storage permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (shareType == SHARE_QQ_FRIEND && context.getPackageManager().getLaunchIntentForPackage(QQ_PACKAGE) != null) {
            intent.setPackage(QQ_PACKAGE);
            // Needed because context may be a non-activity context; the chooser below gets the
            // same flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        Intent chooser = Intent.createChooser(intent, "分享");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
