/*
 * Shows a grid of feature entries, and each click handler decides where the user goes. The
 * handlers first require a network connection. A VIP user is then sent straight to the feature
 * screen and an analytics event is logged. Anyone else gets the loading view plus a VIP dialog,
 * with a callback object built for that feature from this activity. Video-to-audio goes through
 * the system content picker instead: onActivityResult checks the request code against a fixed
 * range, turns the returned Uri into a file path and passes it under the key "path". binding is
 * only assigned in initView, so the handlers and onResume rely on that having run.
 */
package com.lb.recordIdentify.app.moreFunctions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.asr.ASRActivity;
import com.lb.recordIdentify.app.audio.cut.AudioCutListKindFileActivity;
import com.lb.recordIdentify.app.audio.join.AudioJoinActivity;
import com.lb.recordIdentify.app.audio.split.AudioSplitListKindFileActivity;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.cutAndPlay.AudioCutActivity;
import com.lb.recordIdentify.app.format.FormatConversionKindFileActivity;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.lb.recordIdentify.app.importExternalAudio.SelectAudioKindFileActivity;
import com.lb.recordIdentify.app.login.LoginActivityV2;
import com.lb.recordIdentify.app.soundRecorder.v2.SoundRecorderV2Activity;
import com.lb.recordIdentify.app.txToSpeech.TxToSpeechActivity;
import com.lb.recordIdentify.app.video.VideoAudioActivity;
import com.lb.recordIdentify.app.voiceTranslator.VoiceTranslatorActivity;
import com.lb.recordIdentify.common.NetMonitorBroadcast;

import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.databinding.ActivityMoreFunctionsBinding;
import com.lb.recordIdentify.databinding.MoreFunctionsBinding;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.moreFunctions.AudioCutCallback;
import com.lb.recordIdentify.app.moreFunctions.AudioMergeCallback;
import com.lb.recordIdentify.app.moreFunctions.AudioSplitCallback;
import com.lb.recordIdentify.app.moreFunctions.FormatConversionCallback;
import com.lb.recordIdentify.app.moreFunctions.ImportAudioCallback;
import com.lb.recordIdentify.app.moreFunctions.RealTimeCallback;
import com.lb.recordIdentify.app.moreFunctions.SoundRecorderCallback;
import com.lb.recordIdentify.app.moreFunctions.TxToSpeechCallback;
import com.lb.recordIdentify.app.moreFunctions.VideoToAudioCallback;
import com.lb.recordIdentify.app.moreFunctions.VoiceTranslationCallback;
import com.lb.recordIdentify.app.moreFunctions.MoreFunctionsView;
import com.lb.recordIdentify.app.moreFunctions.vm.MoreFunctionsEventListener;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.LoginUtil;
import com.lb.recordIdentify.util.ToastUtils;

/**
 * 更多功能页面
 */
public class MoreFunctionsActivity extends BaseActivity implements MoreFunctionsView, PlayerCallback, MoreFunctionsEventListener {

    /**
     * onActivityResult accepts only request codes strictly between requestRangeStart and
     * requestRangeEnd. So 301 and 302 get through, while 300 and 400 are dropped.
     */
    public final int requestRangeStart = 300; // request code range start

    public final int requestVideoAudio = requestRangeStart + 1; // 视频转音频

    public final int requestAudioCut = requestRangeStart + 2; // 音频剪切

    public final int requestRangeEnd = 400;  // request code range end

    /**
     * Set in initView and stays null until then.
     */
    public MoreFunctionsBinding binding;

    /**
     * Static entry point that calls openFileChooser on the given activity. The picker result still
     * arrives in that activity's onActivityResult.
     */
    public static void openFileChooserFor(MoreFunctionsActivity activity, int requestCode, String pickTypes) {
        activity.openFileChooser(requestCode, pickTypes);
    }

    /**
     * Returns null if initView has not yet run on the activity.
     */
    public static MoreFunctionsBinding getBinding(MoreFunctionsActivity activity) {
        return activity.binding;
    }

    /**
     * The bundle is not read. Only the status bar and immersion flags are set here.
     */
    @Override
    public void handleExtras(Bundle bundle) {
        setTransparentStatusBar(true);
        setImmersionEnabled(true);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_functions;
    }

    @Override
    public void initView() {
        // Binds MoreFunctionsBinding to the root view that dataBinding already covers. The next
        // line casts dataBinding to ActivityMoreFunctionsBinding to register this activity as the
        // click event target, so dataBinding must be of that type at runtime.
        binding = MoreFunctionsBinding.bind(dataBinding.getRoot());
        ((ActivityMoreFunctionsBinding) dataBinding).setEvent(this);
    }

    @Override
    public void initListeners() {


    }

    public void toMoreFunctions(View view) {

    }
    /**
     * 测试
     */
    @Override
    public void testonclick(View view) {

    }

    /**
     * 测试
     */
    @Override
    public void test2onclick(View view) {

    }

    /**
     * 测试
     */
    @Override
    public void test3onclick(View view) {

    }

    /**
     * 关闭
     */
    public void closenewfile(View view) {

    }

    public void newimportExtAudio(View view) {

    }

    public void toolbarRightClick2(View view) {

    }

    @Override
    public void outAct(View view) {
        handleBack();
    }

    @Override
    public void showMore(View view) {


    }

    /**
      * 隐藏入口
     */
    @Override
    public void hideVipFloatBox(View view) {


    }

    @Override
    public void toolbarRightClick(View view) {

    }

    @Override
    public void toOpenVip(View view) {

    }

    @Override
    public void toVip(View view) {
        // With no user info, the login screen opens with the source tag "mainOrMe". Otherwise the
        // H5 page opens and "syt" is logged.
        if (IApplication.getInstance().getUserInfor() == null) {
            LoginActivityV2.start(this, "mainOrMe");
        } else {
            H5Activity.launchWithPoint(this, 0, "MoreFunctionsActivity", "更多功能");
            Analytics.getInstance().trackEvent("syt");
        }
    }

    /**
     * 实时录音
     */
    @Override
    public void realTimeTranfer(View view) {
        // Every feature handler below follows this pattern. Without a connection the method does
        // nothing further here. A VIP user goes straight to the feature. Anyone else gets the
        // loading view and a VIP dialog carrying a feature-specific callback.
        if (NetMonitorBroadcast.checkNetworkConnected(this)) {
            // 判断用户是否登录以及是否是会员
            if (LoginUtil.isVipUser()) {
                startActivity(new Intent(this, ASRActivity.class));
                Analytics.getInstance().trackEvent("yysszwz");
            } else {
                RealTimeCallback realTimeCallback = new RealTimeCallback(this);
                // The loading view is shown before the dialog opens. No code in this class sets it
                // back to hidden.
                binding.loadingView.setVisibility(View.VISIBLE);
                LoginUtil.showVipDialog(this, realTimeCallback);
            }
        }
    }

    /**
     * 声音录制
     */
    @Override
    public void soundRecorder(View view) {
        // Same gating as realTimeTranfer, leading to the recorder screen and the "lyj" event.
        if (NetMonitorBroadcast.checkNetworkConnected(this)) {
            // 判断用户是否登录以及是否是会员
            if (LoginUtil.isVipUser()) {
                startActivity(new Intent(this, SoundRecorderV2Activity.class));
                Analytics.getInstance().trackEvent("lyj");
            } else {
                SoundRecorderCallback soundRecorderCallback = new SoundRecorderCallback(this);
                binding.loadingView.setVisibility(View.VISIBLE);
                LoginUtil.showVipDialog(this, soundRecorderCallback);
            }
        }
    }

    /**
     * 视频转音频
     */
    @Override
    public void videoToAudio(View view) {
        if (NetMonitorBroadcast.checkNetworkConnected(this)) {
            // 判断用户是否登录以及是否是会员
            if (LoginUtil.isVipUser()) {
                // Unlike the other features, a VIP user here gets the video picker with request
                // code 301 rather than a new activity. The event "spzyy" is logged only once a
                // path has been resolved in onActivityResult.
                openFileChooser(requestVideoAudio, "video/*");
            } else {
                VideoToAudioCallback videoToAudioCallback = new VideoToAudioCallback(this);
                binding.loadingView.setVisibility(View.VISIBLE);
                LoginUtil.showVipDialog(this, videoToAudioCallback);
            }
        }
    }

    @Override
    public void audiNoiseReduction(View view) {

    }


    /**
     * 音频剪切
     */
    @Override
    public void audioCut(View view) {
        if (NetMonitorBroadcast.checkNetworkConnected(this)) {
            // 判断用户是否登录以及是否是会员
            if (LoginUtil.isVipUser()) {
                // This opens a file list screen instead of the picker. Request code 302
                // (requestAudioCut) is reached only when openFileChooser or openFileChooserFor is
                // called with it.
                startActivity(new Intent(this, AudioCutListKindFileActivity.class));
                Analytics.getInstance().trackEvent("ypcj");
            } else {
                AudioCutCallback audioCutCallback = new AudioCutCallback(this);
                binding.loadingView.setVisibility(View.VISIBLE);
                LoginUtil.showVipDialog(this, audioCutCallback);
            }
        }
    }

    /**
     * 音频合并
     */
    @Override
    public void audioMerge(View view) {
        if (NetMonitorBroadcast.checkNetworkConnected(this)) {
            // 判断用户是否登录以及是否是会员
            if (LoginUtil.isVipUser()) {
                // Same VIP gating as the other entries, leading to the join screen and the "yphb"
                // event.
                startActivity(new Intent(this, AudioJoinActivity.class));
                Analytics.getInstance().trackEvent("yphb");
            } else {
                AudioMergeCallback audioMergeCallback = new AudioMergeCallback(this);
                binding.loadingView.setVisibility(View.VISIBLE);
                LoginUtil.showVipDialog(this, audioMergeCallback);
            }
        }
    }

    /**
     * 音频分割
     */
    @Override
    public void audioSplit(View view) {
        if (NetMonitorBroadcast.checkNetworkConnected(this)) {
            // 判断用户是否登录以及是否是会员
            if (LoginUtil.isVipUser()) {
                // Same VIP gating, leading to the split file list and the "ypfg" event.
                startActivity(new Intent(this, AudioSplitListKindFileActivity.class));
                Analytics.getInstance().trackEvent("ypfg");
            } else {
                AudioSplitCallback audioSplitCallback = new AudioSplitCallback(this);
                binding.loadingView.setVisibility(View.VISIBLE);
                LoginUtil.showVipDialog(this, audioSplitCallback);
            }
        }
    }

    /**
     * 格式转化
     */
    @Override
    public void formatConversion(View view) {
        if (NetMonitorBroadcast.checkNetworkConnected(this)) {
            // 判断用户是否登录以及是否是会员
            if (LoginUtil.isVipUser()) {
                // Same VIP gating, leading to the format conversion file list and the "gszh"
                // event.
                startActivity(new Intent(this, FormatConversionKindFileActivity.class));
                Analytics.getInstance().trackEvent("gszh");
            } else {
                FormatConversionCallback formatConversionCallback = new FormatConversionCallback(this);
                binding.loadingView.setVisibility(View.VISIBLE);
                LoginUtil.showVipDialog(this, formatConversionCallback);
            }
        }
    }

    /**
     * 声音翻译
     */
    @Override
    public void voiceTranslation(View view) {
        if (NetMonitorBroadcast.checkNetworkConnected(this)) {
            // 判断用户是否登录以及是否是会员
            if (LoginUtil.isVipUser()) {
                // Same VIP gating, leading to the translator screen and the "yyff" event.
                startActivity(new Intent(this, VoiceTranslatorActivity.class));
                Analytics.getInstance().trackEvent("yyff");
            } else {
                VoiceTranslationCallback voiceTranslationCallback = new VoiceTranslationCallback(this);
                binding.loadingView.setVisibility(View.VISIBLE);
                LoginUtil.showVipDialog(this, voiceTranslationCallback);
            }
        }
    }

    /**
     * 外部音频导入
     */
    @Override
    public void importExtAudio(View view) {
        if (NetMonitorBroadcast.checkNetworkConnected(this)) {
            // 判断用户是否登录以及是否是会员
            if (LoginUtil.isVipUser()) {
                // Same VIP gating, leading to the audio selection screen and the "wbypdr" event.
                startActivity(new Intent(this, SelectAudioKindFileActivity.class));
                Analytics.getInstance().trackEvent("wbypdr");
            } else {
                ImportAudioCallback importAudioCallback = new ImportAudioCallback(this);
                binding.loadingView.setVisibility(View.VISIBLE);
                LoginUtil.showVipDialog(this, importAudioCallback);
            }
        }
    }

    /**
     * 文字转语音
     */
    @Override
    public void txToSpeech(View view) {
        if (NetMonitorBroadcast.checkNetworkConnected(this)) {
            // 判断用户是否登录以及是否是会员
            if (LoginUtil.isVipUser()) {
                // Same VIP gating, leading to the text-to-speech screen and the "wzzyy" event.
                startActivity(new Intent(this, TxToSpeechActivity.class));
                Analytics.getInstance().trackEvent("wzzyy");
            } else {
                TxToSpeechCallback txToSpeechCallback = new TxToSpeechCallback(this);
                binding.loadingView.setVisibility(View.VISIBLE);
                LoginUtil.showVipDialog(this, txToSpeechCallback);
            }
        }
    }


    public final void openFileChooser(int fileType, String pickTypes) {
        Intent openFileIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openFileIntent.setType(pickTypes);
        openFileIntent.addCategory(Intent.CATEGORY_OPENABLE);

        startActivityForResult(openFileIntent, fileType);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for codes outside this activity's range are left to the superclass call above.
        if (requestCode <= requestRangeStart || requestCode >= requestRangeEnd) {
            return;
        }
        // A result with no Intent returns silently and the page stays open. resultCode is never
        // checked, so a cancelled pick that still carries data is processed.
        if (null == data) {
            return;
        }
        Uri uri = data.getData();
        // A missing Uri or an unresolvable path shows a toast and closes this whole page, not just
        // the picker flow.
        if (uri == null) {
            reportNoResource();
            return;
        }
        String path = FileUtils.getPathFromUri(this, uri);
        if (path == null) {
            reportNoResource();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("path", path);

        // Codes 303 to 399 pass the range check and build the bundle, but match neither branch, so
        // nothing opens.
        if (requestCode == requestVideoAudio) {
            openActivityWithBundle(VideoAudioActivity.class, bundle);
            Analytics.getInstance().trackEvent("spzyy");
        } else if (requestCode == requestAudioCut) {
            openActivityWithBundle(AudioCutActivity.class, bundle);
        }
    }

    /**
     * Shows the "no resource found" toast, then finishes this activity.
     */
    public final void reportNoResource() {
        ToastUtils.show(false, "未检测到相关资源");
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 判断是否为会员
        if (isSvip()) {
            binding.vipFloatBox.setVisibility(View.GONE);
        } else {
            binding.vipFloatBox.setVisibility(View.VISIBLE);
        }
    }
}
