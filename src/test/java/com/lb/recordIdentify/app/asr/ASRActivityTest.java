/*
 * Robolectric tests drive the older live speech screen from the older home through SpeechScreens.
 * Each test plugs in a test microphone with its words, opens the screen by the entry id
 * iv_real_time_tranfer, and waits for the binding's status text to read 初始化完成 before tapping
 * anything. Every wait goes through host.waitFor, whose false result on timeout fails the
 * surrounding assertTrue, mostly with host.screen() as the message. Results are read from the
 * screen's UI state, from AudioFileDao and TagStorageUtil, from the stub BackendServer, and from
 * Robolectric's shadows for toasts, started services and windows.
 */
package com.lb.recordIdentify.app.asr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.caldedor.tool.TestMicrophone;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.SpeechScreens;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.lb.recordIdentify.audio.AudioUtil;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.util.TagStorageUtil;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * Older live speech to text: what is said shows as text; saving (as the device's account) keeps WAV,
 * text and tag. Without VIP, recognition pauses after a minute and buying VIP begins.
 */
@RunWith(RobolectricTestRunner.class)
public class ASRActivityTest {

    @Test
    public void speechBecomesTextSavedAsWavWithItsTag() throws Exception {
        // The microphone is plugged in, with permissions granted, before the screen opens.
        TestMicrophone mic = SpeechScreens.microphone("Good morning. This is a short test of live speech to text.");
        Host host = SpeechScreens.open("iv_real_time_tranfer");
        // The non-member hint is read before recognition starts and must match this wording
        // exactly.
        assertEquals("非会员最多录制1分钟，VIP会员不受限制", ((TextView) host.find("tv_vip_hint")).getText().toString());
        // the recognizer is ready a moment after the screen opens
        ASRActivity screen = (ASRActivity) host.top();
        // The status is read from the binding's UI state, not from a view, and may take up to 5000
        // ms to appear.
        assertTrue(host.waitFor(() -> "初始化完成".equals(screen.asrBinding.getUiState().getStatusText().get()), 5000));

        // Starting recognition; the recognized text is then read from recog_text.
        host.tap("iv_recog_action");
        TextView text = (TextView) host.find("recog_text");
        // Both conditions must hold at once: the microphone has delivered more seconds than its
        // words last, and the text begins with the first segment's label 第1段语音; the wait is capped
        // at 20 s.
        assertTrue(host.screen(), host.waitFor(() -> mic.heardSeconds() > mic.lengthSeconds()
                && text.getText().toString().startsWith("第1段语音"), 20000));
        // The text is captured once, and later checks compare against this capture.
        String shown = text.getText().toString();
        // The count label is the captured length followed by 字, so 30 shown characters read "30字".
        assertEquals(shown.length() + "字", ((TextView) host.find("tv_word_count")).getText().toString());
        // The status still reads 录音识别中... after the microphone's words have all been heard.
        assertEquals("录音识别中...", ((TextView) host.find("tv_status")).getText().toString());
        // One tag is added here; it is checked below under the keys tagname0 and tagtime0.
        host.tap("tv_add_tag");

        // The home has signed the device in, which is the account saving needs.
        host.tap("tv_right");
        // Saving ends on ASRFileActivity, for which the test waits up to 15 s.
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof com.caldedor.tool.ui.act.asr.ASRFileActivity, 15000));

        // The saved file is taken as the last row that getAll returns.
        List<AudioFileEntity> files = AudioFileDao.getAll();
        AudioFileEntity saved = files.get(files.size() - 1);
        // The file type is checked exactly as stored, as 1.
        assertEquals(1, saved.getAudioFileType());
        // startsWith rather than equals: the saved text must begin with what was on screen at the
        // capture.
        assertTrue(saved.getRecogTx(), saved.getRecogTx().startsWith(shown));
        // The WAV is found under AudioUtil.getAudioFilePath(); the probe answers comma-separated
        // format, sample rate and channels, so the prefix demands a 16000 Hz mono WAV.
        File wav = new File(AudioUtil.getAudioFilePath(), saved.getFilePath());
        assertTrue(TestMicrophone.probe(wav).startsWith("wav,16000,1,"));
        // Tags are stored under the file's name without .wav; the first tag's name is an empty
        // string and its time a positive number kept as a string.
        String name = saved.getFilePath().replace(".wav", "");
        assertEquals("", TagStorageUtil.get(RuntimeEnvironment.getApplication(), name, "tagname0", null));
        assertTrue(Long.parseLong((String) TagStorageUtil.get(RuntimeEnvironment.getApplication(), name, "tagtime0", null)) > 0);
    }

    @Test
    public void tagsLeftUnsavedDoNotCountOnTheReopenedScreen() throws Exception {
        // The words only keep the microphone busy while the screen is visited twice.
        SpeechScreens.microphone("A tag is added here, then the screen is left without saving.");
        Host host = SpeechScreens.open("iv_real_time_tranfer");
        // The screen is fetched again on each pass because the second visit is a new ASRActivity.
        for (int visit = 0; visit < 2; visit++) {
            ASRActivity screen = (ASRActivity) host.top();
            assertTrue(host.waitFor(() -> "初始化完成".equals(screen.asrBinding.getUiState().getStatusText().get()), 5000));
            host.tap("iv_recog_action");
            // Tagging waits until the record time has left 00:00, so recording has begun.
            assertTrue(host.waitFor(() -> !"00:00".equals(screen.asrBinding.getUiState().getRecordTime().get()), 10000));
            host.tap("tv_add_tag");
            // one tag on this screen shows as one
            assertEquals(1, screen.asrBinding.waveFormView.badgeNumber);
            // back, and leave without saving
            host.back();
            // 确定 confirms leaving without saving; the wait below then checks that the screen is
            // gone.
            host.tap("确定");
            assertTrue(host.screen(), host.waitFor(() -> !(host.top() instanceof ASRActivity), 5000));
            // Only the first pass reopens the screen. The second pass's badge of 1 rather than 2
            // shows the unsaved tag from the first visit was dropped.
            if (visit == 0) {
                host.tap("iv_real_time_tranfer");
            }
        }
    }

    @Test
    public void savingBeforeAnythingIsRecordedSaysItFailed() throws Exception {
        // An empty microphone, so nothing is recorded before saving.
        SpeechScreens.microphone("");
        Host host = SpeechScreens.open("iv_real_time_tranfer");
        ASRActivity screen = (ASRActivity) host.top();
        assertTrue(host.waitFor(() -> "初始化完成".equals(screen.asrBinding.getUiState().getStatusText().get()), 5000));
        // Save is tapped right after the recognizer is ready.
        host.tap("tv_right");
        // The toast uses its own view, so its text is read through R.id.tv_laoding_hint; the null
        // check covers the time before any toast has shown.
        assertTrue(host.screen(), host.waitFor(() -> ShadowToast.getLatestToast() != null && "文件保存失败".equals(
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_laoding_hint)).getText().toString()), 5000));
    }

    @Test
    public void aNonMemberIsPausedAfterOneMinuteToBuyVip() throws Exception {
        SpeechScreens.microphone("The free minute runs out here.");
        Host host = SpeechScreens.open("iv_real_time_tranfer");
        ASRActivity screen = (ASRActivity) host.top();
        assertTrue(host.waitFor(() -> "初始化完成".equals(screen.asrBinding.getUiState().getStatusText().get()), 5000));
        host.tap("iv_recog_action");
        // Waiting for the recognizing status means the minute is counted from a running
        // recognition.
        assertTrue(host.waitFor(() -> "录音识别中...".equals(screen.asrBinding.getUiState().getStatusText().get()), 5000));

        // A minute on (the recognizer times itself by the wall clock), recognition pauses and buying
        // VIP begins; the home's device account is first asked to log in.
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof LoginActivityV2, 75000));
        // The record time is matched by its prefix "01:0", so the pause came between 01:00 and
        // 01:09.
        assertTrue(screen.asrBinding.getUiState().getRecordTime().get().startsWith("01:0"));
        assertEquals("已暂停", screen.asrBinding.getUiState().getStatusText().get());
    }

    @Test
    public void theDeviceAccountLogsInByPhoneAndCodeBeforeBuyingVip() throws Exception {
        // No words are needed: the test only follows the VIP hint.
        SpeechScreens.microphone("");
        Host host = SpeechScreens.open("iv_real_time_tranfer");
        ASRActivity screen = (ASRActivity) host.top();
        assertTrue(host.waitFor(() -> "初始化完成".equals(screen.asrBinding.getUiState().getStatusText().get()), 5000));
        // the VIP hint leads to buying, which asks the device's account to log in first
        host.tap("tv_vip_hint");
        // No wait here: the login screen must be on top at once after the tap.
        assertTrue(host.screen(), host.top() instanceof LoginActivityV2);
        // logIn types the phone, reads the SMS code the stub server sent, ticks the terms and logs
        // in.
        SpeechScreens.logIn(host, "13600136000");
        assertTrue(host.screen(), host.waitFor(() -> !(host.top() instanceof LoginActivityV2), 8000));
        // the device's VIP moves over and the account is read again
        host.waitFor(() -> false, 1500);
        // The current token is mapped back to a phone by the stub server, and the device login
        // flag must be cleared.
        assertEquals("13600136000", BackendServer.phoneOfToken(IApplication.getInstance().getUserInfor().getToken()));
        assertFalse(UserNetHelper.getDeviceLogin());
    }

    @Test
    public void leavingMidRecognitionFloatsABubble() throws Exception {
        SpeechScreens.microphone("The bubble floats while this sentence is still being recognized in the background.");
        // The user lets the app float over other apps.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        Host host = SpeechScreens.open("iv_real_time_tranfer");
        ASRActivity screen = (ASRActivity) host.top();
        assertTrue(host.waitFor(() -> "初始化完成".equals(screen.asrBinding.getUiState().getStatusText().get()), 5000));
        host.tap("iv_recog_action");
        assertTrue(host.waitFor(() -> "录音识别中...".equals(screen.asrBinding.getUiState().getStatusText().get()), 5000));

        // Earlier starts are cleared, so the next started service is the one going home causes.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        host.home();
        android.content.Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // The service is matched by its component's class name.
        assertEquals(FloatingImageDisplayService.class.getName(), started.getComponent().getClassName());
        // Android runs the started service: its bubble shows over other apps.
        FloatingImageDisplayService bubble = org.robolectric.Robolectric.buildService(FloatingImageDisplayService.class, started)
                .create().startCommand(0, 1).get();
        // The bubble's window manager is shadowed to list the views added to it; the bubble's
        // displayView must be among them.
        org.robolectric.shadows.ShadowWindowManagerImpl windows = org.robolectric.shadow.api.Shadow.extract(bubble.windowManager);
        assertTrue(windows.getViews().contains(bubble.displayView));
        // The recognition would run on into the next test: it is stopped as leaving the screen does.
        screen.serviceBinder.getService().setRecogMode(4);
        // The test waits until getRecogStatus reports false, so no recognition is left running.
        assertTrue(host.waitFor(() -> !screen.serviceBinder.getService().getRecogStatus(), 5000));
    }
}
