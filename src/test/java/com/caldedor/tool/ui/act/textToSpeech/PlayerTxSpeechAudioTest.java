/*
 * Tests the player that opens after a text-to-speech conversion. The shadow media player is made
 * to report each file's real length. The test logs in and converts a short text to WAV. It reads
 * the player's private MediaPlayerHelper to see playback start, and compares the seek bar's
 * maximum with the file's length from ffprobe. Back followed by cancel keeps the player open. Save
 * finishes the player, shows the File tab and leaves one TTS row.
 */
package com.caldedor.tool.ui.act.textToSpeech;

import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.convert;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.field;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.ofType;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.openTextToSpeech;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.playFilesAsTheirLength;
import static com.caldedor.tool.ui.act.textToSpeech.TtsSteps.seconds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.SeekBar;

import androidx.viewpager2.widget.ViewPager2;

import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;
import com.mp.common.media.MediaPlayerHelper;
import com.mp.common.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The text-to-speech player: plays the result; back asks first; save keeps it and goes to the File tab. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTxSpeechAudioTest {

    @Test
    public void thePlayerPlaysTheResultAndSavesItToTheFileTab() throws Exception {
        // Must run before the player opens its file, so that the length it reports comes from the
        // converted audio.
        playFilesAsTheirLength();
        Host host = openTextToSpeech("13800000003");
        host.type("id_et", "Good morning to you all");
        AudioFile made = convert(host, "WAV");
        Activity player = host.top();
        MediaPlayerHelper helper = field(player, "mediaPlayerHelper");
        assertTrue(host.waitFor(() -> helper.getStatus() == MediaPlayerHelper.MEDIA_STATUS_ISSTART, 3000));
        // The cast truncates, so the bar counts whole seconds; for example, a 2.6 s file needs a
        // max of 2.
        assertEquals((int) seconds(new File(FileUtils.getAudioFilePath(), made.getFilePath())),
                ((SeekBar) host.find("seekBar")).getMax());

        host.back();
        host.tap("取消");
        // Cancel in the leave dialog must keep the same activity on top and not finishing.
        assertTrue("stays unless the user agrees", host.top() == player && !player.isFinishing());

        host.tap("saveAudio");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 3000));
        assertTrue(player.isFinishing());
        // Page index 1 of the main pager is the File tab.
        assertEquals("the File tab", 1, ((ViewPager2) host.find("act_vp_main")).getCurrentItem());
        assertEquals(1, ofType(FileType.AUDIO_TYPE_TTS).size());
    }
}
