/*
 * Recording screen that drives a RecorderPresenter and a bound SoundRecordService, acting as the
 * presenter's view and as a listener for audio chunks. initView sets up the data-binding model,
 * creates the presenter, binds the service and posts a RecorderStartTask to run three seconds
 * later. State codes arriving at onRecordStateChanged are mapped onto the record model's texts,
 * icon and hasRecord flag, and audio chunks arriving at onAudioChunk feed the waveform and elapsed
 * time. Saving goes through a rename dialog for logged-in users. Leaving while hasRecord is set
 * pauses recording and asks for confirmation first.
 */
package com.lb.recordIdentify.app.soundRecorder;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.app.service.SoundRecordService;
import com.lb.recordIdentify.app.soundRecorder.presenter.ChunkListener;
import com.lb.recordIdentify.app.soundRecorder.presenter.RecorderPresenter;
import com.lb.recordIdentify.app.soundRecorder.presenter.RecorderViewModel;
import com.lb.recordIdentify.app.soundRecorder.view.RecorderView;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.databinding.RecorderBinding;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.dialog.RenameDialog;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.NetworkUtil;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.TimeUtil;

import java.util.List;

public class SoundRecorderActivity extends BaseActivity implements RecorderView, ChunkListener {
    public SimpleConfirmDialog interruptDialog;
    public SimpleConfirmDialog exitDialog;
    public RenameDialog renameDialog;
    /**
     * Created with the activity; unbindRecordService sets it to null afterwards, so a later call
     * skips unbinding.
     */
    public ServiceConnection serviceConnection = new RecordServiceConnection(this);
    public RecorderPresenter presenter;

    public RecorderBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recorder_getv2;
    }

    @Override
    public void handleExtras(Bundle bundle) {
        // The bundle is unused; this hook only turns on a translucent, immersive status bar, whose
        // height initView then reserves in the toolbar.
        setTranslucentStatus(true);
        setImmersionEnabled(true);
    }

    @Override
    public void initListeners() {
    }

    /**
     * Called from onResume, so the VIP hint and both hint texts are cleared each time the screen
     * returns to the front.
     */
    public final void resetRecordUi() {
        binding.getRecordModel().getVipHintVisible().set(false);
        binding.getRecordModel().getHintText().set("");
        binding.getRecordModel().getHintSubText().set("");
    }

    /**
     * The null check and the nulling afterwards mean repeated calls, such as from
     * releaseResources, unbind at most once.
     */
    public final void unbindRecordService() {
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
        serviceConnection = null;
    }

    public final void finishWithCleanup() {
        exitActivity();
    }

    @Override
    public void initView() {
        // dataBinding comes from BaseActivity; every method below reads the record model through
        // this field, so it has to be set before updateStateView or updateRecordTime run.
        this.binding = (RecorderBinding) this.dataBinding;
        // The status bar placeholder in the toolbar takes the real status bar height, because the
        // translucent status bar draws over the content.
        ViewGroup.LayoutParams lp = this.binding.toolbar.statusBar.getLayoutParams();
        lp.height = ScreenUtil.getStatusBarHeight();
        binding.toolbar.statusBar.setLayoutParams(lp);
        this.binding.ivBack.setImageDrawable(AppContextUtils.getDrawable(2131165719));
        RecorderViewModel viewModel = new RecorderViewModel();
        viewModel.getTitle().set("录音机");
        viewModel.getRightText().set("保存");
        binding.setViewModel(viewModel);
        binding.setView(this);

        // The screen shows a zero time and the idle state 0 before the presenter exists.
        updateRecordTime(0L);
        updateStateView(0);

        this.presenter = new RecorderPresenter(this.binding, this);
        this.bindService(new Intent(this, SoundRecordService.class), this.serviceConnection,
                Service.BIND_AUTO_CREATE);
        // RecorderStartTask runs 3000 ms after initView through AppContextUtils.postDelayed and is
        // given this activity, not the presenter.
        AppContextUtils.postDelayed(new RecorderStartTask(this), 3000L);
    }

    @Override
    public boolean hasPermission() {
        // Only RECORD_AUDIO is checked and requested; the outcome goes to PermissionCallback.
        return XXPermissions.isHasPermission(this, "android.permission.RECORD_AUDIO");
    }

    @Override
    public void requestPermission() {
        XXPermissions.with(this)
                .permission("android.permission.RECORD_AUDIO")
                .request(new PermissionCallback(this));
    }


    /**
     * Maps a state code onto the record model. 0 (idle) and 1 show the start icon with hasRecord
     * false and leave the state text as it was. 2 (recording) and 3 (paused) set hasRecord true
     * and log soundPlay or soundPause. 5 marks the end but keeps hasRecord true. Any other code
     * leaves the UI unchanged. hasRecord later decides in handleBack whether leaving needs
     * confirmation.
     */
    public final void updateStateView(int state) {
        switch (state) {
            case 0://空闲
                binding.getRecordModel().getActionText().set(null);
                binding.getRecordModel().getActionIcon().set(R.drawable.start_record_cp);
                binding.getRecordModel().getHasRecord().set(false);
                break;
            case 2://正在录音
                binding.getRecordModel().getStateText().set("录音中...");
                binding.getRecordModel().getActionText().set("暂停");
                binding.getRecordModel().getActionIcon().set(R.drawable.pause_record_cp);
                binding.getRecordModel().getHasRecord().set(true);
                Analytics.getInstance().logEvent("soundPlay");
                break;
            case 3://暂停
                binding.getRecordModel().getStateText().set("已暂停");
                binding.getRecordModel().getActionText().set("继续");
                binding.getRecordModel().getActionIcon().set(R.drawable.start_recording);
                binding.getRecordModel().getHasRecord().set(true);
                Analytics.getInstance().logEvent("soundPause");
                break;
            case 1:
                binding.getRecordModel().getActionText().set("开始录音");
                binding.getRecordModel().getActionIcon().set(R.drawable.start_record_cp);
                binding.getRecordModel().getHasRecord().set(false);
                break;
            case 5:
                binding.getRecordModel().getStateText().set("录音结束");
                binding.getRecordModel().getActionText().set("开始录音");
                binding.getRecordModel().getActionIcon().set(R.drawable.start_record_cp);
                binding.getRecordModel().getHasRecord().set(true);
                break;
        }
    }

    /**
     * time goes straight to TimeUtil.formatDuration; onAudioChunk supplies the duration reported
     * with each chunk.
     */
    public final void updateRecordTime(long time) {
        binding.getRecordModel().getRecordTime().set(TimeUtil.formatDuration(time));
    }

    @Override
    public void onRecordStateChanged(int mode) {
        updateStateView(mode);
    }

    @Override
    public void onAudioChunk(byte[] buffer, long duration) {
        // Each chunk redraws the waveform and refreshes the time, so the shown time only advances
        // as chunks arrive.
        binding.waveFormView.onAudioData(buffer);
        updateRecordTime(duration);
    }

    @Override
    public void showTip() {
        binding.tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRecordSaved() {
        // MainActivity is opened with the first entity of the user's audio list, encoded by
        // AudioEntityCodec; with an empty list the screen only exits.
        List<AudioFileEntity> fileEntityList = AudioFileDao.findUserAllAudioFile();
        if (fileEntityList.size() > 0)
            MainActivity.startWithTag(this, 1, 1,
                    AudioEntityCodec.encode(fileEntityList.get(0)));
        exitActivity();
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // Unbinding here ends the service connection when BaseActivity releases its resources.
        unbindRecordService();
    }

    @Override
    public void onRecordInterrupted() {
        // The dialog is built once and reused; later interruptions only show it again. Its hint
        // tells the user that recording stopped after the phone went to the background and that
        // the partial recording is in the file library.
        if (interruptDialog == null) {
            interruptDialog = new SimpleConfirmDialog(this);
            interruptDialog.setListener(new InterruptListener(this));
            interruptDialog.setCancelOnTouchOutside(false);
            interruptDialog.setHint("您的手机在录音期间切换到后台运行后，出现中断，请在“文件库”中查看以保存部分录音。");
        }
        interruptDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        resetRecordUi();
    }

    /**
     * 切换录音状态
     */
    @Override
    public void recordAction(View view) {
        // Without a network connection the tap does nothing, not even setting recordClicked.
        if (!NetMonitorBroadcast.isConnected(this)) return;
        if (presenter != null) {
            presenter.toggleRecord();
        }
        binding.getRecordModel().getRecordClicked().set(true);
    }

    /**
     * 退出
     */
    @Override
    public void outAct(View view) {
        handleBack();
    }

    @Override
    public void handleBack() {
        // With a recording present, recording is paused before the confirm dialog appears, so it
        // is not still running while the user decides; the dialog and its texts are built once and
        // reused.
        if (binding.getRecordModel().getHasRecord().get()) {
            if (presenter != null) {
                presenter.pauseRecord();
            }
            if (exitDialog == null) {
                exitDialog = new SimpleConfirmDialog(this);
                exitDialog.setChecked(false);
                exitDialog.setHint("当前录音未保存，确定要退出吗？");
                exitDialog.setCancelText("取消");
                exitDialog.setConfirmText("确定");
                exitDialog.setListener(new ExitConfirmListener(this));
            }
            exitDialog.show();
        } else
            exitActivity();
    }

    @Override
    public void toolbarRightClick(View view) {
        // Recording is paused before the network check, so a tap while offline still pauses and
        // does nothing else.
        presenter.pauseRecord();
        if (!NetMonitorBroadcast.isConnected(this)) return;
        // The rename dialog is offered only when user info exists and loginStatus is not 1;
        // otherwise the login screen opens with this class's simple name.
        if (IApplication.getInstance().getUserInfor() != null && loginStatus != 1) {
            if (renameDialog == null) {
                renameDialog = new RenameDialog(this);
                renameDialog.setListener(new RenameListener(this));
            }
            // The suggested name is the current time formatted plus .wav, and it is set again each
            // time the dialog opens, even when reused.
            renameDialog.setName(TimeUtil.formatFileName(System.currentTimeMillis()) + ".wav");
            renameDialog.show();
            Analytics.getInstance().logEvent("save");
        } else {
            LoginActivityV2.start(this, SoundRecorderActivity.class.getSimpleName());
        }
    }

    @Override
    public void onNetworkChanged(boolean connected) {
        int netType = NetworkUtil.getNetworkType(this);
        // Losing the connection, or network type 2, pauses the recording.
        if (!connected || netType == 2) {
            if (this.presenter != null) {
                this.presenter.pauseRecord();
            }
        }
        // The base class is told of the change in every case, after any pause.
        super.onNetworkChanged(connected);
    }

    @Override
    public void onDestroy() {
        // Releases the presenter before BaseActivity's own teardown; exitActivity makes the same
        // call first when the screen is left through it.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void hiddeVipHint(View view) {
        binding.getRecordModel().getVipHintVisible().set(false);
    }

    @Override
    public void toOpenVip(View view) {
        checkLoginForH5(false);
    }

    public void toolbarRightClick2(View view) {

    }

    @Override
    public void exitActivity() {
        // handleBack without a recording, onRecordSaved and finishWithCleanup all end here; the
        // presenter is released before the base class exits.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.exitActivity();
    }
}
