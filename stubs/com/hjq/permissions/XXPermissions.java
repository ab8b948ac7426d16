// Stand-in for XXPermissions (com.hjq.permissions): checks and requests run-time permissions
// through Android's own API (ContextCompat.checkSelfPermission, and the activity's permission
// request, whose answer comes back through its ActivityResultRegistry). Serves both API
// generations the code calls: OnPermission/isHasPermission and OnPermissionCallback/isGranted.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {
    private static final String TAG = "XXPermissions";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicInteger REQUEST_SEQ = new AtomicInteger();
    private static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private static final String WRITE_SETTINGS = "android.permission.WRITE_SETTINGS";

    private final Context context;
    private final LinkedHashSet<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        if (permissions != null) this.permissions.addAll(permissions);
        return this;
    }

    /** Older generation: results go to hasPermission / noPermission. */
    public void request(final OnPermission callback) {
        request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (callback != null) callback.hasPermission(granted, all);
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                if (callback != null) callback.noPermission(denied, never);
            }
        });
    }

    /**
     * Asks for the permissions not yet granted, then reports: onGranted with the granted ones
     * (all = true when none is missing) and, when some are missing, onDenied with those. Special
     * permissions (overlay, install, all-files, write-settings) are only checked, never asked.
     */
    public void request(final OnPermissionCallback callback) {
        final List<String> all = new ArrayList<>(permissions);
        final List<String> missing = new ArrayList<>();
        for (String p : all) {
            if (!isGrantedOne(context, p)) missing.add(p);
        }
        if (missing.isEmpty()) {
            MAIN.post(() -> report(null, all, callback));
            return;
        }
        final Activity activity = findActivity(context);
        List<String> runtime = new ArrayList<>();
        for (String p : missing) {
            // Special permissions are left out of the request here, while the real library sends
            // the user to the matching system settings page for them.
            if (!isSpecial(p)) runtime.add(p);
        }
        if (runtime.isEmpty() || !(activity instanceof ComponentActivity)) {
            if (!runtime.isEmpty()) {
                Log.w(TAG, "no activity to ask for " + runtime + "; reporting the current state");
            }
            MAIN.post(() -> report(activity, all, callback));
            return;
        }
        final ComponentActivity host = (ComponentActivity) activity;
        final String[] toAsk = runtime.toArray(new String[0]);
        MAIN.post(() -> {
            final ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
            holder[0] = host.getActivityResultRegistry().register(
                    "XXPermissions#" + REQUEST_SEQ.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        if (holder[0] != null) holder[0].unregister();
                        report(host, all, callback);
                    });
            holder[0].launch(toAsk);
        });
    }

    private void report(Activity activity, List<String> all, OnPermissionCallback callback) {
        if (callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : all) {
            if (isGrantedOne(activity != null ? activity : context, p)) granted.add(p);
            else denied.add(p);
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            if (activity != null) {
                for (String p : denied) {
                    if (!isSpecial(p) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p)) {
                        never = true;
                        break;
                    }
                }
            }
            callback.onDenied(denied, never);
        }
    }

    public static boolean isHasPermission(Context context, String... permissions) {
        return isGranted(context, permissions);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, permissions == null ? new ArrayList<String>() : Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        if (permissions == null) return true;
        for (String p : permissions) {
            if (!isGrantedOne(context, p)) return false;
        }
        return true;
    }

    private static boolean isGrantedOne(Context c, String permission) {
        if (c == null || permission == null) return false;
        switch (permission) {
            case Permission.SYSTEM_ALERT_WINDOW:
                return Settings.canDrawOverlays(c);
            case Permission.REQUEST_INSTALL_PACKAGES:
                return c.getPackageManager().canRequestPackageInstalls();
            case MANAGE_EXTERNAL_STORAGE:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager();
            case WRITE_SETTINGS:
                return Settings.System.canWrite(c);
            default:
                return ContextCompat.checkSelfPermission(c, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    private static boolean isSpecial(String permission) {
        return Permission.SYSTEM_ALERT_WINDOW.equals(permission)
                || Permission.REQUEST_INSTALL_PACKAGES.equals(permission)
                || MANAGE_EXTERNAL_STORAGE.equals(permission)
                || WRITE_SETTINGS.equals(permission);
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
