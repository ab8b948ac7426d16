/*
 * Lets the user pick an external audio file from tabbed lists and copies it into the app's import
 * folder. Tabs come from one of two tab enums, depending on the platform level, and each
 * AudioListFragment reports a pick back through onFileSelected. A pick can be stopped by a quota
 * or limit check. If it is larger than 100 (in the units FileSizeUtil.getFileSizeMb returns) it is
 * split through CutHelper, and otherwise importFile copies it whole with ImportCopyCallback. The
 * remaining-imports counter is loaded in onResume and written back after each counted success, and
 * the static helpers expose the success path and cut state to outside callers.
 */
package com.lb.recordIdentify.app.importExternalAudio;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.speech.utils.LogUtil;
import com.google.android.material.tabs.TabLayout;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.CutProgressBean;
import com.lb.recordIdentify.app.audio.ImportAudioFileTab;
import com.lb.recordIdentify.app.audio.ImportAudioFileTabQ;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.dialog.CutDialog;
import com.lb.recordIdentify.dialog.CutProgressDialog;
import com.lb.recordIdentify.dialog.FileOutDialog;

import com.lb.recordIdentify.app.audio.AudioPagerAdapter;
import com.lb.recordIdentify.app.audio.AudioListFragment;
import com.lb.recordIdentify.app.importExternalAudio.ImportHandler;
import com.lb.recordIdentify.app.importExternalAudio.ImportCopyCallback;
import com.lb.recordIdentify.app.importExternalAudio.CutProgressCallback;
import com.lb.recordIdentify.app.importExternalAudio.SearchTextWatcher;
import com.lb.recordIdentify.app.importExternalAudio.CutHelper;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.databinding.ActivityImportBinding;
import com.lb.recordIdentify.event.FileCountEvent;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.util.AppContextUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.KeyboardUtils;
import com.lb.recordIdentify.util.PreferenceUtil;
import com.lb.recordIdentify.util.SpUtil;
import com.lb.recordIdentify.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 导入保存界面
 */
public class ImportExternalAudioActivity extends BaseActivity implements AudioListFragment.OnFileSelectListener<LocalAudio>  {
    public ActivityImportBinding binding;

    /**
     * File names offered in CutDialog, one per piece, rebuilt on every oversized pick.
     */
    public final List<String> cutNames = new ArrayList<>();
    /**
     * Progress rows shown in CutProgressDialog, kept index-aligned with cutNames and reachable
     * from callbacks through getCutProgressBeans.
     */
    public final ArrayList<CutProgressBean> cutProgressBeans = new ArrayList<>();
    //是否重命名
    public boolean isRename = false;
    /**
     * importPath is the path actually imported, and srcPath keeps the pre-rename path so that a
     * temporary ".mp3" rename can be undone.
     */
    public String importPath = "";
    public String srcPath = "";
    public String baseName;
    public CutHelper audioImporter;
    /**
     * Index of the next piece whose progress is reported, advanced only through nextCutIndex.
     */
    public int cutCurrentNum = 0;
    /**
     * Remaining imports for the current user, loaded in onResume with a default of 3 and
     * decremented on each counted success.
     */
    public int importTime;

    @Override
    public void handleExtras(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_import;
    }

    @Override
    public void initView() {
        TabLayout tabLayout = findViewById(R.id.tablayout);
        final ViewPager viewPager = findViewById(R.id.viewpager);

        // Registered here and unregistered in onDestroy, so onEventbus receives FileCountEvent on
        // the main thread while the screen exists.
        EventBus.getDefault().register(this);


        // The binding must be set before setupTabs and setupSearch, because both read views
        // through it.
        binding = (ActivityImportBinding) dataBinding;

        binding.setHandler(new ImportHandler());

        setupTabs();


        setupSearch();
        Intent intents = getIntent();
        // The "index" extra picks the starting tab, but only when the "flag" extra is true; the
        // null check covers an index past the last tab.
        int type = intents.getIntExtra("index", 0);
        boolean zhankai = intents.getBooleanExtra("flag", false);
        if (zhankai) {
            if (tabLayout.getTabAt(type) != null) tabLayout.getTabAt(type).select();
            viewPager.setCurrentItem(type);
        }
        binding.searchLayout.setVisibility(View.VISIBLE);
        // Used by onFileSelected to split files over the size threshold.
        audioImporter = new CutHelper(binding);
    }

    /**
     * Builds one fragment per tab, attaches the adapter and then replaces each tab's default view
     * with an icon-and-name view looked up by the fragment's index.
     */
    public final void setupTabs() {
        final List<Fragment> mFragments = getFragments();
        AudioPagerAdapter mFragmentAdapter = new AudioPagerAdapter(getSupportFragmentManager(), mFragments);

        binding.viewpager.setAdapter(mFragmentAdapter);
        binding.tablayout.setupWithViewPager(binding.viewpager);
        for (int i = 0; i < mFragmentAdapter.getCount(); i++) {
            AudioListFragment tab = (AudioListFragment) mFragmentAdapter.getItem(i);
            binding.tablayout.setTag(i);
            Log.d("mFragmentAdapter===", tab.getIdx() + "");
            // Above API 29 the Q enum supplies icons and names, matching the same branch in
            // getFragments, so each fragment index finds its entry in the same enum.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                binding.tablayout.getTabAt(i).setCustomView(createTabViewQ(ImportAudioFileTabQ.getInstance(tab.getIdx())));
            } else {
                binding.tablayout.getTabAt(i).setCustomView(createTabView(ImportAudioFileTab.getInstance(tab.getIdx())));
            }

        }
    }

    /**
     * 清除搜索框中的文本
     */
    public void clearAllContent(View view) {
        binding.searchEdit.getText().clear();
    }

    /**
     * 设置搜索功能
     */
    public final void setupSearch() {
        binding.searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        // The IME search action hides the keyboard and consumes the event whether or not the field
        // is empty, while any other action returns false so default handling continues.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(this, binding.searchEdit);
                if (TextUtils.isEmpty(binding.searchEdit.getText().toString())) {
                    return true;
                } else {
                    LogUtil.d("开始搜索");
                }
                return true;
            }
            return false;
        });
    }

    /**
     * 获取所有Fragment页面
     */
    public final List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            for (ImportAudioFileTabQ item : ImportAudioFileTabQ.values()) {
                // Each fragment gets its tab's index, the fixed value 4, and this activity as the
                // listener that receives picks.
                fragments.add(new AudioListFragment(item.getIdx(), 4,this));
            }
        } else {
            for (ImportAudioFileTab item : ImportAudioFileTab.values()) {
                Log.d("audioFileTab===", item.getIdx() + "");
                fragments.add(new AudioListFragment(item.getIdx(), 4,this));
            }
        }
        return fragments;
    }

    @Override
    public void initListeners() {

    }

    /**
     * 创建TabView
     *
     * @param audioFileTab 标签对象
     */
    public final View createTabView(ImportAudioFileTab audioFileTab) {
        // Inflated with no parent because TabLayout attaches the custom view itself.
        View tab = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_common, null);
        TextView title = tab.findViewById(R.id.tab_name);
        ImageView icon = tab.findViewById(R.id.tab_icon);
        icon.setImageDrawable(AppContextUtils.getDrawable(audioFileTab.getResIcon()));
        title.setText(getString(audioFileTab.getResName()));
        return tab;
    }

    /**
     * 创建TabView
     *
     * @param audioFileTab 标签对象
     */
    public final View createTabViewQ(ImportAudioFileTabQ audioFileTab) {
        View tab = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_common, null);
        TextView title = tab.findViewById(R.id.tab_name);
        ImageView icon = tab.findViewById(R.id.tab_icon);
        icon.setImageDrawable(AppContextUtils.getDrawable(audioFileTab.getResIcon()));
        title.setText(getString(audioFileTab.getResName()));
        return tab;
    }


    public void finishAct(View v) {
        exitActivity();
    }


    @Override
    public void onFileSelected(LocalAudio currentObj) {
        // A temporary rename left by an earlier pick is undone first, so that file gets its
        // original name back before the new pick is handled.
        if (isRename) {
            renameFile(importPath, srcPath);
            isRename = false;
        }
        UserInfor currentUser = IApplication.getInstance().getUserInfor();
        // With no signed-in user the level is 0, so the quota check below does not apply.
        int role_vip = currentUser != null ? currentUser.getVip_level() : 0;
        int maxFileNum = (Integer) PreferenceUtil.get(this, "file_max_num_hide", 0);

        // Level-6 users are stopped with FileOutDialog once AudioFileDao's total reaches the
        // stored "file_max_num_hide" value, whose default is 0.
        if (role_vip == 6 && AudioFileDao.findUserAllAudioFileSize() >= maxFileNum) {

            new FileOutDialog(this).show();

            return;
        }

        Log.d("file_path===", currentObj.path + "");
        double fileSize = FileSizeUtil.getFileSizeMb(currentObj.path, 3);
        String name = FileUtils.getFileName(currentObj.path);

        // A name with no dot is renamed on disk to path + ".mp3" and flagged for renaming back;
        // for example /x/rec becomes /x/rec.mp3, with baseName "rec.mp3".
        if (name.lastIndexOf(".") == -1) {//如果没有找到“.”
            renameFile(currentObj.path, currentObj.path + ".mp3");
            srcPath = currentObj.path;
            baseName = name + ".mp3";
            importPath = currentObj.path + ".mp3";
            isRename = true;
        } else {
            // Otherwise baseName drops only the last extension, so "talk.v2.m4a" gives "talk.v2".
            baseName = name.substring(0, name.lastIndexOf("."));
            importPath = currentObj.path;
        }
        Log.d("fileSize===", fileSize + "");
        // Above 100 the file is split into the ceiling of fileSize / 100 pieces: 250.5 gives 2 and
        // then 3 because of the remainder, while exactly 200 gives 2.
        if (fileSize > 100) {
            int cutNumber = (int) (fileSize / 100);
            if (fileSize % 100 != 0) {
                cutNumber = cutNumber + 1;
            }
            Log.d("cutNumber===", cutNumber + "");
            // Both lists are cleared so a previous pick's pieces do not linger, and they stay
            // aligned with one bean per name.
            cutNames.clear();
            cutProgressBeans.clear();
            for (int i = 0; i < cutNumber; i++) {
                CutProgressBean bean = new CutProgressBean();
                // Piece names follow "分割-baseName(n).ext" with n starting at 1, so for /x/rec the
                // first is "分割-rec.mp3(1).mp3"; each bean carries the original file name, not the
                // piece name.
                cutNames.add("分割-" + baseName + "(" + (i + 1) + ")" + "." + importPath.substring(importPath.lastIndexOf(".") + 1));
                bean.setFileName(name);
                bean.setProgress(0);
                bean.setTvProgress("");
                cutProgressBeans.add(bean);
            }

            // Copied into a final local because cutNumber is reassigned above and the lambda needs
            // an effectively final value.
            final int pieceCount = cutNumber;
            // Cutting starts only when the user confirms CutDialog; the progress dialog, which an
            // outside touch cannot dismiss, goes to CutProgressCallback along with the piece
            // count.
            Dialog dialog = new CutDialog(this, cutNames, () -> {
                CutProgressDialog cutProgressDialog = new CutProgressDialog(this, cutProgressBeans);
                cutProgressDialog.setCanceledOnTouchOutside(false);
                cutProgressDialog.show();
                audioImporter.cutAudio(importPath, new CutProgressCallback(this, pieceCount, cutProgressDialog));
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // Any temporary rename is kept while cutting, and it is undone only on the next pick.
            return;
        } else {
            // A rejected file has its temporary rename undone at once, because nothing will read
            // importPath.
            if (checkImportLimits(currentObj.duration, currentObj.size)) {
                if (isRename) {
                    renameFile(importPath, srcPath);
                    isRename = false;
                }
                return;
            }
            showLoadingWithMessage("正在导入，请稍后");
            importFile(importPath, currentObj.duration, currentObj.size);
        }
    }

    /**
     * Returns true to stop the import. Size 0 always fails. With login status 2 and a positive
     * duration, more than 7,200,000 ms or more than 209,715,200 bytes fails, and other statuses or
     * a zero duration skip both caps.
     */
    public final boolean checkImportLimits(long time, long size) {
        if (size == 0) {
            showImportError("文件大小获取失败");
            return true;
        }
        if (getLoginStatus() == 2 && time > 0) {
            if (time > 2 * 60 * 60 * 1000) {
                ToastUtils.showToast("导入失败！时间超出2小时");
                return true;
            }
            if (size > 200 * 1024 * 1024) {
                ToastUtils.showToast("导入失败！文件大小超出200M");
                return true;
            }
        }
        return false;
    }


    /**
     * 重命名文件
     *
     * @param sourcePath 源文件路径
     * @param targetPath 目标文件路径
     * @return 目标文件名，源文件不存在或是目录时返回 null
     */
    public String renameFile(String sourcePath, String targetPath) {

        File s_file = new File(sourcePath);

        if (!s_file.exists() || s_file.isDirectory()) {   //路径/文件不存在
            return null;
        }
        File t_file = new File(targetPath);
        s_file.renameTo(t_file);
        return t_file.getName();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    //订阅方法，当接收到事件的时候，会调用该方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(FileCountEvent event) {
        // Types 11, 22 and 33 are only logged with their count, and any other type is ignored.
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
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The counter key is the user id followed by "importTime", or plain "importTime" when no
        // user is signed in.
        String id = "";
        UserInfor userInfor = IApplication.getInstance().getUserInfor();
        if (userInfor != null) {
            id = id + userInfor.getId();
        }
        importTime = (Integer) SpUtil.get(AppContextUtils.getContext(), id + "importTime", 3);
    }

    public final void importFile(String importPath, long time, long size) {
        // parseFileName yields the base name and extension; null aborts with an error and hides
        // the loading view the caller showed.
        String[] strings = FileUtils.parseFileName(importPath);
        if (strings == null) {
            showImportError("文件解析出错");
            dismissLoading();
            return;
        }
        String baseName = strings[0];
        String extension = "." + strings[1];
        // The destination name is built from those parts with 0 as the last argument and is
        // resolved under StorageUtil.getImportDir().
        String destPath = FileUtils.buildFileName(baseName, extension, 0);
        ImportCopyCallback importCopyCallback = new ImportCopyCallback(this, destPath, time, size);
        FileUtils.copyFile(new File(importPath), new File(StorageUtil.getImportDir(), destPath), importCopyCallback);
        // The temporary ".mp3" name is reverted as soon as copyFile returns, and the copy source
        // is the renamed path.
        if (isRename) {
            renameFile(importPath, srcPath);
            isRename = false;
        }

    }

    public final void showImportError(String s) {
        ToastUtils.showMessage(false, "导入失败：" + s);
    }

    public final void onImportSuccess(String destPath, long time, long size) {
        dismissLoading();
        ToastUtils.showToast("导入成功");
        // The entity is built from the copied file's name, with the duration and size passed
        // through from the original pick.
        final AudioFileEntity audioFileEntity = StorageUtil.createAudioEntity(destPath, true, size, time);

        // Login status 3 is not counted. Any other status decrements importTime and stores it
        // under the per-user key read in onResume, so 3 becomes 2.
        if (getLoginStatus() != 3) {

            importTime--;
            String id = "";
            UserInfor userInfor = IApplication.getInstance().getUserInfor();
            if (userInfor != null) {
                id = id + userInfor.getId();
            }
            SpUtil.put(AppContextUtils.getContext(), id + "importTime", importTime);
        }
        Analytics.getInstance().onEvent("importSuccess");

        // The encoded entity goes to MainActivity with arguments 1 and 1 before this screen
        // closes.
        MainActivity.startWithAudio(this, 1, 1, AudioEntityCodec.encode(audioFileEntity));

        exitActivity();
    }

    /**
     * Static entry point that lets a holder of the activity finish an import.
     */
    public static void notifyImportSuccess(ImportExternalAudioActivity activity, String destPath, long time, long size) {
        activity.onImportSuccess(destPath, time, size);
    }

    /**
     * Returns the current piece index and then advances it, so with cutCurrentNum 0 a call yields
     * 0 and leaves 1.
     */
    public static int nextCutIndex(ImportExternalAudioActivity activity) {
        return activity.cutCurrentNum++;
    }

    public static ArrayList<CutProgressBean> getCutProgressBeans(ImportExternalAudioActivity activity) {
        return activity.cutProgressBeans;
    }

    /**
     * Reads the index without advancing it, unlike nextCutIndex.
     */
    public static int getCutIndex(ImportExternalAudioActivity activity) {
        return activity.cutCurrentNum;
    }
}
