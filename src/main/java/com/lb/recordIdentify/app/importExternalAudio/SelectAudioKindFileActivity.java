/*
 * Lets the user pick an audio file from tabbed lists and import it into the app's audio directory.
 * Each tab page is an AudioFileFragment that reports the chosen file back through onSelected. A
 * file over 100 MB is not copied; instead it is split into parts through CutDialog, and the cut
 * state is kept in shared fields that helper classes reach through the static accessors. A smaller
 * file is checked against the size and duration limits, then copied through CopyCallback, and ends
 * in onImportSuccess. onImportSuccess uses up one of the per-user import counts, opens the main
 * screen with the new entity and closes this activity.
 */
package com.lb.recordIdentify.app.importExternalAudio;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.CutProgressBean;
import com.lb.recordIdentify.analytics.EventStatistics;
import com.lb.recordIdentify.app.adapter.TabFragmentAdapter;
import com.lb.recordIdentify.app.audio.AudioFileFragment;
import com.lb.recordIdentify.app.audio.AudioFileTab;
import com.lb.recordIdentify.app.audio.presenter.AudioKindPresenter;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.common.toolbar.ToolbarBean;
import com.lb.recordIdentify.app.common.toolbar.ToolbarListener;
import com.lb.recordIdentify.app.importExternalAudio.helper.ImportViewHelper;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.convert.AudioDataConverter;
import com.lb.recordIdentify.databinding.ActivitySelectAudioKindFileBinding;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.dialog.CutDialog;
import com.lb.recordIdentify.file.AudioFileHelper;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.SpUtils;
import com.lb.recordIdentify.util.StatusBarUtils;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.util.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择要导入的音频文件
 */
public class SelectAudioKindFileActivity extends BaseActivity implements ToolbarListener, AudioFileFragment.OnSelectListener<LocalAudio> {
    /**
     * Created last in initView, so it is null until the view is set up.
     */
    public ImportViewHelper viewHelper;
    public ActivitySelectAudioKindFileBinding binding;
    public TabFragmentAdapter pagerAdapter;
    /**
     * Loaded in every onResume from preferences, defaulting to 3, then decremented and written
     * back in onImportSuccess under the same per-user key.
     */
    public int remainingImportCount;
    /**
     * When true, onImportSuccess leaves remainingImportCount unchanged; here it is only ever
     * initialized to false.
     */
    public boolean unlimitedImport = false;

    @Override
    public void handleExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_audio_kind_file;
    }

    /**
     * Cleared and rebuilt together for each oversized selection, with one entry per part in the
     * same order, so index i in both lists refers to part i + 1.
     */
    public List<String> cutFileNames = new ArrayList<>();
    public ArrayList<CutProgressBean> cutProgressList = new ArrayList<>();
    public int cutProgress = 0;

    /**
     * Static accessors give code that holds an activity instance access to the cut state, the view
     * helper and the success path.
     */
    public static ArrayList<CutProgressBean> getCutProgressList(SelectAudioKindFileActivity activity) {
        return activity.cutProgressList;
    }

    public static int getCutProgress(SelectAudioKindFileActivity activity) {
        return activity.cutProgress;
    }

    /**
     * 返回自增前的值
     */
    public static int incrementCutProgress(SelectAudioKindFileActivity activity) {
        // Post-increment: if cutProgress is 2, this returns 2 and leaves the field at 3.
        return activity.cutProgress++;
    }

    public static ImportViewHelper getViewHelper(SelectAudioKindFileActivity activity) {
        return activity.viewHelper;
    }

    public static void callImportSuccess(SelectAudioKindFileActivity activity, String filePath, long duration, long size) {
        activity.onImportSuccess(filePath, duration, size);
    }

    public final ToolbarBean createToolbarModel() {
        ToolbarBean toolbarBean = new ToolbarBean();
        toolbarBean.getTitle().set("音频导入");
        return toolbarBean;
    }

    @Override
    public void initView() {
        // dataBinding comes from the base class, and binding must be set before
        // setupViewPagerAndTabs, which reads it.
        binding = (ActivitySelectAudioKindFileBinding) dataBinding;
        binding.setPresenter(new AudioKindPresenter());
        binding.setToolbarListener(this);
        binding.setToolbarBean(createToolbarModel());
        // Sizes the toolbar's status-bar spacer to the real status bar height, so the toolbar
        // content sits below the system bar.
        ViewGroup.LayoutParams layoutParams = binding.toolbar.statusBarView.getLayoutParams();
        layoutParams.height = StatusBarUtils.getStatusBarHeight();
        binding.toolbar.statusBarView.setLayoutParams(layoutParams);
        setupViewPagerAndTabs();
        binding.tipLayout.setVisibility(View.VISIBLE);

        viewHelper = new ImportViewHelper(binding);
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfor userInfor = IApplication.getInstance().getUserInfor();
        // Builds the per-user preference key: a user whose id is 42 reads "42importTime", and with
        // no user the key is just "importTime".
        String id = "";
        if (userInfor != null)
            id += userInfor.getId();

        remainingImportCount = (int) SpUtils.get(UIUtils.getContext(), id + "importTime", 3);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void outAct(View view) {
        exitActivity();
    }

    @Override
    public void toolbarRightClick(View view) {

    }

    public void toolbarRightClick2(View view) {

    }

    /**
     * 选中音频文件回调
     */
    @Override
    public void onSelected(LocalAudio localAudio) {
        Log.d("file_path===", localAudio.path + "");
        // The size is measured in megabytes here, whereas checkImportLimit compares
        // localAudio.size against a byte count.
        double fileSize = FileSizeUtil.getFileOrFilesSize(localAudio.path, FileSizeUtil.SIZETYPE_MB);
        String fileName = FileUtils.getFileName(localAudio.path);
        String fileName2 = fileName.substring(0, fileName.lastIndexOf("."));
        Log.d("fileSize===", fileSize + "");
        // 文件过大时先分割
        if (fileSize > 100) {
            // Rounds the part count up: 250.5 MB gives 2 from the division, plus 1 for the
            // remainder, so 3 parts, while exactly 200.0 MB gives 2.
            int cutNumber = (int) (fileSize / 100);
            if (fileSize % 100 != 0) {
                cutNumber += 1;
            }
            Log.d("cutNumber===", cutNumber + "");
            cutFileNames.clear();
            cutProgressList.clear();
            for (int i = 0; i < cutNumber; i++) {
                CutProgressBean bean = new CutProgressBean();
                // For "talk.mp3" the part names are "分割-talk(1).mp3", "分割-talk(2).mp3" and so on,
                // always keeping the original extension.
                cutFileNames.add("分割-" + fileName2 + "(" + (i + 1) + ")." + fileName.substring(fileName.lastIndexOf(".") + 1));
                // Each progress bean holds the original full file name, not the part name.
                bean.setFileName(fileName);
                bean.setProgress(0);
                bean.setTvProgress("");
                cutProgressList.add(bean);
            }
            // Touches outside the dialog are disabled so it cannot be dismissed by accident. The
            // confirm callback gets the source audio and the part count.
            Dialog cutDialog = new CutDialog(this, cutFileNames, new CutConfirmCallback(this, localAudio, cutNumber));
            cutDialog.setCanceledOnTouchOutside(false);
            cutDialog.show();
        } else {
            // 时长、文件大小限制
            if (checkImportLimit(localAudio.duration, localAudio.size)) return;
            // The loading indicator is dismissed either on the parse-failure branch of
            // copyFileToCache or in onImportSuccess.
            showLoadingWithMessage("正在导入，请稍后");
            copyFileToCache(localAudio.path, localAudio.duration, localAudio.size);
        }
    }


    /**
     * 导入时长、文件大小限制
     */
    public final boolean checkImportLimit(long duration, long size) {
        // A zero size is treated as a failed size lookup, whatever the login status.
        if (size == 0) {
            showImportFailed("文件大小获取失败");
            return true;
        }

        // The duration and size caps apply only when the login status is 2 and the duration is
        // known (positive); in every other case the import is allowed.
        if (getLoginStatus() != 2 || duration <= 0) return false;

        // 7200000 ms is 2 hours. The size cap that follows is 200 × 1024 × 1024 = 209,715,200
        // bytes.
        if (duration > 7200000) {
            ToastUtils.show("导入失败！时间超出2小时");
            return true;
        } else if (size > 200 * 1024 * 1024) {
            ToastUtils.show("导入失败！文件大小超出200M");
            return true;
        }

        return false;
    }

    /**
     * 导入失败
     */
    public final void showImportFailed(String message) {
        ToastUtils.showResult(false, "导入失败：" + message);
    }

    public final void copyFileToCache(String filePathSource, long duration, long size) {
        // Index 0 is used as the base name and index 1 as the extension; null means the path could
        // not be split.
        String[] strings = AudioFileHelper.splitFileName(filePathSource);
        if (strings == null) {
            showImportFailed("文件解析出错");
            dismissLoading();
            return;
        }

        String fileName = FileUtils.getAvailableFileName(strings[0], "." + strings[1], 0);
        // The copy outcome goes to CopyCallback, which carries the final name, duration and size
        // on to the success path.
        CopyCallback callback = new CopyCallback(this, fileName, duration, size);
        FileUtils.copyFile(new File(filePathSource), new File(AudioFileHelper.getAudioDir(), fileName), callback);
    }

    public final void setupViewPagerAndTabs() {
        pagerAdapter = new TabFragmentAdapter(getBaseFragmentManager(), getFragments());
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tablayout.setupWithViewPager(binding.viewpager);
        // Gives each tab created by setupWithViewPager a custom view. The cast relies on
        // getFragments adding only AudioFileFragment pages.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            AudioFileFragment audioFileFragment = (AudioFileFragment) pagerAdapter.getItem(i);
            binding.tablayout.getTabAt(i).setCustomView(createTabView(AudioFileTab.getInstance(audioFileFragment.getTabIndex())));
        }

    }

    public final List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        String brand = Build.BRAND.toUpperCase();
        for (AudioFileTab tab : AudioFileTab.values()) {
            // The tab with index 0 is never shown in this screen.
            if (tab.getIdx() == 0) continue;

            //索引为4的标签只在小米设备上显示
            if (tab.getIdx() == 4 && !brand.equals("XIAOMI")) continue;

            list.add(new AudioFileFragment(tab.getIdx(), 4, this));
        }
        return list;
    }

    public final View createTabView(AudioFileTab audioFileTab) {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        // Inflating with a null parent means the layout root's own layout params are ignored; the
        // tab layout supplies them.
        View view = inflater.inflate(R.layout.item_file_tab, null);
        TextView tv = view.findViewById(R.id.tvName);
        ImageView iv = view.findViewById(R.id.iv);
        iv.setImageDrawable(UIUtils.getDrawable(audioFileTab.getResIcon()));
        tv.setText(getString(audioFileTab.getResName()));
        return view;
    }

    /**
     * 导入成功，跳转到主界面
     */
    public final void onImportSuccess(String filePath, long duration, long size) {
        dismissLoading();
        ToastUtils.show("导入成功");
        AudioFileEntity entity = AudioFileHelper.createAudioFile(filePath, true, size, duration);

        // 扣减剩余导入次数
        if (getLoginStatus() != 3 && !unlimitedImport) {
            // Decrement and save happen only for login statuses other than 3, and only when
            // unlimitedImport is false.
            remainingImportCount--;
            UserInfor userInfor = IApplication.getInstance().getUserInfor();
            String id = "";
            if (userInfor != null)
                id += userInfor.getId();
            SpUtils.put(UIUtils.getContext(), id + "importTime", remainingImportCount);
        }

        //事件统计
        EventStatistics.getInstance().onEvent("importSuccess");

        MainActivity.startWithAudio(this, 1, 1, AudioDataConverter.convert(entity));

        // Closes the import screen after MainActivity has been started with the converted entity.
        exitActivity();
    }
}
