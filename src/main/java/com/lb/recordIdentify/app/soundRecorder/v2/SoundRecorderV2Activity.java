/*
 * Recording screen that starts, pauses, splits, resets and saves audio through a RecordController,
 * and receives its callbacks as RecordView and ChunkListener. onStateChanged maps numeric states
 * to view-model fields. onChunk feeds the waveform view and, on the first chunk, schedules three
 * slice tasks on a Timer that is created on entering state 2. Tag times are collected in tagTimes
 * and written through TagStorageUtil under a time-based name when saving. While recording, onStop
 * starts FloatingSoundService, and onResume or onDestroy stops it. Starting requires a network
 * connection, and losing the network pauses a running recording.
 */
package com.lb.recordIdentify.app.soundRecorder.v2;

import android.Manifest;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.AppConfig;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.app.service.SoundRecordService;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.dialog.OpenSettingDialog1;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;

import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.databinding.RecordActivityBinding;
import com.lb.recordIdentify.app.soundRecorder.presenter.ChunkListener;
import com.lb.recordIdentify.app.soundRecorder.v2.ChunkSaveTask;
import com.lb.recordIdentify.app.soundRecorder.v2.ChunkTimerTask;
import com.lb.recordIdentify.app.soundRecorder.v2.ChunkTimerTask2;
import com.lb.recordIdentify.app.soundRecorder.v2.ExitConfirmListener;
import com.lb.recordIdentify.app.soundRecorder.v2.InitDelayTask;
import com.lb.recordIdentify.app.soundRecorder.v2.OpenSettingCallback;
import com.lb.recordIdentify.app.soundRecorder.v2.PermissionCallback;
import com.lb.recordIdentify.app.soundRecorder.v2.RecordServiceConnection;
import com.lb.recordIdentify.app.soundRecorder.v2.ResetConfirmListener;
import com.lb.recordIdentify.app.soundRecorder.v2.SplitConfirmListener;
import com.lb.recordIdentify.app.soundRecorder.v2.TipDialogListener;
import com.lb.recordIdentify.app.soundRecorder.v2.RecordController;
import com.lb.recordIdentify.app.soundRecorder.v2.RecordView;
import com.lb.recordIdentify.app.soundRecorder.v2.RecordViewModel;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.util.NetworkUtil;
import com.lb.recordIdentify.util.NoiseUtil;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.SpUtil;
import com.lb.recordIdentify.util.TagStorageUtil;
import com.lb.recordIdentify.util.TimeUtil;
import com.lb.recordIdentify.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class SoundRecorderV2Activity extends BaseActivity implements RecordView, ChunkListener, CompoundButton.OnCheckedChangeListener {
    public RecordActivityBinding binding;
    public RecordController recorder;
    public SimpleConfirmDialog interruptDialog, exitDialog, resetDialog, splitDialog;
    public Timer timer;
    /**
     * Static, so it outlives a single activity instance; initView and both save handlers reset it
     * to 0, and addTag checks it against the limit of 20.
     */
    public static int tagCount = 0;
    /**
     * Holds the Long audio times, in milliseconds, of accepted tags in the order they were added.
     */
    public List tagTimes;
    /**
     * unbindRecordService sets this to null, so a later call skips unbindService.
     */
    public ServiceConnection serviceConnection = new RecordServiceConnection(this);
    public boolean isRecording = false;
    /**
     * Set by recordAction and cleared by toolbarRightClick2, so that save button works once after
     * each record toggle.
     */
    public boolean canSave = false;
    /**
     * Set when recording starts without overlay permission on the branch where AppConfig's
     * first-start flag is false; onDestroy then sets that flag.
     */
    public boolean needOpenSettingOnStart = false;
    /**
     * Audio time of the last accepted tag attempt, used by addTag to enforce tagIntervalMs.
     */
    public long lastTagTime = 0L;
    /**
     * Latest recording time reported by onChunk; addTag takes tag times from it.
     */
    public long audioTime;
    public long tagTime;
    public long tagIntervalMs = 1000L;// 间隔多少时间之后才能添加下一个标记
    public int pendingCount, pendingFlags, pendingTagIndex;
    /**
     * 降噪开关标识，true表示智能降噪已关闭
     */
    public boolean noiseReductionOff = false;
    //当前分片为第一段
    public boolean isFirstChunk = true;
    //分片时长，单位毫秒
    public int SLICE_LEN = 7000;
    //底部按钮状态
    public boolean isShow = true;//isShow  表示 是否 正在录音

    /**
     * Static forwarders that give code outside this class access to activity state and methods.
     */
    public static RecordActivityBinding getBinding(SoundRecorderV2Activity activity) {
        return activity.binding;
    }

    public static RecordController getRecorder(SoundRecorderV2Activity activity) {
        return activity.recorder;
    }

    public static void finishActivity(SoundRecorderV2Activity activity) {
        activity.finishActivity();
    }

    public static boolean isShowingState(SoundRecorderV2Activity mActivity) {

        return mActivity.isShow;
    }

    public static int findMaxAmplitude(SoundRecorderV2Activity activity, short[] buf, int length) {
        return activity.findMaxAmplitude(buf, length);
    }

    /**
     * Returns the value it stores; passing true makes the next onChunk schedule the three slice
     * tasks again.
     */
    public static boolean setFirstChunk(SoundRecorderV2Activity activity, boolean firstChunk) {
        activity.isFirstChunk = firstChunk;
        return firstChunk;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recorder;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // dataBinding comes from BaseActivity, which has already inflated getLayoutId().
        binding = (RecordActivityBinding) dataBinding;
        // 获取到LinearLayout的布局参数
        ViewGroup.LayoutParams layoutParams = binding.toolbar.statusBarView.getLayoutParams();
        // 设置新的高度，这里使用像素值来设置
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        // 设置布局参数
        binding.toolbar.statusBarView.setLayoutParams(layoutParams);
        binding.topBackground.setImageDrawable(AppContextUtils.getDrawable(2131165719));
        RecordViewModel recordViewModel = new RecordViewModel();
        recordViewModel.title().set("录音机");
        recordViewModel.vipVisible().set(false);
        binding.setViewModel(recordViewModel);
        // Registers the activity as the layout's RecordView; its View-argument methods, such as
        // recordAction and addTag, serve as handlers for it.
        binding.setV2RecordView(this);
        recordViewModel.rightIconVisible().set(true);
        recordViewModel.rightTextVisible().set(false);
        // Shows zero duration and the initial state 0 before any recorder exists.
        updateTimeDisplay(0L);
        updateUiState(0);
        AppContextUtils.postDelayed(new InitDelayTask(this), 3000L);
        // Created after the binding is fully set up, because RecordController receives the
        // binding.
        recorder = new RecordController(binding, this);

        Intent intent = new Intent(this, SoundRecordService.class);
        // BIND_AUTO_CREATE creates SoundRecordService if needed; the binding is released in
        // exitActivity.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        binding.tsv.setInterceptTouchEvent(true);
        Typeface tf = Typeface.createFromAsset(getAssets(), "Lato-Regular.ttf");
        binding.timeText.setTypeface(tf);
        // tagTimes and tagCount are reset together so the 20-tag limit counts only this screen's
        // tags.
        tagTimes = new ArrayList<>();
        tagCount = 0;
    }

    @Override
    public boolean checkAudioPermission() {
        // Shows the permission hint when RECORD_AUDIO is missing, and returns the check result
        // either way.
        boolean mAudioPermission = XXPermissions.isHasPermission(this, Manifest.permission.RECORD_AUDIO);
        if (!mAudioPermission) {
            binding.permissionHint.setVisibility(View.VISIBLE);
        }
        return mAudioPermission;
    }

    @Override
    public void requestPermission() {
        // The grant or denial result is handled by PermissionCallback.
        XXPermissions.with(this).permission(Manifest.permission.RECORD_AUDIO)
                .request(new PermissionCallback(this));
    }

    @Override
    public void onChunk(byte[] chunk, long recordTime) {
        // Each chunk updates the waveform view and the duration text with the recorder's reported
        // time.
        audioTime = recordTime;
        binding.tsv.addChunk(chunk, audioTime);
        updateTimeDisplay(this.audioTime);
        //第一段数据到达时安排分片定时任务
        if (isFirstChunk) {
            isFirstChunk = false;
            // The timer must already exist, and updateUiState(2) creates it. All three tasks
            // receive the first chunk, and isFirstChunk stays false until setFirstChunk sets it
            // true again.
            timer.schedule(new ChunkTimerTask(this, chunk), SLICE_LEN - 4000);
            timer.schedule(new ChunkTimerTask2(this, chunk), SLICE_LEN - 2000);
            timer.schedule(new ChunkSaveTask(this, chunk), SLICE_LEN);
        }
    }

    @Override
    public void onStateChanged(int state) {
        updateUiState(state);
    }

    public final void updateUiState(int state) {
        // The states are 0 initial, 1 ready to record, 2 recording, 3 paused and 5 finished; any
        // other value, such as 4, leaves the UI unchanged.
        switch (state) {
            case 0:
                binding.getViewModel().actionText().set(null);
                binding.getViewModel().actionIcon().set(2131165737);
                binding.getViewModel().hasRecord().set(false);
                break;
            case 1:
                binding.getViewModel().actionText().set("开始录音");
                binding.getViewModel().actionIcon().set(2131165737);
                binding.getViewModel().hasRecord().set(false);
                binding.getViewModel().playEnabled().set(false);
                binding.getViewModel().splitEnabled().set(false);
                binding.getViewModel().playText().set("播放");
                binding.getViewModel().playIcon().set(2131165735);
                break;
            case 2:
                // The first entry into recording creates the Timer that onChunk schedules on; later entries reuse it.
                if (timer == null) {
                    timer = new Timer();
                }
                isShow = true;
                binding.getViewModel().stateText().set("录音中...");
                binding.getViewModel().actionText().set("暂停");
                binding.getViewModel().actionIcon().set(R.drawable.pause_record_cp);
                binding.getViewModel().hasRecord().set(true);
                // The waveform view starts scrolling and intercepts touches only while recording;
                // states 3 and 5 stop it.
                binding.tsv.start();
                isRecording = true;
                binding.tsv.setInterceptTouchEvent(true);
                binding.getViewModel().playEnabled().set(false);
                binding.getViewModel().splitEnabled().set(false);
                binding.getViewModel().playIcon().set(2131165735);
                binding.getViewModel().playText().set("播放");
                Analytics.getInstance().onEvent("soundPlay");
                break;
            case 3:
                binding.getViewModel().stateText().set("已暂停");
                binding.getViewModel().actionText().set("继续");
                binding.getViewModel().actionIcon().set(2131165724);
                binding.getViewModel().hasRecord().set(true);
                isShow = false;
                isRecording = false;
                binding.tsv.stop();
                // Play and split become available only when recording has stopped, in states 3 and
                // 5.
                binding.getViewModel().playEnabled().set(true);
                binding.getViewModel().splitEnabled().set(true);
                binding.getViewModel().playIcon().set(2131165734);
                binding.getViewModel().playText().set("播放");
                Analytics.getInstance().onEvent("soundPause");
                break;
            // Same as the paused state, except that isShow keeps its previous value.
            case 5:
                binding.getViewModel().stateText().set("录音结束");
                binding.getViewModel().actionText().set("开始录音");
                binding.getViewModel().actionIcon().set(2131165724);
                binding.getViewModel().hasRecord().set(true);
                isRecording = false;
                binding.tsv.stop();
                binding.getViewModel().playEnabled().set(true);
                binding.getViewModel().splitEnabled().set(true);
                binding.getViewModel().playIcon().set(2131165734);
                binding.getViewModel().playText().set("播放");
                break;
            default:
                break;
        }
    }

    @Override
    public void onSaveSuccess() {
        // Called after RecordController finishes saving. If the DAO returns any audio files, the
        // tag times are written under a new time-based name, and the first entity is encoded and
        // passed to MainActivity. The activity exits in either case.
        List<AudioFileEntity> include = AudioFileDao.findUserAllAudioFile();
        if (include.size() > 0) {
            String name = TimeUtil.formatFileName(System.currentTimeMillis());
            for (int i = 0; i < tagTimes.size(); i++) {
                TagStorageUtil.putString(this, name, "tagname" + i, "");
                TagStorageUtil.putString(this, name, "tagtime" + i, tagTimes.get(i).toString());
            }
            MainActivity.startWithAudio(this, 1, 1, AudioEntityCodec.encode(include.get(0)));
        }
        exitActivity();
    }

    @Override
    public void onRecordInterrupted() {
        // The dialog is built once and then reused; touching outside does not dismiss it.
        if (interruptDialog == null) {
            interruptDialog = new SimpleConfirmDialog(this);
            interruptDialog.setListener(new TipDialogListener(this));
            interruptDialog.setCancelOnTouchOutside(false);
            interruptDialog.setHint("您的手机在录音期间切换到后台运行后，出现中断，请在“文件库”中查看以保存部分录音。");
        }
        interruptDialog.show();
    }

    public final void finishActivity() {
        exitActivity();
    }

    @Override
    public void exitActivity() {
        // The recorder is destroyed before the service is unbound, and the waveform view is
        // released last.
        super.exitActivity();
        if (recorder != null) {
            recorder.onDestroy();
        }
        unbindRecordService();
        binding.tsv.stop();
        binding.tsv.release();
    }

    @Override
    public void hiddeVipHint(View mV) {
        binding.getViewModel().showVipHint().set(false);
    }

    @Override
    public void toOpenVip(View mV) {
        checkLoginForH5(false);
    }


    /***
     * 返回
     */
    @Override
    public void outAct(View mV) {
        handleBack();
    }

    @Override
    public void handleBack() {
        // hasRecord is true in states 2, 3 and 5. In those states the recording is paused before
        // the exit dialog is shown; otherwise the activity exits at once.
        if (binding.getViewModel().hasRecord().get()) {
            if (recorder != null) {
                recorder.pauseRecord();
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
        } else {
            exitActivity();
        }
    }


    /***
     * 重置
     */
    public void resetAction(View mV) {
        // Pauses first so no audio is captured while the reset dialog is open.
        recorder.pauseRecord();
        if (resetDialog == null) {
            resetDialog = new SimpleConfirmDialog(this);
            resetDialog.setChecked(false);
            resetDialog.setHint("是否重新录制?");
            resetDialog.setCancelText("取消");
            resetDialog.setConfirmText("确定");
            resetDialog.setListener(new ResetConfirmListener(this));
        }
        resetDialog.show();
    }

    /**
     * 保存
     */
    @Override
    public void recordSave(View mV) {
        // The recording is paused even if the network check then returns early. A user with info
        // present and loginStatus other than 1 can save; everyone else is sent to login. Each tag
        // i is stored as tagname i with an empty value and tagtime i with its time. For example,
        // tags at 1500 and 4200 give tagtime0 1500 and tagtime1 4200.
        recorder.pauseRecord();
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
            return;
        }
        if (IApplication.getInstance().getUserInfor() != null && loginStatus != 1) {
            String name = TimeUtil.formatFileName(System.currentTimeMillis());//存信息以时间名字命名
            for (int i = 0; i < tagTimes.size(); i++) {
                TagStorageUtil.putString(this, name, "tagname" + i, "");
                TagStorageUtil.putString(this, name, "tagtime" + i, tagTimes.get(i).toString());
                LogUtil2.log("存储信息" + name + "时间数据：" + tagTimes.get(i).toString());
            }
            tagCount = 0;
            // The file name is built from a second read of the current time plus the .wav
            // extension.
            recorder.save(TimeUtil.formatFileName(System.currentTimeMillis()) + ".wav");
            Analytics.getInstance().onEvent("save");
        } else {
            LoginActivityV2.start(this, SoundRecorderV2Activity.class.getSimpleName());

        }
    }

    /***
     * 录制/暂停
     */
    @Override
    public void recordAction(View mV) {
        // canSave is set before any check, so it stays true even when a check returns early.
        canSave = true;
        // Without overlay permission there are two paths. If the first-start flag is false,
        // recording starts and the flag is set on destroy. If the flag is true, TimeUtil.isExpired
        // on the stored prompt time decides between starting and showing the settings dialog.
        if (!Settings.canDrawOverlays(this)) {
            if (AppConfig.getOpenFirstSV2Start()) {
                if (!TimeUtil.isExpired((Long) SpUtil.get(this, "SRAopensettingtime", 0L))) {
                    if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
                        return;
                    }
                    if (recorder != null) {
                        recorder.toggleRecord();
                    }
                    binding.getViewModel().recordStarted().set(true);
                } else {
                    // Stores the current time as the prompt time, then shows the settings dialog
                    // instead of toggling recording.
                    SpUtil.put(this, "SRAopensettingtime", System.currentTimeMillis());
                    OpenSettingDialog1 openSettingDialog = new OpenSettingDialog1(this, new OpenSettingCallback(this));
                    openSettingDialog.show();
                }
            } else {
                if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
                    return;
                }
                if (recorder != null) {
                    recorder.toggleRecord();
                }
                binding.getViewModel().recordStarted().set(true);
                // Marks this screen so that onDestroy sets the first-start flag, and later
                // sessions take the prompt-time branch.
                needOpenSettingOnStart = true;
            }
        } else {
            if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
                return;
            }
            if (recorder != null) {
                recorder.toggleRecord();
            }
            binding.getViewModel().recordStarted().set(true);
        }

    }


    /***
     * 拖动暂停
     */
    public void recordSmallAction(View mV) {
        if (recorder != null){
            recorder.dragPause();}
    }


    //切分
    public void recordSmallSplit(View mV) {

        // A split duration of 0 means the track has not been dragged to a cut point, so no dialog
        // is shown.
        if (binding.tsv.getSplitDuration() == 0) {
            ToastUtils.showToast("请拖动音轨到指定位置再裁剪");
            return;
        }
        if (splitDialog == null) {
            splitDialog = new SimpleConfirmDialog(this);
            splitDialog.setChecked(false);
            splitDialog.setHint("当前位置后的声音将会被裁剪");
            splitDialog.setCancelText("取消");
            splitDialog.setConfirmText("裁剪");
            splitDialog.setListener(new SplitConfirmListener(this));
        }
        splitDialog.show();
    }

    /***
     * 智能降噪
     */
    @Override
    public void toolbarRightClick(View mV) {
        // When NoiseUtil reports no support, the toggle does nothing: no icon change and no
        // recorder call.
        if (NoiseUtil.isNoiseSupported()) {
            // noiseReductionOff true means noise reduction is currently off, so this branch turns it back on.
            if (noiseReductionOff) {//开启降噪
                noiseReductionOff = false;
                binding.getViewModel().noiseIcon().set(R.mipmap.ic_open_raw);
                ToastUtils.showWithIcon(this, "智能降噪已开启", 2131427653);
                recorder.setNoiseReduction(true);
                Log.d(TAG, "toolbarRightClick: 智能降噪已开启");
                Analytics.getInstance().onEvent("noiseReductionOpen");
            } else {//关闭降噪
                noiseReductionOff = true;
                binding.getViewModel().noiseIcon().set(R.mipmap.ic_barrage_off);
                ToastUtils.showWithIcon(this, "智能降噪已关闭", 2131427653);
                recorder.setNoiseReduction(false);
                Log.d(TAG, "toolbarRightClick: 智能降噪已关闭");
                Analytics.getInstance().onEvent("noiseReductionShut");
            }
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }


    /**
     * 保存
     */
    public void toolbarRightClick2(View mV) {
        // Same as recordSave, except for the canSave gate. canSave is cleared before the network
        // check, so an offline attempt needs another recordAction before this button works again.
        if (!canSave) {
            ToastUtils.showToast("开始录音后才能保存");
            return;
        }
        canSave = false;
        recorder.pauseRecord();
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
            return;
        }
        if (IApplication.getInstance().getUserInfor() != null && loginStatus != 1) {
            String name = TimeUtil.formatFileName(System.currentTimeMillis());//存信息以时间名字命名
            for (int i = 0; i < tagTimes.size(); i++) {
                TagStorageUtil.putString(this, name, "tagname" + i, "");
                TagStorageUtil.putString(this, name, "tagtime" + i, tagTimes.get(i).toString());
                LogUtil2.log("存储信息" + name + "时间数据：" + tagTimes.get(i).toString());


            }
            tagCount = 0;
            recorder.save(TimeUtil.formatFileName(System.currentTimeMillis()) + ".wav");
            Analytics.getInstance().onEvent("save");
        } else {
            LoginActivityV2.start(this, SoundRecorderV2Activity.class.getSimpleName());

        }

    }


    @Override
    public void showTipView() {
        binding.tipView.setVisibility(View.VISIBLE);
    }


    // 添加标签
    @Override
    public void addTag(View view) {


        // Tags closer than tagIntervalMs are ignored. With lastTagTime 2000, a tag at 2600 is
        // dropped (600 < 1000), and one at 3100 is accepted. Because lastTagTime starts at 0, tags
        // in the first second are ignored. The 21st tag still moves lastTagTime before the limit
        // message appears.
        tagTime = audioTime;
        if (tagTime - lastTagTime < tagIntervalMs)
            return;
        lastTagTime = tagTime;
        // At most 20 tags per recording. tagCount is static and is reset with tagTimes and on save.
        if (tagCount < 20) {
            tagTimes.add(tagTime);
            tagCount++;
            binding.tsv.markTag();
            Analytics.getInstance().onEvent("addTag");
        } else {
            ToastUtils.showTip("最多添加二十个标记");
        }

    }


    @Override
    public void handleExtras(Bundle extras) {
        // Keeps the screen on for the whole session; onDestroy clears it.
        setTranslucentStatus(true);
        setImmersionEnabled(true);
        keepScreenOn();
    }


    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        clearKeepScreenOn();
        // Cancelling the timer also discards any slice tasks that have not run yet.
        if (timer != null) {
            timer.cancel();
        }
        // Closes the floating window if the activity is destroyed while the service is still
        // running.
        if (FloatingSoundService.isRunning) {
            Intent intent = new Intent(SoundRecorderV2Activity.this, FloatingSoundService.class);
            intent.setPackage(getPackageName());
            stopService(intent);
        }

        if (needOpenSettingOnStart) {
            AppConfig.setOpenFirstSV2Start(true);
        }

    }

    public final void clearUiState() {
        // Hides the VIP hint and empties its texts each time the activity resumes.
        binding.getViewModel().showVipHint().set(false);
        binding.getViewModel().vipHintTitle().set("");
        binding.getViewModel().vipHintContent().set("");
    }

    public final void updateTimeDisplay(long milliseconds) {
        binding.getViewModel().durationText().set(TimeUtil.formatDuration(milliseconds));
    }

    public final void unbindRecordService() {
        // Clearing the field after unbinding makes later calls, such as a second exitActivity,
        // skip unbindService.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
        serviceConnection = null;
    }

    // 按每300个采样分段查找峰值，峰值大于5即返回
    public final int findMaxAmplitude(short[] buf, int length) {
        // Only whole 300-sample blocks are scanned. For example, a length of 650 gives a count of
        // 2, so samples 0 to 599 are checked and the last 50 are skipped. max keeps its value
        // across blocks, and the first block that leaves it above 5 returns it; otherwise the
        // result is 0.
        int count = length / 300;
        short start = 0, max = 0;
        for (short k = 0; k < count; k++) {
            short peak = 0, prev = 1000;
            for (short i = start; i < start + 300; i++) {
                if (buf[i] > peak) {
                    max = buf[i];
                    peak = max;
                } else if (buf[i] < prev) {
                    prev = buf[i];
                }
            }
            if (max > 5) {
                return max;
            }
            start += 300;
        }
        return 0;

    }


    @Override
    public void onResume() {
        super.onResume();
        clearUiState();
        // The activity is visible again, so the floating window started in onStop is closed.
        if (FloatingSoundService.isRunning) {
            Log.d("ASRACT=","onResume");
            Intent intent = new Intent(SoundRecorderV2Activity.this, FloatingSoundService.class);
            intent.setPackage(getPackageName());
            stopService(intent);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("ASRACT===",recorder.isRecording()+"onStop");
        // The floating window is shown only when the activity stops while recording is in
        // progress.
        if (recorder.isRecording()){
            Intent intent = new Intent(SoundRecorderV2Activity.this, FloatingSoundService.class);
            intent.setPackage(getPackageName());
            startService(intent);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is handled as the overlay-permission result, and the only response is a
        // toast showing whether permission is now granted.
        if (requestCode == 1) {
            if (!Settings.canDrawOverlays(this)) {                //用户不开户悬浮窗权限
                Toast.makeText(SoundRecorderV2Activity.this, "授权失败", Toast.LENGTH_SHORT).show();
            } else {                                     //用户已开户悬浮窗权限
                Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();

            }

        }

    }

    @Override
    public void onNetworkChanged(boolean netWorkState) {
        int type = NetworkUtil.getNetworkType(this);
        // Losing the network, or NetworkUtil reporting type 2, pauses a running recording.
        // Starting a recording likewise requires a connection (see recordAction).
        if (!netWorkState || type == 2) {
            // 关闭
            if (recorder != null && recorder.isRecording()) {
                // toggleRecord is called only when isRecording is true, so here it pauses and
                // never starts.
                recorder.toggleRecord();
            }
        }
        super.onNetworkChanged(netWorkState);
    }

}
