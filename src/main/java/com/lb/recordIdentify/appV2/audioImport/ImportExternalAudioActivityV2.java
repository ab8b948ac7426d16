/*
 * Imports an audio file picked from one of the source tabs into the app's audio directory and
 * opens it in the main screen. Above API 29 the tabs and their AudioFileFragment pages come from
 * ImportAudioFileTabQV2, otherwise from ImportAudioFileTabV2. Each page reports a pick through
 * onAudioSelected. Files over 100 MB go to a split dialog and AudioImporter.cutAudio, with
 * progress sent to CutCallback; smaller ones must pass checkImportLimit and are copied by
 * importAudioFile, which sends the result to ImportCallback. onImportSuccess records the import
 * count and hands the new entity to the main screen.
 */
package com.lb.recordIdentify.appV2.audioImport;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.CutProgressBean;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.dialog.CutDialog;
import com.lb.recordIdentify.dialog.CutProgressDialog;

import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.databinding.ImportExternalAudioBinding;
import com.lb.recordIdentify.databinding.ImportTabItemBinding;
import com.lb.recordIdentify.event.FileCountEvent;
import com.lb.recordIdentify.app.audio.AudioFileFragment;
import com.lb.recordIdentify.appV2.audioImport.AudioImporter;
import com.lb.recordIdentify.appV2.audioImport.CutCallback;
import com.lb.recordIdentify.appV2.audioImport.ImportCallback;
import com.lb.recordIdentify.appV2.audioImport.NameTextWatcher;
import com.lb.recordIdentify.appV2.audioImport.TabPagerAdapter;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.util.AppContextUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.SpUtil;
import com.lb.recordIdentify.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: ImportExternalAudioActivityV2
 *导入外部音频
 */
public class ImportExternalAudioActivityV2 extends BaseActivity implements AudioFileFragment.OnAudioSelectListener<LocalAudio> {
    /**
     * 遗留需删除的暂存文件
     */
    public String originalPath = "";
    /**
     * This is the path actually imported: the picked path, or the picked path plus ".mp3" when the
     * file name has no extension. Split part names also take their extension from it.
     */
    public String importPath = "";
    /**
     * Set only for files without an extension. importAudioFile clears it after its
     * prepareOutputFile call, so the next pick starts unset.
     */
    public boolean needRename = false;
    /**
     * 暂存拆分后的文件名列表
     */
    public final List<String> cutNames = new ArrayList<>();
    /**
     * Holds one progress entry per split part, in the same order as cutNames. Both lists are
     * cleared and rebuilt for each large file, and this one is handed to CutProgressDialog.
     */
    public final ArrayList<CutProgressBean> cutProgressList = new ArrayList<>();

    //当前拆分进度
    public int cutIndex = 0;

    /**
     * Lowered by one on each successful import when the login status is not 3, and the new value
     * is saved to preferences.
     */
    public int pendingCount;

    public ImportExternalAudioBinding importExternalAudioBinding;
    public AudioImporter audioImporter;

    @Override
    public void handleExtras(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_import_audio;
    }

    @Override
    public void initView() {
        // The cast binding must be in place before setupViewPager and addTextWatcher, because both
        // use it.
        importExternalAudioBinding = (ImportExternalAudioBinding)binding;
        EventBus.getDefault().register(this);
        setupViewPager();
        addTextWatcher(); // 添加文本变化监听器

        Intent intent = getIntent();
        // When the "flag" extra is true, the tab named by the "index" extra (default 0) is
        // selected on both the tab bar and the pager.
        boolean flag = intent.getBooleanExtra("flag", false);
        if (flag) {

            int selectType = intent.getIntExtra("index", 0);
            importExternalAudioBinding.tablayout.selectTab(importExternalAudioBinding.tablayout.getTabAt(selectType));
            importExternalAudioBinding.viewpager2.setCurrentItem(selectType);
        }

    }

    public final void setupViewPager() {
        importExternalAudioBinding.viewpager2.setOffscreenPageLimit(-1);
        importExternalAudioBinding.viewpager2.setAdapter(new TabPagerAdapter(this, getHostFragmentManager(), getLifecycle()));

        importExternalAudioBinding.tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // API levels above 29 take their tab labels and icons from ImportAudioFileTabQV2, lower
        // ones from ImportAudioFileTabV2.
        if (Build.VERSION.SDK_INT > 29) {
            new TabLayoutMediator(importExternalAudioBinding.tablayout, importExternalAudioBinding.viewpager2, (tab, position) -> {
                tab.setCustomView(createTabView(ImportAudioFileTabQV2.getInstance(position)));
            }).attach();
        } else {
            new TabLayoutMediator(importExternalAudioBinding.tablayout, importExternalAudioBinding.viewpager2, (tab, position) -> {
                tab.setCustomView(createTabView(ImportAudioFileTabV2.getInstance(position)));
            }).attach();
        }
        // The importer is built from the same binding once the tabs are attached.
        audioImporter = new AudioImporter(importExternalAudioBinding);
    }

    public void finishAct(View view) {
        exitActivity();
    }

    public void clearAllContent(View view) {
        importExternalAudioBinding.contentEdit.getText().clear();
    }

    @Override
    public void initListeners() {

    }


    public final void addTextWatcher() {
        // 创建并设置TextWatcher实例
        importExternalAudioBinding.contentEdit.addTextChangedListener(new NameTextWatcher(this));
    }

    /**
     * Returns true when the import must be blocked, after showing why. A size of 0 always blocks.
     * The 2-hour (7,200,000 ms) and 200 MB (209,715,200 bytes) limits apply only at login status 2
     * and only when the duration is known (above 0).
     */
    public final boolean checkImportLimit(long duration, long size) {
        if (size == 0) {
            ToastUtils.showTip(false, "导入失败：文件大小获取失败");
            return true;
        }
        int loginStatus = getLoginStatus();
        if (loginStatus == 2 && duration > 0) {
            if (duration > 3600 * 1000 * 2) {
                ToastUtils.showMessage("导入失败！时间超出2小时");
                return true;
            }
            if (size > 200 * 1024 * 1024) {
                ToastUtils.showMessage("导入失败！文件大小超出200M");
                return true;
            }
        }
        return false;
    }

    public void prepareOutputFile(String path, String outPath) {
        File outputFile = new File(path);
        // Returns without doing anything when path does not exist or is a directory.
        if (!outputFile.exists() || outputFile.isDirectory()) {
            return;
        }
        File originalFile = new File(outPath);
    }

    public final List<Fragment> getFragments() {
        List<Fragment> list = new ArrayList<>();
        // Uses the same API level 29 split as setupViewPager, so the page built for each position
        // matches the tab enum chosen there; each page gets its tab's idx and this activity as its
        // selection listener.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            for (ImportAudioFileTabQV2 tab : ImportAudioFileTabQV2.values()) {
                list.add(new AudioFileFragment(tab.getIdx(), 4, this));
            }
        } else {
            for (ImportAudioFileTabV2 tab : ImportAudioFileTabV2.values()) {
                list.add(new AudioFileFragment(tab.getIdx(), 4, this));
            }
        }
        return list;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(FileCountEvent event) {
        // Runs on the main thread. Event types 11, 22 and 33 are only logged with their count; any
        // other type is ignored.
        switch (event.getType()) {
            case 11:
                Log.d("TransFileActivityMess=", event.getCount() + "--" + "FILE_COUNT_ONE_MESSAGE");
                break;
            case 22:
                Log.d("TransFileActivityMess=", event.getCount() + "--" + "FILE_COUNT_TWO_MESSAGE");
                break;
            case 33:
                Log.d("TransFileActivityMess=", event.getCount() + "--" + "FILE_COUNT_THREE_MESSAGE");
                break;
        }

    }

    public final void importAudioFile(String path, long duration, long size) {
        // If the path cannot be split into a name and an extension, the import stops and the
        // loading dialog started in onAudioSelected is dismissed.
        String[] nameParts = StorageUtil.splitName(path);
        if (nameParts == null) {
            ToastUtils.showTip(false, "导入失败：文件解析出错");
            dismissLoading();
            return;
        }
        String filename = nameParts[0];
        String type = nameParts[1];
        // The copy keeps the original extension and gets its new name from buildUniqueName. It is
        // written into StorageUtil.getAudioDir(), and the copy result is passed to ImportCallback
        // together with the duration and size.
        String targetFilename = FileUtils.buildUniqueName(filename, "." + type, 0);
        ImportCallback callback = new ImportCallback(this, targetFilename, duration, size);//复制完成后回调
        FileUtils.copyFile(new File(path), new File(StorageUtil.getAudioDir(), targetFilename), callback);
        // Runs once copyFile returns, and only for an extensionless pick; resetting needRename
        // keeps a later pick from repeating it.
        if (needRename) {
            prepareOutputFile(path, originalPath);
            needRename = false;
        }
    }

    public final void onImportSuccess(String path, long duration, long size) {
        dismissLoading();
        ToastUtils.showMessage("导入成功");
        AudioFileEntity audio = StorageUtil.createAudioEntity(path, true, size, duration);
        int loginStatus = getLoginStatus();
        // The preference key is the user id followed by "importTime", so user 42 writes
        // "42importTime"; with no user info the key is just "importTime".
        if (loginStatus != 3) {
            pendingCount--;
            String loginPrefix = "";
            UserInfor userInfor = IApplication.getInstance().getUserInfor();
            if (userInfor != null) {
                loginPrefix += userInfor.getId();
            }
            int pendingNum = this.pendingCount;
            SpUtil.putInt(AppContextUtils.getContext(),
                    loginPrefix + "importTime", pendingNum);
        }
        Analytics.getInstance().reportEvent("importSuccess");
        // The new entity is encoded for the main screen before this activity exits.
        MainActivity.startWithAudio(ImportExternalAudioActivityV2.this, 1, 1, AudioEntityCodec.encode(audio));
        ImportExternalAudioActivityV2.this.exitActivity();
    }

    public final View createTabView(ImportAudioFileTabV2 fileTab) {
        // Both overloads inflate the same tab item layout and differ only in which tab enum
        // supplies the title and icon.
        ImportTabItemBinding binding = (ImportTabItemBinding) DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), 2131427636, null, false);
        binding.titleText.setText(getString(fileTab.getResName()));
        binding.iconView.setImageDrawable(AppContextUtils.getDrawable(fileTab.getResIcon()));
        return binding.getRoot();
    }

    public final View createTabView(ImportAudioFileTabQV2 fileTab) {
        ImportTabItemBinding binding = (ImportTabItemBinding) DataBindingUtil.inflate(LayoutInflater.from(getApplicationContext()), 2131427636, null, false);
        binding.titleText.setText(getString(fileTab.getResName()));
        binding.iconView.setImageDrawable(AppContextUtils.getDrawable(fileTab.getResIcon()));
        return binding.getRoot();
    }

    @Override
    public void onAudioSelected(LocalAudio audioPlayer) {
        Log.d("file_path===", "" + audioPlayer.path);
        // The size is measured in megabytes and decides below whether the file must be split.
        double fileSize = FileSizeUtil.getFileOrFilesSize(audioPlayer.path, FileSizeUtil.SIZETYPE_MB);
        String originalFilename = FileUtils.getFileName(audioPlayer.path);
        String filename;
        // A name with no dot is treated as mp3: originalPath keeps the picked path, ".mp3" is
        // added to the display name and to importPath, and needRename is set.
        if (originalFilename.lastIndexOf(".") == -1) {
            prepareOutputFile(audioPlayer.path, audioPlayer.path + ".mp3");
            originalPath = audioPlayer.path;
            filename = originalFilename + ".mp3";
            importPath = audioPlayer.path + ".mp3";

            needRename = true;
        } else {
            filename = originalFilename.substring(0, originalFilename.lastIndexOf("."));
            importPath = audioPlayer.path;
        }


        Log.d("fileSize===", "" + fileSize);
        // Parts are about 100 MB each, rounded up. 250.5 MB gives 2 from the cast plus 1 for the
        // remainder, so 3 parts; exactly 200 MB gives 2.
        if (fileSize > 100) {
            int cutNumber = (int) (fileSize / 100);
            if ((fileSize % 100) != 0) {
                cutNumber++;
            }
            Log.d("cutNumber===", "" + cutNumber);
            cutNames.clear();
            cutProgressList.clear();
            for (int i = 0; i < cutNumber; i++) {
                CutProgressBean bean = new CutProgressBean();
                // Produces names such as "分割-song(2).mp3", where the extension is whatever follows
                // the last dot in importPath.
                cutNames.add("分割-" + filename + "(" + (i + 1) + ")." + importPath.substring(importPath.lastIndexOf(".") + 1));
                bean.setFileName(originalFilename);
                bean.setProgress(0);
                bean.setTvProgress("");
                cutProgressList.add(bean);
            }
            // Copied into a local so the dialog lambda can capture it.
            int finalCutNumber = cutNumber;
            // Splitting begins only when the user confirms in CutDialog; neither dialog closes on
            // an outside touch.
            CutDialog cutDialog = new CutDialog(ImportExternalAudioActivityV2.this, cutNames, () -> {
                // 拆分文件
                CutProgressDialog cutProgressDialog = new CutProgressDialog(ImportExternalAudioActivityV2.this, cutProgressList);
                cutProgressDialog.setCanceledOnTouchOutside(false);
                cutProgressDialog.show();
                audioImporter.cutAudio(importPath, new CutCallback(ImportExternalAudioActivityV2.this, finalCutNumber, cutProgressDialog));
            });
            cutDialog.setCanceledOnTouchOutside(false);
            cutDialog.show();
            // Large files stop here, so checkImportLimit and the direct copy apply only to files
            // of 100 MB or less.
            return;
        }
        if (checkImportLimit(audioPlayer.duration, audioPlayer.size)) {
            return;
        }
        // The loading dialog opens before the copy; importAudioFile's parse-error path and
        // onImportSuccess both dismiss it.
        showLoadingWithMessage("正在导入，请稍后");
        importAudioFile(importPath, audioPlayer.duration, audioPlayer.size);
    }
}
