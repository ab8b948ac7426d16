/*
 * Robolectric tests for the older Me tab's share sheet and About entry, and for the lyric test
 * activity. The share test runs on a phone with neither QQ nor WeChat installed. It checks the
 * toast's text, that the sheet closes, that no share report reaches the stub server, and that no
 * free uses are added. The lyric test writes a lyric file and a one-byte song that
 * ShadowMediaPlayer is told to treat as 60 s of audio, so the screen can play it without real
 * sound.
 */
package com.lb.recordIdentify.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.Older;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The older Me tab's share-to-earn sheet (no WeChat, no QQ on the phone) and its About entry; the lyric test screen beside it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class OlderShareAboutTest {

    private static Host meTab() {
        Host host = Older.mainScreen();
        assertTrue(host.waitFor(() -> IApplication.getInstance().getUserInfor() != null, 5000));
        Older.tab(host, "我的");
        return host;
    }

    @Test
    public void sharingWithoutQqOrWeChatFailsAndEarnsNoFreeUses() {
        Host host = meTab();
        host.tap("分享给好友");
        assertNotNull(host.screen(), host.find("agreement_text"));
        host.tap("QQ");
        host.settle();
        // The toast uses its own layout, so its text is read from a view inside it rather than
        // from the toast's plain text.
        TextView hint = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_laoding_hint);
        assertEquals("未安装QQ", hint.getText().toString());
        assertNull(host.screen(), host.find("agreement_text"));
        // a second tap within half a second is taken for a double tap and dropped
        host.waitFor(() -> false, 600);
        host.tap("分享给好友");
        host.tap("微信");
        host.waitFor(() -> false, 1000);
        assertNull(host.screen(), host.find("agreement_text"));
        // No request carrying share_type reached the server, so the account's vip_times stays 0.
        assertTrue(BackendServer.reports().stream().noneMatch(r -> r.contains("share_type")));
        assertEquals(0, IApplication.getInstance().getUserInfor().getVip_times());
    }

    @Test
    public void aboutOpensThePageWithTheVersion() {
        Host host = meTab();
        host.tap("关于我们");
        assertNotNull(host.screen(), host.find("录音转文字\n V14.2.8"));
    }

    @Test
    public void theLyricTestScreenStopsItsSongWhenLeft() throws Exception {
        Host host = new Host();
        File dir = new File(com.mp.common.utils.FileUtils.getRootDir(), "audioFile");
        dir.mkdirs();
        // Two timed lines, at 0 s and at 2 s.
        Files.write(new File(dir, "依然爱你.txt").toPath(), "[00:00.00]one\n[00:02.00]two\n".getBytes(StandardCharsets.UTF_8));
        File song = new File(dir, "依然爱你.mp3");
        Files.write(song.toPath(), new byte[] {0});
        // MediaInfo(60000, 0) gives a 60 000 ms duration and no preparation delay, so the player
        // is playing as soon as the screen opens.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        host.open(new Intent().setClassName(RuntimeEnvironment.getApplication(), TestActivity2.class.getName()));
        android.media.MediaPlayer player = ((TestActivity2) host.top()).mediaPlayer;
        assertTrue(player.isPlaying());
        host.back();
        // END is the state after release(), so leaving the screen released the player rather than
        // only pausing it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
