/*
 * Publishes an APK one version above the installed one on the stub server and checks the Mine
 * tab's update dot. It then taps the download and steps the main looper by hand until the app
 * starts an ACTION_VIEW intent. That intent must carry the package MIME type and a URI from the
 * app's file provider. The file behind it is found by name on disk and compared byte for byte with
 * what was published. A second test announces a newer version with no package served and expects
 * the retry text.
 */
package com.mc.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lb.recordIdentify.Host;
import com.mc.mine.ui.act.UpdateApkActivity;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

/** A newer version is published: the update dot, the download, then the installer with the file. */
@RunWith(RobolectricTestRunner.class)
public class UpdateApkTest {

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The installed versionCode plus one makes the published package newer than the app.
        int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        byte[] apk = new byte[4_000_000];
        // Four million bytes filled from a fixed seed, so the payload is the same on every run.
        new java.util.Random(7).nextBytes(apk);
        // The server is started before anything is published to it.
        BackendServer.start();
        BackendServer.publishApk(installed + 1, apk);

        Host host = Mine.openMineTab();
        View dot = Mine.reveal(host, "id_mine_update_dot");
        assertEquals(View.VISIBLE, dot.getVisibility());
        // the dot stands in its row, beside 检查更新
        assertTrue(dot.getLeft() >= Mine.reveal(host, "id_mine_update_tv").getRight()
                && dot.getRight() <= ((View) dot.getParent()).getWidth());
        Mine.tapId(host, "id_mine_update");
        assertTrue(host.waitFor(() -> host.top() instanceof UpdateApkActivity, 5000));
        // The storage permissions are granted before the download is tapped, because the download
        // writes to storage.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        TextView button = (TextView) host.find("id_update_apk");
        button.performClick();

        // the installer is another app: watch for its intent instead of letting the host start it
        Set<String> texts = new LinkedHashSet<>();
        Intent install = null;
        // The loop gives up after 15 seconds, and the assertion after it then reports the texts
        // seen.
        long end = System.currentTimeMillis() + 15000;
        while (install == null && System.currentTimeMillis() < end) {
            // one main-thread task at a time, so that each progress text can be seen
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                // With nothing queued, the looper clock moves 10 ms and the thread sleeps 5 ms, so
                // the download thread can post its next update.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            texts.add(button.getText().toString());
            // Every started activity is drained on each pass, and only the ACTION_VIEW intent is
            // kept as the installer.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_VIEW.equals(next.getAction())) {
                    install = next;
                }
            }
        }
        assertNotNull(texts.toString(), install);
        // the progress text may pass between two looks on a fast download; the end text stays
        assertTrue(texts.toString(), texts.contains("下载完成"));
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The URI must come from the provider whose authority is the package name plus
        // ".fileprovider".
        assertEquals(app.getPackageName() + ".fileprovider", install.getData().getAuthority());
        // the file the installer is given holds the published package
        java.io.File file = find(app.getDataDir().getParentFile().getParentFile(), install.getData().getLastPathSegment());
        if (file == null) {
            // If nothing is found there, the search repeats from two levels above the external
            // files dir.
            file = find(app.getExternalFilesDir(null).getParentFile().getParentFile(), install.getData().getLastPathSegment());
        }
        assertNotNull(install.getData().toString(), file);
        assertArrayEquals(apk, java.nio.file.Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aPackageTheServerDoesNotServeOffersARetry() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        BackendServer.start();
        // reset runs after start so that no package from an earlier publish is served.
        BackendServer.reset();
        // a newer version is announced, but its url answers 404
        BackendServer.setSwitch("version_code", installed + 1);

        Host host = Mine.openMineTab();
        Mine.tapId(host, "id_mine_update");
        assertTrue(host.waitFor(() -> host.top() instanceof UpdateApkActivity, 5000));
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        TextView button = (TextView) host.find("id_update_apk");
        button.performClick();
        // A failed download must end with the button reading the retry text within 10 seconds.
        assertTrue(button.getText().toString(), host.waitFor(() -> "点击重试".equals(button.getText().toString()), 10000));
    }

    /**
     * Depth-first search for the first regular file with the given name. A null directory, or one
     * that cannot be listed, gives null.
     */
    private static java.io.File find(java.io.File dir, String name) {
        java.io.File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return null;
        }
        for (java.io.File f : files) {
            if (f.isFile() && f.getName().equals(name)) {
                return f;
            }
            // Only directories are searched further, and the first match found below ends the
            // search.
            java.io.File found = f.isDirectory() ? find(f, name) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
