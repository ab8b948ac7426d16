/*
 * Drives the audio file screen through Robolectric, with the player and visualizer replaced by
 * shadows. Each test starts from the main screen, adds a WAV to the library with addToLibrary and
 * opens it with open. It then taps views by id and polls the UI, the MediaPlayer or the stored row
 * through host.waitFor with a limit in milliseconds, so each check waits for asynchronous work
 * instead of sleeping a fixed time. The transcription tests choose their path by setting
 * task_switch before startToMain.
 */
package com.caldedor.tool.ui.act.asr;

import static com.caldedor.tool.ui.act.asr.AsrFileScreen.addToLibrary;
import static com.caldedor.tool.ui.act.asr.AsrFileScreen.open;
import static com.caldedor.tool.ui.act.asr.AsrFileScreen.row;
import static com.caldedor.tool.ui.act.asr.AsrFileScreen.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.lb.recordIdentify.Host;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.utils.FileUtils;
import com.stub.server.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.LinkedList;

/** The audio file screen, opened from the File tab by a user without VIP: playing, renaming, transcribing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AsrFileScreen.DevicePlayer.class, AsrFileScreen.DeviceVisualizer.class})
public class AsrFileTest {

    // JUnit calls this before every test method, so no switch set by one test is still set in the
    // next.
    @Before
    public void freshBackend() {
        // the backend keeps its switches between tests (asr_language of the English test)
        BackendServer.reset();
    }

    @Test
    public void playsPausesChangesSpeedAndReturnsToTheStartWithTheWaveform() throws Exception {
        Host host = new Host().startToMain();
        // The 2000 here matches the two-second total the clock shows below (00:00:02).
        addToLibrary(host, "play.wav", 2000, 8000);
        ASRFileActivity screen = open(host, "play.wav");
        // The label reads position/total as hh:mm:ss; seeing 00:00:00 of 00:00:02 shows the file
        // is loaded before the player is fetched.
        assertTrue(host.waitFor(() -> "00:00:00/00:00:02".equals(text(host, "tv_fake_thumb1")), 5000));
        // Held so isPlaying, position and speed can be checked directly rather than through the
        // UI.
        MediaPlayer player = AsrFileScreen.player(screen);

        // The same action view toggles play and pause; this first tap starts playback.
        host.tap("id_iv_audio_action");
        assertTrue(host.waitFor(player::isPlaying, 5000));
        SeekBar bar = (SeekBar) host.find("audio_seek_bar_1");
        assertTrue(host.waitFor(() -> bar.getProgress() > 0, 5000));
        // The last entry added to LIVE is taken as the visualizer of the player just started.
        AsrFileScreen.DeviceVisualizer visualizer = AsrFileScreen.DeviceVisualizer.LIVE.get(AsrFileScreen.DeviceVisualizer.LIVE.size() - 1);
        // Pushes the file's own samples at the current position into the visualizer, as a capture
        // callback would.
        visualizer.capture(AsrFileScreen.samples(new File(FileUtils.getAudioFilePath(), "play.wav")), player.getCurrentPosition());
        // The waveform view keeps its points in a private LinkedList named data, read by
        // reflection; non-empty means the capture reached the view.
        assertFalse("the waveform shows the spectrum", ((LinkedList<?>) AsrFileScreen.field(host.find("waveFormView"), "data")).isEmpty());

        host.tap("id_iv_audio_action");
        assertTrue(host.waitFor(() -> !player.isPlaying(), 5000));
        int pausedAt = player.getCurrentPosition();
        // The condition never holds, so waitFor only sleeps 300 ms; a paused player must not have
        // moved in that time.
        host.waitFor(() -> false, 300);
        assertEquals(pausedAt, player.getCurrentPosition());

        // Opens the speed picker and taps the option by its label; the label must update before
        // playback resumes.
        host.tap("id_tv_speed");
        host.tap("1.5X");
        assertEquals("1.5X", text(host, "id_tv_speed"));
        // Resuming must carry the chosen speed into the player's PlaybackParams.
        host.tap("id_iv_audio_action");
        assertTrue(host.waitFor(player::isPlaying, 5000));
        assertEquals(1.5f, player.getPlaybackParams().getSpeed(), 0.001f);
        // At 1.5x the under two seconds left take well under the 10000 ms limit.
        assertTrue("played to the end", host.waitFor(() -> !player.isPlaying(), 10000));
        assertEquals("back at the start after the end", 0, player.getCurrentPosition());
    }

    @Test
    public void renamesTheFileAndItsRowAndRefusesAnEmptyOrIllegalName() throws Exception {
        Host host = new Host().startToMain();
        // The returned row's id is used later to reread it from the database.
        AudioFile file = addToLibrary(host, "rename.wav", 1000, 8000);
        open(host, "rename.wav");

        host.tap("img_edit");
        // The dialog is prefilled with the name without its .wav extension.
        assertEquals("rename", text(host, "editText"));
        host.type("editText", "");
        host.tap("confirm");
        // An empty name shows no error here; the test only checks that the dialog's edit field is
        // still there.
        assertNotNull("an empty name keeps the dialog open", host.find("editText"));
        // A slash cannot be part of a file name, so the error text appears and the file on disk
        // keeps its name.
        host.type("editText", "a/b");
        host.tap("confirm");
        assertEquals("请输入正确的文件名", text(host, "tv_error"));
        assertTrue(new File(FileUtils.getAudioFilePath(), "rename.wav").isFile());

        host.type("editText", "meeting");
        host.tap("confirm");
        // Both the list label and the row's filePath (the name with its extension) must change, so
        // the two are waited for together.
        assertTrue(host.waitFor(() -> host.find("meeting") != null && "meeting.wav".equals(row(file.getId()).getFilePath()), 5000));
        assertTrue(new File(FileUtils.getAudioFilePath(), "meeting.wav").isFile());
        // The old file is gone, so the file was moved, not copied.
        assertFalse(new File(FileUtils.getAudioFilePath(), "rename.wav").exists());
    }

    @Test
    public void aServerTaskTranscribesTheFileAndTheEditedTextIsSaved() throws Exception {
        // task_switch 1 sends transcription through the server task path.
        BackendServer.setSwitch("task_switch", 1);
        Host host = new Host().startToMain();
        AudioFile file = addToLibrary(host, "task.wav", 2000, 8000);
        open(host, "task.wav");

        host.tap("transcriberFile");
        // host.screen() is the failure message, so a timeout prints what was on screen; one range
        // 0.0-2.0 s covers the whole two-second file.
        assertTrue(host.screen(), host.waitFor(() -> host.find("tv_recognition_tx") != null
                && text(host, "tv_recognition_tx").contains("0.0-2.0 s"), 20000));
        String shown = text(host, "tv_recognition_tx");
        // The counter is the length of the shown text followed by 字, for example 12 characters
        // give 12字.
        assertEquals(shown.length() + "字", text(host, "id_tv_font_size"));
        // The text is saved to the row's recogTx asynchronously, hence the wait.
        assertTrue(host.waitFor(() -> shown.equals(row(file.getId()).getRecogTx()), 5000));

        // Editing the text view alone writes the new text back to the row; no save button is
        // tapped.
        host.type("tv_recognition_tx", "会议纪要");
        assertTrue(host.waitFor(() -> "会议纪要".equals(row(file.getId()).getRecogTx()), 5000));
    }

    @Test
    public void aServerTaskInEnglishTranscribesTheWordsOfAnEnglishMp3() throws Exception {
        BackendServer.setSwitch("task_switch", 1);
        // asr_language en makes the backend stub recognise English; the reset before each test
        // clears it again.
        BackendServer.setSwitch("asr_language", "en");
        Host host = new Host().startToMain();
        // Builds an MP3 of the given sentence, so the recognised words can be checked against it.
        AudioFile file = AsrFileScreen.addSpeechToLibrary(host, "english.mp3", "The weather, is fine today, and we go to the market.");
        open(host, "english.mp3");

        host.tap("transcriberFile");
        // Waiting for the last word and then checking an earlier one shows both ends of the
        // sentence came through.
        assertTrue(host.screen(), host.waitFor(() -> host.find("tv_recognition_tx") != null
                && text(host, "tv_recognition_tx").contains("market"), 20000));
        String shown = text(host, "tv_recognition_tx");
        assertTrue(shown, shown.contains("weather"));
        assertTrue(host.waitFor(() -> shown.equals(row(file.getId()).getRecogTx()), 5000));
    }

    @Test
    public void theAliFlashRecognizerTranscribesTheFileWhenTheSwitchSaysSo() throws Exception {
        // task_switch 0 turns the server task off, so transcription goes through the recognizer
        // that uses ALi_TOKEN.
        BackendServer.setSwitch("task_switch", 0);
        Host host = new Host().startToMain();
        // A seven-second file, expected back as two ranges split at the five-second mark: 0.0-5.0
        // s and 5.0-7.0 s.
        AudioFile file = addToLibrary(host, "flash.wav", 7000, 8000);
        ASRFileActivity screen = open(host, "flash.wav");
        // The token is read from the screen's private ALi_TOKEN field, and transcription is
        // started only once it is non-empty.
        assertTrue("the Ali token arrives", host.waitFor(() -> {
            try {
                return !((String) AsrFileScreen.field(screen, "ALi_TOKEN")).isEmpty();
            } catch (Exception e) {
                // field throws checked exceptions that the lambda cannot throw; wrapping them in
                // AssertionError fails the test with the cause.
                throw new AssertionError(e);
            }
        }, 5000));

        host.tap("transcriberFile");
        assertTrue(host.screen(), host.waitFor(() -> host.find("tv_recognition_tx") != null
                && text(host, "tv_recognition_tx").contains("0.0-5.0 s"), 10000));
        String shown = text(host, "tv_recognition_tx");
        assertTrue(shown, shown.contains("5.0-7.0 s"));
        assertTrue(host.waitFor(() -> shown.equals(row(file.getId()).getRecogTx()), 5000));
    }
}
