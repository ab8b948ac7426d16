/*
 * Plays one audio file described by a JSON extra and shows its recognized text in a scrollable
 * view. The injected json is parsed into entity, and initView then uses entity to build the file
 * path and fill the screen. MediaPlayerHelper reports playback through listener callbacks, which
 * update the time labels and a seek bar counted in whole seconds. audioStatus keeps the play/pause
 * icon in step with the helper. A type of 0 marks a freshly synthesized file: only then is the
 * save button visible, and leaving by back asks for confirmation and deletes the record.
 */
package com.caldedor.tool.ui.act.textToSpeech;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.constant.RoutePath;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.SeekBar;

import com.lb.tool.R;
import com.lb.tool.databinding.ActPlayerTxSpeechAudioBinding;
import com.lxj.xpopup.XPopup;
import com.mp.common.base.BaseActivity;
import com.mp.common.base.BasePresenter;
import com.mp.common.base.BaseView;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.ICallback;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.media.MediaPlayerHelper;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;
import com.mp.common.utils.GSON;

@Route(path = RoutePath.TOOL_PLAYER_TX_SPEECH_AUDIO_ACTIVITY)
public class PlayerTxSpeechAudioActivity extends BaseActivity<ActPlayerTxSpeechAudioBinding, BaseView, BasePresenter> implements MediaPlayerHelper.MediaPlayerHelperListener, SeekBar.OnSeekBarChangeListener {
    String json;

    /**
     * Set to 0 by TextToSpeechActivity right after synthesis. Any other value hides the save
     * button and lets back exit without a prompt.
     */
    int type;

    AudioFile entity;

    private MediaPlayerHelper mediaPlayerHelper;

    public static void startActivity(String json, int type) {
        PageHelper.showPlayerTxSpeechActivity(json, type);
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_player_tx_speech_audio;
    }

    @Override
    public void initParams() {
        entity = GSON.get().fromJson(json, AudioFile.class);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mediaPlayerHelper = new MediaPlayerHelper();
        mediaPlayerHelper.setMediaPlayerHelperListener(this);
        // entity must already be parsed by initParams. Its file path is relative, so the full path
        // is the audio directory, a slash and the stored name.
        mediaPlayerHelper.setMediaPlayerDataSource(FileUtils.getAudioFilePath() + "/" + entity.getFilePath());
        binding.tvContent.setText(entity.getRecogTx());
        binding.seekBar.setOnSeekBarChangeListener(this);
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.saveAudio.setVisibility(type == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void initEvent() {
        binding.ivPlayCion.setOnClickListener(v -> {
            mediaAction();

        });

        binding.saveAudio.setOnClickListener(this::saveAudio);

    }

    /**
     * Shows the toast, then after 500 ms opens the main screen with (1, 1) and closes this one.
     * The record stays, because only the back path deletes it.
     */
    public void saveAudio(View view) {
        showToast("保存完成，可前往文件库查看");
        postDelayed(() -> {
            PageHelper.showMainActivity(1, 1);
            finish();
        }, 500);

    }

    @Override
    public void audioFFt(byte[] bytes) {

    }

    @Override
    public void audioVoice(byte[] bytes) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void prepared(long duration) {
        // The seek bar works in whole seconds. A duration of 65,400 ms gives a max of 65, while
        // the end label shows the full formatted duration.
        post(() -> {
            binding.seekBar.setProgress(0);
            binding.tvStartTime.setText(DateUtils.getTimes(0));
            binding.tvEndTime.setText(DateUtils.getTimes(duration));
            binding.seekBar.setMax((int) (duration / 1000));
        });

    }

    @Override
    public void currentPosition(long currentPosition) {
        post(() -> {
            binding.tvStartTime.setText(DateUtils.getTimes(currentPosition));
            // Truncates to seconds to match the seek bar scale, so 30,900 ms becomes progress 30.
            binding.seekBar.setProgress((int) (currentPosition / 1000));
        });

    }

    @Override
    public void audioPlayComplete() {
        post(() -> {
            binding.tvStartTime.setText(DateUtils.getTimes(mediaPlayerHelper.getDuration()));
        });

    }

    @Override
    public void audioStatus(int status) {
        // Only status 2 shows the pause icon. Status 0 also calls mediaAction, which starts
        // playback unless the helper reports status 2 by the time the posted block runs.
        switch (status) {
            case 3:
            case 1:
            case 4:
            case 5:
                post(() -> binding.ivPlayCion.setBackgroundResource(R.drawable.icon_start_record));
                break;
            case 0:
                post(() -> {
                    binding.ivPlayCion.setBackgroundResource(R.drawable.icon_start_record);
                    mediaAction();
                });
                break;
            case 2:

                post(() -> binding.ivPlayCion.setBackgroundResource(R.drawable.icon_pause_record));

                break;
        }

    }

    /**
     * Status 2 pauses and every other status starts playback. Nothing happens if initView has not
     * created the helper yet.
     */
    public void mediaAction() {
        if (mediaPlayerHelper != null) {
            if (mediaPlayerHelper.getStatus() == 2) {
                mediaPlayerHelper.pauseAudio();

            } else {
                mediaPlayerHelper.startAudio();

            }
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeking happens only when the finger is lifted, because onProgressChanged ignores drags.
        // For example, progress 30 seeks to 30,000 ms.
        int progress = seekBar.getProgress();
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.setSeekToPosition(progress * 1000);
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the foreground pauses playback. onDestroy releases the helper before the base
        // class tears down.
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.pauseAudio();
        }
    }

    @Override
    protected void onDestroy() {
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (type == 0) {
            // Confirming deletes the AudioFile record and then finishes whether the delete
            // succeeds or fails. Dismissing the dialog keeps the user on this screen.
            new XPopup.Builder(this).asConfirm("", "当前录音未保存，确定要退出吗？", () -> RoomHelper.get().deleteAudioFile(new ICallback<String>() {
                @Override
                public void onSuccess(String data) {
                    finish();

                }

                @Override
                public void onFailure(Throwable throwable) {
                    finish();

                }
            }, entity)).show();
            // the confirm dialog decides whether to leave
            return;

        } else {
            finish();
        }
        super.onBackPressed();
    }
}
