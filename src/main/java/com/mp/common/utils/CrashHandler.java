/*
 * Installs a process-wide handler for uncaught exceptions that decides whether to relaunch the
 * app, captures the stack trace, passes the exception to the handler that was installed before it,
 * and then ends the process. The time of the last crash is stored through KVUtils. A second crash
 * within five minutes of the previous one therefore skips the relaunch instead of looping through
 * crash and restart. A private routine builds a device report and, if the package lookup succeeds,
 * sends it to Tracker from a pool thread. The report covers screen, density bucket, OS, app
 * version, install times and permission states. register is called with the Application, and a
 * second registration is rejected by the constructor.
 */
package com.mp.common.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Process;
import android.util.DisplayMetrics;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.mb.tracker.Tracker;
import com.mp.common.R;
import com.mp.common.constant.PageHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/*描述：全局异常捕获*/
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /*记录上次崩溃时间*/
    private static final String KEY_CRASH_TIME = "KEY_CRASH_TIME";

    /**
     * Set by the constructor and read by device() and isTablet() for resources, the package
     * manager and permission checks.
     */
    private static Application sApplication;

    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
     */
    private static final long CRASH_TIME = 5 * 60 * 1000L;

    /**
     * The default handler that existed before this one, captured so that crashes still reach it.
     */
    private final Thread.UncaughtExceptionHandler mNextHandler;

    public static void register(Application context) {
        // The constructor runs before setDefaultUncaughtExceptionHandler, so it still sees the
        // previous default handler and can keep it as the next handler.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context));
    }

    private CrashHandler(Application context) {
        sApplication = context;
        mNextHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 避免重复注册
        if (this.getClass().getName().equals(mNextHandler.getClass().getName())) {
            // Reached when the current default is already a CrashHandler, which means register was
            // called a second time.
            throw new IllegalStateException("are you ok?");
        }
    }

    @Override
    public void uncaughtException(Thread thread, final Throwable exception) {
        final long currentTime = System.currentTimeMillis();
        // Read before the new time is written below. The default 0 on a first crash makes the gap
        // huge, so the app is relaunched.
        final long lastTime = KVUtils.get().getLong(KEY_CRASH_TIME,0L);

        // 记录最后一次崩溃的时间
        KVUtils.get().putLong(KEY_CRASH_TIME,currentTime);

        // Example: last crash at 1000000 ms and now 1200000 ms gives a gap of 200000, which is
        // under 300000, so the relaunch is skipped.
        final boolean tooOften = currentTime - lastTime < CRASH_TIME;
        if (!tooOften) {
            // Shows the hint toast and starts the launcher route while the process is still alive,
            // before it is killed below.
            restart();
        }
        StringWriter stringWriter = new StringWriter();
        PrintWriter writer = new PrintWriter(stringWriter);
        exception.printStackTrace(writer);

        Throwable cause = exception.getCause();
        // 还有“子异常”就让它也持续往下打印
        if (cause != null) {
            cause.printStackTrace(writer);
        }
        // 避免重复记录
        if (mNextHandler != null && !(mNextHandler.getClass().getName().startsWith("com.android.internal.os"))) {
            // Other installed handlers, such as another crash reporter, still get the exception.
            // Any handler whose class is under com.android.internal.os is skipped.
            mNextHandler.uncaughtException(thread, exception);
        }
        // Ends the process after forwarding. System.exit(10) follows as a second way out with
        // status 10.
        Process.killProcess(Process.myPid());
        System.exit(10);
    }

    /*程序重启*/
    public static void restart() {
        // Goes through ToastUtil, so ToastUtil.init must already have run.
        ToastUtil.showToast(R.string.common_crash_hint);
        PageHelper.showActivity("/app/LauncherActivity");
    }

    /*设备状态*/
    private void device() {
        // 获取手机分辨率
        final DisplayMetrics metrics = sApplication.getResources().getDisplayMetrics();
        // 分辨率的宽像素
        final int widthPixels = metrics.widthPixels;
        // 分辨率的高像素
        final int heightPixels = metrics.heightPixels;
        // 屏幕最小边的大小（单位：dp）
        final float sw = (float) Math.min(widthPixels, heightPixels) / metrics.density;
        // 计算密度的区间
        String density;
        // Thresholds run from the highest down, and each is strict. Example: densityDpi 440 gives
        // xxhdpi, and exactly 480 also gives xxhdpi, not xxxhdpi.
        if (metrics.densityDpi > 480) {
            density = "xxxhdpi";
        } else if (metrics.densityDpi > 320) {
            density = "xxhdpi";
        } else if (metrics.densityDpi > 240) {
            density = "xhdpi";
        } else if (metrics.densityDpi > 160) {
            density = "hdpi";
        } else if (metrics.densityDpi > 120) {
            density = "mdpi";
        } else {
            density = "ldpi";
        }
        // This builder is also appended to by the pool-thread lambdas below, which send it after
        // this method has returned.
        StringBuilder msgBuilder = new StringBuilder();
        // 设备品牌和型号
        msgBuilder.append("设备品牌：\t").append(Build.BRAND)
                .append("\n设备型号：\t").append(Build.MODEL)
                .append("\n设备类型：\t").append(isTablet() ? "平板" : "手机");
        // 分辨率宽高
        msgBuilder.append("\n屏幕宽高：\t").append(widthPixels).append(" x ").append(heightPixels)
                .append("\n屏幕密度：\t").append(metrics.densityDpi)
                .append("\n密度像素：\t").append(metrics.density)
                .append("\n目标资源：\t").append(density)
                .append("\n最小宽度：\t").append((int) sw);

        // Android系统、安卓版本、Api版本、CPU架构
        msgBuilder.append("\n安卓版本：\t").append(Build.VERSION.RELEASE)
                .append("\nAPI 版本：\t").append(Build.VERSION.SDK_INT)
                .append("\nCPU 架构：\t").append(Build.SUPPORTED_ABIS[0]);

        // 应用版本、版本Code
        msgBuilder.append("\n应用版本：\t").append(AppUtils.getVersionName())
                .append("\n版本代码：\t").append(AppUtils.getVersionCode());

        // If the package lookup fails, the catch below is empty and no report is sent.
        try {
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            final PackageManager packageManager = sApplication.getPackageManager();
            // GET_PERMISSIONS is needed so that requestedPermissions is filled in for the checks
            // that follow.
            final PackageInfo packageInfo = packageManager.getPackageInfo(sApplication.getPackageName(), PackageManager.GET_PERMISSIONS);
            msgBuilder.append("\n首次安装：\t").append(simpleDateFormat.format(new Date(packageInfo.firstInstallTime)))
                    .append("\n最近安装：\t").append(simpleDateFormat.format(new Date(packageInfo.lastUpdateTime)))
                    .append("\n崩溃时间：\t").append(simpleDateFormat.format(new Date()));
            final List<String> permissions = Arrays.asList(packageInfo.requestedPermissions);
            // 存储权限
            if (permissions.contains(Permission.READ_EXTERNAL_STORAGE) ||
                    permissions.contains(Permission.WRITE_EXTERNAL_STORAGE)) {
                // A permission line appears only when the manifest requests that permission, so
                // the report lists only relevant permissions.
                msgBuilder.append("\n存储权限：\t")
                        .append(XXPermissions.isGranted(sApplication, Permission.Group.STORAGE) ? "已获得" : "未获得");
            }
            // 定位权限
            if (permissions.contains(Permission.ACCESS_FINE_LOCATION) ||
                    permissions.contains(Permission.ACCESS_COARSE_LOCATION)) {
                msgBuilder.append("\n定位权限：\t");
                // Both granted is tested first, and then each one on its own, so exactly one of
                // four labels is written.
                if (XXPermissions.isGranted(sApplication, Permission.ACCESS_FINE_LOCATION,
                        Permission.ACCESS_COARSE_LOCATION)) {
                    msgBuilder.append("精确、粗略");
                } else if (XXPermissions.isGranted(sApplication, Permission.ACCESS_FINE_LOCATION)) {
                    msgBuilder.append("精确");
                } else if (XXPermissions.isGranted(sApplication, Permission.ACCESS_COARSE_LOCATION)) {
                    msgBuilder.append("粗略");
                } else {
                    msgBuilder.append("未获得");
                }
            }
            // 相机权限
            if (permissions.contains(Permission.CAMERA)) {
                msgBuilder.append("\n相机权限：\t")
                        .append(XXPermissions.isGranted(sApplication, Permission.CAMERA) ? "已获得" : "未获得");
            }
            // 录音权限
            if (permissions.contains(Permission.RECORD_AUDIO)) {
                msgBuilder.append("\n录音权限：\t")
                        .append(XXPermissions.isGranted(sApplication, Permission.RECORD_AUDIO) ? "已获得" : "未获得");
            }
            // 悬浮窗权限
            if (permissions.contains(Permission.SYSTEM_ALERT_WINDOW)) {
                msgBuilder.append("\n悬浮窗权限：\t")
                        .append(XXPermissions.isGranted(sApplication, Permission.SYSTEM_ALERT_WINDOW) ? "已获得" : "未获得");
            }
            // 安装包权限
            if (permissions.contains(Permission.REQUEST_INSTALL_PACKAGES)) {
                msgBuilder.append("\n安装包权限：\t")
                        .append(XXPermissions.isGranted(sApplication, Permission.REQUEST_INSTALL_PACKAGES) ? "已获得" : "未获得");
            }
            // 网络权限
            if (permissions.contains("android.permission.INTERNET")) {
                // 当前网络访问
                msgBuilder.append("\n当前网络访问：\t");
                // The name lookup runs on a pool thread. The network result is appended there, and
                // the report is sent only after that result is appended.
                ThreadPoolManager.get().execute(() -> {
                    try {
                        InetAddress.getByName(" ");
                        msgBuilder.append("正常");
                    } catch (UnknownHostException unknownHostException) {
                        msgBuilder.append("异常");
                    }
                    // Inside the lambda, getClass() refers to the CrashHandler instance, so its
                    // class name becomes the event name.
                    Tracker.get().addOtherEvent(getClass().getName(), msgBuilder.toString());
                });
            } else {
                ThreadPoolManager.get().execute(() -> {
                    // When INTERNET is not requested, the report is sent without the network line.
                    Tracker.get().addOtherEvent(getClass().getName(), msgBuilder.toString());
                });
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    /**
     * 当前应用是否是平板
     */
    public boolean isTablet() {
        final Context context = sApplication;
        // Masks the screen-size bits of screenLayout. Values of 3 (large) and 4 (xlarge) count as
        // a tablet, while small and normal do not.
        return (context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= 3;
    }

}
