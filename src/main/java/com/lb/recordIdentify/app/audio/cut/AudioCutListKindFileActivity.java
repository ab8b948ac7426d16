/*
 * Lets the user pick an audio file to cut from a row of source tabs. setupTabs builds one
 * AudioListFragment per tab, using AudioFileTabQ on SDK versions above Q and AudioFileTab
 * otherwise, and gives each tab a custom view with its icon and label. A chosen file arrives in
 * onFileSelected, which may stop at a file-count limit and renames a file with no extension to add
 * .mp3. It then opens AudioCutActivity with the final path and the rename paths.
 */
package com.lb.recordIdentify.app.audio.cut;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.audio.AudioFileTab;
import com.lb.recordIdentify.app.audio.AudioFileTabQ;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.dialog.FileOutDialog;

import com.lb.recordIdentify.app.audio.AudioPagerAdapter;
import com.lb.recordIdentify.app.audio.AudioListFragment;
import com.lb.recordIdentify.app.audio.cut.ListBindingHandler;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.databinding.ActivityAudioCutKindBinding;
import com.lb.recordIdentify.util.PreferenceUtil;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.AppContextUtils;
import com.mp.common.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioCutListKindFileActivity extends BaseActivity implements PlayerCallback, AudioListFragment.AudioListCallback<LocalAudio>{

	public ActivityAudioCutKindBinding audioCutKindBinding;
    /**
     * path, originalPath and mp3Path are overwritten on every onFileSelected call; the last two
     * stay empty unless a rename took effect.
     */
    public String path = "";
	public String originalPath = ""; //重命名前的原路径

	public String mp3Path = ""; //补全.mp3后缀后的路径

	@Override
	public void handleExtras(Bundle extras) {

	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_audio_cut_kind;
	}

	@Override
	public void initView() {
		audioCutKindBinding = (ActivityAudioCutKindBinding) binding;
		audioCutKindBinding.bind(new ListBindingHandler());
		audioCutKindBinding.bind(AudioCutListKindFileActivity.this);
		audioCutKindBinding.bind(createTitleConfig());
		//适配刘海屏
		ViewGroup.LayoutParams params = audioCutKindBinding.titleBar.titleLayout.getLayoutParams();
		params.height = ScreenUtil.getStatusBarHeight();
		audioCutKindBinding.titleBar.titleLayout.setLayoutParams(params);
		// 1. 适配器
		setupTabs();
	}

	public final void setupTabs() {
		// getFragments and the loop below use the same SDK test, so each fragment's tab type is
		// looked up in the enum that created it.
		AudioPagerAdapter adapter = new AudioPagerAdapter(getSupportFragmentManager(), getFragments());
		audioCutKindBinding.viewpager.setAdapter(adapter);

		// setupWithViewPager rebuilds the tabs from the adapter, so the custom views are set after
		// it, matched by index.
		audioCutKindBinding.tablayout.setupWithViewPager(audioCutKindBinding.viewpager);

		for (int i = 0; i < adapter.getCount(); i++) {
			AudioListFragment fragment = (AudioListFragment) adapter.getItem(i);

			TabLayout.Tab tab = audioCutKindBinding.tablayout.getTabAt(i);
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
				tab.setCustomView(createTabView(AudioFileTabQ.getInstance(fragment.getTabType())));
			} else {
				tab.setCustomView(createTabView(AudioFileTab.getInstance(fragment.getTabType())));
			}
		}
	}

	public final View createTabView(AudioFileTabQ type) {
		// Both overloads build the same view and differ only in which enum they read, as chosen by
		// the SDK test in setupTabs.
		View view = LayoutInflater.from(getApplicationContext()).inflate(2131427636, null);
		TextView title = view.findViewById(R.id.title);
		ImageView image = view.findViewById(R.id.imageView);

		image.setImageDrawable(AppContextUtils.getDrawable(type.getResIcon()));
		title.setText(getString(type.getResName()));
		return view;
	}

	public final View createTabView(AudioFileTab type) {
		View view = LayoutInflater.from(getApplicationContext()).inflate(2131427636, null);
		TextView title = view.findViewById(R.id.title);
		ImageView image = view.findViewById(R.id.imageView);

		image.setImageDrawable(AppContextUtils.getDrawable(type.getResIcon()));
		title.setText(getString(type.getResName()));
		return view;
	}

	public final List<Fragment> getFragments() {
		List<Fragment> fragments = new ArrayList<>();

		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
			for (AudioFileTabQ type : AudioFileTabQ.values()) {
				// Each fragment gets the tab's idx, the value 2, and this activity as the callback
				// that receives onFileSelected.
				fragments.add(new AudioListFragment(type.getIdx(), 2, this));
			}
		} else {
			for (AudioFileTab type : AudioFileTab.values()) {
				fragments.add(new AudioListFragment(type.getIdx(), 2, this));
			}
		}

		return fragments;
	}

	public final PlayerConfig createTitleConfig() {
		PlayerConfig config = new PlayerConfig();
		config.getTitle().set("音频裁剪");
		return config;
	}

	@Override
	public void onFileSelected(LocalAudio audio) {
		// At vip_level 6 the user is stopped once the stored file count reaches file_max_num_hide;
		// if that preference was never saved it reads as 0, so any count blocks.
		int vip_level = IApplication.getInstance().getUserInfor().getVip_level();
		int num = (Integer) PreferenceUtil.get(this, "file_max_num_hide", 0);
		if (vip_level==6&&AudioFileDao.findUserAllAudioFileSize() >= num) {//文件数量已达上限
			FileOutDialog dialog = new FileOutDialog(this);
			dialog.show();
			return;
		}

		String name = FileUtils.getFileName(audio.path); //去除路径获取文件名
		// lastIndexOf returns -1 only when the name has no dot at all; a name such as a.b.c counts
		// as having an extension.
		int index = name.lastIndexOf("."); //获取后缀位置
		Intent intent = new Intent(AudioCutListKindFileActivity.this, AudioCutActivity.class);

		if (index==-1) {//如果没有后缀，补全.mp3后缀
			originalPath = audio.path;
			// renameFile returns a name whenever the source exists, so the source must also be
			// gone before the rename counts. For example, /x/rec becomes /x/rec.mp3, giving path
			// /x/rec.mp3, path1 /x/rec and path2 /x/rec.mp3.
			if (renameFile(originalPath, audio.path+".mp3") != null && !new File(originalPath).exists()) {
				path = audio.path+".mp3";
				mp3Path = path;
			} else {
				// If the rename did not take effect, the file goes on under its old path and both
				// rename paths are cleared.
				path = audio.path;
				originalPath = "";
				mp3Path = "";
			}
		} else {
			path = audio.path;
			originalPath = "";
			mp3Path = "";
		}

		Bundle bundle = new Bundle();
		bundle.putString("path", path);
		bundle.putString("path1", originalPath); //原路径
		bundle.putString("path2", mp3Path); //补全后缀后的路径
		// from carries this activity's simple class name; path1 and path2 are empty strings when
		// no rename happened.
		bundle.putString("from", AudioCutListKindFileActivity.class.getSimpleName());
		intent.putExtras(bundle);
		startActivity(intent);
	}

	/**
	 * Returns null when the source is missing or is a directory; otherwise it calls renameTo and
	 * returns the destination's file name, not its full path, without reading renameTo's result.
	 */
	public String renameFile(String srcPath, String destPath) {
		File srcFile = new File(srcPath);
		if (srcFile.exists() && !srcFile.isDirectory()) {
			File destFile = new File(destPath);
			srcFile.renameTo(destFile);

			return destFile.getName();
		}
		return null;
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

	@Override
	public void initListeners() {

	}
}
