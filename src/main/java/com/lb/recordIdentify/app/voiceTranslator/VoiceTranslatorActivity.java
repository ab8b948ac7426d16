/*
 * Runs a two-sided voice translation screen: a tap on the left or right side starts a recognition
 * session through Translator, and a second tap, an idle timeout or a state change stops it.
 * Recognized text comes back through recogFinalResult, goes to TranslateApi with source and target
 * languages taken from the active side, and is answered through TranslateCallback. Non-members
 * (loginStatus other than 3) get a limited count of free uses, kept in freeTrialCount and saved
 * per user id on pause and reloaded on resume. Taps, the idle timeout and finishRecognition all
 * read and write the leftPressed and rightPressed flags of the binding's view state. The
 * Translator must be built in initView before checkPermissionAndStart, because that method calls
 * translator.initSession.
 */
package com.lb.recordIdentify.app.voiceTranslator;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.IApplication;
import com.lb.recordIdentify.R;
import com.lb.recordIdentify.api.AliAccountConfig;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.h5.H5Activity;
import com.lb.recordIdentify.bean.dialog.LanguageBeanV2;
import com.lb.recordIdentify.db.entity.UserInfor;
import com.lb.recordIdentify.db.entity.VoiceTranBean;
import com.lb.recordIdentify.dialog.FirstTranslatorV2HintDialog;
import com.lb.recordIdentify.dialog.LanguageListDialog;
import com.lb.recordIdentify.dialog.LanguageListDialogV2;
import com.lb.recordIdentify.dialog.NormalListViewSelectDialog;
import com.lb.recordIdentify.dialog.VoiceTransOpenVIPDialog;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;

import com.lb.recordIdentify.analytics.Analytics;
import com.lb.recordIdentify.util.DeviceInfo;
import com.lb.recordIdentify.util.DialogDataFactory;
import com.lb.recordIdentify.databinding.VoiceTranslatorBinding;
import com.lb.recordIdentify.dialog.DialogActionListener;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.voiceTranslator.ClearConfirmListener;
import com.lb.recordIdentify.app.voiceTranslator.DeleteConfirmListener;
import com.lb.recordIdentify.app.voiceTranslator.HistoryItemClickListener;
import com.lb.recordIdentify.app.voiceTranslator.InitTask;
import com.lb.recordIdentify.app.voiceTranslator.LeftVipListener;
import com.lb.recordIdentify.app.voiceTranslator.PermissionRequestListener;
import com.lb.recordIdentify.app.voiceTranslator.RefreshListener;
import com.lb.recordIdentify.app.voiceTranslator.RightVipListener;
import com.lb.recordIdentify.app.voiceTranslator.SettingsConfirmListener;
import com.lb.recordIdentify.app.voiceTranslator.SpeakLanguageListener;
import com.lb.recordIdentify.app.voiceTranslator.StartPermissionListener;
import com.lb.recordIdentify.app.voiceTranslator.TalkLongPressListener;
import com.lb.recordIdentify.app.voiceTranslator.TalkTouchListener;
import com.lb.recordIdentify.app.voiceTranslator.TransferLanguageListener;
import com.lb.recordIdentify.app.voiceTranslator.TranslateCallback;
import com.lb.recordIdentify.app.voiceTranslator.TranslateLanguageListener;
import com.lb.recordIdentify.app.voiceTranslator.HistoryAdapter;
import com.lb.recordIdentify.app.voiceTranslator.Translator;
import com.lb.recordIdentify.app.voiceTranslator.TranslatorListener;
import com.lb.recordIdentify.app.voiceTranslator.UiState;
import com.lb.recordIdentify.app.voiceTranslator.Recognizer;
import com.lb.recordIdentify.app.voiceTranslator.SpeechHelper;
import com.lb.recordIdentify.thread.ThreadPool;
import com.lb.recordIdentify.app.voiceTranslator.TranslateApi;
import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.util.ScreenUtil;
import com.lb.recordIdentify.util.SpUtil;
import com.lb.recordIdentify.util.ToastUtils;

/**
 * Click events from the history popup menu arrive in onClick; the player callbacks and both
 * toolbarRightClick methods have empty bodies.
 */
public class VoiceTranslatorActivity extends BaseActivity implements View.OnClickListener,  TranslatorListener, Recognizer.RecognizerListener, PlayerCallback {
    /**
     * Typed view of the base class binding, assigned in initView; it is null before that runs.
     */
    public VoiceTranslatorBinding binding;

    public final String TAG = "VoiceTranslatorActivity";
    public final boolean DEBUG = true;
    public SpeechHelper speechHelper;

    public LanguageListDialogV2 translateLanguageDialog;
    public LanguageListDialog transferLanguageDialog;

    public HistoryAdapter historyAdapter;
    /**
     * NORMAL, listeningState and resultState are the hint modes handled by setHintState; they are
     * separate from the session state codes 3, 4 and 5 that updateState handles.
     */
    public final int NORMAL = 1;
    public final int listeningState = 2;
    public final int resultState = 3;
    public UiState uiState;
    public SimpleConfirmDialog clearConfirmDialog;
    public SimpleConfirmDialog deleteConfirmDialog;
    public PopupWindow popupWindow;

    public VoiceTransOpenVIPDialog openVipDialog;

    public String fromLanguageKey = "en";
    public String toLanguageKey = "zh";
    // 免费试用相关
    public int freeTrialCount = 5;
    /**
     * Set to true when a non-member with no free uses left passes checkLoginForH5, and reset at
     * the end of every finishRecognition, so one approval covers one recording only.
     */
    public boolean trialCounted = false;

    public NormalListViewSelectDialog speakLanguageDialog;

    /**
     * Adapter position of the history item whose menu is open; it is -1 until showPopupMenu runs,
     * and the copy and share actions read it.
     */
    public int selectedPosition = -1;

    public Recognizer recognizer;
    /**
     * Declared volatile so that a write from one thread is visible to other threads.
     */
    public volatile boolean recording;

    public Translator translator;
    /**
     * Executed on the IO executor at the end of initView, so its work runs off the main thread.
     */
    public Runnable initTask = new InitTask(this);

    /**
     * Cleared to "" when a session enters state 3, filled by recogFinalResult, and read by
     * translateRecognizedText when state 4 arrives.
     */
    public String recognizedText;

    @Override
    public int getLayoutId() {
        return R.layout.voice_translator_02;
    }

    @Override
    public void handleExtras(Bundle arguments) {
        setLightStatusBar(true);
        setImmersionEnabled(true);
    }

    @Override
    public void initView() {
        AliAccountConfig.resetAliAppKeyAndAccessConfig(3);
        // super.binding holds the layout binding of the base class; the cast gives typed access to
        // this screen's views and variables.
        binding = (VoiceTranslatorBinding) super.binding;
        binding.setTranslatorListener(this);
        uiState = new UiState();
        binding.setUiState(uiState);
        binding.setPlayerCallback(this);
        binding.setPlayerConfig(buildToolbarConfig());
        // Must be created before checkPermissionAndStart below, which calls translator.initSession
        // when the permission is already granted.
        translator = new Translator(binding, this);
        // Immersion is enabled in handleExtras, so the spacer view in the title bar is sized to
        // the status bar height to keep the content below it.
        ViewGroup.LayoutParams layoutParams = binding.titleBar.statusBarView.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight();
        binding.titleBar.statusBarView.setLayoutParams(layoutParams);
        uiState.getMicIcon().set(R.drawable.jz_01);
        uiState.getMicIconActive().set(R.drawable.jz02);

        historyAdapter = new HistoryAdapter();
        recognizer = new Recognizer(this);
        // The Recognizer gets this activity as its listener and is started at once;
        // releaseResources releases it later.
        recognizer.start();
        speechHelper = new SpeechHelper();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new HistoryItemClickListener(this));

        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));

        checkPermissionAndStart();

        setHintState(NORMAL);

        ThreadPool.getInstance().getIoExecutor().execute(initTask);

        // Both flag views play the same GIF, and DiskCacheStrategy.NONE keeps Glide from writing
        // it to the disk cache.
        Glide.with(this)
         .asGif().load(R.drawable.jz01)
         .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.leftFlagView);

        Glide.with(this)
         .asGif().load(R.drawable.jz01)
         .diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.rightFlagView);
    }

    /**
     * The title text is set, but showTitle and showBack are both false, so the toolbar shows
     * neither the title nor the back button.
     */
    public final PlayerConfig buildToolbarConfig() {
        PlayerConfig config = new PlayerConfig();
        config.getTitle().set("语音翻译");
        config.getShowBack().set(false);
        config.getShowTitle().set(false);
        config.getBackIcon().set(2131034216);
        return config;
    }

    @Override
    public void initData() {

        // The touch listener and the long-press listener are both attached to the talk button, and
        // both receive this activity.
        binding.talkButton.setOnTouchListener(new TalkTouchListener(this));

        binding.talkButton.setOnLongClickListener(new TalkLongPressListener(this));

        Analytics.getInstance().reportEvent("recodplay");
    }

    @Override
    public void outAct(View view) {
        // The translator is released before the activity exits.
        translator.release();
        exitActivity();
    }

    /**
     * If recording permission is already held, shows the first-use hint and opens a translator
     * session. Otherwise it shows the permission hint view and requests the permission, and
     * StartPermissionListener handles the outcome.
     */
    public void checkPermissionAndStart() {
        // 检查录音权限
        if (XXPermissions.isHasPermission(getApplicationContext(), DeviceInfo.RECORD_PERMISSIONS)) {
            showFirstTimeHint();
            translator.initSession();
        } else {
            binding.permissionHint.setVisibility(View.VISIBLE);
            XXPermissions.with(this)
                    .permission(DeviceInfo.RECORD_PERMISSIONS)
                    .request(new StartPermissionListener(this));
        }
    }

    /**
     * Members (loginStatus 3) and non-members with freeTrialCount above 0 pass. A non-member with
     * a count of 0 or less gets the result of checkLoginForH5(true).
     */
    public final boolean checkFreeTrialAvailable() {
        if (loginStatus != 3) {
            if (freeTrialCount <= 0) {
                boolean checked = checkLoginForH5(true);
                return checked;
            }
        }
        return true;
    }

    public void showFirstTimeHint() {
        // The flag defaults to true, so the hint dialog shows on the first visit; it is then
        // stored as false and is not shown again while the stored value remains.
        boolean isFirst = (boolean) SpUtil.get(AppContextUtils.getContext(), "firstTra", true);
        if (isFirst) {
            FirstTranslatorV2HintDialog dialog = new FirstTranslatorV2HintDialog(this);
            dialog.show();
            SpUtil.put(AppContextUtils.getContext(), "firstTra", false);
        }
    }


    public final void showPopupMenu(View view) {
        // The anchor's tag must hold an Integer position; a null tag or a tag of another type
        // makes this cast throw.
        selectedPosition = (int) view.getTag();
        // The popup is built once and reused; its copy, delete and share buttons send their clicks
        // to onClick.
        if (popupWindow == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.three_point_menu, null);
            popupView.measure(0, 0);
            // Fixed width of 141 dp, wrap-content height, and focusable set to true.
            popupWindow = new PopupWindow(popupView,
                    AppContextUtils.dp2px(141),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 找到popupWindow中的按钮并设置点击监听
            View copyBtn = popupView.findViewById(R.id.copy);
            View deleteBtn = popupView.findViewById(R.id.delete);
            View shareBtn = popupView.findViewById(R.id.share);

            // 设置各个按钮的点击事件

            copyBtn.setOnClickListener(this);
            deleteBtn.setOnClickListener(this);
            shareBtn.setOnClickListener(this);
        }

        // showAsDropDown places the popup at the anchor's bottom-left corner. For items in the
        // lower half the x offset is 0; otherwise the popup's right edge is lined up with the
        // anchor's. For example, a 600 px anchor at 3x density (141 dp = 423 px) gives an x offset
        // of 177. The y offset of -height - 73 dp lifts the popup 73 dp above the top of the
        // anchor.
        boolean isLowerHalf = historyAdapter.isItemInLowerHalf(selectedPosition);
        popupWindow.showAsDropDown(view,
                isLowerHalf ? 0 : (view.getWidth() - AppContextUtils.dp2px(141)),
                -view.getHeight() - AppContextUtils.dp2px(73));
    }

    @Override
    public void onClick(View view) {
        // Any menu choice closes the popup before it acts.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        switch (view.getId()) {
            case R.id.copy:
                if (historyAdapter != null) {
                    VoiceTranBean vb = historyAdapter.getItem(selectedPosition);
                    if (vb != null) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

// 创建一个简单的文本剪辑数据
                        ClipData clip = ClipData.newPlainText("Label", vb.getSrcTx() + "\n" + vb.getTranTx());

// 将剪辑数据设置到剪贴板
                        if (clipboard != null) {
                            clipboard.setPrimaryClip(clip);
                        }
                        // The success toast and the analytics event are sent even when no
                        // clipboard service was returned.
                        ToastUtils.show("复制成功");
                        Analytics.getInstance().reportEvent("asrfilefz");
                    }
                }
                break;
            case R.id.delete:
                // Deletion waits for the confirmation dialog, and its listener performs the
                // delete.
                showDeleteConfirm();
                break;
            case R.id.share:
                if (historyAdapter != null) {
                    VoiceTranBean vb = historyAdapter.getItem(selectedPosition);
                    if (vb != null) {
                        shareText(vb.getSrcTx() + "\n" + vb.getTranTx());
                        Analytics.getInstance().reportEvent("asrfilefx");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends plain text through the system chooser so the user picks the target app.
     */
    public final void shareText(String text) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(shareIntent, "分享"));
    }

    /**
     * When fromSetting is true, offers to send the user to settings to enable the blocked
     * permission; when false, leaves the screen.
     */
    public final void showPermissionDialog(boolean fromSetting) {
        if (fromSetting) {
            SimpleConfirmDialog permissionDialog = new SimpleConfirmDialog(this);
            permissionDialog.setHint("被您永久禁用的权限为应用必要权限，是否需要引导您去手动开启权限呢？");
            permissionDialog.setListener(new SettingsConfirmListener(this));
            permissionDialog.show();
        } else {
            exitActivity();
        }
    }

    /**
     * The dialog and its listener are created on the first call; later calls show the same
     * instance again.
     */
    public void showClearConfirm() {
        if (clearConfirmDialog == null) {
            clearConfirmDialog = new SimpleConfirmDialog(this);
            clearConfirmDialog.setHint("是否清空列表数据?");
            clearConfirmDialog.setChecked(false);

            clearConfirmDialog.setListener(new ClearConfirmListener(this));
        }
        clearConfirmDialog.show();
    }

    public void showDeleteConfirm() {
        if (deleteConfirmDialog == null) {
            deleteConfirmDialog = new SimpleConfirmDialog(this);
            deleteConfirmDialog.setHint("是否删除该项?");
            deleteConfirmDialog.setChecked(false);

            deleteConfirmDialog.setListener(new DeleteConfirmListener(this));
        }
        deleteConfirmDialog.show();
    }

    /**
     * Results of this request go to PermissionRequestListener rather than to the listener used at
     * startup.
     */
    @Override
    public void requestPermissions(String[] permissions) {
        XXPermissions.with(this)
                .permission(permissions)
                .request(new PermissionRequestListener(this));
    }

    /**
     * Whichever side is pressed is set as the active side and its pressed flag is cleared before
     * the recording ends. When neither side is pressed, the active side is left as it was, and
     * finishRecognition still runs.
     */
    public void onIdleTimeout() {
        boolean leftPressed = binding.getViewState().getLeftPressed().get();
        boolean rightPressed = binding.getViewState().getRightPressed().get();
        if (leftPressed) {
            translator.setLeftActive(true);
            binding.getViewState().getLeftPressed().set(false);
        } else if (rightPressed) {
            translator.setLeftActive(false);
            binding.getViewState().getRightPressed().set(false);
        }
        LogUtil2.logInfo("十秒无识别内容停止说话");
        finishRecognition();
    }

    /**
     * Non-members see the remaining count; for example, freeTrialCount 3 puts 3 into the hint
     * text. Members get the hint hidden and both texts cleared.
     */
    public final void refreshVipHint() {
        // loginStatus 为 3 时是会员
        if (loginStatus != 3) {
            binding.getViewState().getVipHintVisible().set(true);
            binding.getViewState().getVipHintText().set("非会员免费试用5次，您还剩" + freeTrialCount + "次");
            binding.getViewState().getVipButtonText().set("开通会员");

        } else {
            binding.getViewState().getVipHintVisible().set(false);
            binding.getViewState().getVipHintText().set("");
            binding.getViewState().getVipButtonText().set("");
        }
    }

    /**
     * Ignored while the right side is active. A non-member with 0 uses is sent to the purchase
     * page. A second tap on a pressed left side ends the recording. Otherwise a non-member with
     * exactly 1 use left sees the VIP dialog and the side is not pressed. Any other case submits
     * the left language and marks the side pressed, even if submitTranslation returned early.
     */
    @Override
    public void leftClick(View v) {
        boolean rightPressed = binding.getViewState().getRightPressed().get();
        if (rightPressed) {
            return;
        }
        if (loginStatus != 3) {
            if (freeTrialCount == 0) {
                H5Activity.launchWithPoint(this, 0, "VoiceTranslatorActivity", " 翻译");
                return;
            }
        }
        translator.setLeftActive(true);
        boolean pressed = binding.getViewState().getLeftPressed().get();
        if (pressed) {
            finishRecognition();
            binding.getViewState().getLeftPressed().set(false);
        } else {
            if (loginStatus != 3) {
                if (freeTrialCount == 1) {
                    showOpenVipDialog(new LeftVipListener(this));
                    return;
                }
            }
            submitTranslation(translator.getLeftLanguage().getKey());
            binding.getViewState().getLeftPressed().set(true);
            binding.resultText.setVisibility(View.VISIBLE);
            binding.hintText.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog and its listener are set only on the first call, so a listener passed in a later
     * call is not applied and the first one keeps receiving the actions.
     */
    public final void showOpenVipDialog(DialogActionListener listener) {
        if (openVipDialog == null) {
            openVipDialog = new VoiceTransOpenVIPDialog(this);
            openVipDialog.setActionListener(listener);
        }
        openVipDialog.show();
    }

    /**
     * Checks run in this order: trial availability, then an open session whose state is not 3,
     * then, for a non-member with no uses left who has not yet been approved, checkLoginForH5.
     * Only when all pass does translator.translateText get the language key.
     */
    public final void submitTranslation(String languageKey) {
        if (!checkFreeTrialAvailable()) {
            ToastUtils.show("免费次数已经用完");
            return;
        }
        // Returns without action when there is no session, or when the session already reports
        // state 3, the code that updateState treats as the start of listening.
        if (translator.getSpeechSession() == null || translator.getSessionState() == 3) {
            return;
        }
        if (loginStatus != 3) {
            if (freeTrialCount <= 0 && !trialCounted) {
                boolean checked = checkLoginForH5(true);
                if (!checked) {
                    // 如果免费次数已用完，显示提示并返回
                    ToastUtils.show("免费次数已经用完");
                    return;
                } else {
                    // 如果允许使用，标记本次使用需要计入免费次数
                    trialCounted = true;
                }
            }
        }
        translator.translateText(languageKey);
    }

    /**
     * Mirrors leftClick for the right side: it is ignored while the left side is pressed, and it
     * submits the right language's key.
     */
    @Override
    public void rightClick(View v) {
        boolean leftPressed = binding.getViewState().getLeftPressed().get();
        if (leftPressed) {
            return;
        }
        if (loginStatus != 3) {
            if (freeTrialCount == 0) {
                H5Activity.launchWithPoint(this, 0, "VoiceTranslatorActivity", " 翻译");
                return;
            }
        }
        translator.setLeftActive(false);
        boolean pressed = binding.getViewState().getRightPressed().get();
        if (pressed) {
            finishRecognition();
            binding.getViewState().getRightPressed().set(false);
        } else {
            if (loginStatus != 3) {
                if (freeTrialCount == 1) {
                    showOpenVipDialog(new RightVipListener(this));
                    return;
                }
            }
            submitTranslation(translator.getRightLanguage().getKey());
            binding.getViewState().getRightPressed().set(true);
            binding.resultText.setVisibility(View.VISIBLE);
            binding.hintText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAudioSaved(String path) {
        log("saveAudioFileSuccess=" + path);
        // The saved audio path goes to the history adapter; the adapter check guards calls that
        // arrive before initView creates it.
        if (historyAdapter != null) {
            historyAdapter.setAudioFilePath(path);
        }
    }


    /**
     * Acts only while a session exists. For a non-member, an unapproved use with none left asks
     * checkLoginForH5, and a refusal stops listening. The count then drops by one if it is above 0
     * (for example, 2 becomes 1) and the hint is refreshed. Listening is stopped in every case
     * with a session, and trialCounted is always reset.
     */
    public final void finishRecognition() {
        if (translator.getSpeechSession() != null) {
            if (loginStatus != 3) {
                if (freeTrialCount <= 0 && !trialCounted) {
                    boolean checked = checkLoginForH5(true);
                    if (!checked) {
                        ToastUtils.show("免费次数已经用完");
                        translator.stopListening();
                    } else {
                        trialCounted = true;
                    }
                }
                if (freeTrialCount > 0) {
                    freeTrialCount--;
                }
                refreshVipHint();
            }
            translator.stopListening();
        }
        trialCounted = false;
    }

    /**
     * Empty text shows a toast and returns to the result hint when the history has items, or to
     * the normal hint when it is empty. Otherwise the speaking side sets the source: for example,
     * if the left side is active, type is 1, the source is the left language's type name and the
     * target is the right one's. The bean then goes to TranslateCallback together with the
     * request.
     */
    public final void translateRecognizedText() {
        if (TextUtils.isEmpty(recognizedText)) {
            ToastUtils.showLong("未识别到文字");
            if (historyAdapter != null && historyAdapter.getItemCount() > 0) {
                setHintState(resultState);
            } else {
                setHintState(NORMAL);
            }
            return;
        }
        // 创建 VoiceTranBean 对象
        VoiceTranBean bean = new VoiceTranBean();
        bean.setSrcTx(recognizedText);  // 设置原始文本
        bean.setType(translator.isFromLeft() ? 1 : 2);  // 设置类型
        bean.setSrcLanguage(translator.isFromLeft() ? translator.getLeftLanguage().getTypeName() : translator.getRightLanguage().getTypeName());
        bean.setTranLanguage(translator.isFromLeft() ? translator.getRightLanguage().getTypeName() : translator.getLeftLanguage().getTypeName());
        TranslateApi.getInstance().translate(recognizedText, bean.getSrcLanguage(), bean.getTranLanguage(), true, new TranslateCallback(this, bean));

    }

    /**
     * State 3 starts listening and clears the text and waveform. State 4 translates the text
     * collected so far and then stops listening. State 5 shows the result hint. Other values are
     * ignored.
     */
    public void updateState(int state) {
        switch (state) {
            case 3:
                setHintState(listeningState);
                recognizedText = "";
                translator.startListening();
                binding.waveFormView.clearView();
                binding.resultText.setText("聆听中...");
                break;
            case 4:
                binding.resultText.setText("正在翻译...");
                // The text is read before stopListening, so the translation uses what
                // recogFinalResult stored up to this point.
                translateRecognizedText();
                translator.stopListening();
                break;
            case 5:
                setHintState(resultState);
                break;
        }
    }



    /**
     * The result mode also hides resultText and shows hintText, the reverse of what leftClick and
     * rightClick set when a side is pressed.
     */
    public final void setHintState(int state) {
        switch (state) {
            case NORMAL:
                uiState.getHintText().set("按住下方说话，松开翻译11");
                break;
            case listeningState:
                uiState.getHintText().set("请说中文");
                break;
            case resultState:
                binding.resultText.setVisibility(View.GONE);
                binding.hintText.setVisibility(View.VISIBLE);
                uiState.getHintText().set("请说中文");
                break;
        }
    }

    /**
     * The dialog is created once, but the current left and right keys are passed on every call so
     * the selection matches the present sides.
     */
    @Override
    public void showSelectLanguageDialog(View v) {
        if (translateLanguageDialog == null) {
            translateLanguageDialog = new LanguageListDialogV2(this);
            translateLanguageDialog.setTitleAndListener("请选择翻译语言", new TranslateLanguageListener(this));
        }
        translateLanguageDialog.setLanguageKeys(translator.getLeftLanguage().getKey(), translator.getRightLanguage().getKey());
        translateLanguageDialog.show();
    }

    /**
     * The list items and the listener are set only when the dialog is first created.
     */
    @Override
    public void showSpeakLanguageDialog(View v) {
        if (speakLanguageDialog == null) {
            speakLanguageDialog = new NormalListViewSelectDialog(this);
            speakLanguageDialog.setItems(DialogDataFactory.getSpeakLanguages(), new SpeakLanguageListener(this));
        }
        speakLanguageDialog.show();
        Analytics.getInstance().reportEvent("voicefayin");
    }


    /**
     * The dialog is created once and reused; an analytics event is reported each time it opens.
     */
    @Override
    public void showTranferLanguageDialog(View v) {
        if (transferLanguageDialog == null) {
            transferLanguageDialog = new LanguageListDialog(this);
            transferLanguageDialog.setTitleAndListener("请选择翻译语言", new TransferLanguageListener(this));
        }
        transferLanguageDialog.show();
        Analytics.getInstance().reportEvent("voicetransl");
    }

    /**
     * Reloading here only closes the activity.
     */
    public final void reloadPage() {
        exitActivity();
    }

    /**
     * DEBUG is a constant set to true, so every message is written to the debug log.
     */
    public final void log(String msg) {
        if (DEBUG) {
            Log.d(TAG, msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The count is stored under the user id followed by "voiceTime"; for example, id 42 gives the
     * key "42voiceTime", and with no user the key is just "voiceTime".
     */
    @Override
    public void onPause() {
        super.onPause();
        UserInfor userInfor = IApplication.getInstance().getUserInfor();
        String key = "";
        if (userInfor != null) {
            key += userInfor.getId();
        }
        SpUtil.put(AppContextUtils.getContext(), key + "voiceTime", freeTrialCount);
    }

    /**
     * Reads the count back under the same key as onPause, with 5 as the default, and refreshes the
     * hint so the text matches the stored value.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserInfor userInfor = IApplication.getInstance().getUserInfor();
        String key = "";
        if (userInfor != null) {
            key += userInfor.getId();
        }
        freeTrialCount = (int) SpUtil.get(AppContextUtils.getContext(), key + "voiceTime", 5);
        refreshVipHint();
    }

    @Override
    public void onPlayStart() {

    }

    @Override
    public void onPlayProgress(int total, String process) {

    }

    @Override
    public void onPlayError(int status, String desc) {

    }

    @Override
    public void toolbarRightClick(View view) {

    }

    public void toolbarRightClick2(View view) {

    }

    /**
     * Hides the hint through uiState, not through the binding's view state that refreshVipHint
     * writes.
     */
    @Override
    public void hideVipHint(View v) {
        uiState.getVipHintVisible().set(false);
    }

    /**
     * Ignored during a recording. The two language objects are swapped through a temporary
     * variable, and then both labels are rewritten from the new sides.
     */
    @Override
    public void jiaohuanLanguage(View v) {
        if (binding.getViewState().getLeftPressed().get() || binding.getViewState().getRightPressed().get()) {
            return;
        }
        LanguageBeanV2 l = translator.getLeftLanguage();
        translator.setLeftLanguage(translator.getRightLanguage());
        translator.setRightLanguage(l);

        binding.leftLanguageText.setText(translator.getLeftLanguage().getName());
        binding.rightLanguageText.setText(translator.getRightLanguage().getName());
        Analytics.getInstance().reportEvent("transhy");
    }

    /**
     * When checkAndUseVip(false) returns false, the user is sent to the purchase page; the
     * analytics event is reported in both cases.
     */
    @Override
    public void toOpenVip(View v) {
        boolean ok = checkAndUseVip(false);
        if (!ok) {
            H5Activity.launchWithPoint(this, 0, "VoiceTranslatorActivity", "语音翻译1");
        }
        Analytics.getInstance().reportEvent("syt");
    }

    /**
     * The base class is released first, then the recognizer and the speech helper, each guarded
     * against null.
     */
    @Override
    public void releaseResources() {
        super.releaseResources();
        if (recognizer != null) {
            recognizer.release();
        }
        if (speechHelper != null) {
            speechHelper.release();
        }
    }

    /**
     * Each volume level is added to the waveform view.
     */
    public void recogVolume(int volume) {
        binding.waveFormView.addLevel(volume);
    }

    /**
     * The result is kept for translateRecognizedText and shown at once.
     */
    public void recogFinalResult(String result) {
        recognizedText = result;
        showRecognizedText(recognizedText);
    }

    /**
     * Only the last 40 characters are shown; for example, a 55-character result shows
     * substring(15), that is, characters 15 to 54. A null result would throw at length().
     */
    public void showRecognizedText(String result) {
        int max=40;
        String s=result;
        int len=result.length();
        if (len>max){
            s=result.substring(len-max);
        }
        binding.resultText.setText(s);
    }
}
