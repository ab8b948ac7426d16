/*
 * Two tests open the picker with the noise operation through PageHelper, since no menu leads
 * there. The first denoises a 3 s tone and checks the new type 0 row with its prefix: same
 * duration as the source, still WAV, 3 s long and still loud in its middle. The second overwrites
 * a library file with zeros so it can't be decoded. It expects the progress dialog to appear,
 * close and leave the error toast.
 */
package com.caldedor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.caldedor.tool.adapter.AudioKindAdapter;
import com.caldedor.tool.ui.act.audioking.AudioKindActivity;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.ui.main.MainActivity;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.bean.AudioFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/**
 * Noise reduction from the audio picker (operateType 3; no menu of the program opens it, so the
 * test takes its route): the file goes through the noise suppressor and comes back into the
 * library as a "降噪-" file as long as the input, with the sound still in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class AudioNoiseTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void theFileIsDenoisedIntoANewLibraryFile() throws Exception {
        Host host = new Host().start();
        AudioHost.grant();
        host.tap("btn_confirm");
        assertTrue(host.waitFor(() -> host.top() instanceof MainActivity, 15000));
        AudioFile source = AudioHost.addToLibrary(AudioHost.tone(tmp.newFile("hum.wav"), 3), "hum.wav");

        PageHelper.showAudioKindActivity(AudioKindAdapter.OPERATE_NOISE);
        assertTrue(host.waitFor(() -> host.top() instanceof AudioKindActivity && host.find("hum.wav") != null, 5000));
        AudioHost.tapInRow(host, "hum.wav", "去降噪");

        assertTrue(host.screen(), host.waitFor(() -> host.find("降噪完成") != null, 20000));
        List<AudioFile> rows = AudioHost.ofType(0);
        // Keeps only rows whose stored name carries the denoise prefix, because the source row is
        // type 0 too.
        rows.removeIf(f -> !f.getFilePath().startsWith("降噪-"));
        assertEquals(1, rows.size());
        assertEquals("降噪-hum.wav", rows.get(0).getFilePath());
        assertEquals(source.getDuration(), rows.get(0).getDuration());
        File out = AudioHost.fileOf(rows.get(0));
        assertEquals("wav", AudioHost.format(out));
        AudioHost.assertSeconds(3, out, 0.05);
        // A mean volume above -60 dB from 0.5 s over 2 s shows the tone came through the
        // suppressor.
        assertTrue("the tone is kept, not silenced", AudioHost.meanVolume(out, 0.5, 2) > -60);
    }

    @Test
    public void theDialogClosesWithAToastWhenTheFileCannotBeDecoded() throws Exception {
        Host host = new Host().startToMain();
        AudioHost.grant();
        AudioFile broken = AudioHost.addToLibrary(AudioHost.tone(tmp.newFile("broken.mp3"), 2), "broken.mp3");
        // Replaces the content with as many zero bytes as the row's size, so the file keeps its
        // size but holds no readable audio.
        java.nio.file.Files.write(AudioHost.fileOf(broken).toPath(), new byte[(int) broken.getFileSize()]);

        PageHelper.showAudioKindActivity(AudioKindAdapter.OPERATE_NOISE);
        assertTrue(host.waitFor(() -> host.top() instanceof AudioKindActivity && host.find("broken.mp3") != null, 5000));
        AudioHost.tapInRow(host, "broken.mp3", "去降噪");
        // nr_tv_title belongs to the dialog; seeing it and then waiting for it to vanish shows the
        // dialog opened and closed.
        assertTrue(host.waitFor(() -> host.find("nr_tv_title") != null, 5000));

        assertTrue(host.screen(), host.waitFor(() -> host.find("nr_tv_title") == null, 20000));
        assertEquals("文件解析出错", AudioHost.lastToast());
    }
}
