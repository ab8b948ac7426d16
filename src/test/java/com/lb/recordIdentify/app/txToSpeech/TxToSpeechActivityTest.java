/*
 * Two Robolectric tests drive the text-to-speech screen opened through SpeechScreens, with the
 * stub BackendServer serving its material and background music. Each test fills the input, sets
 * its options, taps btn_compound and waits for PlayerTxSpeechAudioActivity, which is taken as the
 * sign the audio has been written. The result is then read back as the last TTS-type row from
 * TtsSteps and its file is checked with AudioHost. The first test checks the spoken text and the
 * music around it. The second checks the container of the file.
 */
package com.lb.recordIdentify.app.txToSpeech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.caldedor.tool.AudioHost;
import com.caldedor.tool.ui.act.textToSpeech.PlayerTxSpeechAudioActivity;
import com.caldedor.tool.ui.act.textToSpeech.TtsSteps;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.app.SpeechScreens;
import com.lb.recordIdentify.ui.TabSteps;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.db.bean.FileType;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * Older text to speech: a material's text, a downloaded background music around it, one WAV of both; the
 * format picked in the format row is the format the speech is saved in.
 */
@RunWith(RobolectricTestRunner.class)
public class TxToSpeechActivityTest {

    @Test
    public void materialTextIsSpokenOverDownloadedBackgroundMusic() throws Exception {
        // The material is registered on the stub server, so the list that tv_material opens can
        // offer it with its text.
        BackendServer.addMaterial("Stories", "Owl", "An owl sat on the old oak.", "birds");
        TabSteps.grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE);
        Host host = SpeechScreens.open("文字转语音");
        // A 3-second tone is written to a fresh temp directory, and its bytes are served as the
        // music entry "rain.wav".
        File music = AudioHost.tone(new File(Files.createTempDirectory("bgm").toFile(), "rain.wav"), 3);
        BackendServer.addBackgroundMusic("rain.wav", Files.readAllBytes(music.toPath()));

        host.tap("tv_material");
        assertTrue(host.waitFor(() -> host.find("An owl sat on the old oak.") != null, 5000));
        ((View) host.find("An owl sat on the old oak.").getParent()).findViewById(com.lb.tool.R.id.tv_right).performClick();
        host.settle();
        assertEquals("An owl sat on the old oak.", ((TextView) host.find("et_input")).getText().toString());

        // The music: switched on, picked from the list, downloaded, then taken.
        host.tap("tv_bg_audio");
        host.tap("enable_check_box");
        host.tap("tv_bg_file");
        // "下载" appears only once the list has loaded the server's music entries, so tapping
        // "rain.wav" before this could miss it.
        assertTrue(host.waitFor(() -> host.find("下载") != null, 5000));
        host.tap("rain.wav");
        // the download runs in the service the list started
        assertTrue(host.waitFor(() -> host.find("已下载") != null, 5000));
        // A second tap, made only once the row reads "已下载", picks the downloaded file as the
        // music.
        host.tap("rain.wav");
        assertEquals("rain.wav", ((TextView) host.find("tv_bg_file")).getText().toString());
        host.tap("确定");
        assertEquals("rain.wav", ((TextView) host.find("tv_bg_audio")).getText().toString());

        host.tap("btn_compound");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof PlayerTxSpeechAudioActivity, 30000));
        List<AudioFile> rows = TtsSteps.ofType(FileType.AUDIO_TYPE_TTS);
        // The last row of the TTS type is taken as the speech just made; its file is the one
        // checked below.
        File out = TtsSteps.fileOf(rows.get(rows.size() - 1));
        // spaces are left out of what is spoken
        assertEquals("Anowlsatontheoldoak.", rows.get(rows.size() - 1).getRecogTx());
        // five seconds of music before the speech and five after it
        assertTrue(AudioHost.seconds(out) > 11);
        // The first 3 seconds fall inside the 5 seconds of music before the speech, so a mean
        // volume above -60 shows that the tone was mixed in rather than left silent.
        assertTrue(AudioHost.meanVolume(out, 0, 3) > -60);
    }

    @Test
    public void theSpeechIsSavedInTheFormatPickedInTheFormatRow() throws Exception {
        TabSteps.grant(Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.CHANGE_WIFI_STATE);
        Host host = SpeechScreens.open("文字转语音");
        host.type("et_input", "An owl sat on the old oak.");
        // The format row opens a picker that offers WAV; MP3 is chosen and 导出 confirms it, after
        // which the row itself reads MP3.
        host.tap("tv_export_type");
        assertNotNull(host.screen(), host.find("WAV"));
        host.tap("MP3");
        host.tap("导出");
        assertEquals("MP3", ((TextView) host.find("tv_export_type")).getText().toString());

        host.tap("btn_compound");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof PlayerTxSpeechAudioActivity, 30000));
        List<AudioFile> rows = TtsSteps.ofType(FileType.AUDIO_TYPE_TTS);
        File out = TtsSteps.fileOf(rows.get(rows.size() - 1));
        assertTrue(out.getName(), out.getName().endsWith(".mp3"));
        // Both the extension and the probed format are checked, so a WAV merely named .mp3 would
        // fail here.
        assertEquals("mp3", AudioHost.format(out));
    }
}
