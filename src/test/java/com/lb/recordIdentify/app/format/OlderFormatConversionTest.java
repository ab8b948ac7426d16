package com.lb.recordIdentify.app.format;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.caldedor.tool.AudioHost;
import com.caldedor.tool.ui.act.asr.ASRFileActivity;
import com.caldedor.tool.ui.act.formatConversion.FormatConversionActivity;
import com.caldedor.tool.ui.act.importExternalAudio.SelectAudioFileActivity;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.app.Older;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.lb.recordIdentify.app.moreFunctions.MoreFunctionsActivity;
import com.lb.recordIdentify.app.pay.PaySuccessActivity;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.ui.TabSteps;
import com.mc.mine.ui.act.vip.BuyVipActivity;
import com.mp.common.utils.PermissionsHelper;
import com.stub.server.BackendServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.time.Duration;
import java.util.List;

/**
 * The older home's format conversion opens the program's conversion screen; its import takes the
 * file the user picks in the system picker into the audio folder the older library keeps its files in,
 * and it counts a guest's free conversions through the account the older main screen signs in.
 * The More Functions hub's format conversion converts a file for a VIP user into the library.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AudioHost.ProbingRetriever.class)
public class OlderFormatConversionTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aFilePickedInTheSystemPickerIsImported() throws Exception {
        File song = AudioHost.tone(tmp.newFile("song.m4a"), 2);
        Host host = Older.mainScreen();
        TabSteps.grant(PermissionsHelper.GROUP_RECORD_AUDIO);
        assertTrue(host.waitFor(() -> IApplication.getInstance().getUserInfor() != null, 5000));
        // The home drops taps within half a second of the device's start, as of a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap("格式转换");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof FormatConversionActivity, 5000));
        host.tap("tv_imp");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof SelectAudioFileActivity, 5000));
        TabSteps.press(host, "系统文件选择");
        Intent asked = TabSteps.pick(host, song);

        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertEquals("audio/*", asked.getType());
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof FormatConversionActivity, 5000));
        File copy = new File(StorageUtil.getStorageDir(), "song.m4a");
        assertEquals(song.length(), copy.length());
        assertTrue(AudioHost.format(copy).contains("m4a"));
        assertEquals(2, AudioHost.seconds(copy), 0.1);
    }

    /** A guest's one free conversion makes an MP3 of the source's length; the next one ends in the VIP page. */
    @Test
    public void aGuestsFreeConversionMakesAnMp3AndTheNextEndsInTheVipPage() throws Exception {
        BackendServer.setFreeUses("13", 1);
        TabSteps.libraryFile("memo.wav", 3, System.currentTimeMillis(), 0);
        Host host = Older.mainScreen();
        TabSteps.grant(PermissionsHelper.GROUP_RECORD_AUDIO);
        assertTrue(host.waitFor(() -> IApplication.getInstance().getUserInfor() != null, 5000));
        // the user puts away the home's coupon offer, when it comes, with the back key
        if (host.waitFor(() -> host.find("iv_close") != null, 5000)) {
            host.back();
        }
        convert(host, "MP3");

        assertTrue(host.screen() + TabSteps.toast(), host.waitFor(() -> host.top() instanceof ASRFileActivity, 20000));
        File mp3 = new File(StorageUtil.getStorageDir(), "memo.mp3");
        assertEquals("mp3", AudioHost.format(mp3));
        assertEquals(3, AudioHost.seconds(mp3), 0.1);
        // back on the home, the user converts the file again
        host.back();
        convert(host, "M4A");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof BuyVipActivity, 10000));
    }

    /** Opens 格式转换 on the home and converts the first file of its list to that format. */
    private static void convert(Host host, String format) {
        // The home drops taps within half a second of the device's start, as of a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.tap("格式转换");
        assertTrue(host.screen(), host.waitFor(() -> host.find("iv_format_conversion") != null, 5000));
        host.tap("iv_format_conversion");
        host.tap("转格式");
        host.tap(format);
        host.tap("确定");
    }

    /** A VIP user converts a WeChat file to MP3 on the More Functions hub's format conversion. */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void aVipConvertsAFileOnTheMoreFunctionsHubAndTheMp3JoinsTheLibrary() throws Exception {
        BackendServer.reset();
        // a voice file the user got on WeChat, in WeChat's download folder
        String apps = RuntimeEnvironment.getApplication().getExternalFilesDir(null).getPath();
        AudioHost.tone(new File(apps.substring(0, apps.indexOf("com.lb.recordIdentify")), "com.tencent.mm/MicroMsg/Download/memo.wav"), 3);
        Host host = Older.mainScreen();
        // The user buys VIP on the page the main screen offers; the order is paid outside the app.
        assertTrue(host.waitFor(() -> host.find("iv_close") != null, 5000));
        host.tap("iv_close");
        H5Activity page = (H5Activity) host.top();
        page.jsBridge.createPayOrder("{\"plan_id\":1,\"pay_type\":2}");
        assertTrue(host.waitFor(() -> !BackendServer.orderNumbers().isEmpty(), 8000));
        BackendServer.markPaid(BackendServer.orderNumbers().get(0));
        page.jsBridge.setOrderId(BackendServer.orderNumbers().get(0));
        assertTrue(host.waitFor(() -> host.top() instanceof PaySuccessActivity, 5000));
        host.tap("返回首页");
        Older.tab(host, "我的");
        assertTrue(host.waitFor(IApplication::isUserVip, 5000));
        // the phone is not bound to the account: the user declines to bind it now
        assertTrue(host.waitFor(() -> host.find("去绑定") != null, 5000));
        host.tap("取消");

        Older.tab(host, "录音");
        host.tap("更多功能");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof MoreFunctionsActivity, 5000));
        host.tap("格式转化");
        assertTrue(host.screen(), host.waitFor(() -> host.top() instanceof FormatConversionKindFileActivity, 5000));
        host.tap("微信");
        // The host draws no frames: the pager's scroll to the page is moved on as each frame would.
        ViewPager pages = (ViewPager) host.find("viewpager");
        assertTrue(host.screen(), host.waitFor(() -> {
            pages.computeScroll();
            return host.find("memo.wav") != null;
        }, 5000));
        host.tap("格式转换");
        host.tap("转格式");
        host.tap("MP3");
        host.tap("确定");

        assertTrue(host.screen() + TabSteps.toast(), host.waitFor(() -> host.top() instanceof ASRFileActivity, 20000));
        List<AudioFileEntity> library = AudioFileDao.findUserAllAudioFile();
        library.removeIf(f -> !f.getFilePath().endsWith(".mp3"));
        assertEquals(1, library.size());
        File mp3 = new File(StorageUtil.getStorageDir(), library.get(0).getFilePath());
        assertEquals("mp3", AudioHost.format(mp3));
        assertEquals(3, AudioHost.seconds(mp3), 0.15);
    }
}
