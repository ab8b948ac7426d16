/*
 * Tests of the older launcher's first start, each reaching the older main screen through
 * Older.mainScreen. They cover the tabs and sample file shown, the temporary account the backend
 * creates, the app version stored from the backend, and renaming a library file.
 */
package com.lb.recordIdentify.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.caldedor.tool.AudioHost;
import com.lb.recordIdentify.Host;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.bean.AppVersion;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.ui.TabSteps;
import com.lb.recordIdentify.util.SpUtil;
import com.mp.common.utils.FileUtils;
import com.stub.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

/** The older launcher: privacy on the first start, the older main screen, and the device's account. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp", shadows = AudioHost.ProbingRetriever.class)
public class OlderStartTest {

    @Test
    public void firstStartAgreesAndOpensTheMainScreenWithItsTabs() {
        Host host = Older.mainScreen();
        assertNotNull(host.screen(), host.find("录音"));
        assertNotNull(host.screen(), host.find("文件"));
        assertNotNull(host.screen(), host.find("我的"));
        // an empty library shows the bundled sample recording on the Record tab
        assertTrue(host.screen(), host.waitFor(() -> host.find("示例文件.mp3") != null, 5000));
    }

    @Test
    public void theDeviceGetsATemporaryAccountThatIsNotVip() {
        // Resetting first makes the user count below cover only the accounts this start creates.
        BackendServer.reset();
        Host host = Older.mainScreen();
        assertTrue(host.waitFor(() -> IApplication.getInstance().getUserInfor() != null, 5000));
        // the older account, and the program's, which the program's screens count their free uses by
        assertEquals(2, BackendServer.userCount());
        String token = IApplication.getInstance().getUserInfor().getToken();
        assertEquals(0, BackendServer.vipLevelOfToken(token));
        Older.tab(host, "我的");
        // The Me tab shows the account's user number, and the expiry line stays a placeholder
        // until VIP is bought.
        assertNotNull(host.screen(), host.find("ID:" + IApplication.getInstance().getUserInfor().getUser_no()));
        assertNotNull(host.screen(), host.find("到期日期：开通后显示"));
        // a device account is offered to bind a phone
        assertNotNull(host.screen(), host.find("账号绑定"));
    }

    @Test
    public void theMainScreenStoresTheVersionTheBackendPublishes() {
        BackendServer.reset();
        // The backend publishes version code 14300 with a three-byte file; the main screen fetches
        // it and stores it as JSON under appVersionInfor.
        BackendServer.publishApk(14300, new byte[] {1, 2, 3});
        Host host = Older.mainScreen();
        // An empty default means the preference has not been written yet.
        assertTrue(host.waitFor(() -> !"".equals(SpUtil.get(host.top(), "appVersionInfor", "")), 5000));
        AppVersion stored = AudioEntityCodec.fromJson((String) SpUtil.get(host.top(), "appVersionInfor", ""), AppVersion.class);
        assertEquals(14300, stored.getVersion_code());
        // The stored download URL points at the backend's files/app.apk.
        assertEquals(BackendServer.baseUrl() + "files/app.apk", stored.getUrl());
    }

    @Test
    public void theFileTabListsTheLibraryAndRenamesAFile() throws Exception {
        // Puts one file, 会议.wav, into the library before start, so the File tab lists exactly one
        // item.
        TabSteps.libraryFile("会议.wav", 1, System.currentTimeMillis(), 0);
        Host host = Older.mainScreen();
        Older.tab(host, "文件");
        RecyclerView list = (RecyclerView) host.find("id_rv_audio_file");
        assertTrue(host.screen(), host.waitFor(() -> list.getAdapter().getItemCount() == 1, 5000));
        assertNotNull(host.screen(), host.find("会议.wav"));
        // Opens the row's menu through its rl_item_more view; settle then lets the menu appear
        // before its 重命名 item is tapped.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.lb.files.R.id.rl_item_more).performClick();
        host.settle();
        host.tap("重命名");
        host.type("editText", "周会");
        host.tap("confirm");
        assertTrue(host.screen(), host.waitFor(() -> host.find("周会.wav") != null, 3000));
        // The rename is checked on disk too: 周会 keeps the .wav extension.
        assertTrue(new File(FileUtils.getAudioFilePath(), "周会.wav").isFile());
    }
}
