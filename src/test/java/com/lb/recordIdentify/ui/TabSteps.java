package com.lb.recordIdentify.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** Steps the tab tests share: the start, and the system's answers (permission dialog, pickers). */
public final class TabSteps {

    public static final String[] RECORD = {"android.permission.RECORD_AUDIO",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    private TabSteps() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Launcher → privacy agreed → main screen, then the given tab. */
    public static Host mainScreen(String tab) {
        Host host = new Host().start();
        if (host.find("btn_confirm") != null) {
            host.tap("btn_confirm");
        }
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 15000));
        host.tap(tab);
        host.waitFor(() -> false, 300);
        return host;
    }

    public static void grant(String... permissions) {
        shadowOf(app()).grantPermissions(permissions);
    }

    /** Taps a view whose click asks the system for something (a dialog or a picker): no settling. */
    public static void press(Host host, String word) {
        View v = host.find(word);
        assertNotNull("nothing shown is called " + word + "\n" + host.screen(), v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The system's permission dialog is up; the user answers it (grant: all it asks for). */
    public static String[] answerPermissions(Host host, boolean grant) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no permission dialog", asked);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", asked.getAction());
        Activity activity = host.top();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        if (grant) {
            grant(request.requestedPermissions);
        }
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The answer comes back as the dialog's result, which also ends the request (another may follow).
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        host.settle();
        return request.requestedPermissions;
    }

    /** Lets the app run (without starting what it asks for) until it asks the system for this action. */
    public static Intent awaitStarted(String action, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Intent next = shadowOf(app()).peekNextStartedActivity();
            if (next != null && action.equals(next.getAction())) {
                return shadowOf(app()).getNextStartedActivity();
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** A picker (GET_CONTENT) is up; the user picks the file. */
    public static Intent pick(Host host, File file) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent asked = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no picker", asked);
        shadowOf(host.top()).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        host.settle();
        return asked;
    }

    /** Scrolls the screen, as a finger would, until the view is in sight. */
    public static void scrollTo(Host host, View v) {
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        host.waitFor(() -> false, 200);
    }

    /** The text of the last toast shown (the app's toasts carry their own layout). */
    public static String toast() {
        Host.runDue();
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text == null && t.getView() != null) {
            android.view.View m = t.getView() instanceof android.widget.TextView ? t.getView()
                    : t.getView().findViewById(android.R.id.message);
            if (m == null && t.getView() instanceof android.view.ViewGroup) {
                m = ((android.view.ViewGroup) t.getView()).getChildAt(0);
            }
            text = m instanceof android.widget.TextView ? ((android.widget.TextView) m).getText().toString() : null;
        }
        return text;
    }

    public static String topName(Host host) {
        return host.top() == null ? null : host.top().getClass().getSimpleName();
    }

    /** Waits until the activity of that simple name is on top. */
    public static boolean opens(Host host, String simpleName) {
        return host.waitFor(() -> simpleName.equals(topName(host)), 5000);
    }

    /** Writes a tone of that many seconds into the library folder and saves its row; returns the row id. */
    public static long libraryFile(String name, int seconds, long createTime, int type) throws Exception {
        java.io.File f = new java.io.File(com.mp.common.utils.FileUtils.getAudioFilePath(), name);
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-ar", "16000", f.getAbsolutePath());
        com.mp.common.db.bean.AudioFile row = new com.mp.common.db.bean.AudioFile();
        row.setFilePath(name);
        row.setCreateTime(createTime);
        row.setFileSize(f.length());
        row.setDuration(seconds * 1000L);
        row.setAudioFileType(type);
        return com.mp.common.db.RoomHelper.get().getAudioFileDao().save(row)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
    }

    /** Runs a command line (ffmpeg, ffprobe) and returns its output. */
    public static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue("timed out: " + String.join(" ", cmd), p.waitFor(60, TimeUnit.SECONDS));
        assertEquals(out, 0, p.exitValue());
        return out;
    }

    /** Format name and duration (seconds) ffprobe reads from the file. */
    public static String probe(File f) throws Exception {
        return run("ffprobe", "-v", "error", "-show_entries", "format=format_name,duration", "-of", "csv=p=0",
                f.getAbsolutePath()).trim();
    }
}
