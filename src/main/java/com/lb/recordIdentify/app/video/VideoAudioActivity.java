/*
 * Plays a video and lets the user pick a time range by dragging the left and right handles of a
 * waveform view, then splits that range's audio out and opens the main screen with the result. The
 * video path from the extras goes both to a VideoCutPresenter, which owns the playback surface and
 * the selected start and end, and to the waveform view. Handle and button callbacks forward to the
 * presenter. The loading dialog opened in onLoadStart shows progress through setLoadingProgress
 * and is closed in onSplitFinished. The screen is kept on while the activity is resumed and while
 * a split runs.
 */
package com.lb.recordIdentify.app.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.dialog.loading.FfmpegLoadingDialog;
import com.lb.recordIdentify.ui.v2.WaveFormForCutView;

import com.lb.recordIdentify.databinding.VideoAudioBinding;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.video.LoadingDialogListener;
import com.lb.recordIdentify.app.video.CutActionListener;
import com.lb.recordIdentify.app.video.CutTouchHandler;
import com.lb.recordIdentify.app.video.CutViewCallback;
import com.lb.recordIdentify.app.video.VideoCutPresenter;
import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.ToastUtils;

public class VideoAudioActivity extends BaseActivity implements CutViewCallback, WaveFormForCutView.CutListener, CutActionListener, PlayerCallback {
    public VideoAudioBinding viewBinding;

    public String videoPath;
    public VideoCutPresenter presenter;
    public FfmpegLoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_audio;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // videoPath stays null when there are no extras; videoAction later finishes the activity
        // if the presenter reports an empty path.
        if (extras != null) videoPath = extras.getString("path");
    }

    @Override
    public void initView() {
        // The base class inflates getLayoutId(), so this cast only holds while that layout
        // produces a VideoAudioBinding.
        viewBinding = (VideoAudioBinding) binding;
        viewBinding.setViewCallback((CutViewCallback) this);
        viewBinding.setTouchHandler(new CutTouchHandler());
        presenter = new VideoCutPresenter(viewBinding);
        presenter.setCallback(this);
        viewBinding.wfc.setListener(this);
        // The presenter must exist and receive the source before the waveform view and the player
        // binding are set up, because later callbacks reach the presenter through the null checks
        // below.
        presenter.setVideoSource(videoPath,viewBinding.surfaceView);
        viewBinding.wfc.setDataSource(videoPath);
        viewBinding.setPlayerCallback(this);
        viewBinding.setPlayerConfig(buildCutConfig());
        // The title bar's status-bar spacer is resized to the real status-bar height.
        ViewGroup.LayoutParams lp = viewBinding.titleBar.statusBar.getLayoutParams();
        lp.height = ScreenUtil.getStatusBarHeight();
        viewBinding.titleBar.statusBar.setLayoutParams(lp);
        // The same checks as confirmSelect follow, so initialisation can start a split at once
        // when a network is connected and the presenter already reports a non-empty range;
        // otherwise it ends here.
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
            return;
        }
        if (presenter != null) {
            int start = presenter.getStart();
            int end = presenter.getEnd();
            if (start == 0 && end == 0) {
                return;
            }
            if (start == end) {
                return;
            }
            keepScreenOn();
            presenter.startSplit();
        }
        Analytics.getInstance().onEvent("audioCutSave");
    }

    @Override
    public void toolbarRightClick(View view) {
    }

    public void toolbarRightClick2(View view) {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void setLoadingProgress(int progress) {
        // Progress is dropped until showLoadingDialog has created the dialog.
        if (loadingDialog != null) loadingDialog.updateProgress(progress);
    }

    @Override
    public void onLoadStart() {
        showLoadingDialog();
    }

    @Override
    public void hideHint(View view) {
        viewBinding.hintView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTouchBG(View view) {
        if (presenter != null) presenter.onBackgroundTouched();
    }

    @Override
    public void onLeftChanged(float perDistance) {
        if (presenter != null) {
            presenter.updateStart(perDistance);
        }
    }

    @Override
    public void onRightChanged(float perDistance) {
        if (presenter != null) {
            presenter.updateEnd(perDistance);
        }
    }

    /**
     * One dialog is created lazily and reused, with its progress reset to 0 on each show.
     */
    public final void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new FfmpegLoadingDialog(this);
            loadingDialog.setListener(new LoadingDialogListener(this));
        }
        loadingDialog.updateProgress(0);
        loadingDialog.show();
    }

    public final PlayerConfig buildCutConfig() {
        PlayerConfig config = new PlayerConfig();
        config.backVisible().set(Boolean.FALSE);
        config.actionVisible().set(Boolean.FALSE);
        config.backgroundColor().set(R.color.alpha_80_black);
        return config;
    }

    /**
     * @param touchType 1-left  2-right
     */
    @Override
    public void onHandleTouched(int touchType) {
        // Playback pauses as soon as either handle is grabbed, so the preview does not run while
        // the range changes.
        if (presenter != null) {
            presenter.pause();
        }
        if (touchType == 1) {
            Analytics.getInstance().onEvent("audioCutStart");
        } else if (touchType == 2) {
            Analytics.getInstance().onEvent("audioCutEnd");
        }
    }

    @Override
    public void onDragEnded() {
        if (presenter != null) {
            // The new range is committed only once the drag ends, not on every onLeftChanged or
            // onRightChanged step.
            presenter.applySelection();
        }
    }

    @Override
    public void handleBack() {
        // The presenter is released before the base class handles back navigation.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.handleBack();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The screen is kept on only while the activity is in the foreground.
        clearKeepScreenOn();
    }

    @Override
    public void onResume() {
        super.onResume();
        keepScreenOn();
    }

    @Override
    public void outAct(View view) {
        // The cancel event is logged after back handling has started.
        handleBack();
        Analytics.getInstance().onEvent("audioCutCancel");
    }

    @Override
    public void reset(View view) {
        if (presenter != null) {
            presenter.reset();
        }
    }

    @Override
    public void confirmSelect(View view) {
        // 合法性检测
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
            return;
        }
        // Nothing happens with no presenter range (both 0) or an empty one; for example, start
        // 3000 and end 3000 returns without a split or an event.
        if (presenter != null) {
            int start = presenter.getStart();
            int end = presenter.getEnd();
            if (start == 0 && end == 0) {
                return;
            }
            if (start == end) {
                return;
            }
            // The screen stays on for the whole split and is released again in onSplitFinished.
            keepScreenOn();
            presenter.startSplit();
        }
        Analytics.getInstance().onEvent("audioCutSave");
    }

    /**
     * 点击视频的操作
     */
    @Override
    public void videoAction(View view) {
        if (presenter != null) {
            // Taps toggle playback only once the presenter has a path and the player is prepared;
            // before that a short "video is loading" toast is shown.
            if (TextUtils.isEmpty(presenter.getVideoPath())) {
                finish();
                return;
            }
            if (!presenter.isPrepared()) {
                ToastUtils.showShort("视频资源正在加载");
                return;
            }
            presenter.togglePlay();
        }
    }

    @Override
    public void onSplitFinished(boolean isFail, final AudioFileEntity newAudio) {
        // Either way the dialog is closed, keep-screen-on is cleared and the activity finishes;
        // only on success is the new audio entity encoded and passed to MainActivity.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        clearKeepScreenOn();
        if (isFail) {
            ToastUtils.showResult(false, "音频分离失败");
        } else {
            ToastUtils.showResult(true, "音频分离成功");
            MainActivity.startWithAudio(VideoAudioActivity.this, 1, 1, AudioEntityCodec.encode(newAudio));
        }
        finish();
    }
}
