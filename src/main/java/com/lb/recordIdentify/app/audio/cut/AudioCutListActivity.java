/*
 * Lists audio files available for cutting, with a toolbar button that requests storage permission
 * and a record button that opens the recorder. The initial list is loaded by a task on the shared
 * thread pool. A file chosen in the system picker comes back in onActivityResult, where its size
 * and duration are read and checked by validateAudio. If accepted, it is copied into the cut
 * directory under a unique name. Imported entries go to the top of the adapter list, and a message
 * to ListRefreshHandler redraws the list and updates the empty-state flag.
 */
package com.lb.recordIdentify.app.audio.cut;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.appV2.soundRecorder.RecorderActivityV2;
import com.lb.recordIdentify.db.entity.AudioFileEntity;

import com.lb.recordIdentify.app.audio.cut.ImportClickListener;
import com.lb.recordIdentify.app.audio.cut.LoadTask;
import com.lb.recordIdentify.app.audio.cut.CopyCallback;
import com.lb.recordIdentify.app.audio.cut.ListBindingHandler;
import com.lb.recordIdentify.app.audio.cut.PermissionCallback;
import com.lb.recordIdentify.app.audio.cut.adapter.AudioCutAdapter;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.ui.ItemDecoration;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.databinding.ActivityAudioCutListBinding;
import com.lb.recordIdentify.thread.ThreadPool;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.ToastUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LogUtil2;

import java.io.File;
import java.lang.ref.WeakReference;

import lombok.SneakyThrows;

public class AudioCutListActivity extends BaseActivity implements PlayerCallback, View.OnClickListener {

	public ActivityAudioCutListBinding audioCutListBinding;
	public AudioCutAdapter adapter;
	public ListRefreshHandler handler;
	public final int requestPick = 300;
	public final int requestImport = 301;
	public final int requestCut = 302;
	public final int requestSave = 400;

	@Override
	public void handleExtras(Bundle extras) {

	}

	@Override
	public int getLayoutId() {
		return com.lb.recordIdentify.R.layout.activity_audio_cut_list;
	}

	@Override
	public void initView() {
		// binding comes from BaseActivity, and the cast assumes it was built for the layout
		// returned by getLayoutId; the handler, this activity and the title config are bound
		// before any view is adjusted.
		audioCutListBinding = (ActivityAudioCutListBinding) binding;
		audioCutListBinding.bind(new ListBindingHandler());
		audioCutListBinding.bind(AudioCutListActivity.this);
		audioCutListBinding.bind(createTitleConfig());
		//适配刘海屏
		ViewGroup.LayoutParams params = audioCutListBinding.titleBar.titleLayout.getLayoutParams();
		params.height = ScreenUtil.getStatusBarHeight();
		audioCutListBinding.titleBar.titleLayout.setLayoutParams(params);

		audioCutListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(AudioCutListActivity.this));
		audioCutListBinding.recyclerView.addItemDecoration(new ItemDecoration());
		audioCutListBinding.recyclerView.setAdapter(adapter = new AudioCutAdapter());
		adapter.setListener(itemClickListener);

		// A Handler created with no Looper argument uses the Looper of the current thread, here
		// the one running initView; it is assigned before the load task is submitted, so
		// getHandler returns it from then on.
		handler = new ListRefreshHandler(this);
		runLoadTask();

		// 点击录音按钮打开录音页面
		audioCutListBinding.recordButton.setOnClickListener(this);
	}

	@Override
	public void initListeners() {

	}

	@Override
	public void outAct(View view) {
		this.handleBack();
	}

	@Override
	public void toolbarRightClick(View view) {
		// The next step after the WRITE_EXTERNAL_STORAGE request is decided by PermissionCallback,
		// which is given this activity.
		XXPermissions.with(AudioCutListActivity.this)
				.permission( Permission.WRITE_EXTERNAL_STORAGE)
				.request(new PermissionCallback(this));
	}

	public void toolbarRightClick2(View view) {

	}

	public final void launchFilePicker(int requestCode, String title) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

		intent.setType("*/*");

		intent.addCategory(Intent.CATEGORY_OPENABLE);

		startActivityForResult(intent, 1);
	}

	// 供外部回调类访问
	public static void launchFilePicker(AudioCutListActivity activity, int requestCode, String title) {
		activity.launchFilePicker(requestCode, title);
	}

	@SneakyThrows
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// A null intent, as when the picker is closed without a choice, ends handling with no
		// message.
		if (intent == null){
			return;
		}


		Uri uri = intent.getData();
		if (uri == null) {
			showError("uri==null");
			return;
		}

		// After this, every early exit calls dismissLoading; on the copy path the indicator stays
		// until addImportedEntity or an error branch in copyImportedFile dismisses it.
		showLoadingWithMessage("正在导入，请稍后");

		String path = FileUtils.getPathFromUri(this, uri);
		if (path == null) {
			showError("音频导入失败，请尝试其他方式导入");
			dismissLoading();
			return;
		}

		long fileSize = FileSizeUtil.getFileSize(path);

		// Duration is read from the content uri rather than the resolved path, and the retriever
		// is released in finally even if setDataSource throws.
		MediaMetadataRetriever retr = new MediaMetadataRetriever();
		String durStr = null;
		try {
			retr.setDataSource(this, uri);
			durStr = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			retr.release();
		}

		long duration = 0;
		try {
			// METADATA_KEY_DURATION is a string in milliseconds; if it is null or not numeric,
			// parseLong throws and duration stays 0, which validateAudio then rejects.
			duration = Long.parseLong(durStr);
		} catch (Exception ignored) {
		}

		// ===== 校验 =====
		if (validateAudio(duration, fileSize)) {
			// validateAudio returns true to reject; in that case a media-scan broadcast is sent
			// for the uri and the import stops without copying.
			try {
				Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				mediaScanIntent.setData(uri);
				this.sendBroadcast(mediaScanIntent);
			} catch (Exception e) {
				e.printStackTrace();
			}

			dismissLoading();
			return;
		}

		// ===== 复制到本地裁剪目录 =====
		copyImportedFile(path, duration, fileSize);

	}

	@Override
	public void onClick(View view) {
		// Only recordButton registers this listener, so every click here opens the recorder
		// screen.
		startActivity(new Intent(AudioCutListActivity.this, RecorderActivityV2.class));
	}

	/**
	 * Built as a field initializer, so it holds this activity from construction, and runLoadTask
	 * submits this same instance each time.
	 */
	public Runnable loadTask = new LoadTask(this);

	public void runLoadTask(){
		// The load runs on ThreadPool's executor, off the main thread.
		ThreadPool.getInstance().getExecutor().execute(loadTask);
	}


	//列表项点击监听
	public View.OnClickListener itemClickListener = new ImportClickListener(this);


	public final PlayerConfig createTitleConfig() {
		PlayerConfig config = new PlayerConfig();
		config.getTitle().set("音频裁剪");
		config.getShowRight().set(true);
		config.getRightTextColor().set(2131034216);
		config.getRightText().set("系统文件");
		config.getRightClickable().set(true);
		return config;
	}

	public final void copyImportedFile(String oldPath, long duration, long size) {

		// A null result means the path could not be split, so loading is dismissed here because no
		// copy will run.
		String[] nameAndExt = StorageUtil.splitNameAndExtension(oldPath);
		if (nameAndExt == null) {
			showError("文件解析出错");
			dismissLoading();
			return;
		}

		// The second element is joined back on with a leading dot; the copy lands in the cut
		// directory under newName, and CopyCallback gets the name, duration and size.
		String newName = FileUtils.generateUniqueName(nameAndExt[0], "." + nameAndExt[1], 0);

		FileUtils.copyFile(
				new File(oldPath),
				new File(StorageUtil.getCutDirectory(), newName),
				new CopyCallback(AudioCutListActivity.this, newName, duration, size)
		);
	}

	public final void addImportedEntity(String path, long duration, long size) {

		// Dismisses the loading indicator shown in onActivityResult before announcing success.
		dismissLoading();
		ToastUtils.show("导入成功");

		AudioFileEntity entity =
				StorageUtil.buildAudioFileEntity(path, true, size, duration);

		// Index 0 puts the newest import first; the change shows only when message 1 reaches
		// ListRefreshHandler, which calls refreshList.
		adapter.getList().add(0, entity);
		handler.sendEmptyMessage(1);
	}

	// 供外部回调类访问
	public static void addImportedEntity(AudioCutListActivity activity, String path, long duration, long size) {
		activity.addImportedEntity(path, duration, size);
	}

	/**
	 * Returns true to reject. A size of 0 or a duration of 0 always rejects. When loginStatus is
	 * not 1, limits apply: 2*3600*1000 = 7,200,000 ms and 200*1024*1024 = 209,715,200 bytes. For
	 * example, a file of 7,200,001 ms or 209,715,201 bytes is rejected, while a file exactly at
	 * either limit passes.
	 */
	public final boolean validateAudio(long duration, long size) {
		if (size == 0) {
			LogUtil2.logError("文件大小与时长获取失败");
			showError("文件大小获取失败");
			return true;
		}

		if (duration == 0) {
			showError("音频时长获取失败");
			return true;
		}

		if (loginStatus != 1) {
			if (duration > 2 * 3600 * 1000) {
				ToastUtils.show("导入失败！时间超出2小时");
				return true;
			}
			if (size > 200 * 1024 * 1024) {
				ToastUtils.show("导入失败！文件大小超出200M");
				return true;
			}
		}
		return false;
	}

	public final void showError(String msg) {
		ToastUtils.toast(false, "导入失败：" + msg);
	}

	/**
	 * Holds the activity through a WeakReference so queued messages do not keep it alive; if it
	 * has already been collected, the message is dropped.
	 */
	public static class ListRefreshHandler extends Handler {
		public WeakReference<AudioCutListActivity> reference;
		public ListRefreshHandler(AudioCutListActivity activity){
			reference = new WeakReference<>(activity);
		}
		@Override
		public void handleMessage(Message msg) {
			// Only what == 1 is acted on; other message codes are ignored.
			if (msg.what == 1) {
				AudioCutListActivity activity = reference.get();
				if (activity == null) return;
				activity.refreshList();
			}
		}
	}

	// 供外部回调类访问
	public static ListRefreshHandler getHandler(AudioCutListActivity activity) {
		return activity.handler;
	}

	// 供外部回调类访问
	public static AudioCutAdapter getAdapter(AudioCutListActivity activity) {
		return activity.adapter;
	}

	/**
	 * Does nothing until initView has set the adapter; the empty flag on viewModel2 becomes true
	 * when the list is null or has no items.
	 */
	public void refreshList(){
		if (adapter!=null) {
			adapter.notifyDataSetChanged();
			if (adapter.getList()!=null&&adapter.getList().size()>0) {
				audioCutListBinding.getViewModel2().getEmpty().set(false);
			}else{
				audioCutListBinding.getViewModel2().getEmpty().set(true);
			}
		}
	}


}
