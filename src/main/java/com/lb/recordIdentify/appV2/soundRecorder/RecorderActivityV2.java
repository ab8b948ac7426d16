/*
 * Runs the recording screen. initView binds the layout and view model, creates a RecordController
 * with this activity as its callback, and binds to SoundRecordService. onStatusChanged and
 * onAudioChunk then update the record button, the waveform view tsv, the timer text and, once it
 * exists, the floating window's timer. User actions arrive as RecorderActions methods; several
 * pause the recorder first and then show a confirmation dialog that is built once and reused. Tag
 * times collected in tagTimes are written through TagStorageUtil under a timestamp key. When the
 * screen stops while the user is logged in and the float switch is on, onStop shows an EasyFloat
 * window tagged "rec"; onRestart and onDestroy dismiss it.
 */
package com.lb.recordIdentify.appV2.soundRecorder;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.AppConfig;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.app.service.SoundRecordService;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.dialog.FileOutDialog;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;

import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.databinding.RecorderBinding;
import com.lb.recordIdentify.appV2.soundRecorder.AudioDataCallback;
import com.lb.recordIdentify.appV2.soundRecorder.ExitButtonListener;
import com.lb.recordIdentify.appV2.soundRecorder.ExitKeyListener;
import com.lb.recordIdentify.appV2.soundRecorder.FloatSwitchListener;
import com.lb.recordIdentify.appV2.soundRecorder.FloatWarningListener;
import com.lb.recordIdentify.appV2.soundRecorder.PermissionCallback;
import com.lb.recordIdentify.appV2.soundRecorder.RecordController;
import com.lb.recordIdentify.appV2.soundRecorder.RecordServiceConnection;
import com.lb.recordIdentify.appV2.soundRecorder.RecorderActions;
import com.lb.recordIdentify.app.soundRecorder.presenter.RecorderViewModel;
import com.lb.recordIdentify.appV2.soundRecorder.ResetConfirmListener;
import com.lb.recordIdentify.appV2.soundRecorder.WaveformTaskOne;
import com.lb.recordIdentify.appV2.soundRecorder.WaveformTaskThree;
import com.lb.recordIdentify.appV2.soundRecorder.WaveformTaskTwo;
import com.lb.recordIdentify.util.LoginUtil;
import com.lb.recordIdentify.util.NoiseUtil;
import com.lb.recordIdentify.util.PreferenceUtil;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.TagStorageUtil;
import com.lb.recordIdentify.util.TimeUtil;
import com.lb.recordIdentify.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 录音页面
 */
public class RecorderActivityV2 extends BaseActivity implements RecorderActions, AudioDataCallback {
    public RecorderBinding recorderBinding;
    public RecordController recorder;
    public SimpleConfirmDialog exitDialog;
    public SimpleConfirmDialog resetDialog;
    public SimpleConfirmDialog floatWarningDialog;
    /**
     * Counts tags added, capped at 20 by addTag, and set back to 0 by recordSave.
     */
    public int tagCount = 0;
    /**
     * Holds the currentTime value at each tag. Index i is written as the keys "tagname"+i and
     * "tagtime"+i.
     */
    public List<Long> tagTimes;
    public int hours;
    public int minutes;
    public int seconds;
    /**
     * Makes onAudioChunk schedule the waveform tasks for the first chunk only. Nothing in this
     * class sets it back to true.
     */
    public boolean firstChunk = true;
    /**
     * Set to true when status 2 is handled and to false for status 3.
     */
    public boolean isShow = true;
    /**
     * Latest time passed to onAudioChunk as currentTimeInCentiseconds; addTag reads it.
     */
    public long currentTime;
    public long lastTagTime = 0;
    /**
     * A new Timer is created each time handleStatus receives 2. onAudioChunk needs that to have
     * happened before the first chunk.
     */
    public Timer timer;
    /**
     * True means noise reduction is currently off; toolbarRightClick flips it.
     */
    public boolean noiseReductionOff=false;
    /**
     * Set from login state in initView and from the overlay permission result in onActivityResult.
     * It decides whether onStop shows the float window and whether updateTimeDisplay writes to it.
     */
    public  boolean floatWindowEnabled=false;

    // 初始化服务连接对象
    public ServiceConnection serviceConnection = new RecordServiceConnection(this);

    /**
     * The views from here to recordIcon belong to the EasyFloat layout and stay null until onStop
     * inflates it.
     */
    public TextView timeText;
    public LottieAnimationView lottieView;
    public ImageView recordIcon;
    /**
     * Keeps the last nonzero time, shown in the float window when the recorder state is 3.
     */
    public long lastDuration = 0L;
    /**
     * Only the first tap on the float window's record button, in state 1, starts recording; later
     * taps save instead.
     */
    public Boolean firstStart=true;



    @Override
    public void initView() {
        // The base class inflates getLayoutId; this only casts the shared binding.
        recorderBinding = (RecorderBinding) binding;
        RecorderViewModel model = new RecorderViewModel();

        // 初始化ViewModel并设置绑定
        recorderBinding.setViewModel(model);
        // 让本一页使用 RecorderActions
        recorderBinding.setActions(this);

        // 设置布局高度为屏幕高度
        ViewGroup.LayoutParams layoutParams = recorderBinding.titleBar.topSpace.getLayoutParams();
        // The spacer is given the status bar's height because handleExtras makes the status bar
        // transparent, which would otherwise place the title bar under it.
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        recorderBinding.titleBar.topSpace.setLayoutParams(layoutParams);


        // 设置标题绑定值
        model.getTitle().set("录音机");
        model.getShowRightText().set(false);
        model.getShowRightIcon().set(true);
        recorderBinding.getViewModel().getTimeText().set(TimeUtil.formatDuration(0));

        // 初始化为空闲状态
        handleStatus(0);
        // 初始化录音机
        recorder = new RecordController(recorderBinding, this);

        // 绑定到录音服务
        Intent serviceIntent = new Intent(this, SoundRecordService.class);
        // BIND_AUTO_CREATE creates SoundRecordService if needed; RecordServiceConnection receives
        // the binder.
        bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);

        // 设置字体样式
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Lato-Regular.ttf");
        recorderBinding.timerText.setTypeface(typeface); // 计时 字体
        // 添加录音标记
        tagTimes = new ArrayList<>();
        // 设置悬浮窗Switch开关监听器
        recorderBinding.topFloatWindowsBtn.setOnCheckedChangeListener(new FloatSwitchListener(this));
        // 检查用户是否登录,已登录默认开启悬浮窗
        if(LoginUtil.isLoggedIn()){
            floatWindowEnabled=true;
            recorderBinding.topFloatWindowsBtn.setChecked(true);
            recorderBinding.topFloatWindowsBtn.refreshState();
        }
    }

    @Override
    public void initListeners() {
    }

    public final void unbindRecordService() {
        // Setting the field to null afterwards means a second call skips unbindService. Example:
        // exitActivity unbinds, then onDestroy sees null and skips the recorder teardown and the
        // unbind.
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
        serviceConnection = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recorder_getv2;
    }

    @Override
    public void handleExtras(Bundle extras) {
        // A transparent, immersive status bar relies on the spacer height set in initView.
        setTransparentStatusBar(true);
        // 启用沉浸式
        setImmersionEnabled(true);
        // 保持屏幕常亮
        keepScreenOn();
    }

    @Override
    public boolean checkRecordPermission() {
        // Missing RECORD_AUDIO only reveals the permission layout; the method returns true whether
        // or not the permission is held.
        if (!XXPermissions.isHasPermission(this, Permission.RECORD_AUDIO)) {
            recorderBinding.permissionLayout.setVisibility(View.VISIBLE);
        }
        return true;
    }

    @Override
    public void toolbarRightClick(View view) {
        // 检测是否支持降噪.
        boolean supported = NoiseUtil.isSupported();
        // When noise reduction is not supported, the tap does nothing and no state changes.
        if(supported){
            // Each tap flips the flag, swaps the right icon, shows a toast, passes the new on/off
            // value to the recorder and logs an event.
            if(noiseReductionOff){
                //开启降噪.
                noiseReductionOff=false;
                // 替换图片
                recorderBinding.getViewModel().getRightIcon().set(R.mipmap.quit_noise_rec);
                ToastUtils.showCustomToast(this, "智能降噪已开启",R.layout.toast_custom_sound);
                recorder.setNoiseReduction(true);
                //上报事件
                Analytics.getInstance().logEvent("noiseReductionOpen");
            }else {
                //关闭降噪.
                noiseReductionOff=true;
                // 替换图片
                recorderBinding.getViewModel().getRightIcon().set(R.mipmap.use_noise_rec);
                ToastUtils.showCustomToast(this, "智能降噪已关闭",R.layout.toast_custom_sound);
                recorder.setNoiseReduction(false);
                //上报事件
                Analytics.getInstance().logEvent("noiseReductionShut");
            }
        }

    }
    @Override
    public void exitActivity(){
        // Teardown order: base exit, recorder teardown, service unbind, then stop and release the
        // waveform view.
        super.exitActivity();
        if (recorder != null) {
            recorder.onDestroy();
        }
        // 解绑服务
        unbindRecordService();

        recorderBinding.tsv.stop();
        recorderBinding.tsv.release();
    }
    public void toolbarRightClick2(View view) {
    }

    @Override
    public void outAct(View view) {
        // hasRecord is set true for statuses 2, 3 and 5, so any started recording goes through the
        // confirmation.
        if (recorderBinding.getViewModel().getHasRecord().get()) {
            // 暂停录音
            if (recorder != null) {
                recorder.pauseRecord();
            }
            // exitDialog is also built by onKeyDown with ExitKeyListener. Whichever path creates
            // it first fixes its listener.
            if (exitDialog == null) {
                exitDialog = new SimpleConfirmDialog(this);
                exitDialog.setChecked(false);
                exitDialog.setHint("当前录音未保存，确定要退出吗？");
                exitDialog.setCancelText("取消");
                exitDialog.setConfirmText("确定");
                exitDialog.setListener(new ExitButtonListener(this));
            }
            exitDialog.show();
        } else {
            exitActivity();
        }
    }

    @Override
    public void recordAction(View v) {
        // Without a network connection the tap is ignored and neither the recorder nor the view
        // model changes.
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) {  // 检测网络状态
            return;
        }
        // 录音开关
        if (recorder != null) {
            recorder.toggleRecord();
        }
        // 替换为开始录音images
        recorderBinding.getViewModel().getRecordStarted().set(true);

    }



    @Override
    public void recordSave(View v) { // 保存录音
        // 暂停录音
        recorder.pauseRecord();
        // 检查账号保存文件数量
        int vip_level = IApplication.getInstance().getUserInfor().getVip_level();
        // The limit defaults to 0 when the preference is absent. With vip_level 6 and no stored
        // limit, any file count is at least 0, so the dialog always appears and nothing is saved.
        int num = (int) PreferenceUtil.get(this, "file_max_num_hide", 0);
        if (vip_level == 6 && AudioFileDao.findUserAllAudioFileSize() >= num) {
            new FileOutDialog(this).show();
        } else {
            // 保存录音文件
            String result = TimeUtil.formatTimestamp(System.currentTimeMillis());
            // Example: tags at 1500 and 3200 are stored as tagtime0 "1500" and tagtime1 "3200"
            // under the timestamp key, each with an empty tagname.
            for (int i = 0; i < tagTimes.size(); i++) {
                TagStorageUtil.saveTag(this, result, "tagname" + i, "");
                TagStorageUtil.saveTag(this, result, "tagtime" + i, tagTimes.get(i).toString());
            }
            tagCount = 0;

            // The file name is a fresh formatted timestamp plus ".wav".
            recorder.setRecordFile(TimeUtil.formatTimestamp(System.currentTimeMillis()) + ".wav");
            //上报事件
            Analytics.getInstance().logEvent("save");
        }
    }

    @Override
    public void requestPermission() {
        // 申请录音权限
        XXPermissions.with(this)
                .permission(Permission.RECORD_AUDIO)
                .request(new PermissionCallback(this));
    }


    /**
     * 重置录音
     */
    public void resetAction(View view) {
        // 暂停录音
        recorder.pauseRecord();
        // The dialog is built once and reused on later resets.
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

    @Override
    public void addTag(View view) {
        // 添加标记
        if (currentTime - lastTagTime >= 1000) { // 1 second debounce
            // Updated before the cap check, so a tap rejected by the 20-tag limit still restarts
            // the interval.
            lastTagTime = currentTime;
            if (tagCount < 20) {
                tagTimes.add(currentTime);
                tagCount++;
                recorderBinding.tsv.addMark();
                // 上报事件
                Analytics.getInstance().logEvent("addTag");

            } else {
                ToastUtils.showWarning("最多添加二十个标记");
            }
        }
    }

    @Override
    public void openMainWithLatest() {
        List<AudioFileEntity> allAudioFile = AudioFileDao.findUserAllAudioFile();
        // With no stored files, no tags are written and no main screen is opened, but the activity
        // still exits.
        if (allAudioFile.size()>0){
            String result = TimeUtil.formatTimestamp(System.currentTimeMillis());
            for (int i = 0; i < tagTimes.size(); i++) {
                TagStorageUtil.saveTag(this, result, "tagname" + i, "");
                TagStorageUtil.saveTag(this, result, "tagtime" + i, tagTimes.get(i).toString());
            }
            // Passes the first entity returned by the DAO, encoded by AudioEntityCodec, to
            // MainActivity.
            MainActivity.startWithAudio(this,1,1, AudioEntityCodec.encode(allAudioFile.get(0)));
        }
        exitActivity();
    }

    public final void finishRecording() {
        // 销毁录音Activity
        exitActivity();
    }

    @Override
    public void showFloatWarning() {
        if (floatWarningDialog == null) {
            floatWarningDialog = new SimpleConfirmDialog(this);
            floatWarningDialog.setListener(new FloatWarningListener(this));
            // Touching outside does not dismiss it; FloatWarningListener handles the buttons.
            floatWarningDialog.setCancelOnTouchOutside(false);
            floatWarningDialog.setHint("您的手机在录音期间切换到后台运行后，出现中断，请在“文件库”中查看以保存部分录音。");
        }
        floatWarningDialog.show();
    }

    public final void updateTimeDisplay(long currentTimeInCentiseconds) {
        recorderBinding.getViewModel().getTimeText().set(TimeUtil.formatDuration(currentTimeInCentiseconds));
        // 悬浮窗视图只在首次显示悬浮窗后才存在
        if(floatWindowEnabled && timeText != null){
            timeText.setText(TimeUtil.formatDuration(currentTimeInCentiseconds));
        }
        // Zero is skipped so lastDuration keeps the previous reading. Example: 4523 followed by 0
        // leaves lastDuration at 4523.
        if(!(currentTimeInCentiseconds == 0)){
            lastDuration=currentTimeInCentiseconds;
        }
    }

    @Override
    public void onStatusChanged(int newStatus) {
        // 根据录音状态改变页面相关配置
        handleStatus(newStatus);
    }

    @Override
    public void onAudioChunk(byte[] pcmData, long currentTimeInCentiseconds) {

        // Stored first so that addTag and the displays all use this chunk's time.
        currentTime = currentTimeInCentiseconds;
        // 更新波形
        recorderBinding.tsv.putData(pcmData, currentTime);
        // 更新时间
        updateTimeDisplay(currentTime);

        if (firstChunk) {
            firstChunk = false;
            // The three tasks run 3, 5 and 7 seconds after the first chunk, all with that chunk's
            // PCM data. This relies on the Timer created by handleStatus(2).
            timer.schedule(new WaveformTaskOne(this, pcmData), 3000);
            timer.schedule(new WaveformTaskTwo(this, pcmData), 5000);
            timer.schedule(new WaveformTaskThree(this, pcmData), 7000);

        }
    }

    public final void handleStatus(int status) {
        // 根据不同的状态设置录音按钮图片、波形视图状态并上报事件
        switch (status) {
            // Statuses 0 and 1 reset the button image and clear hasRecord. Status 7 only shows a
            // toast. Values with no case are ignored.
            case 0:
                recorderBinding.getViewModel().getRecordImage().set(R.drawable.click_recording);
                recorderBinding.getViewModel().getHasRecord().set(false);
                break;
            case 2:
                // Each time status 2 arrives, it replaces the timer used by onAudioChunk.
                timer = new Timer();
                isShow = true;
                recorderBinding.getViewModel().getRecordImage().set(R.drawable.pause_recording);
                recorderBinding.getViewModel().getHasRecord().set(true);
                recorderBinding.tsv.start();
                recorderBinding.tsv.setInterceptTouchEvent(true);
                // 上报事件
                Analytics.getInstance().logEvent("soundPlay");
                break;
            case 3: // 暂停
                recorderBinding.getViewModel().getRecordImage().set(R.drawable.start_recording);
                recorderBinding.getViewModel().getHasRecord().set(true);
                isShow = false;
                // Stopping the waveform view and releasing its touch interception lets the user
                // interact with it while recording is not running; status 5 does the same.
                recorderBinding.tsv.stop();
                recorderBinding.tsv.setInterceptTouchEvent(false);
                // 上报事件
                Analytics.getInstance().logEvent("soundPause");

                break;
            case 7:
                ToastUtils.showToast("录音异常");
                break;
            case 5:
                recorderBinding.getViewModel().getRecordImage().set(R.drawable.start_recording);
                recorderBinding.getViewModel().getHasRecord().set(true);
                recorderBinding.tsv.stop();
                recorderBinding.tsv.setInterceptTouchEvent(false);
                break;
            case 1:
                recorderBinding.getViewModel().getRecordImage().set(R.drawable.click_recording);
                recorderBinding.getViewModel().getHasRecord().set(false);
                break;
        }
    }

    /**
     * Walks the samples in blocks of 300 and returns peak once it exceeds 5 at the end of a block,
     * or 0 otherwise. Samples after the last full block are never read: length 700 gives 2 blocks
     * and skips 100 samples. Only positive samples raise peak, and peak carries over between
     * blocks.
     */
    public final int findPeakLevel(short[] samples, int length) {

        int peak = 0;

        int pointsPerSecond = 300;

        // 计算总的秒数
        int totalSeconds = length / pointsPerSecond;

        // 每 300 个数据点取一次峰值
        for (short i = 0; i < totalSeconds; i++) {
            short startIndex = (short) (i * pointsPerSecond);
            int endIndex = startIndex + pointsPerSecond;

            short maxAmplitude = 0;
            short minAmplitude = 1000;

            for (short j = startIndex; j < endIndex; j++) {
                if (samples[j] > maxAmplitude) {
                    maxAmplitude = samples[j];
                    peak = maxAmplitude;
                } else if (samples[j] < minAmplitude) {
                    minAmplitude = samples[j];
                }
            }

            // 找到第一个大于 5 的峰值即返回
            if (peak>5){
                return peak;
            }

        }

        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored; the outcome comes from checking Settings.canDrawOverlays
        // again.
        if (requestCode ==  11111) {
            // Denial turns the switch off and restores the prompt text; a grant turns it on and
            // shows the enabled text.
            if (!Settings.canDrawOverlays(this)) {
                floatWindowEnabled =false;
                recorderBinding.topFloatWindowsBtn.setChecked(false);
                recorderBinding.topFloatWindowsBtn.refreshState();
                recorderBinding.topFloatWindowsText.setText("开启桌面悬浮窗,即可在主界面快捷录音");
                Toast.makeText(this, "授权失败",Toast.LENGTH_SHORT).show();
            }else {
                floatWindowEnabled =true;
                recorderBinding.topFloatWindowsBtn.setChecked(true);
                recorderBinding.topFloatWindowsBtn.refreshState();
                recorderBinding.topFloatWindowsText.setText("桌面悬浮窗已开启,可以后台录制音频哦~");
                Toast.makeText(this, "授权成功",Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onRestart() {
        super.onRestart();
        Log.d("ASRACT=","onResume");
        // The float window is meant only for when the screen is in the background, so it is
        // removed when the user comes back.
        com.lzf.easyfloat.EasyFloat.dismiss("rec");
    }
    @Override
    public void onResume() {
        super.onResume();

    }
    @Override
    public void onStop() {
        super.onStop();
        // This dereferences recorder, which initView creates, so onStop assumes initView has run.
        Log.d("ASRACT===", recorder.getStateName() + "onStop");
        // 检查用户是否开启悬浮窗
        if(LoginUtil.isLoggedIn()&&floatWindowEnabled){
            com.lzf.easyfloat.EasyFloat.Builder builder = com.lzf.easyfloat.EasyFloat.with(this);
            // 初始化悬浮窗
            builder.setTag("rec");
            // 仅在后台显示
            builder.setShowPattern(ShowPattern.BACKGROUND);
            // 贴附到右侧
            builder.setSidePattern(SidePattern.RESULT_RIGHT);
            builder.setImmersionStatusBar(true);
            builder.setGravity(Gravity.END, 0, 300);
            // The callback runs when the layout is inflated and assigns timeText, lottieView and
            // recordIcon, which updateTimeDisplay then uses.
            builder.setLayout(R.layout.floatview_sound_rec, view -> {
                // 获取视图中的按钮
                ImageView hideBt = view.findViewById(R.id.show_bt);
                LinearLayout showBt = view.findViewById(R.id.show_v);
                ImageView hideButton = view.findViewById(R.id.hide_b);
                ImageView closeButton = view.findViewById(R.id.close_b);
                // 定时器
                timeText = view.findViewById(R.id.time_f);
                // 波形动画
                lottieView = view.findViewById(R.id.float_lottie_view);
                // 录制图标
                recordIcon = view.findViewById(R.id.record_icon);


                // 为按钮设置点击监听器
                hideButton.setOnClickListener(v -> {
                    // 执行隐藏按钮点击操作
                    hideBt.setVisibility(View.VISIBLE);
                    // hide_b collapses the window to the show_bt icon, and show_bt expands it back
                    // to show_v.
                    showBt.setVisibility(View.GONE);
                });

                hideBt.setOnClickListener(v -> {
                    // 执行隐藏按钮点击操作
                    hideBt.setVisibility(View.GONE);
                    showBt.setVisibility(View.VISIBLE);
                });

                closeButton.setOnClickListener(v -> {
                    // The close button reopens this activity with FLAG_ACTIVITY_NEW_TASK, because
                    // it starts from the application context.
                    Intent intent = new Intent(getApplication(), RecorderActivityV2.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getApplication().startActivity(intent);
                });


                // 根据录音状态设置悬浮窗录制按钮
                if (recorder.getRecordState() == 1) {
                    recordIcon.setImageResource(R.drawable.start_float_sound);
                    lottieView.setVisibility(View.GONE);
                    recordIcon.setOnClickListener(v -> {
                        recordIcon.setImageResource(R.drawable.pause_float_sound);
                        lottieView.setVisibility(View.VISIBLE);
                        if (firstStart) {
                            // Cleared before the network check, so a first tap made without a
                            // network connection still uses up the start and the next tap saves.
                            firstStart = false;
                            // Both permission outcomes, and both outcomes of getOpenFirstSV2Start,
                            // run the same steps: network check, toggleRecord, then mark the
                            // recording as started.
                            if (!Settings.canDrawOverlays(this)) {

                                if (AppConfig.getOpenFirstSV2Start()) {
                                    // 检测网络状态
                                    if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
                                        return;
                                    }
                                    // 录音开关
                                    if (recorder != null) {
                                        recorder.toggleRecord();
                                    }
                                    // 替换为开始录音images
                                    recorderBinding.getViewModel().getRecordStarted().set(true);
                                } else {
                                    // 检测网络状态
                                    if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
                                        return;
                                    }
                                    // 录音开关
                                    if (recorder != null) {
                                        recorder.toggleRecord();
                                    }
                                    // 替换为开始录音images
                                    recorderBinding.getViewModel().getRecordStarted().set(true);
                                }

                            } else {
                                // 检测网络状态
                                if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
                                    return;
                                }
                                // 录音开关
                                if (recorder != null) {
                                    recorder.toggleRecord();
                                }
                                // 替换为开始录音images
                                recorderBinding.getViewModel().getRecordStarted().set(true);
                            }

                        } else {
                            // 暂停录音
                            recorder.pauseRecord();
                            // 保存录音文件
                            recorder.setRecordFile(TimeUtil.formatTimestamp(System.currentTimeMillis()) + ".wav");
                            //上报事件
                            Analytics.getInstance().logEvent("save");
                            //悬浮窗隐藏
                            com.lzf.easyfloat.EasyFloat.dismiss("rec");
                        }
                    });

                } else if (recorder.getRecordState() == 2) {
                    recordIcon.setImageResource(R.drawable.pause_float_sound);
                    lottieView.setVisibility(View.VISIBLE);
                    recordIcon.setOnClickListener(v -> {

                        // 暂停录音
                        recorder.pauseRecord();
                        // 保存录音文件
                        recorder.setRecordFile(TimeUtil.formatTimestamp(System.currentTimeMillis()) + ".wav");
                        //上报事件
                        Analytics.getInstance().logEvent("save");
                        //悬浮窗隐藏
                        com.lzf.easyfloat.EasyFloat.dismiss("rec");
                    });
                } else if (recorder.getRecordState() == 3) {

                    recordIcon.setImageResource(R.drawable.pause_float_sound);
                    lottieView.setVisibility(View.GONE);
                    // No chunks arrive in this state to update the timer, so the saved
                    // lastDuration is shown instead.
                    timeText.setText(TimeUtil.formatDuration(lastDuration));

                    recordIcon.setOnClickListener(v -> {

                        // 暂停录音
                        recorder.pauseRecord();
                        // 保存录音文件
                        recorder.setRecordFile(TimeUtil.formatTimestamp(System.currentTimeMillis()) + ".wav");
                        //上报事件
                        Analytics.getInstance().logEvent("save");
                        //悬浮窗隐藏
                        com.lzf.easyfloat.EasyFloat.dismiss("rec");
                    });
                }

            });
            // 显示悬浮窗
            builder.show();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清除保持屏幕常亮
        clearKeepScreenOn();
        // A non-null connection means exitActivity has not already torn things down, so the
        // recorder is destroyed and the service unbound here.
        if (serviceConnection != null) {
            if (recorder != null) {
                recorder.onDestroy();
            }
            unbindRecordService();
        }
        // 关闭悬浮窗
        if (FloatingSoundServiceV2.isRunning) {
            Intent intent = new Intent(this, FloatingSoundServiceV2.class);
            intent.setPackage(getPackageName());
            stopService(intent);
        }
        // Dismissed here too, in case the activity is destroyed while the "rec" window is showing.
        com.lzf.easyfloat.EasyFloat.dismiss("rec");
    }
    @Override   // 物理返回键
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of a held back key is handled, and returning true consumes it
        // whichever branch runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (recorderBinding.getViewModel().getHasRecord().get()) {
                // 暂停录音
                if (recorder != null) {
                    recorder.pauseRecord();
                }
                if (exitDialog == null) {
                    exitDialog = new SimpleConfirmDialog(this);
                    exitDialog.setChecked(false);
                    exitDialog.setHint("当前录音未保存，确定要退出吗？");
                    exitDialog.setCancelText("取消");
                    exitDialog.setConfirmText("确定");
                    // This uses ExitKeyListener, but if outAct built exitDialog first, its
                    // ExitButtonListener stays in place.
                    exitDialog.setListener(new ExitKeyListener(this));
                }
                exitDialog.show();
            } else {
                exitActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData() {
    }
}
