/*
 * Plays an audio file with a draggable cut range drawn on a waveform, then saves the chosen range
 * under a name the user picks. A CutPlayerController built in initView owns playback and the cut.
 * The activity turns waveform pixel positions into millisecond start and end times in
 * CutPlayerUiState, seeks the controller to match, and enables the save button from
 * controller.canCut(). Transport buttons call the controller directly. The speed, rename and exit
 * dialogs report back through separate listener classes, which reach this activity's state through
 * the static accessors and performCut.
 */
package com.lb.recordIdentify.app.cutAndPlay;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.dialog.NormalListViewSelectDialog;
import com.lb.recordIdentify.dialog.RenameDialog;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;
import com.lb.recordIdentify.ui.WaveFormForCutView;

import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.cutAndPlay.CutCompleteRunnable;
import com.lb.recordIdentify.app.cutAndPlay.ExitDialogListener;
import com.lb.recordIdentify.app.cutAndPlay.RenameDialogListener;
import com.lb.recordIdentify.app.cutAndPlay.SpeedSelectListener;
import com.lb.recordIdentify.app.cutAndPlay.CutPlayerListener;
import com.lb.recordIdentify.app.cutAndPlay.CutRenameListener;
import com.lb.recordIdentify.app.cutAndPlay.CutPlayerUiState;
import com.lb.recordIdentify.app.cutAndPlay.CutPlayerController;
import com.lb.recordIdentify.util.DialogDataFactory;
import com.lb.recordIdentify.databinding.CutPlayerBinding;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.TimeUtil;
import com.lb.recordIdentify.util.ToastUtils;

/**
 * 音频剪切
 */
public class CutPlayerActivity extends BaseActivity implements CutPlayerListener, WaveFormForCutView.CutPositionListener, CutRenameListener, PlayerCallback {

    public CutPlayerBinding cutPlayerBinding;
    public CutPlayerUiState uiState;
    public CutPlayerController controller;
    public NormalListViewSelectDialog speedDialog;
    public RenameDialog renameDialog;

    /**
     * Static accessors let the listener classes in this package reach the controller and state
     * without holding the fields themselves.
     */
    public static CutPlayerController getController(CutPlayerActivity activity) {
        return activity.controller;
    }

    public static CutPlayerUiState getUiState(CutPlayerActivity activity) {
        return activity.uiState;
    }

    /**
     * Entry point for listener classes to start a cut under the given output name.
     */
    public static void performCut(CutPlayerActivity activity, String fileName) {
        activity.applyOutputName(fileName);
    }

    /**
     * The exit confirmation dialog appears when the controller reports a cut in progress or a cut
     * that can be made. Otherwise the activity finishes at once.
     */
    @Override
    public void handleBack() {
        if (controller != null && controller.isCutting() || controller.canCut()) {
            SimpleConfirmDialog dialog = new SimpleConfirmDialog(this);
            dialog.setHint("当前正在进行音频裁剪，\n是否退出编辑?");
            dialog.setListener(new ExitDialogListener(this));
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void initView() {
        cutPlayerBinding = (CutPlayerBinding) binding;
        uiState = new CutPlayerUiState();
        cutPlayerBinding.setClickHandler((CutPlayerListener) this);
        cutPlayerBinding.setViewBean(uiState);
        cutPlayerBinding.setToolbarHandler((PlayerCallback) this);
        cutPlayerBinding.setToolbarBean(buildWaveFormConfig());
        ViewGroup.LayoutParams lp = cutPlayerBinding.toolbar.statusBarView.getLayoutParams();
        lp.height = ScreenUtil.getStatusBarHeight();
        cutPlayerBinding.toolbar.statusBarView.setLayoutParams(lp);
        // The controller is built after the binding and the UI state exist, because it receives
        // both. The save button is then synced to the controller's initial canCut state.
        controller = new CutPlayerController(cutPlayerBinding, uiState, this);
        cutPlayerBinding.waveFormForCutView.setCutPositionListener(this);
        updateSaveEnabled();
    }

    /**
     * No extras are read. This hook only switches on translucent, immersive status bar styling.
     */
    @Override
    public void handleExtras(Bundle bundle) {
        setTranslucentStatus(true);
        setImmersionEnabled(true);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cut_player;
    }

    @Override
    public void outAct(View view) {
        handleBack();
    }

    @Override
    public void toolbarRightClick(View view) {
    }

    public void toolbarRightClick2(View view) {
    }

    /**
     * Playback is paused as soon as a marker drag begins.
     */
    @Override
    public void onCutDragStart() {
        if (controller != null) {
            controller.pausePlay();
        }
    }

    /**
     * The cast to long comes before the multiplication so that pixel × duration does not overflow
     * int. For example, with a 1000-pixel view and a 60000 ms file, pixel 500 gives 500 × 60000 /
     * 1000 = 30000 ms. After the end moves, playback seeks back to the current start.
     */
    @Override
    public void onCutEndChanged(int video) {
        if (controller == null) {
            return;
        }
        // Maps a pixel position to milliseconds as pixel × duration / view width.
        long end = (long) video * controller.getDuration() / cutPlayerBinding.waveFormForCutView.getViewWidth();
        // The right edge snaps to the full duration.
        if (video == cutPlayerBinding.waveFormForCutView.getViewWidth()) {
            end = controller.getDuration();
        }
        if (uiState != null) {
            uiState.endTime().set(end);
            controller.seekTo(uiState.startTime().get());
        }
        updateSaveEnabled();
    }

    /**
     * Uses the same pixel-to-millisecond mapping as the end marker. The controller seeks first,
     * and then both the UI state and the controller's start position are set to the new start.
     */
    @Override
    public void onCutStartChanged(int left) {
        if (controller == null) {
            return;
        }
        long start = (long) left * controller.getDuration() / cutPlayerBinding.waveFormForCutView.getViewWidth();
        if (uiState != null) {
            controller.seekTo(start);
            uiState.startTime().set(start);
            controller.setStartPosition(start);
        }
        updateSaveEnabled();
    }

    @Override
    public void onExitRequested() {
        dismissLoading();
    }

    @Override
    public void onRenameConfirmed(String name) {
        showLoadingWithMessage(name);
    }

    /**
     * When the range already covers the whole file (start 0 and end equal to the duration), there
     * is nothing to undo. Otherwise the waveform's cut markers are reset.
     */
    @Override
    public void backOutCut(View view) {
        if (uiState.startTime().get() == 0L && uiState.endTime().get() == controller.getDuration()) {
            return;
        }
        cutPlayerBinding.waveFormForCutView.resetCutRange();
    }

    @Override
    public void mediaPlayerAction(View view) {
        if (controller != null) {
            controller.togglePlay();
        }
    }

    @Override
    public void backUpAction(View view) {
        if (controller != null) {
            controller.skip(false);
        }
    }

    @Override
    public void ffAction(View view) {
        if (controller != null) {
            controller.skip(true);
        }
    }

    /**
     * The speed dialog is built once, on first use, and shown again on later taps. Devices where
     * the controller reports no speed support get a toast instead.
     */
    @Override
    public void beisuAction(View view) {
        if (controller != null) {
            if (controller.isSpeedSupported()) {
                if (speedDialog == null) {
                    speedDialog = new NormalListViewSelectDialog(this);
                    speedDialog.setItems(DialogDataFactory.getSpeedList(), new SpeedSelectListener(this));
                }
                speedDialog.show();
            } else {
                ToastUtils.show("手机不支持倍速播放");
            }
        }
    }

    /**
     * A true result from toggleSpeaker means loudspeaker mode, and the icon and toast are switched
     * to match. A false result means earpiece mode.
     */
    @Override
    public void speakerAction(View view) {
        if (controller != null) {
            if (controller.toggleSpeaker()) {
                cutPlayerBinding.speakerIcon.setImageDrawable(AppContextUtils.getDrawable(R.mipmap.loudspeaker));
                ToastUtils.show("已切换为扬声器模式", Gravity.CENTER);
            } else {
                cutPlayerBinding.speakerIcon.setImageDrawable(AppContextUtils.getDrawable(R.mipmap.edit));
                ToastUtils.show("已切换为听筒模式", Gravity.CENTER);
            }
        }
    }

    /**
     * Does nothing unless the controller can cut. The suggested name is the formatted current time
     * followed by the controller's extension. The rename dialog is created once and has its name
     * refreshed on each open.
     */
    @Override
    public void cutAudio(View view) {
        if (controller == null) {
            return;
        }
        if (!controller.canCut()) {
            return;
        }
        if (renameDialog == null) {
            renameDialog = new RenameDialog(this);
            renameDialog.setListener(new RenameDialogListener(this));
        }
        String name = TimeUtil.formatTime(System.currentTimeMillis()) + controller.getExtension();
        renameDialog.setName(name);
        renameDialog.show();
    }

    /**
     * After a successful cut, the toast is shown first and CutCompleteRunnable runs 500 ms later
     * on a posted delay.
     */
    @Override
    public void onCutResult(boolean success) {
        if (success) {
            ToastUtils.showResult(true, "裁剪成功，可前往文件库查看");
            AppContextUtils.postDelayed(new CutCompleteRunnable(this), 500);
        } else {
            ToastUtils.showResult(false, "裁剪失败");
        }
    }

    @Override
    public void updatePosition(long duration) {
        cutPlayerBinding.waveFormForCutView.setDuration(duration);
    }

    /**
     * The elapsed play time is cast to int for the waveform's position setter.
     */
    @Override
    public void onPlayerTick(long timeDistance) {
        cutPlayerBinding.waveFormForCutView.setPlayerPosition((int) timeDistance);
    }

    /**
     * The controller is released before the waveform is reset. Any exception from reset is
     * swallowed so that super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        if (controller != null) {
            controller.release();
        }
        try {
            cutPlayerBinding.waveFormForCutView.reset();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Toolbar settings for this screen: the title is set, both right-side buttons are hidden, and
     * a fixed color resource id is used as the background.
     */
    public final PlayerConfig buildWaveFormConfig() {
        PlayerConfig config = new PlayerConfig();
        config.title().set("裁剪");
        config.showRight().set(false);
        config.showRight2().set(false);
        config.backgroundColor().set(2131034216);
        return config;
    }

    public final void applyOutputName(String fileName) {
        if (controller != null) {
            controller.startCut(fileName);
        }
    }

    /**
     * Called at setup and after every marker move, so the save button always follows
     * controller.canCut().
     */
    public final void updateSaveEnabled() {
        if (controller == null) {
            return;
        }
        cutPlayerBinding.saveButton.setEnabled(controller.canCut());
    }
}
