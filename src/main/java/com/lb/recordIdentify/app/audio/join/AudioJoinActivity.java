/*
 * Lets a logged-in user pick between two and five audio files from a list and hands their paths
 * and total duration to the presenter to merge. Each onResume asks the presenter to reload the
 * files, and the presenter answers through showAudioList. Item clicks toggle a file in the
 * presenter's selection and renumber each selected row by its pick order. startJoin checks
 * network, file quota and login, then gathers the selected files in pick order and calls join with
 * the screen kept on. The presenter reports back through showProgressLoading, updateJoinProgress
 * and onJoinResult, which closes the dialog, clears screen-on and opens the merged file on the
 * main screen.
 */
package com.lb.recordIdentify.app.audio.join;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.appV2.soundRecorder.RecorderActivityV2;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.dialog.FileOutDialog;
import com.lb.recordIdentify.dialog.loading.FfmpegLoadingDialog;

import com.lb.recordIdentify.app.audio.join.LoadingDialogListener;
import com.lb.recordIdentify.app.audio.join.LoginResultListener;
import com.lb.recordIdentify.app.audio.join.LoginCallback;
import com.lb.recordIdentify.app.audio.join.JoinPresenter;
import com.lb.recordIdentify.app.audio.join.JoinView;
import com.lb.recordIdentify.app.audio.join.TitleBarConfig;
import com.lb.recordIdentify.app.audio.join.AudioJoinAdapter;
import com.lb.recordIdentify.ui.ItemDecoration;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.databinding.AudioJoinBinding;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.util.LoginUtil;
import com.lb.recordIdentify.util.PreferenceUtil;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.util.LogUtil2;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频合并<br>
 * @packagename com.lb.recordIdentify.app.audio.join
 *
 */
public class AudioJoinActivity extends 
                     BaseActivity implements 
						LoginCallback,
						com.yanzhenjie.recyclerview.OnItemClickListener,
						JoinView
							                     {
	// 数据绑定
    public AudioJoinBinding audioJoinBinding;
    // Adapter
    public AudioJoinAdapter adapter;
    // Presetner
	public JoinPresenter presenter;
	// Loading
	public FfmpegLoadingDialog ffmpegLoadingDialog;
	
	/**
	 * Builds the title bar model that initView hands to the layout binding.
	 */
	public final TitleBarConfig createTitleBarConfig()
	{
		TitleBarConfig titleBarConfig = new TitleBarConfig();
		titleBarConfig.title().set("音频合并");
		return titleBarConfig;
	}
	
	@Override
	public int getLayoutId()
	{
		// Layout resource that the base class inflates into dataBinding, which initView casts to
		// AudioJoinBinding.
		return 2131427363;
	}
    
	@Override
	public void handleExtras(Bundle bundle) 
	{
		setImmersionEnabled(true);
		setStatusBarDarkFont(true);
	}
	
	@Override
	public void initView()
	{
		// 获取绑定对象
		audioJoinBinding = (AudioJoinBinding) dataBinding;
		audioJoinBinding.setHandler(this);
		// 设置标题
		audioJoinBinding.setTitleConfig(createTitleBarConfig());
		// 适配
		ViewGroup.LayoutParams layoutParams = audioJoinBinding.titleBar.statusBarView.getLayoutParams();
		// Sizes the placeholder view to the real status bar height, so the title bar sits below
		// the status bar with immersion on.
		layoutParams.height = ScreenUtil.getStatusBarHeight();
		audioJoinBinding.titleBar.statusBarView.setLayoutParams(layoutParams);
		
		// 创建Presetner
		presenter = new JoinPresenter(this);
		// 设置Item点击事件监听
		audioJoinBinding.recyclerView.setOnItemClickListener(this);
		// 添加Item分隔线
		audioJoinBinding.recyclerView.addItemDecoration(new ItemDecoration());
		// 构建一个线性布局由于展示
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// The adapter below starts with an empty list and is filled only when the presenter calls
		// showAudioList after loadAudioFiles.
		audioJoinBinding.recyclerView.setLayoutManager(layoutManager);
		// 创建Adapter
		adapter = new AudioJoinAdapter(new ArrayList<AudioFileEntity>(), 2);
		// 设置适配器
		audioJoinBinding.recyclerView.setAdapter(adapter);
	}
	
	@Override
	public void initListeners()
	{
	}
	
	@Override
	public void onDestroy()
	{
		if (null != presenter)
		{
			// Presenter is released before the base class tears down the activity.
			presenter.onDestroy();
		}
		
		super.onDestroy();
	}

	// 已登录则刷新列表，否则返回首页
	@Override
	public void onResume()
	{
		super.onResume();

		// Runs each time the screen comes back, so the list is reloaded every time; a logged-out
		// user is sent to MainActivity and this screen is closed.
		if (LoginUtil.isLoggedIn())
		{
			if (null != presenter)
			{
				presenter.loadAudioFiles();
			}
		}
		else
		{
			// 去MainActivity
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
			finish();
		}
	}

	
	@Override
	public void outAct(View view)
	{
		handleBack();
		Analytics.getInstance().onEvent("back");
	}

	@Override
	public void onItemClick(View view, int postion)
	{
		if (null == adapter)
			return;
		
		List<AudioFileEntity> items = adapter.getList();
		// Ignores a position past the current list, such as a click that arrives while the list is
		// being replaced.
		if (postion >= items.size())
			return;
		
		AudioFileEntity fileEntity = items.get(postion);
		if (fileEntity.isSelected())
		{
			presenter.unselect(fileEntity.getId());
		}
		else
		{
			// At five selections a further pick is refused, and the method returns before the
			// item's flag is flipped.
			if (presenter.getSelectedCount() >= 5)
			{
				ToastUtils.showWarning("最多选择5个音频合并");
				return;
			}
			else
			{
				presenter.select(fileEntity.getId());
			}
		}
		
		// 刷新
		fileEntity.setSelected(!fileEntity.isSelected());
		
		// Each selected row's join number is its place in the presenter's selection plus one:
		// picking B then A gives B 1 and A 2, and unselecting B makes A 1.
		for (AudioFileEntity audio : items)
		{
			if (audio.isSelected())
			{
				audio.setJoinIndex(presenter.indexOf(audio.getId()) + 1);
			}
		}
		
		adapter.notifyDataSetChanged();;
	}
	
	@Override
	public void startJoin(View view)
	{
		if (!NetMonitorBroadcast.checkNetwork(this))
		{
			return;
		}
		
		// 判断是否超过文件数量上限
		int vipLevel = IApplication.getInstance().getUserInfor().getVip_level();
		int maxNum = (Integer) PreferenceUtil.get(AudioJoinActivity.this, 
				"file_max_num_hide", 0);
		// At vip level 6, once the stored file count reaches the saved limit, a dialog is shown
		// and no merge starts.
		if (vipLevel == 6 && AudioFileDao.findUserAllAudioFileSize() >= maxNum)
		{
			FileOutDialog dialog = new FileOutDialog(this);
			dialog.show();
			return;
		}
		
		if (LoginUtil.isLoggedIn())
		{
			if (null == presenter)
			{
				return;
			}
			
			// Merging needs at least two selections; the five-file cap is enforced in onItemClick.
			if (presenter.getSelectedCount() < 2)
			{
				ToastUtils.showWarning("最少选择2个音频");
				return;
			}
			else 
			{
				if (null != adapter)
				{
					// 所有的文件
					List<String> lisFiles = new ArrayList<>();
					List<AudioFileEntity> items = adapter.getList();
					// 选中的文件ID列表
					List<Long> fileIds = presenter.getSelectedIds();
					long longTime = 0L;
					// The outer loop over selected ids puts paths in pick order, not list order,
					// and adds up their durations, so durations 30 and 45 give 75.
					for (Long id : fileIds)
					{
						for (AudioFileEntity item : items)
						{
							if (item.getId() == id)
							{
								lisFiles.add(StorageUtil.getAudioDir() + "/" + item.getFilePath());
								longTime += item.getDuration();
								break;
							}
						}
					}

					// 开启保持屏幕常亮
					keepScreenOn();
					// The screen stays on until onJoinResult clears it.
					presenter.join(lisFiles, longTime);
				}
			}
			
			Analytics.getInstance().onEvent("liststartjoin");
		}
		else
		{
			// Without a login, the merge waits for the login flow instead of starting.
			LoginUtil.login(this, new LoginResultListener(this));
		}
	}
	
	@Override
    public void toRecord(View view)
	{
		Intent intent = new Intent(this, 
				RecorderActivityV2.class);
		startActivity(intent);
	}
	
	@Override
	public void toolbarRightClick(View view)
	{
	 
	}
	
	public void toolbarRightClick2(View view)
	{
	 
	}

	@Override
	public void showAudioList(List<AudioFileEntity> lisAudios)
	{
		if (null != adapter)
		{
			adapter.setList(lisAudios);
		}
		
		// Toggles the layout's empty state from the list size.
		if (lisAudios.size() > 0)
		{
			audioJoinBinding.getState().empty().set(false);
		}
		else
		{
			audioJoinBinding.getState().empty().set(true);
		}
	}

	@Override
	public void onJoinResult(boolean result, String outPath)
	{
		// The dialog is null if showProgressLoading never ran.
		Dialog dialog = ffmpegLoadingDialog;
		if (null != dialog)
		{
			dialog.dismiss();
		}
		
		// 关闭保持屏幕常亮
		clearKeepScreenOn();
		
		if (result)
		{
			ToastUtils.showMessage("音频合并成功");
			
			// 查找合并后的文件
			List<AudioFileEntity> lisAudios = AudioFileDao.findUserAllAudioFile();
			AudioFileEntity audioResult = null;
			for (AudioFileEntity audio : lisAudios)
			{
				// Rebuilds the full path the same way startJoin does, so it can be compared with
				// the output path.
				String path = StorageUtil.getAudioDir() + "/" + audio.getFilePath();
				if (path.equals(outPath))
				{
					audioResult = audio;
					break;
				}
			}
			
			if (null != audioResult)
			{
				// The merged file is passed to the main screen only if a stored entry matches the
				// output path.
				MainActivity.startWithTag(this, 1, 1, 
						AudioEntityCodec.encode(audioResult));
			}
			
			// The screen closes after any successful merge, even if no matching entry was found.
			exitActivity();
		}
		else
		{
			ToastUtils.showMessage("音频合并失败");
		}
	}
	
	
	@Override
	public void updateJoinProgress(int progress) 
	{
		LogUtil2.debug("合并进度：" + progress);
		
		// Negative progress values are shown as 0.
		if (progress < 0)
		{
			progress = 0;
		}
		
		if (null != ffmpegLoadingDialog)
		{
			ffmpegLoadingDialog.updateProgress(progress);
		}
	}
	
	@Override
	public void showProgressLoading()
	{
		// The dialog is created once and reused; resetting it to 0 keeps a second merge from
		// starting at the last value.
		if (null == ffmpegLoadingDialog)
		{
			ffmpegLoadingDialog = new FfmpegLoadingDialog(this);
			ffmpegLoadingDialog.setListener(new LoadingDialogListener(this));
		}
		
		ffmpegLoadingDialog.updateProgress(0);
		ffmpegLoadingDialog.show();;
	}
}
