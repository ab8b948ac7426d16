/*
 * Checks the microphone grant up front and shows the system prompt only when something is missing.
 * Both paths end in answer, which closes the screen, so its only output is the result intent
 * handed back to whoever started it.
 */
package com.service.moor.launch;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Asks for the permissions the customer service needs (microphone for voice messages) and answers
 * its starter with result code 200 and "result": 0 when granted, 1 when not.
 */
public class PermissionActivity extends AppCompatActivity {

    public static final int RESULT_PERMISSION = 200;
    private static final int REQUEST_CODE = 0x11;
    private static final String[] PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (allGranted()) {
            answer(true);
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // Comparing lengths first makes an empty grantResults count as refused, as when the prompt
        // is interrupted. Without it, the loop below would leave granted true.
        boolean granted = grantResults.length == PERMISSIONS.length;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answer(granted);
    }

    /**
     * Checks without prompting; a single missing permission is enough to go on to the request.
     */
    private boolean allGranted() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void answer(boolean granted) {
        Intent data = new Intent();
        data.putExtra("result", granted ? 0 : 1);
        // The result code is 200 whether or not the grant was given, so callers must read the
        // "result" extra to learn the outcome.
        setResult(RESULT_PERMISSION, data);
        finish();
    }
}
