/*
 * Text-to-speech entry screen. The user types text, which passes through SpeechTextFilter, and
 * sets voice, background audio and export format through dialogs created on first use; their
 * listeners receive this activity. These choices live in the bound CompoundModel. startCompound
 * validates the input, copies the settings into CompoundTask and starts synthesis. CompoundTask
 * reports back through the CompoundCallback methods, which drive the loading dialog and, on
 * success, open PlayerTxSpeechAudioActivity with the result encoded as JSON.
 */
package com.lb.recordIdentify.app.txToSpeech;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.caldedor.tool.ui.act.textToSpeech.PlayerTxSpeechAudioActivity;
import com.caldedor.tool.ui.act.textToSpeech.TxMaterialActivity;
import com.lb.recordIdentify.app.txToSpeech.dialog.ExportCompoundTypeDialog;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioDialog;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgListDialog;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingDialog;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;
import com.lb.recordIdentify.dialog.loading.FfmpegLoadingDialog;
import com.lb.recordIdentify.R;

import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.databinding.TxToSpeechBinding;
import com.lb.recordIdentify.event.DownloadEvent;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.txToSpeech.BgAudioListener;
import com.lb.recordIdentify.app.txToSpeech.BgListDismissListener;
import com.lb.recordIdentify.app.txToSpeech.BgListSelectListener;
import com.lb.recordIdentify.app.txToSpeech.ExportTypeListener;
import com.lb.recordIdentify.app.txToSpeech.LoadingCancelListener;
import com.lb.recordIdentify.app.txToSpeech.SettingListener;
import com.lb.recordIdentify.app.txToSpeech.SpeechTextFilter;
import com.lb.recordIdentify.app.txToSpeech.CompoundCallback;
import com.lb.recordIdentify.app.txToSpeech.CompoundModel;
import com.lb.recordIdentify.app.txToSpeech.CompoundTask;
import com.lb.recordIdentify.app.txToSpeech.SpeechViewListener;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TxToSpeechActivity extends BaseActivity implements SpeechViewListener, CompoundCallback, PlayerCallback {

    /**
     * Created in initView together with the binding; startCompound returns silently while it is
     * null, and onDestroy releases it.
     */
    public CompoundTask compoundTask;
    public TxToSpeechBinding binding;
    public SpeechBgAudioDialog bgAudioDialog;
    public SpeechBgListDialog bgListDialog;
    public SpeechSettingDialog settingDialog;
    public ExportCompoundTypeDialog exportDialog;

    public final String TAG = "TxToSpeechActivity";
    /**
     * Built when the activity is constructed and attached to the input field in initView.
     */
    public InputFilter inputFilter = new SpeechTextFilter(this);

    public FfmpegLoadingDialog ffmpegLoadingDialog;

    /**
     * The dialog and its cancel listener are created once. Each call resets the displayed progress
     * to 0 before showing, so a previous run's progress does not carry over.
     */
    @Override
    public void showLoadingDialog() {
        if (ffmpegLoadingDialog == null) {
            ffmpegLoadingDialog = new FfmpegLoadingDialog(TxToSpeechActivity.this);
            ffmpegLoadingDialog.setListener(new LoadingCancelListener(TxToSpeechActivity.this));
        }
        ffmpegLoadingDialog.showSynthesizing(0);
        ffmpegLoadingDialog.show();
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
     * The export type starts as "WAV", so startCompound skips the format prompt unless the type is
     * later cleared.
     */
    public final CompoundModel createCompoundModel() {
        CompoundModel compoundModel = new CompoundModel();
        compoundModel.initSpeechParams(0, 5, 5, 5);
        compoundModel.getExportType().set("WAV");
        return compoundModel;
    }

    @Override
    public void onBackAction() {
        handleBack();
    }

    @Override
    public void speechBgAudio(View v) {
        if (bgAudioDialog == null) {
            bgAudioDialog = new SpeechBgAudioDialog(this);
            bgAudioDialog.setListener(new BgAudioListener(TxToSpeechActivity.this));
        }
        bgAudioDialog.show();
        Analytics.getInstance().onTxSpeechEvent("txspeechbg");
    }

    @Override
    public void startCompound(View v) {
        // The checks run in a fixed order. A missing network returns silently; empty trimmed text
        // shows a warning; a missing task returns silently.
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
            return;
        }
        String inputTx = binding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(inputTx)) {
            ToastUtils.showWarning("转换文字为空，请输入文字");
            return;
        }
        if (compoundTask == null) {
            return;
        }

        CompoundModel compoundModel = binding.getCompoundModel();
        // An empty export type opens the format dialog and stops here; the user has to tap start
        // again after choosing a format.
        if (TextUtils.isEmpty(compoundModel.getExportType().get())) {
            exportType(v);
            return;
        }
        keepScreenOn();
        compoundTask.setSpeechParams(compoundModel.getVoice(), compoundModel.getSpeed(), compoundModel.getPitch(), compoundModel.getVolume());
        // Background audio settings are passed only when a background entity has been selected in
        // the model.
        if (compoundModel.getEntity() != null) {
            compoundTask.setBgAudio(compoundModel.getEntity(), compoundModel.getStartTime(), compoundModel.getEndTime(), compoundModel.getBgVolume());
        }
        compoundTask.setExportType(compoundModel.getExportType().get());
        //过滤空格字符
        inputTx = inputTx.replace(" ", "");
        compoundTask.compound(inputTx);
        Analytics.getInstance().onTxSpeechEvent("txspeechstart");
    }

    @Override
    public void updateProgress(int progress) {
        // The guard covers progress callbacks that arrive when the loading dialog was never
        // created.
        if (ffmpegLoadingDialog != null) {
            ffmpegLoadingDialog.showSynthesizing(progress);
        }
    }

    /**
     * The dialog is dismissed and the user warned before the task cleans up its partial state.
     */
    @Override
    public void onCompoundFailed() {
        if (ffmpegLoadingDialog != null) {
            ffmpegLoadingDialog.dismiss();
        }
        ToastUtils.showError("很遗憾，合成失败！");
        if (compoundTask != null) {
            compoundTask.cleanUp();
        }
    }

    @Override
    public void onCompoundSuccess(AudioFileEntity data) {
        if (ffmpegLoadingDialog != null) {
            ffmpegLoadingDialog.dismiss();
        }
        ToastUtils.showResult(true, "合成成功");
        //跳转至播放预览界面
        Intent intent = new Intent(this, PlayerTxSpeechAudioActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("json", AudioEntityCodec.toJson(data));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void speechSetting(View v) {
        if (settingDialog == null) {
            settingDialog = new SpeechSettingDialog(this);
            settingDialog.setListener(new SettingListener(TxToSpeechActivity.this));
        }
        settingDialog.show();
    }

    @Override
    public void selectMaterial(View v) {
        Intent intent = new Intent(this, TxMaterialActivity.class);
        // Request code 10001 is the value onActivityResult checks for the material selection.
        startActivityForResult(intent, 10001);
        Analytics.getInstance().onTxSpeechEvent("txspeechwenansc");
    }

    @Override
    public void exportType(View view) {
        if (exportDialog == null) {
            exportDialog = new ExportCompoundTypeDialog(this);
            exportDialog.setListener(new ExportTypeListener(TxToSpeechActivity.this));
        }
        exportDialog.show();
        Analytics.getInstance().onTxSpeechEvent("txspeechformat");
    }

    @Override
    public void clearBgSelection() {
        // Does nothing if the background list dialog was never opened.
        if (bgListDialog != null) {
            bgListDialog.clearSelection();
        }
    }

    /**
     * The dialog and its selection and dismiss listeners are created once. Each call selects the
     * given entity before showing it.
     */
    public final void showBgListDialog(SpeechBgAudioEntity entity) {
        if (bgListDialog == null) {
            bgListDialog = new SpeechBgListDialog(this);
            bgListDialog.setCallback(new BgListSelectListener(TxToSpeechActivity.this));
            bgListDialog.setOnDismissListener(new BgListDismissListener(TxToSpeechActivity.this));
        }
        bgListDialog.selectEntity(entity);
        bgListDialog.show();
    }

    /**
     * Runs on the main thread. An event is forwarded only while the background list dialog is
     * showing; events that arrive at any other time are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusEntity(DownloadEvent event) {
        if (event == null) {
            return;
        }
        if (null != bgListDialog && bgListDialog.isShowing()) {
            bgListDialog.onDownloadEvent(event);
        }
    }

    @Override
    public void initView() {
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        binding = (TxToSpeechBinding) super.binding;
        binding.setSpeechViewListener((SpeechViewListener) this);
        CompoundModel compoundModel = createCompoundModel();
        binding.setCompoundModel(compoundModel);
        binding.setPlayerCallback((PlayerCallback) this);
        PlayerConfig toolbarModel = createToolbarModel();
        binding.setPlayerConfig(toolbarModel);

        //适配沉浸式状态栏,垫高工具栏
        ViewGroup.LayoutParams layoutParams = binding.toolbar.statusBarView.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        binding.toolbar.statusBarView.setLayoutParams(layoutParams);

        // The task is created only after the compound model and toolbar have been bound, because
        // it receives the binding.
        compoundTask = new CompoundTask(this, binding);
        binding.etInput.setFilters(new InputFilter[]{inputFilter});

    }

    @Override
    public void handleExtras(Bundle extras) {
        //状态栏透明
        setStatusBarTransparent(true);
        //启动状态栏沉浸
        setImmersionEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 10001 that carry data are used. "title" sets the model's
        // content type, and "msg" replaces the input text; because setText runs the field's
        // filters, inputFilter applies to it as well.
        if (requestCode == 10001 && data != null) {
            String contentType = data.getStringExtra("title");
            binding.getCompoundModel().getContentType().set(contentType);
            String content = data.getStringExtra("msg");
            binding.etInput.setText(content);
        }
    }

    @Override
    public void onDestroy() {
        // The task is released first, then this activity is unregistered from EventBus before the
        // base class teardown.
        if (compoundTask != null) {
            compoundTask.release();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void toolbarRightClick2(View view) {

    }

    @Override
    public void toolbarRightClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.tx_to_speech;
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void outAct(View v) {
        // The toolbar back arrow and onBackAction both go through handleBack.
        handleBack();
    }

}
