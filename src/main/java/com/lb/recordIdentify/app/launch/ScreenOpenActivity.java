/*
 * Gates entry behind four runtime permissions, then hands off to MainActivity. On Android M and
 * later, onCreate calls requestMissingPermissions. That method either goes straight to initContent
 * when nothing is missing or asks the system for the missing set. onRequestPermissionsResult then
 * either continues with initContent, or sends the user to the app's settings page and finishes.
 * initContent stamps lastInitTime and empties container, so container must already be found by
 * onCreate. The isResumed flag is cleared in onPause and set at the end of onResume, which lets
 * goToMain defer the launch until the activity is next resumed.
 */
package com.lb.recordIdentify.app.launch;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.material.R;
import com.lb.recordIdentify.app.main.MainActivity;

import com.lb.recordIdentify.app.launch.ScreenClickListener;

import java.util.ArrayList;
import java.util.List;

public class ScreenOpenActivity extends Activity {
    public boolean isResumed = false;

    public Handler handler = new Handler(Looper.getMainLooper());

    @TargetApi(Build.VERSION_CODES.M)
    public final void requestMissingPermissions() {
        // Collects only the permissions not yet granted, so an empty list means everything is
        // already held and no dialog is shown.
        final List<String> missedList = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            missedList.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            missedList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            missedList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            missedList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (missedList.size() == 0) {
            initContent();
        } else {
            String[] deniedPermissions = new String[missedList.size()];
            missedList.toArray(deniedPermissions);
            // 0x400 is the request code checked again in onRequestPermissionsResult; results
            // arriving with any other code fall into the failure branch there.
            requestPermissions(deniedPermissions, 0x400);
        }
    }

    public String appId = "YOUR_APP_ID";
    public int exitIntervalMs = 2000;

    public long lastInitTime = 0l;
    public LinearLayout container;

    public final void initContent() {
        lastInitTime = System.currentTimeMillis();
        container.removeAllViews();
    }

    public final boolean allGranted(int[] grantResults) {
        // Starts true and only a PERMISSION_DENIED entry clears it, so an empty results array
        // counts as all granted.
        boolean granted = true;

        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                granted = false;
            }
        }

        return granted;
    }

    // Opens the main page only when the flag was already set; otherwise just sets it.
    public final void goToMain() {
        // Example: called while paused (flag false), it only sets the flag; the next onResume sees
        // true and calls back in, and that second call starts MainActivity.
        if (isResumed) {

            Intent intent = new Intent(ScreenOpenActivity.this, MainActivity.class);
            startActivity(intent);finish();
        } else {
            isResumed = true;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427400);
        // container must be assigned here before either initContent path runs, because initContent
        // clears its children.
        container = this.findViewById(R.id.container);
        container.setOnClickListener(new ScreenClickListener(this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d("Build.VERSION.SDK_INT=", Build.VERSION.SDK_INT + "");
            requestMissingPermissions();
        } else {
            Log.d("Build.VERSION.SDK_INT=", "----");
            // Below M, permissions are granted at install time, so content is initialised without
            // asking.
            initContent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending callback and message on handler so none of them run against the
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both the request code and every result must pass; otherwise a toast is shown, this
        // package's details screen in system settings is opened and the activity finishes.
        if (requestCode == 0x400 && allGranted(grantResults)) {
            initContent();
        } else {
            Toast.makeText(ScreenOpenActivity.this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Within this class the flag can be true here only if goToMain set it after the last
        // onPause cleared it; the call then completes that deferred jump.
        if (isResumed) {
            goToMain();
        }
        isResumed = true;
    }

}
