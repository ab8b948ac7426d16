/*
 * Shows one audio file as a waveform with a movable split point, plays it, and cuts it in two at
 * the chosen time through SplitPresenter. handleExtras reads the source path and two companion
 * paths. initView then builds the view bean from them and passes the source path to the
 * presenter's loadAudio. Callbacks such as initSeekBar, onPlayProgress, showProgressLoading,
 * updateLoading and onSplitFinished update the bean, the waveform and a progress dialog. The split
 * time held in the bean is what confirm sends to startSplit. On success the temp file is renamed
 * to the companion path and the app moves to MainActivity.
 */
package com.lb.recordIdentify.app.audio.split;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.dialog.loading.FfmpegLoadingDialog;

import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.databinding.ActivityAudioSplitBinding;
import com.lb.recordIdentify.app.audio.split.CutLoadingListener;
import com.lb.recordIdentify.app.audio.split.SeekRunnable;
import com.lb.recordIdentify.app.audio.split.SplitView;
import com.lb.recordIdentify.app.audio.split.SplitPresenter;
import com.lb.recordIdentify.app.audio.split.TitleConfig;
import com.lb.recordIdentify.app.audio.split.WaveViewCallback;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.ToastUtils;

import java.io.File;

public class AudioSplitActivity extends BaseActivity implements SplitView, WaveViewCallback, AudioSplitEventListener,
        com.lb.recordIdentify.app.audio.split.PlaybackCallback {

    public ActivityAudioSplitBinding audioSplitBinding;
    public SplitPresenter presenter;
    public String sourcePath;
    public String fileName;
    public String targetFilePath;
    public String tempFilePath;
    public FfmpegLoadingDialog ffmpegLoadingDialog;
    /**
     * Set the first time initSeekBar runs and never cleared here, so the seek bar and split point
     * are initialised only once per activity.
     */
    public boolean splitRunning = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_split;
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
        // "path" is the file to split. "path1" and "path2" are the rename-back pair that the
        // picker fills only when it renamed an extension-less file. The file name is the text
        // after the last slash: "/a/b/rec.mp3" gives "rec.mp3", and a path without a slash leaves
        // fileName null. An empty source path warns and leaves the screen.
        if (extras != null) {
            sourcePath = extras.getString("path");
            targetFilePath = extras.getString("path1");
            tempFilePath = extras.getString("path2");
            if (!TextUtils.isEmpty(sourcePath)) {
                int index = sourcePath.lastIndexOf("/");
                if (index > -1) {
                    fileName = sourcePath.substring(index + 1);
                }
            } else {
                ToastUtils.showWarning("音频资源异常");
                handleBack();
            }
        }
    }

    @Override
    public void initView() {
        audioSplitBinding = (ActivityAudioSplitBinding) binding;
        audioSplitBinding.setEvent(this);
        // createTitleConfig reads fileName, so the bean shows the name only if handleExtras has
        // already set it.
        audioSplitBinding.setViewBean(createTitleConfig());

        ViewGroup.LayoutParams layoutParams = audioSplitBinding.clBar.rlTitleBar.getLayoutParams();
        // The title bar placeholder is sized to the status bar height.
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        audioSplitBinding.clBar.rlTitleBar.setLayoutParams(layoutParams);

        presenter = new SplitPresenter(this);
        // The waveform callback is attached after loadAudio is requested.
        presenter.loadAudio(sourcePath);
        audioSplitBinding.aswv.setmIAudioSplitWaveView(this);
    }

    @Override
    public void exitActivity() {
        super.exitActivity();
        if (presenter != null) {
            // onDestroy repeats this release. Nulling the field here makes the second call skip
            // presenter.onDestroy.
            presenter.onDestroy();
        }
        presenter = null;
    }

    @Override
    public void updateSplitProgress(float progress) {
        if (presenter != null) {
            // Waveform drag progress is forwarded as action code 2. resetPlay and onPlayEnded use
            // codes 1 and 3 on the same dispatch channel.
            presenter.dispatchAction(2, progress);
        }
    }

    public final AudioSplitViewBean createTitleConfig() {
        AudioSplitViewBean config = new AudioSplitViewBean();
        config.getToolbarImgId().set(R.drawable.ic_title_back);
        config.getAudioFileName().set(fileName);
        config.getToolbarTitle().set("音频分割");
        return config;
    }

    @Override
    public void initSeekBar(long duration) {
        if (audioSplitBinding != null) {
            if (!splitRunning) {
                splitRunning = true;
                // Playback time and split time start at 0 and SeekRunnable is posted 200 ms later.
                // The split time is then set at once to half the duration, so a 60000 duration
                // gives 30000 before the runnable runs.
                audioSplitBinding.getViewBean().getPlayerIngTime().set(0);
                audioSplitBinding.getViewBean().getAudioDuration().set((int) duration);
                audioSplitBinding.getViewBean().getAudioSplitTime().set(0);
                audioSplitBinding.aswv.postDelayed(new SeekRunnable(this), 200);
                audioSplitBinding.getViewBean().getAudioSplitTime().set((int) (duration / 2));
            }
        }
    }

    @Override
    public void audioAction(View view) {
        if (presenter != null) {
            presenter.playToggle();
        }
    }

    @Override
    public void resetPlay() {
        if (presenter != null) {
            presenter.dispatchAction(1, 0);
        }
    }

    @Override
    public void setSeekPosition(int position) {
        if (audioSplitBinding != null) {
            audioSplitBinding.getViewBean().getAudioSplitTime().set(position);
        }
    }

    /**
     * Has no audioSplitBinding null check, unlike the other accessors, so it must only be called after
     * initView.
     */
    @Override
    public int getSplitPosition() {
        // Reads the split time that setSeekPosition, initSeekBar and canel write.
        return audioSplitBinding.getViewBean().getAudioSplitTime().get();
    }

    @Override
    public void setVolume(int progress) {
        if (audioSplitBinding != null) {
            audioSplitBinding.getViewBean().getVolume().set(progress);
        }
    }

    @Override
    public void onPlayEnded() {
        if (presenter != null) {
            presenter.dispatchAction(3, 1.0f);
        }
    }

    @Override
    public void onPlayProgress(int audioPosition, float uiPosition) {
        if (audioSplitBinding != null) {
            audioSplitBinding.getViewBean().getPlayerIngTime().set(audioPosition);
            // The audio position goes into the bean for the time label. The separate UI position
            // moves the waveform's play marker.
            audioSplitBinding.aswv.setPlayerTimePosition(uiPosition);
        }
    }

    @Override
    public void canel(View view) {
        // Resets to the midpoint both as a waveform fraction (0.5) and as a time of half the
        // duration, using integer division: 61001 gives 30500.
        audioSplitBinding.aswv.setSplitPosition(0.5f);
        audioSplitBinding.getViewBean().getAudioSplitTime().set(audioSplitBinding.getViewBean().getAudioDuration().get() / 2);
        Analytics.getInstance().trackEvent("audioCutCancel");
    }

    @Override
    public void confirm(View view) {
        // With no network connection the split is not started.
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
            return;
        }
        if (presenter != null) {
            presenter.startSplit(audioSplitBinding.getViewBean().getAudioSplitTime().get());
        }
    }

    @Override
    public void showProgressLoading() {
        keepScreenOn();
        // The dialog and its listener are created once and reused. Each show resets the progress
        // to 0. keepScreenOn here is paired with clearKeepScreenOn in onSplitFinished.
        if (ffmpegLoadingDialog == null) {
            ffmpegLoadingDialog = new FfmpegLoadingDialog(this);
            ffmpegLoadingDialog.setListener(new CutLoadingListener(this));
        }
        ffmpegLoadingDialog.updateProgress(0);
        ffmpegLoadingDialog.show();
    }

    @Override
    public void updateLoading(int progress) {
        if (ffmpegLoadingDialog != null) {
            ffmpegLoadingDialog.updateProgress(progress);
        }
    }

    @Override
    public void onSplitFinished(boolean success, String targetPath) {
        if (ffmpegLoadingDialog != null) {
            // The dialog is dismissed and the screen flag cleared for both outcomes. Only success
            // leaves the screen.
            ffmpegLoadingDialog.dismiss();
        }
        clearKeepScreenOn();
        if (success) {
            ToastUtils.showToast("音频分割成功");
            Analytics.getInstance().trackEvent("liststartsplitend");
            // Give a file that was renamed for splitting its original name back
            renameFile(tempFilePath, targetFilePath);
            // targetPath is the output reported by the presenter and is passed on to MainActivity.
            MainActivity.startWithTag(this, 1, 1, targetPath);
            exitActivity();
        } else {
            ToastUtils.showToast("音频分割失败");
        }
    }

    /**
     * Renames only an existing regular file. It returns the requested new name without checking
     * renameTo's result, and returns null for a missing file or a directory.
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
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
    }

    @Override
    public void outAct(View view) {
        handleBack();
    }
}
