/*
 * Downloads and installs an app update described by the update entry from ConfigBiz. initView
 * takes the download URL from that entry, and initData labels the button with its version code. A
 * click installs a finished file, restarts the download if that file is gone, or starts a first
 * download. While a download is in progress, clicks do nothing. DownloadRequest callbacks drive
 * the mDownloading and mDownloadComplete flags, the button text and a silent progress
 * notification; on success the file is installed at once.
 */
package com.mc.mine.ui.act;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mb.net.download.DownloadRequest;
import com.mb.net.download.OnDownloadListener;
import com.mb.tracker.Tracker;
import com.mc.mine.R;
import com.mc.mine.databinding.ActUpdateApkBinding;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.bean.Config;
import com.mp.common.biz.ConfigBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.constant.RoutePath;
import com.mp.common.utils.AppUtils;
import com.mp.common.utils.IPermissionCallBack;
import com.mp.common.utils.PermissionsHelper;

import java.io.File;

@Route(path = RoutePath.MINE_UPDATE_APK_ACTIVITY)
public class UpdateApkActivity extends BaseActivity<ActUpdateApkBinding, BaseView, BasePresenter> implements BaseView, View.OnClickListener {

    public static void startActivity() {
        PageHelper.showActivity("/mine/UpdateApkActivity");
    }

    /**
     * Null when the config has no update entry; each use then falls back to an empty string or,
     * for the file name, the current time.
     */
    Config.UpdateApkBean updateApk;

    /**
     * Set in initView from the update entry and used as the request URL in downloadApk.
     */
    private String mDownloadUrl = "";

    private boolean mForceUpdate;
    private File mApkFile;
    /**
     * True from onDownloadStart until onDownloadEnd; while it is set and the download is not
     * complete, clicks are ignored, which prevents a second parallel download.
     */
    private boolean mDownloading;
    /**
     * Set only in onDownloadSuccess and reset at each start. Once it is true, clicks go to install
     * or re-download instead of starting a download.
     */
    private boolean mDownloadComplete;

    @Override
    public int bindLayout() {
        return R.layout.act_update_apk;
    }

    @Override
    public void initView() {
        updateApk = ConfigBiz.get().getUpdateApk();
        if (updateApk != null) {
            mDownloadUrl = updateApk.getUpdateUrl();
        }
        setOnClickListener(binding.idUpdateApk);
    }

    @Override
    public void initData() {
        binding.idUpdateApk.setText(new StringBuilder()
                .append("更新版本")
                .append(updateApk != null ? updateApk.getVersionCode() : "")
                .toString());
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.idUpdateApk) {
            if (mDownloadComplete) {
                // The finished file may have been removed since the download, so its presence is
                // checked again; if it is missing, the download runs again.
                if (mApkFile.isFile()) {
                    Tracker.get().addClickEvent(v, "更新版本-安装APK", updateApk != null ? (updateApk.getVersionCode() + "") : "");
                    installApk();
                } else {
                    Tracker.get().addClickEvent(v, "更新版本-下载失败-重新下载", updateApk != null ? (updateApk.getVersionCode() + "") : "");
                    requestDownloadApkPermissions();
                }
            } else if (!mDownloading) {
                Tracker.get().addClickEvent(v, "更新版本-开启下载", updateApk != null ? (updateApk.getVersionCode() + "") : "");
                requestDownloadApkPermissions();
            }
        }
    }

    private void requestDownloadApkPermissions() {
        // Permission is requested only when the read/write group is not yet granted. A denial logs
        // a trigger event and shows a toast without downloading.
        if (!PermissionsHelper.isGranted(this, PermissionsHelper.GROUP_WRITE_READ)) {
            PermissionsHelper.permission(this, new IPermissionCallBack() {
                @Override
                public void onGranted() {
                    downloadApk();
                }

                @Override
                public void onDenied() {
                    Tracker.get().addTriggerEvent(UpdateApkActivity.this.getClass().getName(), "权限申请失败，无法下载安装");
                    showToast("权限申请失败，无法下载安装");
                }
            }, PermissionsHelper.GROUP_WRITE_READ);
        } else {
            downloadApk();
        }
    }

    private void downloadApk() {
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // The app's uid is used as a fixed notification id, so each progress update and the final
        // notice replace the same notification.
        int notificationId = this.getApplicationInfo().uid;
        // Stays empty below Android O, where channels do not exist and the builder ignores the id.
        String notificationChannelId = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance with no lights, vibration or sound keeps frequent progress updates
            // from disturbing the user.
            NotificationChannel notificationChannel = new NotificationChannel(this.getString(com.mp.common.R.string.update_notification_channel_id),
                    this.getString(com.mp.common.R.string.update_notification_channel_name), NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationChannelId = notificationChannel.getId();
        }
        // One builder is reused across all callbacks; setOnlyAlertOnce stops repeated notify calls
        // from alerting again.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, notificationChannelId)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(this.getString(com.mp.common.R.string.appName))
                .setSmallIcon(com.mp.common.R.mipmap.app_icon)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), com.mp.common.R.mipmap.app_icon))
                .setOnlyAlertOnce(true)
                .setVibrate(new long[]{0})
                .setSound(null)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        // The file goes in the app-specific external downloads folder, named from the app name and
        // version code. For example, version 12 gives a name ending "_v12.apk". Without an update
        // entry, the current time in milliseconds takes the place of the version.
        mApkFile = new File(this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                this.getString(com.mp.common.R.string.appName) + "_v" + (updateApk != null ? updateApk.getVersionCode() : System.currentTimeMillis()) + ".apk");
        DownloadRequest downloadRequest = new DownloadRequest().url(mDownloadUrl).file(mApkFile);
        downloadRequest.listener(new OnDownloadListener() {
            @Override
            public void onDownloadStart(File file) {
                mDownloading = true;
                mDownloadComplete = false;
                binding.idUpdateApk.setText("正在下载");
            }

            @Override
            public void onDownloadProgressChange(File file, int progress) {
                // Progress is treated as a percentage out of 100 and shown both on the button and
                // as a determinate, ongoing notification bar.
                binding.idUpdateApk.setText(String.format("下载中 %d%%", progress));
                notificationManager.notify(notificationId,
                        notificationBuilder.setContentText(String.format("下载中 %d%%", progress))
                                .setProgress(100, progress, false)
                                .setAutoCancel(false)
                                .setOngoing(true).build());
            }

            @Override
            public void onDownloadSuccess(File file) {
                Tracker.get().addTriggerEvent(UpdateApkActivity.this.getClass().getName(), "下载完成", file.getAbsolutePath());
                // The finished notification becomes dismissible, and tapping it opens the
                // installer for mApkFile through a PendingIntent.
                notificationManager.notify(notificationId,
                        notificationBuilder.setContentText(String.format("下载完成"))
                                .setProgress(100, 100, false)
                                .setContentIntent(PendingIntent.getActivity(
                                        UpdateApkActivity.this, 1, AppUtils.getInstallIntent(UpdateApkActivity.this, mApkFile),
                                        1))
                                .setAutoCancel(true)
                                .setOngoing(false)
                                .build());
                binding.idUpdateApk.setText("下载完成");
                mDownloadComplete = true;
                installApk();
            }

            @Override
            public void onDownloadEnd(File file) {
                mDownloading = false;
            }

            @Override
            public void onDownloadFail(File file, Throwable throwable) {
                Tracker.get().addTriggerEvent(UpdateApkActivity.this.getClass().getName(), "下载失败", file.getAbsolutePath() + "-" + throwable.toString());
                // On failure the notification is removed, the partial file is deleted and the
                // button offers a retry. mDownloadComplete stays false, so the install branch is
                // not taken.
                notificationManager.cancel(notificationId);
                binding.idUpdateApk.setText("点击重试");
                mApkFile.delete();
            }
        });
        downloadRequest.start();
    }

    private void installApk() {
        // Relies on mApkFile having been set by an earlier downloadApk call; AppUtils builds the
        // install intent for that file.
        startActivity(AppUtils.getInstallIntent(this, mApkFile));
    }
}
