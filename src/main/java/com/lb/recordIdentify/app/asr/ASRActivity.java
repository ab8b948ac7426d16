/*
 * Runs the live speech-recognition recording screen. It starts and binds AliASRService, and once
 * record permission exists it makes the presenter the service's listener. Toolbar, tag, scene,
 * full-screen and save taps become calls on the bound service, reached through serviceBinder; most
 * handlers dereference it directly, so they rely on binding having completed. Saving asks the
 * service to feedAudio a timestamped .wav name and stores each collected tag time under that name.
 * A saved entity passed to onSaveAudioFile can trigger a text log post and then opens
 * MainActivity. When the activity stops while recognition is active, a floating overlay service is
 * started, and onResume stops it again.
 */
package com.lb.recordIdentify.app.asr;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.aliRecord.AliRecogScenes;
import com.lb.recordIdentify.aliRecord.AliRecognizerLanguage;
import com.lb.recordIdentify.aliRecord.AliRecognizerV2Manager;
import com.lb.recordIdentify.api.AliAccountConfig;
import com.lb.recordIdentify.api.ApiUrl;
import com.lb.recordIdentify.api.AppConfig;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.lb.recordIdentify.app.main.MainActivity;
import com.lb.recordIdentify.app.pay.BuyActivityV3;
import com.lb.recordIdentify.app.service.AliASRService;
import com.lb.recordIdentify.bean.request.SendTestLogRequest;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.db.dao.AudioFileDao;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.dialog.AliRecorgSceneSelectDialog;
import com.lb.recordIdentify.dialog.FileOutDialog;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;

import com.gyf.immersionbar.ImmersionBar;
import com.lb.recordIdentify.app.asr.AsrServiceConnection;
import com.lb.recordIdentify.app.asr.BackConfirmListener;
import com.lb.recordIdentify.app.asr.ImmersionCallback;
import com.lb.recordIdentify.app.asr.InitDelayRunnable;
import com.lb.recordIdentify.app.asr.PermissionResultCallback;
import com.lb.recordIdentify.app.asr.PermissionSettingsListener;
import com.lb.recordIdentify.app.asr.RecogTextWatcher;
import com.lb.recordIdentify.app.asr.RecordInterruptListener;
import com.lb.recordIdentify.app.asr.SceneSelectListener;
import com.lb.recordIdentify.app.asr.SendLogCallback;
import com.lb.recordIdentify.app.asr.AsrActionHandler;
import com.lb.recordIdentify.app.asr.AsrCallback;
import com.lb.recordIdentify.app.asr.AsrPresenter;
import com.lb.recordIdentify.app.asr.AsrUiState;
import com.lb.recordIdentify.permission.config.PermissionConfig;
import com.lb.recordIdentify.databinding.ActivityAsrBinding;
import com.lb.recordIdentify.event.AudioEvent;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.NetworkUtil;
import com.lb.recordIdentify.util.PreferenceUtil;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.TagStorageUtil;
import com.lb.recordIdentify.util.TimeUtil;
import com.lb.recordIdentify.util.ToastUtils;
import com.lb.recordIdentify.api.NetworkManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the click handler bound into the layout through setHandler and as the AsrCallback
 * that receives save results and interrupt notices.
 */
public class ASRActivity extends BaseActivity implements AsrActionHandler, AsrCallback {

    /**
     * Null until a binder is delivered; onStop, onDestroy and saveRecordFile test it for null
     * before use.
     */
    public AliASRService.LocalBinder serviceBinder;
    public ActivityAsrBinding asrBinding;
    public boolean isRecording;
    public AsrPresenter presenter;
    public SimpleConfirmDialog recordInterruptDialog;
    public SimpleConfirmDialog backConfirmDialog;
    public AliRecorgSceneSelectDialog languageDialog;

    /**
     * Recognizer time read from AliRecognizerV2Manager.time at the latest addTag tap.
     */
    public long recordTagTime;
    /*
    上次添加标签的时间
     */
    public long lastTagTime = 0;
    /**
     * Minimum gap, in the same units as AliRecognizerV2Manager.time, between tag taps that are
     * acted on. For example, with lastTagTime 4000 a tap at 4600 gives a gap of 600 and is
     * ignored, while a tap at 5000 is processed.
     */
    public long tagIntervalMs = 1000;
    /**
     * Static, and reset to 0 in initView whenever tagList is rebuilt. It is capped at 20 in addTag
     * and also reset to 0 on the save paths.
     */
    public static int tagCount;
    /**
     * Recognizer times of accepted tags, as boxed longs in tap order; entry i is written as
     * tagtime<i> when saving.
     */
    public List tagList;

    /**
     * recogKey and recogKind are copied from the presenter's current scene just before the scene
     * dialog opens, so the dialog can preselect that scene.
     */
    public String recogKey;
    public String recogKind;

    /**
     * 降噪开关
     */
    public boolean noiseReductionOff = true;

    /**
     * unbindRecordService sets this to null after the first call, and its null check then skips
     * unbindService on any later call.
     */
    public ServiceConnection serviceConnection = new AsrServiceConnection(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_asr;
    }

    @Override
    public void handleExtras(Bundle extras) {
        setStatusBarEnabled(true);
        setImmersionEnabled(true);
        keepScreenOn();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVipHint();
        if (FloatingImageDisplayService.isRunning) {
            Log.d("onResume=", "onResume");
            Intent intent = new Intent(this, FloatingImageDisplayService.class);
            intent.setPackage(getPackageName());
            stopService(intent);
        }

    }

    /**
     * Dereferences asrBinding and presenter, so initView must have run first. Status 3 counts as
     * VIP. Statuses 1 and 2 show the recording-limit hint, and any other value clears both texts.
     */
    public final void updateVipHint() {
        // Example: loginStatus 3 sets isVip true and, being neither 1 nor 2, clears both the hint
        // and button texts. loginStatus 2 leaves isVip false and shows the one-minute limit hint.
        asrBinding.getUiState().getIsVip().set(loginStatus == 3);
        presenter.updateLoginStatus(loginStatus);
        int status = loginStatus;
        if (status != 1 && status != 2) {
            asrBinding.getUiState().getVipHintText().set("");
            asrBinding.getUiState().getVipButtonText().set("");
        } else {
            asrBinding.getUiState().getVipHintText().set("非会员最多录制1分钟，VIP会员不受限制");
            asrBinding.getUiState().getVipButtonText().set("立即加入VIP");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("ASRACT===", "onStop");
        if (serviceBinder != null && serviceBinder.getService().getRecogStatus()) {
            Intent intent = new Intent(this, FloatingImageDisplayService.class);
            intent.setPackage(getPackageName());
            startService(intent);
        }
    }

    @Override
    public void initView() {
        // Registration is balanced by the unregister call in onDestroy; onEventbus receives events
        // only between the two.
        EventBus.getDefault().register(this);
        AliAccountConfig.resetAliAppKeyAndAccessConfig(1);
        asrBinding = (ActivityAsrBinding) binding;
        asrBinding.setHandler(this);
        AsrUiState config = buildRecogConfig();
        asrBinding.setUiState(config);
        // The presenter gets the binding after the UI state is set on it, along with this activity
        // and the loginStatus at creation; updateVipHint later pushes newer values through
        // updateLoginStatus.
        presenter = new AsrPresenter(asrBinding, this, loginStatus);

        //设置状态栏高度
        ViewGroup.LayoutParams layoutParams = asrBinding.titleBar.statusBarView.getLayoutParams();
        // The manual height matches initImmersion, which makes the status bar transparent and
        // turns fitsSystemWindows off, so this spacer view keeps content below the status bar.
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        asrBinding.titleBar.statusBarView.setLayoutParams(layoutParams);

        //让TextView可以滚动
        asrBinding.recogText.setMovementMethod(ScrollingMovementMethod.getInstance());
        //手指缩放识别文本区域大小
        asrBinding.recogText.setScaleEnable(true);// 开启手势缩放

        // InitDelayRunnable runs after 3000 ms through the app-wide handler.
        AppContextUtils.postDelayed(new InitDelayRunnable(ASRActivity.this), 3000);

        //绑定监听服务
        bindService(new Intent(this, AliASRService.class), serviceConnection, BIND_AUTO_CREATE);
        // Starting the service in addition to binding it means it stays alive after unbinding.
        // unbindRecordService therefore both unbinds and calls stopService.
        startService(new Intent(this, AliASRService.class));
        //监听识别文本框内容变化
        bindTextWatcher();
        asrBinding.recogText.setActivityType("asrClick");

        // Each screen instance begins with an empty tag list; tagCount is static and shared, so it
        // is reset here as well.
        tagList = new ArrayList<>();
        tagCount = 0;

    }

    /**
     * Without record permission, this shows the hint view and requests permission through
     * XXPermissions, leaving the outcome to PermissionResultCallback. When permission is already
     * held, it attaches the presenter at once.
     */
    public final void requestPermission() {
        if (!XXPermissions.isHasPermission(getApplicationContext(), PermissionConfig.RECORD_PERMISSIONS)) {
            asrBinding.permissionHint.setVisibility(View.VISIBLE);
            XXPermissions.with(this)
                    .permission(PermissionConfig.RECORD_PERMISSIONS)
                    .request(new PermissionResultCallback(this));
        } else {
            attachPresenter();
        }
    }

    /**
     * Requires serviceBinder to be set; after this call the service reports its events to the
     * presenter.
     */
    public final void attachPresenter() {
        serviceBinder.getService().setListener(presenter);
    }

    /**
     * Builds the initial UI state: not recording, duration formatted from 0, a word count of zero,
     * a waiting-for-initialization status, and isVip computed from loginStatus == 3 the same way
     * updateVipHint does.
     */
    public final AsrUiState buildRecogConfig() {
        AsrUiState config = new AsrUiState();
        config.getTitle().set("录音识别");
        config.getRightText().set("保存");
        config.getShowBack().set(true);
        config.getRecordStarted().set(false);
        config.getToolbarColor().set(2131034216);
        config.getRecordTime().set(TimeUtil.formatDuration(0));
        config.getStatusText().set("等待初始化");
        config.getWordCount().set("0字");
        config.getShowRightText().set(true);
        config.getShowRightIcon().set(true);
        config.getIsVip().set(loginStatus == 3);
        return config;
    }

    @Override
    public void outAct(View v) {
        handleBack();
    }

    /**
     * noiseReductionOff is true while noise reduction is shown as closed. Each tap flips it and swaps the icon,
     * the toast and the analytics event.
     */
    @Override
    public void toolbarRightClick(View v) {
        if (noiseReductionOff) {
            noiseReductionOff = false;
            asrBinding.getUiState().getRightIcon().set(R.mipmap.ic_noise_reduction_open);
            ToastUtils.showWithLayout(this, "智能降噪已开启", 2131427653);
            Analytics.getInstance().logEvent("noiseReductionOpen");
        } else {
            noiseReductionOff = true;
            asrBinding.getUiState().getRightIcon().set(R.mipmap.ic_noise_reduction_close);
            ToastUtils.showWithLayout(this, "智能降噪已关闭", 2131427653);
            Analytics.getInstance().logEvent("noiseReductionShut");
        }
    }

    /*
    监听识别文本框的内容变化
     */
    public final void bindTextWatcher() {
        RecogTextWatcher recogTextWatcher = new RecogTextWatcher(ASRActivity.this);
        asrBinding.recogText.addTextChangedListener(recogTextWatcher);
    }


    @Override
    public void toOpenVip(View v) {
        serviceBinder.getService().setRecogMode(4);
        BuyActivityV3.startWithPoint(this, ASRActivity.class.getSimpleName(), "录音识别2");
        Analytics.getInstance().logEvent("syt");
    }

    @Override
    public void hideVipHint(View v) {
        asrBinding.getUiState().getShowVipHint().set(false);
    }


    @Override
    public void handleBack() {
        if (asrBinding.getUiState().getRecordStarted().get()) {
            serviceBinder.getService().setRecogMode(4);
            if (backConfirmDialog == null) {
                backConfirmDialog = new SimpleConfirmDialog(ASRActivity.this);
                backConfirmDialog.setCancelable(false);
                backConfirmDialog.setHint("当前录音未保存，确定要退出吗？");
                backConfirmDialog.setCancelText("取消");
                backConfirmDialog.setConfirmText("确定");
                backConfirmDialog.setListener(new BackConfirmListener(ASRActivity.this));
            }
            backConfirmDialog.show();
        } else {
            exitActivity();
            Analytics.getInstance().logEvent("back");

        }
    }

    @Override
    public void onSaveClick(View view) {
        if (!NetMonitorBroadcast.checkNetworkConnected(ASRActivity.this)) {
            return;
        }
        serviceBinder.getService().setRecogMode(4);
        UserInfor user = IApplication.getInstance().getUserInfor();
        if (user != null && loginStatus != 1) {
            int vip_level = user.getVip_level();
            int hideFileNum = (Integer) PreferenceUtil.get(ASRActivity.this, "file_max_num_hide", 0);
            if (vip_level == 6) {
                if (AudioFileDao.findUserAllAudioFileSize() >= hideFileNum) {
                    new FileOutDialog(ASRActivity.this).show();
                    return;
                }
            }
            String fileName = TimeUtil.formatFileName(System.currentTimeMillis());
            // The service gets the name with .wav appended, but the tag keys below use the bare
            // fileName.
            serviceBinder.getService().feedAudio(fileName + ".wav");
            // Example: tagList [1200, 3400] stores tagname0 "" with tagtime0 "1200", and tagname1
            // "" with tagtime1 "3400", all under fileName.
            for (int i = 0; i < tagList.size(); i++) {
                TagStorageUtil.put(ASRActivity.this, fileName, "tagname" + i, "");
                TagStorageUtil.put(ASRActivity.this, fileName, "tagtime" + i, tagList.get(i).toString());
            }
            // Resets the counter that addTag checks against its 20-tag cap and shows as the badge.
            tagCount = 0;
            Analytics.getInstance().logEvent("save");


        } else {
            LoginActivityV2.start(this, ASRActivity.class.getSimpleName());
        }
    }

    /**
     * Follows the same save steps as onSaveClick but skips the vip_level 6 file-count check.
     */
    public void toolbarRightClick2(View view) {
        if (!NetMonitorBroadcast.checkNetworkConnected(ASRActivity.this)) {
            return;
        }
        serviceBinder.getService().setRecogMode(4);
        UserInfor user = IApplication.getInstance().getUserInfor();
        if (user != null && loginStatus != 1) {
            String fileName = TimeUtil.formatFileName(System.currentTimeMillis());
            serviceBinder.getService().feedAudio(fileName + ".wav");
            for (int i = 0; i < tagList.size(); i++) {
                TagStorageUtil.put(ASRActivity.this, fileName, "tagname" + i, "");
                TagStorageUtil.put(ASRActivity.this, fileName, "tagtime" + i, tagList.get(i).toString());
            }
            tagCount = 0;
            Analytics.getInstance().logEvent("save");


        } else {
            LoginActivityV2.start(this, ASRActivity.class.getSimpleName());
        }
    }

    @Override
    public void recogAction(View view) {
        startRecognition();
    }


    @Override
    public void addTag(View view) {
        long lastRecognizerTime;
        recordTagTime = AliRecognizerV2Manager.time;
        lastRecognizerTime = recordTagTime - lastTagTime;
        if (lastRecognizerTime >= tagIntervalMs) {
            // Updated before the cap check, so a tap refused at the cap still restarts the
            // interval.
            lastTagTime = recordTagTime;
            if (tagCount < 20) {
                asrBinding.waveFormView.setNextOnBottom();
                tagList.add(recordTagTime);
                tagCount = tagCount + 1;
                asrBinding.waveFormView.setBadgeNumber(tagCount);
                Analytics.getInstance().logEvent("addTag");
            } else {
                ToastUtils.show("最多添加二十个标记");
            }
        }
    }

    @Override
    public void showSelectRecogLanguageDialog(View view) {
        recogKey = presenter.getCurrentScene().getKey();
        recogKind = presenter.getCurrentScene().getKind();
        if (languageDialog == null) {
            languageDialog = new AliRecorgSceneSelectDialog(ASRActivity.this);
            languageDialog.setScenes(AliRecogScenes.getRecogEntitys(), new SceneSelectListener(ASRActivity.this));
        }
        languageDialog.selectScene(recogKind, recogKey);
        languageDialog.show();
    }

    @Override
    public void recogFullScreen(View view) {
        // Flips full screen, swaps the icon to match, hides the title content in full screen, and
        // logs "1" on entering and "0" on leaving.
        asrBinding.getUiState().getFullScreen().set(!asrBinding.getUiState().getFullScreen().get());
        asrBinding.getUiState().getFullScreenIcon().set(asrBinding.getUiState().getFullScreen().get() ? 2131165730 : 2131165715);
        asrBinding.titleBar.titleContent.setVisibility(asrBinding.getUiState().getFullScreen().get() ? View.GONE : View.VISIBLE);
        Analytics.getInstance().logEvent(asrBinding.getUiState().getFullScreen().get() ? "1" : "0");

    }

    @Override
    public void showRecordInterruptDialog() {
        if (recordInterruptDialog == null) {
            recordInterruptDialog = new SimpleConfirmDialog(ASRActivity.this);
            recordInterruptDialog.setListener(new RecordInterruptListener(ASRActivity.this));
            recordInterruptDialog.setCancelOnTouchOutside(false);
            recordInterruptDialog.setHint("您的手机在录音期间切换到后台运行后，出现中断，请在“文件库”中查看以保存部分录音。");

        }
        recordInterruptDialog.show();
    }

    /**
     * A permanent denial shows a new dialog offering the route to settings through
     * PermissionSettingsListener; any other denial leaves the screen.
     */
    public final void showPermissionDialog(boolean permanentDenied) {
        if (permanentDenied) {
            SimpleConfirmDialog permissionDialog = new SimpleConfirmDialog(ASRActivity.this);
            permissionDialog.setHint("被您永久禁用的权限为应用必要权限，是否需要引导您去手动开启权限呢？");
            permissionDialog.setListener(new PermissionSettingsListener(ASRActivity.this));
            permissionDialog.show();
        } else {
            exitActivity();
        }
    }

    @Override
    public void checkVipOrBuy() {
        if (!checkAndUseVip(false)) {
            BuyActivityV3.startWithPoint(this, ASRActivity.class.getSimpleName(), "录音识别1");
        }
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        clearKeepScreenOn();
        if (serviceBinder != null) {
            serviceBinder.getService().setRecogMode(4);
            serviceBinder.getService().release();
        }
        unbindRecordService();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        AppConfig.setOpenFirstASRStart(true);
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        return super.moveTaskToBack(nonRoot);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Maps each listed language to a short analytics event name. A language with no case leaves
     * action null, and nothing is logged.
     */
    public final void reportRecogLanguage(AliRecognizerLanguage language) {
        String action = null;
        switch (language) {
            case PUTONGHUA:
                action = "lpth";
                break;
            case SICHAUNHUA:
                action = "lsch";
                break;
            case YUEYU:
                action = "lyy";
                break;
            case ENGLISH:
                action = "len";
                break;
            case EDUCATION_PUTONGHUA:
                action = "jyzx";
                break;
            case MEDICAL:
                action = "ylzj";
                break;
            case MEETING:
                action = "hyyj";
                break;
            case NEWSMEDIAL:
                action = "xwmt";
                break;
            case ASUMEMENT:
                action = "ylsp";
                break;
        }
        if (action == null) {
            return;
        }
        Analytics.getInstance().logEvent(action);
    }

    /**
     * 开始实时识别
     */
    public final void startRecognition() {
        // Set before the network check, and handleBack reads it to decide whether to ask for
        // confirmation.
        asrBinding.getUiState().getRecordStarted().set(true);
        // Both branches of the overlay check run the same steps: with a network connection they
        // hide the start hint, show the recognition panel, set service mode 2 and log recodplay.
        if (!Settings.canDrawOverlays(this)) {
            if (!NetMonitorBroadcast.checkNetworkConnected(ASRActivity.this)) {
                return;
            }
            asrBinding.getUiState().getShowStartHint().set(false);
            asrBinding.recogPanel.setVisibility(View.VISIBLE);
            serviceBinder.getService().setRecogMode(2);
            Analytics.getInstance().logEvent("recodplay");
        } else {
            if (!NetMonitorBroadcast.checkNetworkConnected(ASRActivity.this)) {
                return;
            }
            asrBinding.getUiState().getShowStartHint().set(false);
            asrBinding.recogPanel.setVisibility(View.VISIBLE);
            serviceBinder.getService().setRecogMode(2);
            Analytics.getInstance().logEvent("recodplay");
        }
    }


    /**
     * exitActivity and onDestroy both reach this. After the first call the null connection skips
     * unbindService, but stopService is still sent.
     */
    public final void unbindRecordService() {
        if (serviceConnection != null) {
            unbindService(serviceConnection);
        }
        Intent stopIntent = new Intent(this, AliASRService.class);
        stopService(stopIntent);
        serviceConnection = null;
    }

    /**
     * Posts the request to send_record_text_log under the identify tag text_log; SendLogCallback
     * handles the reply.
     */
    public final void sendTestLog(SendTestLogRequest request) {
        String identify = "text_log";
        NetworkManager.getInstance().post(ApiUrl.send_record_text_log, request, new SendLogCallback(ASRActivity.this), identify);
    }

    @Override
    public void onSaveAudioFile(AudioFileEntity audioFile) {
        if (audioFile.getRecogTx() != null) {
            SendTestLogRequest request = new SendTestLogRequest();
            request.setContent(audioFile.getRecogTx());
            request.setUid(audioFile.getUserId());
            if (IApplication.isVipUser()) {
                request.setVip(1);
            } else {
                request.setVip(0);
            }
            request.setCreate_time(TimeUtil.getCurrentTime());
            sendTestLog(request);
        }
        MainActivity.startWithAudio(this, 1, 1, AudioEntityCodec.encode(audioFile));
        exitActivity();
    }

    /**
     * 处理录音保存相关的事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventbus(AudioEvent event) {
        if (event == null) {
            return;
        }
        if (20 == event.getType()) {
            saveRecordFile();
            MainActivity.startWithIndex(this, 1, 0);
            exitActivity();
        }
        if (25 == event.getType()) {
            String fileName = TimeUtil.formatFileName(System.currentTimeMillis());
            serviceBinder.getService().feedAudio(fileName + ".wav");
            for (int i = 0; i < tagList.size(); i++) {
                TagStorageUtil.put(ASRActivity.this, fileName, "tagname" + i, "");
                TagStorageUtil.put(ASRActivity.this, fileName, "tagtime" + i, tagList.get(i).toString());
            }
            tagCount = 0;
            Analytics.getInstance().logEvent("save");
        }
    }

    /**
     * Unlike the other save paths, this writes no tag entries and does nothing when no service is
     * bound.
     */
    public final void saveRecordFile() {
        String fileName = TimeUtil.formatFileName(System.currentTimeMillis()) + ".wav";
        if (serviceBinder != null) {
            serviceBinder.getService().feedAudio(fileName);
        }

    }

    @Override
    public void exitActivity() {
        unbindRecordService();
        super.exitActivity();
    }

    @Override
    public void onNetworkChanged(boolean connected) {
        int networkType = NetworkUtil.getNetworkType(ASRActivity.this);
        if (!connected || networkType == 2) {
            serviceBinder.getService().setRecogMode(4);
        }
        super.onNetworkChanged(connected);
    }

    @Override
    public void initImmersion() {
        //启动状态栏的修改
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(ASRActivity.this);
        }
        immersionBar.statusBarDarkFont(darkStatusBar);
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.keyboardEnable(true);
        immersionBar.setOnKeyboardListener(new ImmersionCallback(ASRActivity.this));
        immersionBar.init();
    }
}
