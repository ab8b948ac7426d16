package com.mp.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.lb.recordIdentify.IApplication;
import com.mp.common.biz.AppConfig;
import com.mp.common.ui.WebViewActivity;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * App-wide facts: context, channel, versions, device identifiers, privacy consent.
 */
public class AppUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Characters a file name may not hold, plus control characters.
     */
    private static final Pattern ILLEGAL_NAME = Pattern.compile("[\\\\/:*?\"<>|\\p{Cntrl}]");
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * The application: the app's {@link IApplication}, else (before it is set, or under another
     * host application) the process's current application.
     */
    public static Context getContext() {
        Context app = IApplication.getInstance();
        if (app == null) {
            try {
                app = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application yet", e);
            }
        }
        return app;
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * Handler of the main thread.
     */
    public static Handler getHandler() {
        return HANDLER;
    }

    /**
     * The UMENG_CHANNEL meta-data of the app; "" when it is missing.
     */
    public static String getChannel() {
        String channel = null;
        if (IApplication.getInstance() != null) {
            channel = IApplication.getChannel();
        } else {
            try {
                Context context = getContext();
                ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Object value = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
                channel = value == null ? null : value.toString();
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return channel == null ? "" : channel;
    }

    /**
     * True while the user has not yet accepted the privacy policy.
     */
    public static boolean getPrivacy() {
        return !KVUtils.get().getBoolean(AppConfig.SPF_PRIVACY, false);
    }

    /**
     * Records that the user accepted the privacy policy.
     */
    public static void setPrivacy() {
        KVUtils.get().putBoolean(AppConfig.SPF_PRIVACY, true);
    }

    public static String getAppPackageName() {
        return getContext().getPackageName();
    }

    public static String getAppName() {
        Context context = getContext();
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String getVersionName() {
        return getVersionName(getContext());
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        return getVersionCode(getContext());
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The mark id the server gave this install (stored by the launch screen), "" before that.
     */
    public static String getMark() {
        return KVUtils.get().getString(AppConfig.USER_MARK_ID, "");
    }

    public static String getOAID() {
        return KVUtils.get().getString(AppConfig.USER_OAID_ID, "");
    }

    /**
     * The IMEI is not readable by apps on current Android; a value stored earlier is returned,
     * else "".
     */
    public static String getIMEI() {
        return KVUtils.get().getString(AppConfig.USER_IMEI_ID, "");
    }

    public static String getAndroidId() {
        String id = KVUtils.get().getString(AppConfig.USER_ANDROID_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(id)) {
                KVUtils.get().putString(AppConfig.USER_ANDROID_ID, id);
            }
        }
        return id == null ? "" : id;
    }

    /**
     * MAC address of wlan0 when the system reveals it, else "".
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * True for an 11-digit mainland mobile number.
     */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }

    /**
     * True when the text holds a character a file name may not hold.
     */
    public static boolean inputJudge(String text) {
        return text != null && ILLEGAL_NAME.matcher(text).find();
    }

    /**
     * Link text that opens the url in the in-app web page.
     */
    public static SpannableString generateSpan(String text, String url) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebViewActivity.startActivity(text.replace("《", "").replace("》", ""), url);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(0xFF3D7BFF);
                ds.setUnderlineText(false);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Intent that hands the apk to the system installer.
     */
    public static Intent getInstallIntent(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
