/*
 * Loads an AudioFile by id through the presenter, then builds the full path from the app audio
 * folder and the stored name, and prepares playback. The wave view reports handle positions in
 * pixels, which cutStart and cutEnd scale into start and end times in milliseconds against the
 * prepared duration; the time labels follow. Confirm checks the range and the file name, then
 * hands both times and the record to the presenter, whose ffmpeg callbacks drive a progress
 * dialog. A database failure or a missing record closes the screen.
 */
package com.caldedor.tool.ui.act.cutAndPlay;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.caldedor.tool.utils.AudioUtil;
import com.caldedor.tool.weight.WaveFormForCutView;
import com.lb.tool.R;
import com.lb.tool.databinding.ActCutPlayerBinding;
import com.lxj.xpopup.XPopup;
import com.mb.net.net.exception.ApiException;
import com.mp.common.base.BaseActivity;
import com.mp.common.constant.PageHelper;
import com.mp.common.constant.RoutePath;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.dialog.FfmpegLoadingDialog;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;

/**
 * Plays one stored audio file (extra "audioId") and cuts out the range between the two handles on
 * the wave into a new file. Playback can skip ten seconds back or forward, change speed and mute.
 */
@Route(path = RoutePath.TOOL_CUT_PLAYER_ACTIVITY)
public class CutPlayerActivity extends BaseActivity<ActCutPlayerBinding, ICutPlayView, CutPlayPresenter>
        implements ICutPlayView, WaveFormForCutView.CutPositionListener {

    /**
     * Speed steps in tap order; after 0.75 the index wraps back to 1.0.
     */
    private static final float[] SPEEDS = {1.0f, 1.25f, 1.5f, 2.0f, 0.75f};

    /**
     * Database id of the file, set by the ARouter injector.
     */
    long audioId;

    private AudioFile audioFile;
    /**
     * Length in milliseconds from audioPrepareComplete. It stays 0 until then, which blocks wave
     * updates in setPlayTime and makes every handle time 0.
     */
    private int duration;
    private int startTime;
    private int endTime;
    private int speedIndex;
    private FfmpegLoadingDialog ffmpegDialog;

    @Override
    protected CutPlayPresenter createPresenter() {
        return new CutPlayPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_cut_player;
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        binding.idTvTitle.setText("音频裁剪");
        binding.waveFormForCutView.setCutPositionListener(this);
        binding.tvBeisuTx.setText(speedLabel(SPEEDS[0]));
    }

    @Override
    public void initData() {
        mPresenter.getAudioFile(audioId);
    }

    @Override
    public void initEvent() {
        setOnClickListener(binding.imgLeft, binding.audioAction, binding.ivBackUpAction, binding.ivFfAction,
                binding.speakerAction, binding.tvBeisuTx, binding.btConfirm);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgLeft) {
            finish();
        } else if (v == binding.audioAction) {
            mPresenter.mediaAction();
        } else if (v == binding.ivBackUpAction) {
            mPresenter.changeMediaAciotn(false);
        } else if (v == binding.ivFfAction) {
            mPresenter.changeMediaAciotn(true);
        } else if (v == binding.speakerAction) {
            boolean silent = mPresenter.changeSilence();
            binding.speakerAction.setImageResource(silent ? R.drawable.ic_jz_true : R.drawable.ic_jz_false);
        } else if (v == binding.tvBeisuTx) {
            // Speed changes are refused when the presenter reports no support, and speedIndex then
            // stays as it was.
            if (!mPresenter.isSpeedenble()) {
                showToast("当前系统不支持倍速播放");
                return;
            }
            speedIndex = (speedIndex + 1) % SPEEDS.length;
            mPresenter.changeAudioSpeed(SPEEDS[speedIndex]);
            binding.tvBeisuTx.setText(speedLabel(SPEEDS[speedIndex]));
        } else if (v == binding.btConfirm) {
            cut();
        }
    }

    private static String speedLabel(float speed) {
        // Float text plus X, so 1.25f reads 1.25X and 1.0f reads 1.0X.
        return speed + "X";
    }

    private void cut() {
        if (audioFile == null) {
            showToast("音频资源异常");
            return;
        }
        // Rejects an empty or reversed range, and a range that still covers the whole file: with
        // duration 90000, start 0 and end 90000 fail, while start 0 and end 60000 pass.
        if (endTime - startTime <= 0 || (startTime <= 0 && endTime >= duration)) {
            showToast("请滑动选择裁剪时间");
            return;
        }
        // The name and extension are split from the full path; anything other than a two-part
        // result counts as a bad resource.
        String[] nameAndType = AudioUtil.getAudioNameAndType(FileUtils.getAudioFilePath() + "/" + audioFile.getFilePath());
        if (nameAndType == null || nameAndType.length != 2) {
            showToast("音频资源异常");
            return;
        }
        // The new name puts a fixed prefix before the trimmed original name and keeps the original
        // extension.
        String newFileName = AudioUtil.getNewFileName("裁剪-" + nameAndType[0].trim(), "." + nameAndType[1], 0);
        mPresenter.cut(startTime, endTime, newFileName, audioFile);
    }

    @Override
    public void getAudioFile(AudioFile data) {
        if (data == null) {
            showToast("音频资源异常");
            finish();
            return;
        }
        audioFile = data;
        binding.idTvTitle.setText(data.getFilePath());
        mPresenter.initMeidaPlay(FileUtils.getAudioFilePath() + "/" + data.getFilePath());
    }

    @Override
    public void onFailure(ApiException e) {
        super.onFailure(e);
        // A null exception falls back to a fixed message; either way the screen closes, since
        // there is nothing to play.
        showToast(e == null ? "查询失败" : e.getErrorMsg());
        finish();
    }

    @Override
    public void audioPrepareComplete(long duration) {
        this.duration = (int) duration;
        binding.audioDuration.setText(DateUtils.getTimes(duration));
        binding.waveFormForCutView.insertRandomData(duration);
    }

    @Override
    public void setEndTime(int time) {
        endTime = time;
        binding.endTime.setText(DateUtils.getTimes(time));
        // The length label clamps at zero, so a start past the end shows 0 rather than a negative
        // time.
        binding.audioCutTime.setText(DateUtils.getTimes(Math.max(0, endTime - startTime)));
    }

    @Override
    public void setStartTime(int time) {
        startTime = time;
        binding.startTime.setText(DateUtils.getTimes(time));
        binding.audioCutTime.setText(DateUtils.getTimes(Math.max(0, endTime - startTime)));
    }

    @Override
    public void setPlayTime(int time) {
        binding.playTime.setText(DateUtils.getTimes(time));
        if (duration > 0) {
            binding.waveFormForCutView.setPlayerPosition(time);
        }
    }

    @Override
    public void audioCurrentPosition(int currentPosition) {
        setPlayTime(currentPosition);
    }

    @Override
    public void setPlayResIds(int resid) {
        binding.audioAction.setImageResource(resid);
    }

    @Override
    public void cutStart(int start) {
        // Pixel offsets are scaled to time as start * duration / width, widened to long so a large
        // product cannot overflow int: 150 px of a 600 px view over 240000 ms gives 60000 ms. A
        // zero width, before layout, is ignored.
        int width = binding.waveFormForCutView.getViewWidth();
        if (width > 0) {
            setStartTime((int) ((long) start * duration / width));
        }
    }

    @Override
    public void cutEnd(int end) {
        int width = binding.waveFormForCutView.getViewWidth();
        if (width > 0) {
            // Same scaling as cutStart, capped at the duration so an end past the view width
            // cannot exceed the file length.
            setEndTime((int) Math.min(duration, (long) end * duration / width));
        }
    }

    @Override
    public void cutChangeActionStart() {
        // Playback pauses as soon as a handle starts moving.
        mPresenter.pause();
    }

    @Override
    public void ffmpegShow() {
        // The screen stays on until ffmpegFinish. The dialog is built once, with back press and
        // outside touches disabled, and then reused.
        openKeepScreenOn();
        if (ffmpegDialog == null) {
            ffmpegDialog = new FfmpegLoadingDialog(this);
            new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(ffmpegDialog);
        }
        ffmpegDialog.show();
    }

    @Override
    public void ffmpegProgess(int progess) {
        if (ffmpegDialog != null) {
            ffmpegDialog.setProgess(progess);
        }
    }

    @Override
    public void ffmpegFinish(boolean isSuccess, String path) {
        closeKeepScreenOn();
        if (ffmpegDialog != null) {
            ffmpegDialog.dismiss();
        }
        if (isSuccess) {
            showToast("音频裁剪成功");
            // On success the main screen opens before this one closes; on failure the screen stays
            // open for another try.
            PageHelper.showMainActivity(1, 1);
            finish();
        } else {
            showToast("音频裁剪失败");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    protected void onDestroy() {
        // The presenter releases its player before the base class tears down the screen.
        mPresenter.release();
        super.onDestroy();
    }
}
