/*
 * Imports a chosen local audio file, runs WebRTC noise suppression and automatic gain control over
 * it, and saves the result into the app's audio library. onAudioSelected applies the limits, then
 * either offers to split a file over 100 MB or opens the loading dialog and, after one second,
 * calls convertToPcm, which hands the source to FFmpeg for decoding into a 16-bit PCM file.
 * nrAudioFIle filters that PCM on the executor in 320-byte frames, and convertPcmToMp3 encodes the
 * filtered PCM back into the source's format. copyAudioFile then copies the result into the audio
 * directory, and saveImportedAudio records it and deletes the temporary files. The steps share
 * their file paths, localAudio and nrLoadingDialog through fields, so each step reads what the
 * step before it set.
 */
package com.lb.recordIdentify.app.audio.noisereduction;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galrolor.libwebrtc.WebRtcAGCUtils;
import com.galrolor.libwebrtc.WebRtcNsUtils;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.CutProgressBean;
import com.lb.recordIdentify.app.audio.AudioFileTab;
import com.lb.recordIdentify.app.audio.AudioFileTabQ;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.bean.common.LocalAudio;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.dialog.CutDialog;
import com.lb.recordIdentify.dialog.CutProgressDialog;
import com.lb.recordIdentify.dialog.FileOutDialog;
import com.lb.recordIdentify.dialog.NRLoadingDialog;

import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.databinding.ActivityNrBinding;
import com.lb.recordIdentify.ffmpeg.FfmpegManager;
import com.lb.recordIdentify.app.audio.noisereduction.PcmConverter;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.app.audio.AudioPagerAdapter;
import com.lb.recordIdentify.app.audio.AudioListFragment;
import com.lb.recordIdentify.app.audio.noisereduction.AudioCutter;
import com.lb.recordIdentify.app.audio.noisereduction.CopyAudioCallback;
import com.lb.recordIdentify.app.audio.noisereduction.CutProgressCallback;
import com.lb.recordIdentify.app.audio.noisereduction.M4aDecodeCallback;
import com.lb.recordIdentify.app.audio.noisereduction.Mp3DecodeCallback;
import com.lb.recordIdentify.app.audio.noisereduction.NrLoadingCallback;
import com.lb.recordIdentify.app.audio.noisereduction.WavDecodeCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.util.AppContextUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.PreferenceUtil;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.SpUtil;
import com.lb.recordIdentify.util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 音频降噪
 */
public class NoiseReductionActivity extends BaseActivity implements PlayerCallback, AudioListFragment.AudioListCallback<LocalAudio> {

	/**
	 * Set by convertToPcm; convertPcmToMp3 points its path at the encoded output before the copy.
	 */
	public LocalAudio      localAudio;
	public NRLoadingDialog nrLoadingDialog;
	/**
	 * Remaining import allowance, loaded in onResume and decremented in saveImportedAudio.
	 */
	public int             importCount;
	public String          type;
	public String          songName;
	public ExecutorService executor;

	// 分割文件
	public final List<String>               cutNames         = new ArrayList<>();
	/**
	 * Cleared and rebuilt for each oversized import, with one entry per split segment, parallel to
	 * cutNames.
	 */
	public final ArrayList<CutProgressBean> cutProgressBeans = new ArrayList<>();
	public       int                        completedCount   = 0;
	public       ActivityNrBinding          nrBinding;

	public String baseName;
	public String workingPath     = "";
	public String originalPath    = "";
	/**
	 * External storage root with a trailing slash; every temporary PCM and encoded file is created
	 * directly under it.
	 */
	public String outputDir       = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
	public String pcmInputPath    = "";
	public String pcmOutputPath   = "";
	public String mp3OutputPath   = "";
	public final int defaultLevel = 1;
	/**
	 * Set when the song name has no extension, so copyAudioFile knows to rename workingPath back
	 * to originalPath.
	 */
	public boolean needsRename;
	public AudioCutter cutter;

	public final void showImportError(String msg) {
		ToastUtils.show(false, "导入失败：" + msg);
	}

	public final PlayerConfig createToolbarModel() {
		PlayerConfig intercutModel = new PlayerConfig();
		intercutModel.getTitle().set("音频降噪");
		return intercutModel;
	}

	/**
	 * Uses the same SDK check as getFragments, so each tab's custom view comes from the same enum
	 * as its fragment's tab index.
	 */
	public final void initViewPager() {
		AudioPagerAdapter audioPagerAdapter = new AudioPagerAdapter(getSupportFragmentManager(), getFragments());
		nrBinding.viewpager.setAdapter(audioPagerAdapter);
		nrBinding.tablayout.setupWithViewPager(nrBinding.viewpager);
		for (int ii = 0; ii < audioPagerAdapter.getCount(); ii++) {
			AudioListFragment fragment = (AudioListFragment) audioPagerAdapter.getItem(ii);
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
				nrBinding.tablayout.getTabAt(ii).setCustomView(createTabViewQ(AudioFileTabQ.getInstance(fragment.getTabIdx())));
			} else {
				nrBinding.tablayout.getTabAt(ii).setCustomView(createTabView(AudioFileTab.getInstance(fragment.getTabIdx())));
			}
		}
	}

	public final List<Fragment> getFragments() {
		List<Fragment> list = new ArrayList<>();
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
			for (AudioFileTabQ fileTab : AudioFileTabQ.values()) {
				list.add(new AudioListFragment(fileTab.getIdx(), 5, this));
			}
		} else {
			for (AudioFileTab fileTab : AudioFileTab.values()) {
				list.add(new AudioListFragment(fileTab.getIdx(), 5, this));
			}
		}
		return list;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_nr;
	}

	@Override
	public void initView() {
		// The base class supplies the inflated binding; it must be cast before any other view is
		// reached.
		nrBinding = (ActivityNrBinding) binding;
		nrBinding.setActivity(this);
		nrBinding.setPlayerConfig(createToolbarModel());
		ViewGroup.LayoutParams params = nrBinding.toolbarLayout.statusBar.getLayoutParams();
		params.height = ScreenUtil.getStatusBarHeight();
		nrBinding.toolbarLayout.statusBar.setLayoutParams(params);
		// The cutter and the executor are both created here, so anything that needs them cannot
		// run before initView.
		cutter = new AudioCutter(nrBinding);
		initViewPager();
		nrBinding.contentLayout.setVisibility(View.VISIBLE);
		executor = Executors.newScheduledThreadPool(5);
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void handleExtras(Bundle extras) {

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

	public final View createTabView(AudioFileTab fileManagerTab) {
		View tabView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_tab_icon, null, false);
		TextView  tv       = tabView.findViewById(R.id.view_tab_tv);
		ImageView iv       = tabView.findViewById(R.id.iv_tab_icon);
		Drawable  drawable = AppContextUtils.getDrawable(fileManagerTab.getResIcon());
		iv.setImageDrawable(drawable);
		tv.setText(getString(fileManagerTab.getResName()));
		return tabView;
	}

	public final View createTabViewQ(AudioFileTabQ fileManagerTab) {
		View tabView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_tab_icon, null, false);
		TextView  tv       = tabView.findViewById(R.id.view_tab_tv);
		ImageView iv       = tabView.findViewById(R.id.iv_tab_icon);
		Drawable  drawable = AppContextUtils.getDrawable(fileManagerTab.getResIcon());
		iv.setImageDrawable(drawable);
		tv.setText(getString(fileManagerTab.getResName()));
		return tabView;
	}

	/**
	 * Handles the audio picked in a list fragment.
	 */
	@Override
	public void onAudioSelected(LocalAudio audio) {
		Analytics.getInstance().onEvent("nrStart");
		int vip_level = IApplication.getInstance().getUserInfor().getVip_level();
		int file_max = (int) PreferenceUtil.get(this, "file_max_num_hide", 0);
		// When vip_level is 6, the import is refused once the stored audio count reaches the
		// file_max_num_hide preference, which defaults to 0.
		if (vip_level == 6) {
			if (AudioFileDao.findUserAllAudioFileSize() >= file_max) {
				new FileOutDialog(this).show();
				return;
			}
		}
		String path = audio.path;
		Log.d("file_path===", path + "");
		double fileSize = FileSizeUtil.getFileOrFilesSize(path, FileSizeUtil.SIZETYPE_MB);
		String fileName = FileUtils.getFileName(path);
		// An extensionless file is renamed on disk with ".mp3" appended; originalPath keeps the
		// old name so it can be restored later.
		if (fileName.lastIndexOf(".") == -1) {
			originalPath = audio.path;
			workingPath = audio.path + ".mp3";
			renameFile(audio.path, workingPath);
			baseName = fileName + ".mp3";
			audio.setPath(workingPath);
		} else {
			baseName = fileName.substring(0, fileName.lastIndexOf("."));
			workingPath = audio.path;
		}

		Log.d("fileSize===", fileSize + "");
		// 文件过大时需要先分割
		if (fileSize > 100) {
			int cutNumber = (int) (fileSize / 100);
			if (fileSize % 100 != 0) {
				cutNumber++;
			}
			Log.d("cutNumber===", cutNumber + "");
			cutNames.clear();
			cutProgressBeans.clear();
			for (int i = 0; i < cutNumber; i++) {
				CutProgressBean cutProgressBean = new CutProgressBean();
				// Segment names keep the working file's extension: "song.wav" gives
				// "分割-song(1).wav", "分割-song(2).wav" and so on.
				cutNames.add("分割-" + baseName + "(" + (i + 1) + ")" + "." + workingPath.substring(workingPath.lastIndexOf(".") + 1));
				cutProgressBean.setFileName(fileName);
				cutProgressBean.setProgress(0);
				cutProgressBean.setTvProgress("");
				cutProgressBeans.add(cutProgressBean);
			}
			int finalCutNumber = cutNumber;
			Dialog dialog;
			// Cutting starts only once the user confirms in CutDialog; progress is reported
			// through CutProgressCallback into the progress dialog.
			dialog = new CutDialog(NoiseReductionActivity.this, cutNames, () -> {
				CutProgressDialog dlg = new CutProgressDialog(NoiseReductionActivity.this, cutProgressBeans);
				dlg.setCanceledOnTouchOutside(false);
				dlg.show();
				cutter.cut(workingPath, new CutProgressCallback(this, finalCutNumber, dlg));
			});
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			return;
		}
		// 验证文件是否在允许范围内
		if (checkFileLimits(audio.duration, audio.size)) return;
		nrLoadingDialog = new NRLoadingDialog(this);
		nrLoadingDialog.setListener(new NrLoadingCallback(this));
		// Consumes only the search key; back and other keys reach the dialog as usual.
		nrLoadingDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_SEARCH);
		nrLoadingDialog.show();

		// Decoding starts one second after the dialog is shown, together with the dialog's
		// begin().
		AppContextUtils.postDelayed(() -> {
			convertToPcm(audio);
			nrLoadingDialog.begin();
		}, 1000);
	}

	/**
	 * Picks the decoder from the song name's extension and writes the decoded PCM to pcmInputPath.
	 */
	public final void convertToPcm(LocalAudio audio) {
		localAudio = audio;
		int lastIndex = audio.song.lastIndexOf('.');
		if (lastIndex != -1) {
			songName = audio.song;
			type = songName.substring(lastIndex + 1);
		} else {
			songName = audio.song + ".mp3";
			type = "mp3";
			needsRename = true;
		}
		// Cuts at the first dot, so "my.song.mp3" gives "my", pcmInputPath ends in "pmy.pcm", and
		// type is still "mp3" from the last dot.
		String baseName      = songName.substring(0, songName.indexOf("."));
		String nrAudioFIle   = "p" + baseName + ".pcm";
		pcmInputPath = outputDir + "p" + baseName + ".pcm";
		switch (type) {
			case "mp3":
				FfmpegManager.getInstance().mp3ToPcm(audio.path, pcmInputPath, new Mp3DecodeCallback(this, nrAudioFIle));
				break;
			case "wav":
				FfmpegManager.getInstance().wavToPcm(audio.path, pcmInputPath, new WavDecodeCallback(this, nrAudioFIle));
				break;
			case "m4a":
				FfmpegManager.getInstance().m4aToPcm(audio.path, pcmInputPath, new M4aDecodeCallback(this, nrAudioFIle));
				break;
			// Any extension other than mp3, wav or m4a ends the import here and closes the loading
			// dialog.
			default:
				nrLoadingDialog.dismiss();
				ToastUtils.showShort("暂不支持其他格式");
				break;
		}


	}


	/**
	 * The WebRTC instances are created on the calling thread and freed in the worker's finally
	 * block, so they last exactly as long as one filtering pass.
	 */
	public final void nrAudioFIle(String nrAudioFIle, String originalSuffix) {
		nrLoadingDialog.showDenoiseProgress60();
		Log.e(TAG, "process: 步骤2");

		// 降噪对象
		long nsxInst = WebRtcNsUtils.WebRtcNsx_Create();
		// 16000代表采样率
		WebRtcNsUtils.WebRtcNsx_Init(nsxInst, 16000);
		// 选的模式，影响强弱噪声
		WebRtcNsUtils.nsxSetPolicy(nsxInst, 2);
		// AGC 自动增益
		long agcInst = WebRtcAGCUtils.WebRtcAgc_Create();
		WebRtcAGCUtils.WebRtcAgc_Init(agcInst, 0, 255, 3, 16000);
		WebRtcAGCUtils.agcSetConfig(agcInst, (short) 3, (short) 20, true);

		String subStr = nrAudioFIle.substring(0, nrAudioFIle.indexOf("."));
		// The extra "p" prefix keeps the output file from overwriting pcmInputPath.
		pcmOutputPath = outputDir + "p" + subStr + ".pcm";
		String pcmOutputName = "p" + subStr + ".pcm";
		Log.e(TAG, "process: " + pcmInputPath + "    " + pcmOutputPath);
		executor.execute(() -> {
			FileInputStream  inputStream  = null;
			FileOutputStream outputStream = null;
			try {
				File inputFile = new File(pcmInputPath);
				inputStream = new FileInputStream(inputFile);
				File outputFile = new File(pcmOutputPath);
				outputStream = new FileOutputStream(outputFile);
				// 320 bytes make 160 16-bit samples, which is 10 ms of audio at 16000 Hz, and
				// matches the 160 passed to agcProcess.
				byte[] audio = new byte[320];
				int read;
				while ((read = inputStream.read(audio)) != -1) {
					// A short final read is zero-padded so the native calls always receive a full
					// frame.
					if (read < audio.length) {
						Arrays.fill(audio, read, audio.length, (byte) 0);
					}
					int     shortArrsize = audio.length / 2;
					short[] shorts       = new short[shortArrsize];
					byte[]  data         = audio;
					short[] out1         = new short[shortArrsize];
					short[] out          = new short[shortArrsize];
					// The PCM is read as little-endian 16-bit samples; shortsToBytes writes them
					// back in the same order.
					ByteBuffer.wrap(data)
							.order(ByteOrder.LITTLE_ENDIAN)
							.asShortBuffer()
							.get(shorts);
					WebRtcNsUtils.WebRtcNsx_Process(nsxInst, shorts, 1, out1);
					// A nonzero result is only logged; the frame is still written.
					int res = WebRtcAGCUtils.agcProcess(agcInst, out1, 1, 160, out, 0, 0, 0, false);
					if (res != 0) {
						Log.e("aaa", "agcProcess 出问题");
					}
					byte[] write = shortsToBytes(out);
					// Writing only read bytes keeps the output the same length as the input even
					// when the last frame was padded.
					outputStream.write(write, 0, read);
				}
				Log.e(TAG, "run: pcm-pcm success");
				runOnUiThread(() -> nrLoadingDialog.showDenoiseProgress88());
				// Runs on the worker thread, so the encoding happens off the UI thread and before
				// the finally block frees the native instances.
				convertPcmToMp3(pcmOutputName, originalSuffix);
			} catch (Exception e) {
				e.printStackTrace();
				// On any failure, both PCM files are deleted on the UI thread and the dialog is
				// closed.
				runOnUiThread(() -> {
					nrLoadingDialog.dismiss();
					showImportError("降噪失败");
					FileUtils.deleteFile(pcmInputPath);
					FileUtils.deleteFile(pcmOutputPath);
				});
			} finally {
				WebRtcNsUtils.WebRtcNsx_Free(nsxInst);
				WebRtcAGCUtils.agcFree(agcInst);
				if (outputStream != null) {
					try {
						outputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if (inputStream != null) {
					try {
						inputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		});

	}

	/**
	 * Runs on the executor thread, so every dialog update is posted to the UI thread.
	 * PcmConverter.convert returns only after encoding has either succeeded or failed.
	 */
	public final void convertPcmToMp3(String pcmOutputName, String originalSuffix) {
		Log.e(TAG, "nrAudioFIle: 步骤3");
		runOnUiThread(() -> {
			nrLoadingDialog.showDenoiseProgress93();
		});
		// When nrAudioFIle is the "p" + base name built in convertToPcm, subStr already starts
		// with "p" and pcmOutputName starts with "pp". substring(2) strips both. Example: "song.mp3" gives
		// input "psong.pcm", output "ppsong.pcm" and result "降噪-song.mp3".
		String realName = pcmOutputName.substring(0, pcmOutputName.indexOf(".")).substring(2);
		// The extension is the original one, so a wav import is written back with a .wav name.
		mp3OutputPath = outputDir + "降噪-" + realName + "." + originalSuffix;
		Log.e(TAG, "nrAudioFIle: " + pcmOutputPath + mp3OutputPath);
		boolean converted = PcmConverter.convert(pcmOutputPath, mp3OutputPath, false);
		Log.e(TAG, "nrAudioFIle: 转MP3" + converted);
		if (converted) {
			localAudio.path = mp3OutputPath;
			runOnUiThread(() -> {
				nrLoadingDialog.showImporting();
			});
			// The copy starts one second after the importing state is shown.
			AppContextUtils.postDelayed(() -> {

				copyAudioFile(localAudio.path, localAudio.duration, localAudio.size);
			}, 1000);
			Analytics.getInstance().onEvent("nrEnd");
		} else {
			runOnUiThread(() -> {
				nrLoadingDialog.dismiss();
				ToastUtils.showShort("转换" + originalSuffix + "失败");
			});
		}

	}

	public final void copyAudioFile(String audioPath, long duration, long size) {
		// 先复制，复制完成后，删除临时文件
		String[] strings = StorageUtil.splitFileName(audioPath);
		if (strings == null) {
			showImportError("文件解析出错");
			nrLoadingDialog.dismiss();
			return;
		}
		// getUniqueName picks the target name inside the audio directory, so the copy is given its
		// own name rather than the source's.
		String newFileName = FileUtils.getUniqueName(strings[0], "." + strings[1], 0);
		FileUtils.copyFile(new File(audioPath), new File(StorageUtil.getAudioDir(), newFileName),
				new CopyAudioCallback(this, newFileName, duration, size));
		// Puts the source back under its extensionless name and clears the flag, so the next
		// import starts with it unset.
		if (needsRename) {
			renameFile(workingPath, originalPath);
			needsRename = false;
		}
	}

	// 导入完成后扣减导入次数并清理临时文件
	public final void saveImportedAudio(String path, long duration, long size) {
		// The entity is passed to showCompleted.
		AudioFileEntity entity = StorageUtil.saveAudioFile(path, true, size, duration);
		// Accounts other than login status 3 use up one import; the count is stored per user id,
		// or under a bare key when no user is loaded.
		if (getLoginStatus() != 3) {
			importCount--;
			UserInfor userInfor = IApplication.getInstance().getUserInfor();
			String id = userInfor != null ? "" + userInfor.getId() : "";
			SpUtil.put(AppContextUtils.getContext(), id + "importTime", importCount);
		}
		// Removes the decoded PCM, the filtered PCM and the encoded file; the copy in the audio
		// directory stays.
		FileUtils.deleteFile(pcmInputPath);
		FileUtils.deleteFile(pcmOutputPath);
		FileUtils.deleteFile(mp3OutputPath);
		nrLoadingDialog.showCompleted(entity);
	}


	/**
	 * Returns the new file name, or null when the old path does not exist or is a directory.
	 */
	public String renameFile(String oldName, String newName) {

		File oldFile = new File(oldName);
		if (oldFile.exists() && !oldFile.isDirectory()) {// 文件存在时
			File newFile = new File(newName);
			oldFile.renameTo(newFile);
			return newFile.getName();
		} else {// 文件不存在时
			return null;
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// shutdown stops new tasks but lets a filtering pass already queued run to its end.
		if (executor != null) executor.shutdown();
		if (nrLoadingDialog == null) return;
		nrLoadingDialog.dismiss();
	}

	@Override
	public void onResume() {
		super.onResume();
		String id = "";
		UserInfor userInfor = IApplication.getInstance().getUserInfor();
		if (userInfor != null) {
			id = userInfor.getId() + "";
		}
		// Re-read on every resume so the count follows the current user; a user with no stored
		// value starts at 3.
		importCount = (int) SpUtil.get(AppContextUtils.getContext(), id + "importTime", 3);
	}

	/**
	 * Returns true when the import must stop, after telling the user why. A size of zero always
	 * stops it.
	 */
	public final boolean checkFileLimits(long audioDuration, long fileSize) {
		if (fileSize == 0) {
			showImportError("文件大小获取失败");
			return true;
		}
		// 时长不得超过2小时，文件不得超过200M
		if (getLoginStatus() == 2) {
			// For login status 2, an unknown duration (zero or negative) skips both checks.
			if (audioDuration <= 0) return false;
			// Duration is in milliseconds, where 7200000 is two hours, and size is in bytes, where
			// 209715200 is 200 × 1024 × 1024.
			if (audioDuration > 7200000L) {
				ToastUtils.showLong("导入失败！时间超出2小时");
				return true;
			} else if (fileSize > 209715200L) {
				ToastUtils.showLong("导入失败！文件大小超出200M");
				return true;
			}
		}
		return false;
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Converts samples to little-endian bytes: 0x1234 becomes 0x34 then 0x12, so the output is
	 * twice the length of the input.
	 */
	public final byte[] shortsToBytes(short[] shorts) {
		short[] data = shorts;
		byte[] bytes = new byte[data.length * 2];
		for (int a = 0, b = 0; a != data.length; a++, b += 2) {
			bytes[b] = (byte) (data[a] & 0xff);
			bytes[b + 1] = (byte) ((data[a] & 0xff00) >> 8);
		}
		return bytes;
	}
}
