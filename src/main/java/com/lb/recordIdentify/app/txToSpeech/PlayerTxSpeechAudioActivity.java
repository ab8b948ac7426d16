/*
 * Plays back audio produced by text-to-speech synthesis. handleExtras decodes the audio entity
 * from the "json" extra and reads "type"; initView builds the speech model and player path from
 * that entity, so it depends on handleExtras having set it. The AudioPlayer reports readiness,
 * status, duration and position through listener callbacks. These write into the bound speech
 * model and seek bar in whole seconds, while a finished seek-bar drag seeks the player in
 * milliseconds. Saving requires network and VIP, and leaving after a fresh synthesis (type 0) asks
 * for confirmation.
 */
package com.lb.recordIdentify.app.txToSpeech;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;
import com.umeng.umzid.R;

import com.lb.recordIdentify.analytics.Analytics;
import support.record.core.audio.AudioPlayer;
import com.lb.recordIdentify.storage.StorageUtil;
import support.record.core.databinding.PlayerTxSpeechAudioBinding;
import support.record.core.feature.base.toolbar.PlayerCallback;
import support.record.core.feature.base.toolbar.PlayerConfig;
import support.record.core.feature.speech.ExitConfirmListener;
import support.record.core.feature.speech.SaveRunnable;
import support.record.core.feature.speech.VipConfirmListener;
import support.record.core.feature.speech.compound.PlayerViewListener;
import support.record.core.feature.speech.compound.SpeechModel;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.ToastUtils;

/**
 * Description: 文字合成语音播放
 */

public class PlayerTxSpeechAudioActivity extends BaseActivity implements PlayerViewListener, AudioPlayer.Listener, SeekBar.OnSeekBarChangeListener, PlayerCallback {

    public AudioPlayer player;
    public PlayerTxSpeechAudioBinding binding;
    public SimpleConfirmDialog exitDialog;

    /**
     * Set only when the "json" extra is non-empty; createSpeechModel and initView both read it.
     */
    public AudioFileEntity audioEntity;
    /**
     * Defaults to 0 when the extra is absent. TxToSpeechActivity's success path starts this screen
     * without a "type" extra, so that path always gets the unsaved-exit confirmation in
     * handleBack.
     */
    public int type;//0:合成完成进入
    public SimpleConfirmDialog confirmDialog;

    /**
     * Creates the VIP prompt on first use, with no cancel button and its confirm action handled by
     * VipConfirmListener; later calls only show it again. The analytics event is recorded on every
     * show, not only the first.
     */
    public final void showVipDialog() {
        if (confirmDialog == null) {
            confirmDialog = new SimpleConfirmDialog(this);
            confirmDialog.setContent("开通VIP即可保存音频，\n畅享更多专属服务！");
            confirmDialog.setCancelVisible(false);
            confirmDialog.setConfirmText("马上开通");
            confirmDialog.setListener(new VipConfirmListener(PlayerTxSpeechAudioActivity.this));
        }
        confirmDialog.show();
        Analytics.getInstance().onVipDialogShown();
    }

    public final PlayerConfig createToolbarModel() {
        PlayerConfig toolbarModel = new PlayerConfig();
        toolbarModel.getTitle().set("文字转语音");
        toolbarModel.getRightVisible().set(false);
        toolbarModel.getRight2Visible().set(false);
        toolbarModel.getBgColor().set(2131034216);
        return toolbarModel;
    }

    /**
     * Progress starts at 0. A null recognised text is mapped to an empty string so the bound text
     * never receives null, and the entry type is copied in for the layout to use.
     */
    public final SpeechModel createSpeechModel() {
        SpeechModel playerModel = new SpeechModel();
        playerModel.getProgress().set(0);
        if (audioEntity.getRecogTx() == null) {
            playerModel.getRecogText().set("");
        } else {
            playerModel.getRecogText().set(audioEntity.getRecogTx());
        }
        playerModel.getType().set(type);
        return playerModel;
    }


    @Override
    public void audioAction(View view) {
        togglePlay();
    }

    @Override
    public void onAudioChunk(byte[] chunk) {

    }

    @Override
    public void onAudioFrame(byte[] frame) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The seek bar's scale is whole seconds (its max is set in onDurationReady), so progress
        // is multiplied by 1000 to give milliseconds; for example, progress 42 seeks to 42000.
        // Seeking happens only when the user releases the thumb, not on every change.
        int progress = seekBar.getProgress();
        if (player != null) {
            player.seekTo(progress * 1000);
        }
    }

    @Override
    public void onPlayerReady() {
        binding.getSpeechModel().getDuration().set(player.getDuration());
    }

    @Override
    public void onPlayStatusChanged(int status) {
        // Status 2 is treated as playing (togglePlay pauses in that state) and shows the pause
        // icon; the other listed codes show the play icon. For status 0, togglePlay is also
        // called, and if the player still reports a status other than 2, playback starts.
        switch (status) {
            case 0:
                binding.getSpeechModel().getPlayIcon().set(R.drawable.play_icon);
                togglePlay();
                break;
            case 1:
            case 3:
            case 4:
            case 5:
                binding.getSpeechModel().getPlayIcon().set(R.drawable.play_icon);

                break;
            case 2:
                binding.getSpeechModel().getPlayIcon().set(R.drawable.pause_icon);
                binding.getSpeechModel().getPlayIcon().set(R.drawable.pause_icon);
                break;
        }
    }

    @Override
    public void onPositionChanged(long position) {
        binding.getSpeechModel().getPosition().set(position);
        // Position arrives in milliseconds; integer division converts it to the seek bar's seconds
        // scale. For example, 61500 ms gives progress 61.
        int progress = (int) (position / 1000);
        binding.getSpeechModel().getProgress().set(progress);

    }

    @Override
    public void onDurationReady(long duration) {
        //更新播放总时长
        binding.getSpeechModel().getProgress().set(0);
        binding.getSpeechModel().getPosition().set(0L);
        binding.getSpeechModel().getDuration().set(duration);

        // The duration is truncated to whole seconds, so 125400 ms gives a max of 125. Position
        // and progress are reset first so the display starts from zero for the new duration.
        binding.seekBar.setMax((int) (duration / 1000));
    }

    @Override
    public void saveAudio(View view) {
        // The checks run in order and each one stops the save: no network returns silently, and a
        // failed VIP check shows the VIP prompt instead.
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
            return;
        }
        if (!checkAndUseVip(true)) {
            showVipDialog();
            return;
        }
        // The success toast appears immediately, while SaveRunnable runs 500 ms later through
        // AppContextUtils' delayed post.
        ToastUtils.showResult(true, "保存完成，可前往文件库查看");
        AppContextUtils.postDelayed(new SaveRunnable(this), 500L);
        Analytics.getInstance().onPlayerEvent("save");
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing here stops playback whenever the screen leaves the foreground. The null check
        // covers the case where initView never created the player.
        if (player != null) {
            player.pauseAudio();
        }
    }

    @Override
    public void initView() {
        // This typed field hides the base class field; all other methods in this class read this
        // one.
        binding = (PlayerTxSpeechAudioBinding) super.binding;

        binding.setPlayerViewListener((PlayerViewListener) this);
        SpeechModel playerModel = createSpeechModel();
        binding.setSpeechModel(playerModel);

        binding.setPlayerCallback((PlayerCallback) this);
        PlayerConfig toolbarModel = createToolbarModel();
        binding.setPlayerConfig(toolbarModel);
        //适配沉浸式状态栏,垫高工具栏
        ViewGroup.LayoutParams layoutParams = binding.toolbar.statusBarView.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        binding.toolbar.statusBarView.setLayoutParams(layoutParams);

        // The player is created after the speech model is bound, because its callbacks write into
        // binding.getSpeechModel(). The audio path is the storage base directory, then "/", then
        // the entity's stored file path.
        player = new AudioPlayer();
        player.setListener(this);
        player.setAudioPath(StorageUtil.getBaseDir() + "/" + audioEntity.getFilePath());
        binding.seekBar.setOnSeekBarChangeListener(this);
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    @Override
    public void handleExtras(Bundle extras) {
        //状态栏透明
        setStatusBarTransparent(true);
        //启动状态栏沉浸
        setImmersionEnabled(true);
        // The status bar settings are applied before the null check, so they take effect even when
        // no extras arrive.
        if (extras == null) {
            return;
        }
        String audioEntityStr = extras.getString("json");
        if (!TextUtils.isEmpty(audioEntityStr)) {
            audioEntity = AudioEntityCodec.fromJson(audioEntityStr, AudioFileEntity.class);
        }
        type = extras.getInt("type", 0);
    }

    @Override
    public void outAct(View v) {
        handleBack();
        Analytics.getInstance().onPlayerEvent("back");
    }

    @Override
    public void handleBack() {
        // For type 0, the exit dialog is created once with ExitConfirmListener and reused on later
        // back presses. Any other type exits immediately.
        if (type == 0) {
            if (exitDialog == null) {
                exitDialog = new SimpleConfirmDialog(this);
                exitDialog.setContent("合成的音频未保存，是否确认退出?");
                exitDialog.setListener(new ExitConfirmListener(PlayerTxSpeechAudioActivity.this));
            }
            exitDialog.show();
        } else {
            //非合成完成退出，直接退出页面
            exitActivity();
        }

    }

    /**
     * Decides by asking the player's current status: 2 pauses, and any other status starts
     * playback and logs "playmedia". Before initView creates the player, it does nothing.
     */
    public void togglePlay() {
        if (player != null) {
            //状态2时显示暂停图标，再次点击则暂停
            if (player.getStatus() == 2) {
                player.pauseAudio();
            } else {
                player.startAudio();
                Analytics.getInstance().onPlayerEvent("playmedia");
            }
        }
    }

    public void toolbarRightClick2(View view) {

    }

    @Override
    public void toolbarRightClick(View view) {

    }

    @Override
    public void onDestroy() {
        // The player is released before the base class teardown, so its resources are freed even
        // though no pause happened beforehand.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.player_tx_speech_audio;
    }

    @Override
    public void initListeners() {

    }
}
