/*
 * Shows the device's audio files in tabs by category and sends the chosen file to
 * AudioSplitActivity. initView binds the header and tab listener, then setupTabs creates one
 * AudioListFragment per tab enum value. On SDK above 29 the values come from AudioFileTabQ,
 * otherwise from AudioFileTab, and each tab gets an icon-and-title view. A selection comes back
 * through onAudioSelected. It enforces a file-count cap for VIP level 6, renames an extension-less
 * file to .mp3 when that name is free, and starts the split screen with the path to split plus a
 * rename-back pair.
 */
package com.lb.recordIdentify.app.audio.split;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.audio.AudioFileTab;
import com.lb.recordIdentify.app.audio.AudioFileTabQ;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.dialog.FileOutDialog;

import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.databinding.ActivityAudioSplitListKindFileBinding;
import com.lb.recordIdentify.app.audio.AudioListFragment;
import com.lb.recordIdentify.app.audio.split.AudioTabListener;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.audio.AudioPagerAdapter;
import com.lb.recordIdentify.util.AppContextUtils;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.PreferenceUtil;
import com.lb.recordIdentify.util.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioSplitListKindFileActivity extends BaseActivity implements PlayerCallback,
        AudioListFragment.AudioListCallback<LocalAudio> {

    public ActivityAudioSplitListKindFileBinding audioSplitListKindFileBinding;
    /**
     * audioPath is the file sent for splitting. originalPath and mp3Path stay empty unless
     * onAudioSelected renamed the file; they are sent as "path1" and "path2".
     */
    public String audioPath = "";
    public String originalPath = "";
    public String mp3Path = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_split_list_kind_file;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void toolbarRightClick(View view) {

    }

    public void toolbarRightClick2(View view) {

    }

    @Override
    public void handleExtras(Bundle extras) {

    }

    public final PlayerConfig createHeaderConfig() {
        PlayerConfig config = new PlayerConfig();
        config.title().set("音频分割");
        return config;
    }

    @Override
    public void initView() {
        audioSplitListKindFileBinding = (ActivityAudioSplitListKindFileBinding) binding;
        audioSplitListKindFileBinding.setTabListener(new AudioTabListener());
        audioSplitListKindFileBinding.setPlayerCallback(this);
        audioSplitListKindFileBinding.setHeaderConfig(createHeaderConfig());

        ViewGroup.LayoutParams layoutParams = audioSplitListKindFileBinding.titleBar.titleBarContent.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        audioSplitListKindFileBinding.titleBar.titleBarContent.setLayoutParams(layoutParams);

        setupTabs();
    }

    public final void setupTabs() {
        // The fragment list order sets the page order, and tab i is matched to page i below.
        AudioPagerAdapter adapter = new AudioPagerAdapter(getSupportFragmentManager(), getFragments());
        audioSplitListKindFileBinding.viewpager.setAdapter(adapter);
        audioSplitListKindFileBinding.tablayout.setupWithViewPager(audioSplitListKindFileBinding.viewpager);
        for (int i = 0; i < adapter.getCount(); i++) {
            AudioListFragment fragment = (AudioListFragment) adapter.getItem(i);
            // Uses the same SDK threshold as getFragments, so each tab's view comes from the same
            // enum that created its fragment. setupWithViewPager has already created one tab per
            // page, so getTabAt(i) finds a tab.
            if (Build.VERSION.SDK_INT > 29) {
                audioSplitListKindFileBinding.tablayout.getTabAt(i).setCustomView(createTabView(AudioFileTabQ.getInstance(fragment.getFileType())));
            } else {
                audioSplitListKindFileBinding.tablayout.getTabAt(i).setCustomView(createTabView(AudioFileTab.getInstance(fragment.getFileType())));
            }
        }
    }

    /**
     * Both overloads build the same tab view and differ only in the enum they read icon and name
     * from.
     */
    public final View createTabView(AudioFileTab indexTab) {
        View view = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.layout_tab_audio, null);
        TextView title = view.findViewById(R.id.title);
        ImageView iconView = view.findViewById(R.id.icon);
        iconView.setImageDrawable(AppContextUtils.getDrawable(indexTab.getResIcon()));
        title.setText(getString(indexTab.getResName()));
        return view;
    }

    public final View createTabView(AudioFileTabQ indexTab) {
        View view = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.layout_tab_audio, null);
        TextView title = view.findViewById(R.id.title);
        ImageView iconView = view.findViewById(R.id.icon);
        iconView.setImageDrawable(AppContextUtils.getDrawable(indexTab.getResIcon()));
        title.setText(getString(indexTab.getResName()));
        return view;
    }

    public final List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Above 29 means API level 30 or newer, where the AudioFileTabQ categories are used.
        if (Build.VERSION.SDK_INT > 29) {
            AudioFileTabQ[] types = AudioFileTabQ.values();
            for (AudioFileTabQ type : types) {
                fragments.add(new AudioListFragment(type.getIdx(), 1, this));
            }
        } else {
            AudioFileTab[] types = AudioFileTab.values();
            for (AudioFileTab type : types) {
                fragments.add(new AudioListFragment(type.getIdx(), 1, this));
            }
        }
        return fragments;
    }

    @Override
    public void onAudioSelected(LocalAudio audio) {
        int vip_level = IApplication.getInstance().getUserInfor().getVip_level();
        int file_num = (int) PreferenceUtil.getPreference(this, "file_max_num_hide", 0);
        // Only VIP level 6 is capped. The cap comes from a stored preference that defaults to 0,
        // so with nothing stored any file count reaches it. For example, a cap of 5 with 5 stored
        // files shows the dialog and does not open the split screen.
        if (vip_level == 6 && AudioFileDao.findUserAllAudioFileSize() >= file_num) {
            new FileOutDialog(this).show();
            return;
        }
        String fileName = FileUtils.getFileName(audio.path);
        int mFileIndex = fileName.lastIndexOf(".");
        // The checks run in order. The name must have no dot, the ".mp3" name must not be taken,
        // renameFile must return non-null (the source exists and is not a directory), and the
        // ".mp3" file must exist afterwards. For "/x/rec" the screen receives "/x/rec.mp3" with
        // the pair "/x/rec" and "/x/rec.mp3". Any failed check sends the path unchanged with both
        // companions empty.
        if (mFileIndex == -1 && !new File(audio.path + ".mp3").exists()
                && renameFile(audio.path, audio.path + ".mp3") != null
                && new File(audio.path + ".mp3").exists()) {
            // A file without an extension is renamed to .mp3 for splitting
            originalPath = audio.path;
            // Reached only when the ".mp3" name was free and the rename took effect.
            audioPath = audio.path + ".mp3";
            mp3Path = audioPath;
        } else {
            audioPath = audio.path;
            originalPath = "";
            mp3Path = "";
        }
        Bundle extras = new Bundle();
        // These keys are read by AudioSplitActivity.handleExtras, which after a successful split
        // renames "path2" back to "path1".
        extras.putString("path", audioPath);
        extras.putString("path1", originalPath);
        extras.putString("path2", mp3Path);
        openActivityWithBundle(AudioSplitActivity.class, extras);
        Analytics.getInstance().trackEvent("liststartcut");
    }

    /**
     * Returns the new name without checking renameTo's result. onAudioSelected therefore also
     * checks that the target file exists.
     */
    public String renameFile(String filePath, String newFilePath) {
        File f = new File(filePath);
        if (f.exists() && !f.isDirectory()) {
            File newFile = new File(newFilePath);
            f.renameTo(newFile);
            return newFile.getName();
        }
        return null;
    }

    @Override
    public void outAct(View view) {
        // Unlike the other split screens, which call handleBack, this one leaves through
        // exitActivity.
        exitActivity();
    }
}
