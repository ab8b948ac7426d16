/*
 * Shows local audio in tabbed AudioListFragments, one for each AudioFileTab except the one with
 * index 4. Picking a file opens a convert/share menu. A conversion first copies the source into
 * app storage under a unique name, passing an ImportFileCallback. onFileImported then builds an
 * entity, spends one of the user's import allowances, and runs FFmpeg into a sibling file with the
 * extension from targetFormat. On success the first tab reloads and the result opens in the
 * recognition screen. targetFormat is set before the copy, convertedEntity is set after it, and
 * importTimes is read from preferences on each resume.
 */
package com.lb.recordIdentify.app.format;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.asrFile.AsrFileEntry;
import com.lb.recordIdentify.app.audio.AudioFileTab;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.format.dialog.AudioFormatDialog;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.dialog.loading.FfmpegLoadingDialog;
import com.lb.recordIdentify.dialog.shareApp.ShareAPPDialog;
import com.lb.recordIdentify.dialog.simple.SimpleRecyclerListDialog;

import com.lb.recordIdentify.app.audio.AudioListFragment;
import com.lb.recordIdentify.app.format.FileListPresenter;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.format.LocalMenuItemListener;
import com.lb.recordIdentify.app.format.LocalFormatSelectListener;
import com.lb.recordIdentify.app.format.LocalShareListener;
import com.lb.recordIdentify.app.format.ImportFileCallback;
import com.lb.recordIdentify.app.audio.AudioPagerAdapter;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.databinding.ActivityFormatKindFileBinding;
import com.lb.recordIdentify.event.AudioEvent;
import com.lb.recordIdentify.app.format.FfmpegCallback;
import com.lb.recordIdentify.ffmpeg.FfmpegManager;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.SpUtil;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.util.AppContextUtils;
import com.mp.common.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: 音频转换界面
 */
public class FormatConversionKindFileActivity extends BaseActivity implements PlayerCallback, FfmpegCallback, AudioListFragment.AudioListCallback<LocalAudio> {

    public AudioPagerAdapter pagerAdapter;
    public FfmpegLoadingDialog loadingDialog;
    public ActivityFormatKindFileBinding viewBinding;
    /**
     * When true, an import does not spend the per-user import allowance in onFileImported.
     */
    public boolean fromRecord = false;
    public SimpleRecyclerListDialog menuDialog;
    public List<String> menuItems;
    public AudioFormatDialog formatDialog;
    public ShareAPPDialog shareDialog;
    /**
     * Set in onFileImported after the copy, then used in onConvertSuccess to build the result
     * entity.
     */
    public AudioFileEntity convertedEntity;
    /**
     * Saved by convertAudio because the FFmpeg call happens later, in onFileImported, after the
     * copy step.
     */
    public String targetFormat;
    /**
     * Remaining import count, loaded in onResume with a default of 3 and written back after each
     * counted import.
     */
    public int importTimes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_format_kind_file;
    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        viewBinding = (ActivityFormatKindFileBinding) binding;
        viewBinding.setPresenter(new FileListPresenter());
        viewBinding.setToolbarCallback(this);
        viewBinding.setToolbarConfig(buildToolbarConfig());
        // 设置页头高度
        ViewGroup.LayoutParams params = viewBinding.toolbarLayout.statusBar.getLayoutParams();
        // The status-bar spacer height comes from ScreenUtil here rather than from a resource
        // lookup.
        params.height = ScreenUtil.getStatusBarHeight();
        viewBinding.toolbarLayout.statusBar.setLayoutParams(params);
        setupViewPager();
    }

    @Override
    public void initListeners() {

    }

    /**
     * 展示转换格式的弹窗
     */
    public final void showFormatDialog(LocalAudio audio) {
        // "x/song.m4a" gives "m4a"; a path with no dot gives the whole path.
        String suffix = audio.path.substring(audio.path.lastIndexOf('.') + 1);
        if (formatDialog == null) {
            formatDialog = new AudioFormatDialog(this);
        }
        // The listener carries the chosen LocalAudio, so the dialog itself keeps no reference to
        // the file.
        formatDialog.setFileTypeAndListener(suffix, new LocalFormatSelectListener(this, audio));
        formatDialog.show();
    }

    /**
     * 转换音频格式
     *
     * @param format 要转换的格式
     */
    public final void convertAudio(LocalAudio audio, String format) {
        if (audio == null) {
            return;
        }
        keepScreenOn();
        targetFormat = format;
        // Conversion starts by importing the file; the source path, duration and size go to the
        // copy step.
        convertFile(audio.path, audio.duration, audio.size);
    }

    @Override
    public void onConvertStart() {
        showLoadingDialog();
    }

    public final void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new FfmpegLoadingDialog(this);
        }

        loadingDialog.show();
    }

    @Override
    public void updateProgress(int progress) {
        if (loadingDialog != null) {
            loadingDialog.updateProgress(progress);
        }
    }

    @Override
    public void onConvertSuccess(String outPut) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        ToastUtils.showToast(true, "转换成功");
        // Combines the output path with the imported entity captured in onFileImported.
        AudioFileEntity origin = StorageUtil.buildEntity(outPut, convertedEntity);
        // 刷新数据，展示转换后的文件
        ((AudioListFragment) pagerAdapter.getItem(0)).reload();

        // 跳转识别文件界面
        AsrFileEntry.startWithEntity(this, origin);
    }

    @Override
    public void onConvertFailed(String msg) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        ToastUtils.showToast(false, "很遗憾，转换失败！");
    }

    @Override
    public void toolbarRightClick(View view) {
        // not use
    }

    public void toolbarRightClick2(View view) {
        // not use
    }

    @Override
    public void outAct(View view) {
        exitActivity();
    }

    @Override
    public void onDestroy() {
        FfmpegManager.getInstance().release();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(AudioEvent event) {
        if (event == null) {
            return;
        }
        event.getType();
    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfor userInfor = IApplication.getInstance().getUserInfor();
        String userID = "";
        if (userInfor != null) {
            // The key is the user id followed by "importTime", so id 42 gives "42importTime". With
            // no user logged in, the key is just "importTime".
            userID = userID + userInfor.getId();
        }
        // Re-read on every resume, so a count changed elsewhere is picked up; 3 is used when
        // nothing is stored yet.
        importTimes = (Integer) SpUtil.get(AppContextUtils.getContext(), userID + "importTime", 3);
    }

    public final PlayerConfig buildToolbarConfig() {
        PlayerConfig config = new PlayerConfig();
        config.title().set("音频转换");
        return config;
    }

    public final void setupViewPager() {
        pagerAdapter = new AudioPagerAdapter(getSupportFragmentManager(), getFragments());
        viewBinding.viewpager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per page, so getTabAt(i) below returns a tab for
        // every index under getCount().
        viewBinding.tablayout.setupWithViewPager(viewBinding.viewpager);
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            AudioListFragment fragment = (AudioListFragment) pagerAdapter.getItem(i);
            viewBinding.tablayout.getTabAt(i).setCustomView(createTabView(AudioFileTab.getInstance(fragment.getTabType())));
        }
    }

    public final View createTabView(AudioFileTab tab) {
        // Inflated with no parent, because the tab layout attaches the view itself when it is set
        // as the custom view.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab_service_order_overture, null);
        TextView tv_tab_title = view.findViewById(R.id.tv_tab_title);
        ImageView iv_tab_icon = view.findViewById(R.id.iv_tab_icon);

        Drawable icon = AppContextUtils.getDrawable(tab.getResIcon());
        iv_tab_icon.setImageDrawable(icon);
        tv_tab_title.setText(getString(tab.getResName()));
        return view;
    }

    public final List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        for (AudioFileTab tab : AudioFileTab.values()) {
            // The tab with index 4 gets no page, so pages and tabs follow the remaining
            // AudioFileTab values in enum order.
            if (tab.getIdx() != 4) {
                AudioListFragment fragment = new AudioListFragment(tab.getIdx(), 3, this);
                fragments.add(fragment);
            }
        }
        return fragments;
    }

    public final List<String> buildMenuItems() {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
            menuItems.add("转格式");
            menuItems.add("分享");
        }
        return menuItems;
    }

    public final void showMenuDialog(LocalAudio audio) {
        if (menuDialog == null) {
            menuDialog = new SimpleRecyclerListDialog(this);
            menuDialog.setList(buildMenuItems());
        }
        menuDialog.setItemListener(new LocalMenuItemListener(this, audio));
        menuDialog.show();
    }

    public final void convertFile(String outPut, long duration, long size) {
        String[] strings = StorageUtil.parsePath(outPut);
        // A path that cannot be parsed shows an import error and clears any loading UI, and no
        // copy starts.
        if (strings == null) {
            showImportError("文件解析出错");
            dismissLoading();
            return;
        }
        // The first element is used as the base name and the second as the extension;
        // generateUniqueName keeps the copy from replacing an existing file in storage.
        String fileName = FileUtils.generateUniqueName(strings[0], "." + strings[1], 0);
        FileUtils.copyFile(new File(outPut), new File(StorageUtil.getStorageDir(), fileName),
                new ImportFileCallback(this, fileName, duration, size));
    }

    public final void showShareDialog(LocalAudio audio) {
        if (shareDialog == null) {
            shareDialog = new ShareAPPDialog(this);
            shareDialog.setListener(new LocalShareListener(this));
        }
        shareDialog.setObject(audio);
        shareDialog.show();
    }

    public final void showImportError(String error) {
        ToastUtils.showToast(false, "导入失败：" + error);
    }

    public final void onFileImported(String outPut, long duration, long size) {
        // Loading is dismissed and the allowance counted before the null check below, so a failed
        // entity build still uses up one import.
        dismissLoading();
        convertedEntity = StorageUtil.buildEntity(outPut, true, size, duration);
        // With a stored count of 3, a counted import leaves 2 and writes it under the same
        // user-specific key that onResume reads.
        if (loginStatus != 3 && !fromRecord) {
            importTimes--;
            UserInfor userInfor = IApplication.getInstance().getUserInfor();
            String userID = "";
            if (userInfor != null) {
                userID = userID + userInfor.getId();
            }
            SpUtil.put(AppContextUtils.getContext(), userID + "importTime", importTimes);
        }
        if (convertedEntity == null) {
            return;
        }
        // Swaps the imported file's extension for the lower-cased targetFormat, e.g. "a_1.mp3"
        // with "WAV" gives "a_1.wav". The stored path must contain a dot.
        String target = convertedEntity.getFilePath().substring(0, convertedEntity.getFilePath().lastIndexOf('.'))
                + "." + targetFormat.toLowerCase();
        String input = StorageUtil.getStorageDir() + "/" + convertedEntity.getFilePath();
        String output = StorageUtil.getStorageDir() + "/" + target;
        FfmpegManager.getInstance().convert(input, output, this);
    }

    @Override
    public void onAudioSelected(LocalAudio audio) {
        // Each selection from a fragment opens the convert/share menu for that file.
        showMenuDialog(audio);
    }

    /**
     * Static forwarding helpers: each one only reads a field of the given activity or calls the
     * matching instance method on it.
     */
    public static List getMenuItems(FormatConversionKindFileActivity activity) {
        return activity.menuItems;
    }

    public static void openShareDialog(FormatConversionKindFileActivity activity, LocalAudio audio) {
        activity.showShareDialog(audio);
    }

    public static void openFormatDialog(FormatConversionKindFileActivity activity, LocalAudio audio) {
        activity.showFormatDialog(audio);
    }

    public static void startConvert(FormatConversionKindFileActivity activity, LocalAudio audio, String format) {
        activity.convertAudio(audio, format);
    }

    public static void handleFileImported(FormatConversionKindFileActivity activity, String outPut, long duration, long size) {
        activity.onFileImported(outPut, duration, size);
    }
}
