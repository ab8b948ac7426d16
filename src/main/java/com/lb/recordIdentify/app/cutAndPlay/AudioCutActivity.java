/*
 * Runs the audio trimming screen. It reads the source file from the launch extras, binds an
 * AudioCutUiState to the layout and gives the path to an AudioCutPresenter, which drives playback
 * and the cut. Waveform drag events go to presenter.onWaveEvent with event codes 1, 2 and 3. The
 * presenter calls back here to update the play time, the range, the play icon and the progress
 * dialog. After a successful cut, the output file is renamed, the library entry whose full path
 * matches the result is looked up, and the main screen opens with that entry. The presenter and UI
 * state read sourcePath and fileName in initView, so they hold values only if handleExtras has
 * already run.
 */
package com.lb.recordIdentify.app.cutAndPlay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.dialog.loading.FfmpegLoadingDialog;
import com.lb.recordIdentify.ui.v2.AudioCutWFView;

import com.lb.recordIdentify.app.cutAndPlay.LoadingDialogListener;
import com.lb.recordIdentify.app.cutAndPlay.AudioCutListener;
import com.lb.recordIdentify.app.cutAndPlay.AudioCutUiState;
import com.lb.recordIdentify.app.cutAndPlay.AudioCutPresenter;
import com.lb.recordIdentify.storage.StorageUtil;
import com.lb.recordIdentify.databinding.AudioCutBinding;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.ToastUtils;

import java.io.File;
import java.util.List;

/**
 * 音频裁剪
 */
public class AudioCutActivity extends BaseActivity implements AudioCutListener, AudioCutPresenter.Callback, AudioCutWFView.DragListener {

    public AudioCutBinding audioCutBinding;
    public AudioCutPresenter presenter;
    public String fileName;
    public String sourcePath;
    public String cutOutputPath;
    public String tempPath;
    public FfmpegLoadingDialog ffmpegLoadingDialog;

    /**
     * Resolves the source path and file name from the extras. A serialized AudioFileEntity under
     * "audioEntity" takes priority: its relative path is joined to the storage root and replaces
     * any "path" extra. For example, with a root of /sdcard/app and an entity path of rec/a.mp3,
     * the source becomes /sdcard/app/rec/a.mp3 and the file name becomes a.mp3. "path1" and
     * "path2" are kept for the rename after the cut. A null bundle leaves every field unset.
     */
    @Override
    public void handleExtras(Bundle bundle) {
        if (bundle != null) {
            AudioFileEntity entity = AudioEntityCodec.fromJson(bundle.getString("audioEntity"), AudioFileEntity.class);
            sourcePath = bundle.getString("path");
            tempPath = bundle.getString("path1");
            cutOutputPath = bundle.getString("path2");
            if (entity != null) {
                sourcePath = StorageUtil.getRootPath() + '/' + entity.getFilePath();
                int index = sourcePath.lastIndexOf("/");
                if (index > -1) {
                    fileName = sourcePath.substring(index + 1);
                }
            } else if (!TextUtils.isEmpty(sourcePath)) {
                int index = sourcePath.lastIndexOf("/");
                if (index > -1) {
                    fileName = sourcePath.substring(index + 1);
                }
            } else {
                // Reached only when there is neither an entity nor a usable path, so the screen
                // closes instead of trimming nothing.
                ToastUtils.showError("音频资源异常");
                handleBack();
            }
        }
    }


    @Override
    public void initView() {
        audioCutBinding = (AudioCutBinding) binding;
        audioCutBinding.setClickHandler(this);
        audioCutBinding.setViewBean(createUiState());
        ViewGroup.LayoutParams lp = audioCutBinding.toolbar.statusBarView.getLayoutParams();
        lp.height = ScreenUtil.getStatusBarHeight();
        audioCutBinding.toolbar.statusBarView.setLayoutParams(lp);
        // The presenter receives this activity as its callback, so every UI update below comes
        // back through this object.
        presenter = new AudioCutPresenter(sourcePath, this);
    }

    @Override
    public void initListeners() {
        audioCutBinding.waveView.setListener(this);
    }

    /**
     * The listener is detached before the presenter is destroyed, so the wave view cannot deliver
     * drag events through this activity into a torn-down presenter.
     */
    @Override
    public void exitActivity() {
        if (audioCutBinding != null && audioCutBinding.waveView != null) {
            audioCutBinding.waveView.setListener(null);
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.exitActivity();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cut_audio;
    }

    @Override
    public void outAct(View view) {
        handleBack();
        Analytics.getInstance().onEvent("cancel");
    }

    @Override
    public void toolbarRightClick(View view) {
    }

    public void toolbarRightClick2(View view) {
    }

    /**
     * Forwards the drag state as event code 1. A force of 1 is logged as the start of a cut drag,
     * and any other value is logged as its end.
     */
    @Override
    public void onDragStateChanged(int force) {
        if (presenter != null) {
            presenter.onWaveEvent(1, force, 0.0F);
        }
        if (force == 1) {
            Analytics.getInstance().onEvent("audioCutStart");
        } else {
            Analytics.getInstance().onEvent("audioCutEnd");
        }
    }

    @Override
    public void onSeekProgress(int beginTime, float playerTimePosition) {
        audioCutBinding.getViewBean().playTime().set(beginTime);
        audioCutBinding.waveView.setPlayerTimePosition(playerTimePosition);
    }

    @Override
    public void canel(View view) {
        if (presenter != null) {
            presenter.cancelCut();
        }
        Analytics.getInstance().onEvent("audioCutCancel");
    }

    @Override
    public void confirm(View view) {
        // Without a network the save is dropped silently, and no analytics event is sent.
        if (!NetMonitorBroadcast.checkNetwork(this)) {
            return;
        }
        if (presenter != null) {
            presenter.saveCut();
        }
        Analytics.getInstance().onEvent("audioCutSave");
    }

    /**
     * A newly loaded duration resets the play position to 0 and widens the end marker to the whole
     * length. The long duration is cast to int for the bound field.
     */
    @Override
    public void onDurationChanged(long duration) {
        audioCutBinding.getViewBean().playTime().set(0);
        audioCutBinding.getViewBean().endTime().set((int) duration);
        audioCutBinding.getViewBean().startTime().set(audioCutBinding.getViewBean().startTime().get());
        audioCutBinding.getViewBean().playIcon().set(R.mipmap.play);
    }

    /**
     * Label text comes from the presenter under event code 2 and is null when no presenter exists.
     */
    @Override
    public String formatLabel(int mime, float value) {
        return presenter == null ? null : presenter.onWaveEvent(2, mime, value);
    }

    @Override
    public void setCutState(int force) {
        audioCutBinding.getViewBean().playIcon().set(force);
    }

    /**
     * Returns the endTime field of the bound state.
     */
    @Override
    public int getRangeStart() {
        return audioCutBinding.getViewBean().endTime().get();
    }

    @Override
    public int getCutProgress() {
        return audioCutBinding.getViewBean().startTime().get();
    }

    @Override
    public void updateRange(int start, int end) {
        audioCutBinding.getViewBean().endTime().set(end);
        audioCutBinding.getViewBean().startTime().set(start);
    }

    @Override
    public void audioAction(View view) {
        if (presenter != null) {
            presenter.togglePlay();
        }
    }

    @Override
    public void setWaveRange(float start, float end) {
        audioCutBinding.waveView.setRange(start, end);
    }

    /**
     * The dialog is created once and reused by later cuts. Its progress is reset to 0 on each
     * show, so a second cut does not start at the old value. The screen stays on until
     * onCutFinished clears the flag.
     */
    @Override
    public void showLoadingDialog() {
        keepScreenOn();
        if (ffmpegLoadingDialog == null) {
            ffmpegLoadingDialog = new FfmpegLoadingDialog(this);
            ffmpegLoadingDialog.setListener(new LoadingDialogListener(this));
        }
        ffmpegLoadingDialog.updateProgress(0);
        ffmpegLoadingDialog.show();
    }

    @Override
    public void updateLoadingProgress(int progress) {
        if (ffmpegLoadingDialog != null) {
            ffmpegLoadingDialog.updateProgress(progress);
        }
    }

    /**
     * On failure, only a toast is shown and the activity stays open for another attempt. On
     * success, message is compared with each library entry's full path. The output file is renamed
     * from cutOutputPath to tempPath whether or not a match is found. The main screen opens only
     * when a match exists, and the activity then exits.
     */
    @Override
    public void onCutFinished(boolean success, String message) {
        if (ffmpegLoadingDialog != null) {
            ffmpegLoadingDialog.dismiss();
        }
        clearKeepScreenOn();
        if (success) {
            ToastUtils.showResult(true, "音频裁剪成功");
            List<AudioFileEntity> list = AudioFileDao.findUserAllAudioFile();
            LogUtil2.log("sd" + list.size());
            AudioFileEntity entity = null;
            for (AudioFileEntity audioFile : list) {
                if ((StorageUtil.getRootPath() + '/' + audioFile.getFilePath()).equals(message)) {
                    entity = audioFile;
                    break;
                }
            }
            renameFile(cutOutputPath, tempPath);
            if (entity != null) {
                MainActivity.startWithTag(this, 1, 1, AudioEntityCodec.toJson(entity));
            }
            exitActivity();

        } else {
            ToastUtils.showResult(false, "音频裁剪失败");
        }
    }

    /**
     * Both paths must be non-null, because the File constructor throws on null. Returns null when
     * oldPath is missing, is a directory, or cannot be renamed. Otherwise the name comes from newPath.
     */
    public String renameFile(String oldPath, String newPath) {
        File file = new File(oldPath);
        //检查要重命名的文件是否存在，是否是文件
        if (file.exists() && !file.isDirectory()) {
            File newFile = new File(newPath);
            // renameTo reports failure through its return value and does not throw, so a false
            // result is turned into null.
            if (!file.renameTo(newFile)) {
                return null;
            }
            return newFile.getName();
        }
        return null;
    }

    /**
     * Forwards the end of a drag to the presenter as event code 3, with the final x position.
     */
    @Override
    public void onDragFinished(int statu, float x) {
        if (presenter != null) {
            presenter.onWaveEvent(3, statu, x);
        }
    }

    /**
     * fileName is copied at creation time, so a later change to the field does not reach the bound
     * state.
     */
    public final AudioCutUiState createUiState() {
        AudioCutUiState state = new AudioCutUiState();
        state.playIcon().set(R.mipmap.play);
        state.fileName().set(fileName);
        state.title().set("裁剪");
        return state;
    }
}
