/*
 * Hosts the split screen: it checks the injected path, has the presenter load a player for it, and
 * turns drags on the wave view into a split time in milliseconds, held in cutTime. Touching the
 * wave pauses playback, and releasing seeks to cutTime. The confirm button passes cutTime to the
 * presenter only while it lies strictly inside the audio. The presenter reports ffmpeg start,
 * progress and end back through the view callbacks, which drive a progress dialog that cannot be
 * dismissed.
 */
package com.caldedor.tool.ui.act.cut;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lb.tool.R;
import com.lb.tool.databinding.ActAudioCutBinding;
import com.lxj.xpopup.XPopup;
import com.mp.common.base.BaseActivity;
import com.mp.common.constant.PageHelper;
import com.mp.common.constant.RoutePath;
import com.mp.common.dialog.FfmpegLoadingDialog;
import com.mp.common.utils.DateUtils;

/**
 * Splits one audio file in two at a point the user drags on the wave. The file comes as the
 * "path" extra; both pieces are saved as split files.
 */
@Route(path = RoutePath.TOOL_AUDIO_CUT_ACTIVITY)
public class AudioCutActivity extends BaseActivity<ActAudioCutBinding, IAudioCutView, AudioCutPresenter>
        implements IAudioCutView, com.caldedor.tool.weight.IAudioCutView {

    /**
     * Absolute path of the file to split, set by the ARouter injector.
     */
    String path;

    /**
     * Split point in milliseconds.
     */
    private int cutTime;
    private FfmpegLoadingDialog ffmpegDialog;

    public static void startActivity(String path) {
        ARouter.getInstance().build(RoutePath.TOOL_AUDIO_CUT_ACTIVITY)
                .withString("path", path)
                .navigation();
    }

    @Override
    protected AudioCutPresenter createPresenter() {
        return new AudioCutPresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_audio_cut;
    }

    @Override
    public void initParams() {
    }

    @Override
    public void initView() {
        binding.idTvTitle.setText("音频分割");
        binding.audioCutView.setmIAudioSplitWaveView(this);
    }

    @Override
    public void initData() {
        // A null or empty path means nothing can be loaded, so the screen closes before the
        // presenter is asked to play anything.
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
            int duration = mPresenter.getDuration();
            // Both ends are rejected because a split at 0 or at the full length would leave one
            // piece empty; for a 60000 ms file only 1 to 59999 pass.
            if (cutTime <= 0 || cutTime >= duration) {
                showToast("请滑动选择分割位置");
                return;
            }
            mPresenter.cropping(cutTime);
        }
    }

    @Override
    public void audioCutTime(float cutPosition) {
        // The fraction from the wave view is clamped to 0..1 and scaled by the duration: 0.25 of a
        // 200000 ms file gives 50000 ms, while 1.3 gives 200000, which the confirm check then
        // rejects.
        cutTime = (int) (Math.max(0f, Math.min(1f, cutPosition)) * mPresenter.getDuration());
        binding.audioCutTime.setText(DateUtils.getTimes(cutTime));
        mPresenter.setPosition(cutTime);
    }

    @Override
    public void touchDown() {
        mPresenter.pause();
    }

    @Override
    public void touchUp() {
        // Moves playback to the split point the drag left behind.
        mPresenter.setSeekToPosition(cutTime);
    }

    @Override
    public void setDuration(String duration) {
        binding.audioDuration.setText(duration);
    }

    @Override
    public void setCutTime(int middle) {
        // Lets the presenter set the split point directly, keeping the field, the label and the
        // presenter position in step, as audioCutTime does.
        cutTime = middle;
        binding.audioCutTime.setText(DateUtils.getTimes(middle));
        mPresenter.setPosition(middle);
    }

    @Override
    public void setPlayTime(String time) {
        binding.playTime.setText(time);
    }

    @Override
    public void setPlayPosition(float position) {
        binding.audioCutView.setPlayerTimePosition(position);
    }

    @Override
    public void setCutPosition(float position) {
        binding.audioCutView.setSplitPosition(position);
    }

    @Override
    public void setPlayResIds(int resid) {
        binding.audioAction.setImageResource(resid);
    }

    @Override
    public void ffmpegShow() {
        // The screen is kept on while ffmpeg runs and is released in ffmpegFinish. The dialog is
        // built once, with back press and outside touches unable to dismiss it, and is reused for
        // later runs.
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
            showToast("音频分割成功");
            // On success the main screen is opened before this one closes.
            PageHelper.showMainActivity(1, 1);
            finish();
        } else {
            showToast("音频分割失败");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    protected void onDestroy() {
        mPresenter.release();
        super.onDestroy();
    }
}
