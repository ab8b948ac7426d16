package com.lb.recordIdentify.app.audio.split;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.caldedor.tool.AudioHost;
import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.dao.UserDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.ui.TabSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

/** The older split: a recording of the library split at its middle into two files. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class OlderAudioSplitTest {

    @Test
    public void splitsARecordingInTwo() throws Exception {
        TabSteps.grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AudioHost.decodeOnHost();
        UserInfor user = new UserInfor();
        user.setId(13L);
        UserDao.saveUserInfor(user);
        File talk = AudioHost.tone(new File(StorageUtil.getStorageDir(), "talk.mp3"), 6);
        StorageUtil.saveRecord("talk.mp3", false, 2, null, talk.length(), 6000);

        for (String a : new String[]{"AudioSplitListKindFileActivity", "AudioSplitActivity"}) org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(new android.content.pm.ActivityInfo() {{ name = "com.lb.recordIdentify.app.audio.split." + a; packageName = "com.lb.recordIdentify"; }}); // I13TEMP
        Host host = new Host().start("com.lb.recordIdentify.app.audio.split.AudioSplitListKindFileActivity");
        assertTrue(host.screen(), host.waitFor(() -> host.find("去分割") != null, 5000));
        host.tap("去分割");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof AudioSplitActivity, 5000));
        host.tap("保存");

        assertTrue(host.screen(), host.waitFor(() -> AudioFileDao.findUserAllAudioFile().size() == 3, 20000));
        List<AudioFileEntity> all = AudioFileDao.findUserAllAudioFile();
        for (AudioFileEntity part : all.subList(0, 2)) {
            String[] probe = TestMicrophone.probe(new File(StorageUtil.getStorageDir(), part.getFilePath())).split(",");
            assertEquals(part.getFilePath(), "mp3", probe[0]);
            assertEquals(part.getFilePath(), 3.0, Double.parseDouble(probe[3]), 0.3);
        }
    }
}
