/*
 * Trims one audio file to the range between two handles on the wave. initData checks path and has
 * the presenter load it. AudioCropNowView reports drags through touchStart, touchMove and touchUp,
 * with type 1 for the start handle, 2 for the end handle, and per as a fraction of the width. The
 * activity turns these into milliseconds, keeps startTime and endTime, and updates the labels and
 * the view. The presenter calls back with play time, play position, the play icon and ffmpeg
 * progress. Confirm sends the range to presenter.cut.
 */
package com.caldedor.tool.ui.act.cropnow;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.caldedor.tool.weight.AudioCropNowView;
import com.lb.tool.R;
import com.lb.tool.databinding.ActAudioCropNowBinding;
import com.lxj.xpopup.XPopup;
import com.mp.common.base.BaseActivity;
import com.mp.common.constant.PageHelper;
import com.mp.common.constant.RoutePath;
import com.mp.common.dialog.FfmpegLoadingDialog;
import com.mp.common.utils.DateUtils;

/**
 * Trims one audio file to the range between the two handles on the wave. The file comes as the
 * "path" extra; the result is saved as a new cut file.
 */
@Route(path = RoutePath.TOOL_AUDIO_CROP_NOW_ACTIVITY)
public class AudioCropNowActivity extends BaseActivity<ActAudioCropNowBinding, IAudioCropNowView, AudioCropNowPresenter>
        implements IAudioCropNowView, AudioCropNowView.AudioCutWFListener {

    /**
     * Absolute path of the file to trim, set by the ARouter injector.
     */
    String path;

    /** Kept range in milliseconds. */
    private int startTime;
    /**
     * 0 until setEndTime first runs.
     */
    private int endTime;
    /**
     * Created on first use and reused after that.
     */
    private FfmpegLoadingDialog ffmpegDialog;

    /**
     * Opens this screen with the file's path as the "path" extra, which the injector copies into
     * path.
     */
    public static void startActivity(String path) {
        ARouter.getInstance().build(RoutePath.TOOL_AUDIO_CROP_NOW_ACTIVITY)
                .withString("path", path)
                .navigation();
    }

    @Override
    protected AudioCropNowPresenter createPresenter() {
        return new AudioCropNowPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_audio_crop_now;
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        binding.idTvTitle.setText("音频裁剪");
        binding.audioCropNowView.setListener(this);
    }

    @Override
    public void initData() {
        // A null or empty path shows a toast and closes the screen before the presenter is used.
        if (TextUtils.isEmpty(path)) {
            showToast("音频资源异常");
            finish();
            return;
        }
        mPresenter.initMeidaPlay(path);
    }

    @Override
    public void initEvent() {
        setOnClickListener(binding.imgLeft, binding.audioAction, binding.btConfirm);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgLeft) {
            finish();
        } else if (v == binding.audioAction) {
            mPresenter.mediaAction();
        } else if (v == binding.btConfirm) {
            // Only the untouched whole file is refused. Example: for a 60000 ms file, 0..60000 is
            // refused and 0..59000 is cut.
            if (startTime <= 0 && endTime >= mPresenter.getDuration()) {
                showToast("请滑动选择裁剪时间");
                return;
            }
            mPresenter.cut(startTime, endTime);
        }
    }

    @Override
    public void touchStart(int type) {
        // Type 0 touches leave playback running; dragging either handle pauses it.
        if (type != 0) {
            mPresenter.pause();
        }
    }

    @Override
    public String touchMove(int type, float per) {
        // per is clamped to 0..1 and scaled by the duration. Example: 0.25 of 80000 ms gives
        // 20000, and 1.2 gives 80000. The formatted time is returned for the view to show.
        int time = (int) (Math.max(0f, Math.min(1f, per)) * mPresenter.getDuration());
        if (type == 1) {
            setStartTime(time);
        } else if (type == 2) {
            setEndTime(time);
        }
        return DateUtils.getTimes(time);
    }

    @Override
    public void touchUp(int type, float per) {
        if (type == 1) {
            // Releasing the start handle moves both the stored position and the playback to the
            // new start.
            mPresenter.setPosition(startTime);
            mPresenter.setSeekToPosition(startTime);
        } else if (type == 2) {
            // Releasing the end handle seeks to 3 s before the end, but never before the start.
            // Example: start 10000 and end 20000 seek to 17000; start 10000 and end 11500 seek to
            // 10000.
            mPresenter.setSeekToPosition(Math.max(startTime, endTime - 3000));
        }
    }

    @Override
    public void setCutPosition(float position) {
        binding.audioCropNowView.setPlayerTimePosition(position);
    }

    @Override
    public void setEndTime(int endTime) {
        this.endTime = endTime;
        binding.endTime.setText(DateUtils.getTimes(endTime));
        updateCutTime();
    }

    @Override
    public void setStartTime(int startTime) {
        this.startTime = startTime;
        binding.startTime.setText(DateUtils.getTimes(startTime));
        updateCutTime();
    }

    private void updateCutTime() {
        // If the handles cross, the shown length is 0 rather than negative.
        binding.audioCutTime.setText(DateUtils.getTimes(Math.max(0, endTime - startTime)));
        int duration = mPresenter.getDuration();
        // Skipped while the duration is 0, because dividing by it would give fractions that are
        // not finite.
        if (duration > 0) {
            binding.audioCropNowView.setCutTime(startTime / (float) duration, endTime / (float) duration);
        }
    }

    @Override
    public void setPlayTime(int i) {
        binding.playTime.setText(DateUtils.getTimes(i));
    }

    @Override
    public void setPlayPosition(float playSpeentage) {
        binding.audioCropNowView.setPlayerTimePosition(playSpeentage);
    }

    @Override
    public void setPlayResIds(int resId) {
        binding.audioAction.setImageResource(resId);
    }

    @Override
    public void ffmpegShow() {
        // The screen stays on while ffmpeg works; ffmpegFinish turns this off again.
        openKeepScreenOn();
        if (ffmpegDialog == null) {
            ffmpegDialog = new FfmpegLoadingDialog(this);
            // The dialog cannot be closed with back or by touching outside, so the user waits for
            // the result.
            new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(ffmpegDialog);
        }
        ffmpegDialog.show();
    }

    @Override
    public void ffmpegProgess(int progress) {
        if (ffmpegDialog != null) {
            ffmpegDialog.setProgess(progress);
        }
    }

    @Override
    public void ffmpegFinish(boolean state, String filePath) {
        closeKeepScreenOn();
        if (ffmpegDialog != null) {
            ffmpegDialog.dismiss();
        }
        // On success the main screen opens and this screen closes; on failure the user stays here
        // to try again.
        if (state) {
            showToast("音频裁剪成功");
            PageHelper.showMainActivity(1, 1);
            finish();
        } else {
            showToast("音频裁剪失败");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground.
        mPresenter.pause();
    }

    @Override
    protected void onDestroy() {
        // The presenter's player is released before the base class tears down the activity.
        mPresenter.release();
        super.onDestroy();
    }
}
