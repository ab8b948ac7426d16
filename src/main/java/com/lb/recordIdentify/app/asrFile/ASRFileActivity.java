/*
 * Drives one screen that plays a single audio file and shows its transcript and translation, and
 * from which the user can transcribe, translate, export, share, copy, rename, tag, cut and edit
 * that text. initView binds the layout into the static binding3. Once the permissions are held, it
 * builds the static presenter, which reports back through the callback interfaces this class
 * implements. Export, share, copy, text editing and translation each pass through
 * checkVipForAction first, and refreshControls, run on every onResume, pushes the current VIP
 * state into the presenter and the notice fields. Listener classes outside this one read and
 * change its state through the static accessors at the end of the class.
 */
package com.lb.recordIdentify.app.asrFile;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.hjq.permissions.XXPermissions;
import com.lb.recordIdentify.aliRecord.CutProgressBean;
import com.lb.recordIdentify.api.AliAccountConfig;
import com.lb.recordIdentify.api.UserNetHelper;
import com.lb.recordIdentify.app.asr.ASRActivity;
import com.lb.recordIdentify.app.base.activity.BaseActivity;
import com.lb.recordIdentify.app.changeWorld.ChangeWorldActivity;
import com.lb.recordIdentify.app.cutAndPlay.CutPlayerActivity;
import com.lb.recordIdentify.app.pay.BuyActivityV3;
import com.lb.recordIdentify.bean.common.CommonDataBean;
import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.db.entity.AudioFileEntity;
import com.lb.recordIdentify.dialog.CutDialog;
import com.lb.recordIdentify.dialog.CutProgressDialog;
import com.lb.recordIdentify.dialog.NormalListViewSelectDialog;
import com.lb.recordIdentify.dialog.RenameDialog;
import com.lb.recordIdentify.dialog.audioType.AudioTypeDialog;
import com.lb.recordIdentify.dialog.fileType.FileTypeDialog;
import com.lb.recordIdentify.dialog.loading.FfmpegLoadingDialog;
import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;
import com.lb.recordIdentify.dialog.simple.SimpleRecyclerListDialog;
import com.lb.recordIdentify.dialog.tag.TagEditListDialog;

import com.lb.recordIdentify.analytics.Analytics;
import core.record.app.config.permission.PermissionConfig;
import com.lb.recordIdentify.util.DialogDataFactory;
import core.record.app.databinding.AsrFileBinding;
import com.lb.recordIdentify.event.AudioEvent;
import core.record.app.feature.asrfile.AudioTypeClickListener;
import core.record.app.feature.asrfile.AudioTypeSelectListener;
import core.record.app.feature.asrfile.CutProgressListener;
import core.record.app.feature.asrfile.FileTypeConfirmListener;
import core.record.app.feature.asrfile.FileTypeSelectListener;
import core.record.app.feature.asrfile.FirstTipRunnable;
import core.record.app.feature.asrfile.HandlerCallback;
import core.record.app.feature.asrfile.LayoutChangeListener;
import core.record.app.feature.asrfile.LoadingCancelListener;
import core.record.app.feature.asrfile.PermissionDialogListener;
import core.record.app.feature.asrfile.PermissionRequestCallback;
import core.record.app.feature.asrfile.ProgressTouchListener;
import core.record.app.feature.asrfile.RecognitionResultListener;
import core.record.app.feature.asrfile.TitleTextWatcher;
import core.record.app.feature.asrfile.TranscriptTextWatcher;
import core.record.app.feature.asrfile.presenter.AsrFileCallback;
import core.record.app.feature.asrfile.presenter.AsrFileListener;
import core.record.app.feature.asrfile.presenter.AsrFileNoticeHelper;
import core.record.app.feature.asrfile.presenter.AsrFilePresenter;
import core.record.app.ffmpeg.FfmpegManager;
import com.lb.recordIdentify.codec.AudioEntityCodec;
import com.lb.recordIdentify.util.AnimationUtils2;
import com.lb.recordIdentify.util.AppContextUtils;
import com.caldedor.tool.utils.FileSizeUtil;
import com.mp.common.utils.FileUtils;
import com.lb.recordIdentify.util.KeyboardUtils;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.util.SpUtil;
import com.lb.recordIdentify.util.TimeUtil;
import com.lb.recordIdentify.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 识别文件
 */
public class ASRFileActivity extends BaseActivity implements AsrFileListener, AsrFileCallback, SeekBar.OnSeekBarChangeListener, AsrFilePresenter.PresenterCallback {
    /**
     * This field is static so that the static updatePlayProgress and other classes can reach it.
     * It is replaced when checkPermissionsAndInit creates a presenter, and onDestroy resets it to
     * null.
     */
    public static AsrFilePresenter presenter;
    /**
     * Static so that updatePlayProgress and outside classes can reach the views; onDestroy clears
     * it only while it still refers to this instance's viewBinding.
     */
    public static AsrFileBinding binding3;
    public TagEditListDialog tagDialog;
    public SimpleRecyclerListDialog shareListDialog;
    /**
     * Static copy of the title, written by syncTitleFromPresenter when the title field was empty
     * and had to be filled from the presenter.
     */
    public static String fileTitle;

    public NormalListViewSelectDialog listSelectDialog;
    public AudioTypeDialog audioTypeDialog;
    public FfmpegLoadingDialog ffmpegLoadingDialog;
    public NormalListViewSelectDialog speedDialog;

    /**
     * Read and written through the static getSelectedFormat and setSelectedFormat accessors.
     */
    public int selectedFormat;



    /**
     * Exposed to outside classes through getFlag and setFlag.
     */
    public boolean flag = false;

    public FileTypeDialog fileTypeDialog;
    public String fileName;

    /**
     * Encodes the entity with AudioEntityCodec under the key "audioEntity". The "from" key holds
     * the caller's simple class name only when the caller is a BaseActivity, and exitActivity
     * compares it with "ASRActivity" when the screen closes.
     */
    public static void startWithEntity(Context context, AudioFileEntity audioEntity) {
        Intent intent = new Intent(context, ASRFileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("audioEntity", AudioEntityCodec.encode(audioEntity));
        //如果是Activity则传来自哪里
        if (context instanceof BaseActivity) {
            bundle.putString("from", context.getClass().getSimpleName());
        }
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * Same as startWithEntity, but the caller supplies the entity already encoded as a string.
     */
    public static void startWithAudioEntity(Context context, String audioEntity) {
        Intent intent = new Intent(context, ASRFileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("audioEntity", audioEntity);
        //如果是Activity则传来自哪里
        if (context instanceof BaseActivity) {
            bundle.putString("from", context.getClass().getSimpleName());
        }
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * 打开后自动开始转写
     */
    public static void startWithAutoTranscriber(Context context, AudioFileEntity audioEntity) {
        // Builds the same bundle as startWithEntity and also puts the boolean "autoTranscriber" as
        // true.
        Intent intent = new Intent(context, ASRFileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("audioEntity", AudioEntityCodec.encode(audioEntity));
        //如果是Activity则传来自哪里
        if (context instanceof BaseActivity) {
            bundle.putString("from", context.getClass().getSimpleName());
        }
        bundle.putBoolean("autoTranscriber", true);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * 跳转播放进度并刷新时间显示
     */
    public static void updatePlayProgress(int progress) {
        // Static, so a caller needs no instance. Seeking is skipped while there is no presenter,
        // but the time labels are still written, so binding3 must be set (between initView and
        // onDestroy). The total shown after the slash is sbProgress's max, not the player's
        // position.
        if (presenter != null) {
            presenter.seekTo(progress);
        }
        TextView tvTime = binding3.tvTime;
        long time = progress;
        tvTime.setText(TimeUtil.formatTime(time) + "/" + TimeUtil.formatTime(binding3.sbProgress.getMax()));
        binding3.tvFakeThumb.setText(TimeUtil.formatTime(time));
    }

    @Override
    public int getLayoutId() {
        return 2131427358;
    }

    @Override
    public void outAct(View view) {
        syncTitleFromPresenter();
        handleBack();
    }


    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
    }


    @Override
    public void handleBack() {
        exitActivity();
    }

    /**
     * Builds the speed dialog and its items once, on the first tap, and reuses it after that. Each
     * pick hands the selected model straight to presenter.setSpeed and logs an analytics event.
     */
    @Override
    public void beisuAction(View view) {
        if (speedDialog == null) {
            // 初始化对话框并设置选项
            speedDialog = new NormalListViewSelectDialog(this);
            List<CommonDataBean> speedList = DialogDataFactory.getSpeedList();
            speedDialog.setItems(speedList, (model) -> {
                presenter.setSpeed(model);
                Analytics.getInstance().logEvent("changesd");
            });
        }
        // 显示倍速选择对话框
        speedDialog.show();

    }

    /**
     * Passes step code 1 for the back-up button; the presenter decides how far the position moves.
     */
    @Override
    public void backUpAction(View view) {
        presenter.seekStep(1);

    }

    /**
     * Passes step code 2 for the fast-forward button to the same presenter method as backUpAction.
     */
    @Override
    public void ffAction(View view) {
        presenter.seekStep(2);
    }


    /**
     * 判断VIP是否在生效
     */
    public final void refreshControls() {
        // The vipEnabled notice depends only on account VIP or the unlock done on this screen. The
        // presenter's VIP state can also come from appType 3 or the per-file flag. Without a
        // presenter (permissions still pending), only the hint is set.
        binding3.getNotice().getVipEnabled().set(vipUnlocked || hasVipAccess());
        if (null != presenter) {

            if (!TextUtils.isEmpty(presenter.getAudioEntity().getFilePath())) {
                // The flag is stored under the file path as its key, so an unlock done in
                // toOpenVip is remembered for this file only.
                cachedVipFlag = SpUtil.get(this, presenter.getAudioEntity().getFilePath(), false);
            }

            presenter.setVipEnabled(vipUnlocked || appType == 3 || isVipCached());
            binding3.getNotice().getShowVipHint().set(presenter.isVipEnabled());

            if (vipUnlocked || appType == 3 || isVipCached()) {
                presenter.enableVipFeatures();
            }
            // With VIP active, the presenter re-applies its saved result, so returning to the
            // screen restores text that had been held back.
            if (presenter.isVipEnabled()) {
                presenter.applySavedResult(presenter.getSavedResult());

            }
            binding3.getNotice().getTranscribeEnabled().set(presenter.isTranscribeEnabled());
        } else {

            binding3.getNotice().getShowVipHint().set(vipUnlocked || appType == 3);
        }
    }

    /**
     * The order matters: binding3 must be set before initSeekBars and checkPermissionsAndInit,
     * because the presenter is built from it. tagDialog is built after the presenter step, so it
     * gets whatever the static presenter holds at that moment.
     */
    @Override
    public void initView() {
        AliAccountConfig.resetAliAppKeyAndAccessConfig(2);
        binding3 = (AsrFileBinding) viewBinding;
        AsrFileNoticeHelper noticeHelper = new AsrFileNoticeHelper();
        binding3.setNotice(noticeHelper);
        binding3.setActivity(this);
        binding3.etTranscript.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding3.etTranscript.setScaleEnable(true);
        binding3.tvTranslation.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding3.etTitle.setClickable(false);
        binding3.etTitle.setEnabled(false);
        ScaleAnimation scaleAnimation = AnimationUtils2.createScaleAnimation();
        binding3.ivsf.setAnimation(scaleAnimation);
        binding3.ivsf.startAnimation(binding3.ivsf.getAnimation());
        initSeekBars();
        checkPermissionsAndInit();
        binding3.getNotice().getSpeedText().set("倍速");
        // The layout listener stays registered, but the -1 sentinel makes it record the fake
        // thumb's original left margin only once. onProgressChanged restores that margin when
        // progress returns to 0.
        binding3.tvFakeThumb.getViewTreeObserver().

                addOnGlobalLayoutListener(() -> {
                    if (thumbInitialLeftMargin == -1) {
                        thumbInitialLeftMargin = ((LinearLayout.LayoutParams) binding3.tvFakeThumb.getLayoutParams()).leftMargin;
                    }
                });
        addTitleWatcher();
        addTranscriptWatcher();

        binding3.etTranscript.setActivityType("AsrFile");
        showKeyboard();
        tagDialog = new TagEditListDialog(this, presenter);
        // Without account VIP, the hint area gets another background and a purchase prompt, and
        // its action button is hidden.
        if (!hasVipAccess()) {
            binding3.layoutVipHint.setBackground(getDrawable(2131165331));
            binding3.layoutVipAction.setVisibility(View.GONE);
            binding3.tvVipHint.setText("该功能为VIP专项权益，开通VIP即可畅所有服务!");
            binding3.tvVipHint.setTextColor(Color.BLACK);
        }

    }

    public final void addTranscriptWatcher() {
        binding3.etTranscript.addTextChangedListener(new TranscriptTextWatcher(this));

    }

    /**
     * Acts only when the title field is empty, so a name the user typed or renamed is never
     * overwritten; fileTitle stays in step with what it writes.
     */
    public final void syncTitleFromPresenter() {
        if (TextUtils.isEmpty(binding3.etTitle.getText().toString())) {
            binding3.etTitle.setText(presenter.getTitle());
            fileTitle = presenter.getTitle();
        }
    }


    /**
     * The keyboard listener hides the bottom bar while the soft keyboard is open. When the
     * keyboard closes, it shows the bar again, locks the title field (disabled, not clickable, not
     * focusable) and refills an empty title.
     */
    @Override
    public void initImmersion() {
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.statusBarDarkFont(darkStatusBar);
        immersionBar.fitsSystemWindows(false);
        immersionBar.transparentStatusBar();
        immersionBar.keyboardEnable(true);
        immersionBar.setOnKeyboardListener((visible, keyboardHeight) -> {
            LogUtil2.debug("键盘显示隐藏：" + visible);
            if (visible) {
                binding3.layoutBottom.setVisibility(View.GONE);
            } else {
                binding3.layoutBottom.setVisibility(View.VISIBLE);
                binding3.etTitle.setEnabled(false);
                binding3.etTitle.setClickable(false);
                binding3.etTitle.setFocusable(false);
                syncTitleFromPresenter();

            }
        });
        immersionBar.init();
    }

    /**
     * Expects non-null extras. The screen-on flag set here stays until hideLoadingDialogs or
     * onDestroy clears it.
     */
    @Override
    public void handleExtras(Bundle extras) {

        keepScreenOn();
        from = extras.getString("from");
        setTitleBarEnabled(true);
        setImmersionEnabled(true);
    }


    /**
     * 显示键盘
     */
    public final void showKeyboard() {
        // Registers layoutListener and then requests a layout so that the listener fires. It then
        // asks for the keyboard on the transcript field with SHOW_IMPLICIT.
        binding3.mRootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        binding3.mRootView.requestLayout();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding3.etTranscript, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Set by toOpenVip when a basic VIP use was granted on this screen. It lives only as long as
     * this instance, while the per-file flag in SpUtil persists.
     */
    public boolean vipUnlocked = false;
    /**
     * -1 means the fake thumb's margin has not been measured yet.
     */
    public int thumbInitialLeftMargin = -1;
    /**
     * Both lists are cleared and rebuilt by transcriberFile each time a file is split; each bean
     * is paired with the name at the same index.
     */
    public List<String> cutFileNames = new ArrayList<>();
    public ArrayList<CutProgressBean> cutProgressBeans = new ArrayList<>();
    /**
     * Messages go to HandlerCallback; onDestroy sets the field to null.
     */
    public Handler handler = new Handler((new HandlerCallback(this)));
    /**
     * Starts at 0 and is changed only through incrementCutCompletedCount.
     */
    public int cutCompletedCount = 0;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new LayoutChangeListener(this);


    /**
     * Releases the presenter first. The statics are cleared only if binding3 still equals this
     * instance's viewBinding, so an older instance destroyed after a newer one has replaced them
     * does not wipe the newer screen's state.
     */
    @Override
    public void onDestroy() {

        if (presenter != null) {
            presenter.onDestroy();
        }
        if (binding3 == viewBinding) {
            presenter = null;
            binding3 = null;
        }
        clearKeepScreenOn();
        handler = null;
        super.onDestroy();

    }

    /**
     * Releases the presenter as soon as finishing begins, earlier than onDestroy.
     */
    @Override
    public void onActivityFinish() {
        super.onActivityFinish();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /**
     * Lets the presenter react to the screen going to the background, for example during playback.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    /**
     * Both bars start disabled. sbPlayer reports to this class (onProgressChanged,
     * onStopTrackingTouch), while sbProgress reports to ProgressTouchListener.
     */
    public final void initSeekBars() {
        binding3.sbPlayer.setEnabled(false);

        binding3.sbProgress.setEnabled(false);

        binding3.sbPlayer.setOnSeekBarChangeListener(this);
        binding3.sbProgress.setOnSeekBarChangeListener(new ProgressTouchListener(this));

    }

    /**
     * 内容修改
     */
    public final void addTitleWatcher() {
        binding3.etTitle.addTextChangedListener(new TitleTextWatcher(this));
    }

    /**
     * Reuses one list, cleared on every call. Audio is always offered. Recognized text adds one
     * entry, and translated text adds two. Example: recognized text present and no translation
     * gives ["分享音频", "分享识别文字"]. These labels must match the cases in handleShareOption exactly.
     */
    public final List<String> buildShareOptions() {
        if (shareOptions == null) {
            shareOptions = new ArrayList<>();
        }
        shareOptions.clear();

        shareOptions.add("分享音频");

        if (!TextUtils.isEmpty(binding3.getNotice().getRecogText().get())) {
            shareOptions.add("分享识别文字");
        }
        if (!TextUtils.isEmpty(binding3.getNotice().getTranslateText().get())) {
            shareOptions.add("分享翻译文字");
            shareOptions.add("分享识别和翻译文字");
        }

        return shareOptions;
    }

    public List<String> shareOptions;

    /**
     * 导出
     */
    @Override
    public void showExportDialog(View view) {
        // Checks run in order: network, then VIP, then the dialog. The login check happens only
        // when an item is picked, and it is skipped for appType 3. Item id 1 goes to the
        // audio-format dialog; any other id becomes the exportType for the text-format dialog.
        // listSelectDialog is shared with the translation picker, and setItems replaces its items
        // each time.
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
            return;
        }
        if (!checkVipForAction("导出")) {
            return;
        }



        if (listSelectDialog == null) {
            listSelectDialog = new NormalListViewSelectDialog(this);
        }
        listSelectDialog.setCheckable(true);
        boolean showTranslation = !TextUtils.isEmpty(binding3.getNotice().getTranslateText().get());
        List<CommonDataBean> list = DialogDataFactory.getExportList(true, showTranslation);
        listSelectDialog.setItems(list, model -> {
            if (appType != 3 && !checkLoginForH5(true)) {
                return;
            }
            if (model.getId() == 1) {
                showAudioTypeDialogWithIds(-1, 1);
            } else {
                showExportFormatDialog(-1, 1, model.getId());
            }

        });
        listSelectDialog.show();
        Analytics.getInstance().logEvent("asrfiledc");

    }

    /**
     * 分享
     */
    @Override
    public void shareDialog(View view) {
        // Follows the same order of checks as showExportDialog. The option list is rebuilt on
        // every open, so it follows the current recognized and translated text.
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
            return;
        }
        if (!checkVipForAction("分享")) {
            return;
        }




        if (shareListDialog == null) {
            shareListDialog = new SimpleRecyclerListDialog(this);
        }


        List<String> options = buildShareOptions();
        shareListDialog.setList(options);
        shareListDialog.setMultiSelect(true);
        shareListDialog.setItemListener(model -> {
            if (appType != 3 && !checkLoginForH5(true)) {
                return;
            }
            String option = (String) model;
            handleShareOption(option);

        });
        shareListDialog.show();
        Analytics.getInstance().logEvent("asrfilefx");

    }

    /**
     * Maps each label to a dialog. Text shares use shareType 2, with type 2 for recognized text, 3
     * for translation and 4 for both. A label that matches no case does nothing.
     */
    public final void handleShareOption(String option) {
        switch (option) {
            case "分享识别文字":
                showFileTypeDialog(2, 2);
                break;
            case "分享翻译文字":
                showFileTypeDialog(2, 3);
                break;
            case "分享音频":
                showAudioTypeDialog(2);
                break;
            case "分享识别和翻译文字":
                showFileTypeDialog(2, 4);
                break;
        }
    }

    /**
     * audioTypeDialog is created once and shared with showAudioTypeDialogWithIds. Only fromType is
     * updated here.
     */
    public final void showAudioTypeDialog(int fromType) {
        if (audioTypeDialog == null) {
            audioTypeDialog = new AudioTypeDialog(this);
            audioTypeDialog.setListener(new AudioTypeClickListener(ASRFileActivity.this));
        }
        audioTypeDialog.setFromType(fromType);
        audioTypeDialog.show();
    }

    /**
     * Sets both shareType and fromType before showing the shared audioTypeDialog; export passes
     * shareType -1 and fromType 1.
     */
    public final void showAudioTypeDialogWithIds(int shareType, int fromType) {
        if (audioTypeDialog == null) {
            audioTypeDialog = new AudioTypeDialog(this);
            audioTypeDialog.setListener(new AudioTypeSelectListener(ASRFileActivity.this));
        }
        audioTypeDialog.setShareType(shareType);
        audioTypeDialog.setFromType(fromType);
        audioTypeDialog.show();
    }

    /**
     * 拖动进度条时调整时间文字的LeftMargin，
     * 超出进度条右侧时靠右对齐
     *
     * @param percent
     */
    public final void updateThumbPosition(int percent) {
        // The thumb's x position is its drawable's left bound plus the seek bar's left edge. The
        // usable width is the bar width minus twice the end padding. Example: width 600, end
        // padding 20, label width 80 and thumb x 500 give a usable width of 560. Since 500 + 80 >=
        // 560, leftMargin becomes 560 - 80 + 40 = 520, so the label ends at the bar's right edge.
        // Below that limit, the label follows the thumb.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding3.tvTime.getLayoutParams();
        float thumbLeft = binding3.sbProgress.getThumb().getBounds().left;
        int thumbPositionX = (int) (thumbLeft + binding3.sbProgress.getLeft());
        int tvTimeWidth = binding3.tvTime.getWidth();
        int endPadding = -1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            endPadding = binding3.sbProgress.getPaddingEnd();
        }
        int seekBarWidth = binding3.sbProgress.getWidth();
        int totalLeftMargin = seekBarWidth - 2 * endPadding;
        if (thumbPositionX + tvTimeWidth >= totalLeftMargin) {
            layoutParams.leftMargin = totalLeftMargin - tvTimeWidth + endPadding * 2;
            binding3.tvTime.setLayoutParams(layoutParams);
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            layoutParams.leftMargin = thumbPositionX;
        }
        binding3.tvTime.setLayoutParams(layoutParams);
    }

    /**
     * If the permissions are missing, a request is made through XXPermissions and the presenter is
     * not built here; PermissionRequestCallback handles the answer. callCheckPermissionsAndInit
     * lets outside classes run this again.
     */
    public final void checkPermissionsAndInit() {
        if (!XXPermissions.isHasPermission(AppContextUtils.getContext(), PermissionConfig.permissions)) {
            XXPermissions.with(ASRFileActivity.this)
                    .permission(PermissionConfig.permissions)
                    .request(new PermissionRequestCallback(ASRFileActivity.this));


        } else {
            presenter = new AsrFilePresenter(ASRFileActivity.this, binding3, isVip(), this);
        }
    }


    /**
     * True for account VIP or for VIP time reported by UserNetHelper.
     */
    public final boolean hasVipAccess() {
        return isVip() || UserNetHelper.getInstance().isHasVipTime();
    }

    /**
     * When the permission was permanently refused, a confirm dialog offers to lead the user to
     * enable it by hand. In every other case the screen closes.
     */
    public final void showPermissionDialog(boolean neverAsked) {
        if (neverAsked) {
            SimpleConfirmDialog dialog = new SimpleConfirmDialog(this);
            dialog.setHint("被您永久禁用的权限为应用必要权限，是否需要引导您去手动开启权限呢？");
            dialog.setListener(new PermissionDialogListener(ASRFileActivity.this));
            dialog.show();
        } else {
            exitActivity();
        }
    }


    /**
     * 文字复制
     */
    @Override
    public void copyRecogTx(View view) {
        // Unlike export and share, the login check here applies for every appType. When a
        // translation exists, the text is copied as the recognized text, a newline, then the
        // translation; for "hello" and "你好" the clipboard gets "hello\n你好". Empty recognized text
        // stops with a toast.
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
            return;
        }
        if (!checkVipForAction("复制")) {
            return;
        }

        if (!checkLoginForH5(true)) {
            return;
        }
        String recogText = binding3.getNotice().getRecogText().get();
        if (TextUtils.isEmpty(recogText)) {
            ToastUtils.show("识别文本为空");
            return;
        }
        String translateText = binding3.getNotice().getTranslateText().get();
        String copyContent = "";
        if (!TextUtils.isEmpty(translateText)) {
            copyContent = recogText + "\n" + translateText;
        } else {
            copyContent = recogText;
        }

        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", copyContent);
        if (cmb != null) {
            cmb.setPrimaryClip(clipData);
        }
        ToastUtils.show("复制成功");
        Analytics.getInstance().logEvent("asrfilefz");


    }

    /**
     * Name from the rename dialog. onStop sends it to the presenter again, and transcriberFile
     * prefers it over the file name in audioPath.
     */
    public String renamedFileName;
    /**
     * Title text captured when the rename flow starts.
     */
    public String titleBeforeEdit;

    /**
     * Sends the renamed file name to the presenter again each time the screen stops; this runs
     * only after a rename has set the field.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (null != renamedFileName) {

            presenter.setFileName(renamedFileName);
        }

    }


    /**
     * 标题栏的编辑
     */
    @Override
    public void editFileTitleName(View view) {
        // The dialog and its callback are built once. On confirm, the callback stores the name,
        // shows it in the title and updates the presenter's name before renaming the file. It then
        // posts AudioEvent(8) on EventBus. The field is pre-filled with the title plus the
        // extension: "meeting" and "mp3" give "meeting.mp3".
        titleBeforeEdit = binding3.etTitle.getText().toString();
        if (renameDialog == null) {
            renameDialog = new RenameDialog(this);
            renameDialog.setConfirmCallback(name -> {
                renamedFileName = name;
                Log.d("tagtag 更改的新名称===", name);
                renameDialog.dismiss();
                binding3.etTitle.setText(name);
                presenter.setFileName(name);
                presenter.renameFile(name);
                EventBus.getDefault().post(new AudioEvent(8));

            });
        }

        renameDialog.setName(binding3.etTitle.getText() + "." + presenter.getFileExtension());
        renameDialog.show();

    }

    public RenameDialog renameDialog;
    public String from;

    /**
     * 显示文件格式选择弹窗
     *
     * @param shareType
     * @param fromType
     */
    public final void showFileTypeDialog(int shareType, int fromType) {
        if (fileTypeDialog == null) {
            fileTypeDialog = new FileTypeDialog(this);
            fileTypeDialog.setDialogTitle("选择文件格式");
            // fileTypeDialog is shared with showExportFormatDialog. The title is set only on
            // creation, and the listener on every show.
        }
        fileTypeDialog.setListener((dialogType, selectedShareType, exportType, format) -> onFormatSelected(selectedShareType, exportType, format));

        fileTypeDialog.setShareType(shareType);
        fileTypeDialog.setFromType(shareType);
        fileTypeDialog.setType(fromType);
        fileTypeDialog.show();
    }


    /**
     * 用户确认格式选择后，交给presenter处理
     *
     * @param shareType
     * @param format
     */
    public final void startFileRecognition(int shareType, String format) {
        // Sends the chosen format to presenter.exportAudio with 1 as its first argument. The
        // outcome goes to RecognitionResultListener; outside classes call this through
        // callStartFileRecognition.
        presenter.exportAudio(1, shareType, format, new RecognitionResultListener(this));

    }

    /**
     * 显示导出格式对话框
     *
     * @param shareType
     * @param fromType
     * @param exportType
     */
    public final void showExportFormatDialog(int shareType, int fromType, int exportType) {
        // Uses the same fileTypeDialog as showFileTypeDialog, but replaces its listener with
        // FileTypeSelectListener on every show.
        if (fileTypeDialog == null) {
            fileTypeDialog = new FileTypeDialog(this);

            // No title is set on this path.
        }
        fileTypeDialog.setListener(new FileTypeSelectListener(ASRFileActivity.this));
        fileTypeDialog.setShareType(shareType);
        fileTypeDialog.setFromType(fromType);
        fileTypeDialog.setType(exportType);
        fileTypeDialog.show();

    }

    /**
     * 处理格式选择结果
     *
     * @param shareType
     * @param exportType
     * @param format
     */
    public final void onFormatSelected(int shareType, int exportType, String format) {
        // Passes 1 as the first argument of exportText; the result goes to
        // FileTypeConfirmListener.
        presenter.exportText(1, shareType, exportType, format, new FileTypeConfirmListener(ASRFileActivity.this));
    }

    public final void shareFile(String path) {
        FileUtils.shareFile(this, path);
    }

    public List pendingItems = new ArrayList<>();
    public List pendingTasks = new ArrayList<>();
    /**
     * Separate from ffmpegLoadingDialog; it is built in showProgressDialog, and hideLoadingDialogs
     * closes both.
     */
    public FfmpegLoadingDialog transcribeLoadingDialog;
    /**
     * Declared as Object because it holds the raw value returned by SpUtil.get, which has a
     * Boolean default.
     */
    public Object cachedVipFlag = false;
    /**
     * Request code for the text-editing screen; the value matches the case 201 in
     * onActivityResult.
     */
    public final int changeTextRequestCode = 201;

    /**
     * 是否使用了vip权限
     *
     * @return
     */
    public final boolean isVipCached() {
        // A null flag counts as false; any other value must be a Boolean, or the cast throws.
        if (null == cachedVipFlag) {
            return false;
        } else {
            return (boolean) cachedVipFlag;
        }
    }


    /**
     * 转写文件大小超过100时先分割
     *
     * @param view
     */
    @Override
    public void transcriberFile(View view) {


        // The file name must contain a dot, because the base name and extension are cut at its
        // last dot. Sizes above 100 are split into ceil(size / 100) parts: 250 gives 2 + 1 = 3
        // parts, named "分割-talk(0).mp3" through "分割-talk(2).mp3" for "talk.mp3". 200 gives exactly
        // 2 parts.
        double fileSize = FileSizeUtil.getFileSize(presenter.audioPath, 3);
        if (null == renamedFileName) {

            fileName = FileUtils.getFileName(presenter.audioPath);
        } else {
            fileName = renamedFileName;
        }
        String baseName = fileName.substring(0, fileName.lastIndexOf("."));
        Log.d("fileSize===", fileSize + "");
        if (fileSize > 100) {
            int cutNumber = (int) (fileSize / 100);
            if (fileSize % 100 != 0) {
                cutNumber += 1;
            }
            Log.d("cutNumber===", cutNumber + "");
            cutFileNames.clear();
            cutProgressBeans.clear();

            for (int index = 0; index < cutNumber; index++) {
                CutProgressBean progressBean = new CutProgressBean();
                cutFileNames.add("分割-" + baseName + "(" + index + ")." + fileName.substring(fileName.lastIndexOf(".") + 1));
                progressBean.setFileName(cutFileNames.get(index));
                progressBean.setProgress(0);
                progressBean.setTvProgress("");
                cutProgressBeans.add(progressBean);
            }
            // A final copy, so the confirm lambda can capture the count.
            final int cutNum=cutNumber;
            // Only the confirm action starts cutting. It opens a progress dialog that cannot be
            // dismissed by tapping outside, and CutProgressListener tracks the parts. The split
            // path returns before the VIP check and the analytics event.
            Dialog dialog = new CutDialog(ASRFileActivity.this, cutFileNames, () -> {
                CutProgressDialog cutProgressDialog = new CutProgressDialog(ASRFileActivity.this, cutProgressBeans);
                cutProgressDialog.setCanceledOnTouchOutside(false);
                cutProgressDialog.show();
                presenter.cutAudio(cutNum, new CutProgressListener(ASRFileActivity.this, cutNum, cutProgressDialog));
            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return;

        }

        // Files at or below the limit are transcribed right away with VIP; without VIP the user is
        // sent to the unlock flow.
        if (presenter.isVipEnabled()) {
            presenter.startTranscriber();
        } else {
            toOpenVip(view);
        }
        Analytics.getInstance().logEvent("yjzwx");


    }


    /**
     * Opens the cut-and-play screen with the entity encoded the same way as in the start methods,
     * with isRecord set to false. A null entity opens nothing, but the event is still logged.
     */
    @Override
    public void toCutAudio(View view) {
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
            return;
        }
        AudioFileEntity entity = presenter.getAudioEntity();
        if (entity != null) {
            Intent intent = new Intent(this, CutPlayerActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("audioEntity", AudioEntityCodec.encode(entity));
            bundle.putBoolean("isRecord", false);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        Analytics.getInstance().logEvent("asrfilecj");


    }

    /**
     * tagDialog is normally created in initView. When reused, the name is cut at the first dot, so
     * "a.b.mp3" becomes "a", while a title without a dot is passed whole.
     */
    @Override
    public void showTagDialog(View view) {

        if (tagDialog == null) {
            tagDialog = new TagEditListDialog(this, presenter);
            tagDialog.setName(binding3.etTitle.getText().toString());

        } else {
            String name = binding3.etTitle.getText().toString();
            if (!name.contains(".")) {
                tagDialog.setName(binding3.etTitle.getText().toString());
            } else {
                String substring = name.substring(0, name.indexOf("."));
                tagDialog.setName(substring);
            }


        }
        tagDialog.show();

    }

    @Override
    public void closeTranfer(View view) {
        presenter.closeTranslation();
    }

    /**
     * 进入改字页面，需要vip权限
     *
     * @param view
     */
    @Override
    public void changeTranferTx(View view) {
        // A failed VIP check also switches off the vipEnabled notice. The text screen opens only
        // when the presenter exists and is not recognizing. It receives the text under "regin_Tx"
        // and, if known, the file path. Its answer comes back in onActivityResult under
        // changeTextRequestCode. With no presenter, the recognizing toast is shown.
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
            return;
        }
        if (!checkVipForAction("改字")) {
            //vip刷新
            binding3.getNotice().getVipEnabled().set(false);
            return;
        }


        if (null != presenter && !presenter.isRecognizing()) {
            String recognizedText = binding3.getNotice().getRecogText().get();
            if (TextUtils.isEmpty(recognizedText)) {
                ToastUtils.showMessage("暂时未识别出文字");
                return;
            }

            Intent startIntent = new Intent(this, ChangeWorldActivity.class);

            Bundle extras = new Bundle();
            if (!TextUtils.isEmpty(presenter.getAudioEntity().getFilePath())) {
                extras.putString("audioFilePath", presenter.getAudioEntity().getFilePath());
            }

            extras.putString("regin_Tx", recognizedText);
            startIntent.putExtras(extras);
            startActivityForResult(startIntent, changeTextRequestCode);
            Analytics.getInstance().logEvent("asrfilegz");
            return;
        }
        ToastUtils.showMessage("正在识别中，无法进入改字");

    }

    /**
     * Keeps the screen on for the whole conversion. The dialog is built once; its cancel action
     * cancels the FfmpegManager job, and its progress is reset to 0 on every show.
     */
    @Override
    public void showFfmpegLoading() {
        keepScreenOn();
        if (ffmpegLoadingDialog == null) {
            ffmpegLoadingDialog = new FfmpegLoadingDialog(ASRFileActivity.this);
            ffmpegLoadingDialog.setCancelableState(false);
            ffmpegLoadingDialog.setMessage("音频格式转换中...");
            ffmpegLoadingDialog.setListener(() -> FfmpegManager.getInstance().cancel());
        }
        ffmpegLoadingDialog.updateProgress(0);
        ffmpegLoadingDialog.show();

    }

    /**
     * Does nothing until showFfmpegLoading has created the dialog.
     */
    @Override
    public void updateLoadingProgress(int progress) {
        if (null != ffmpegLoadingDialog) {
            ffmpegLoadingDialog.updateProgress(progress);
        }
    }


    @Override
    public void updateLoadingMessage(String message) {
        if (ffmpegLoadingDialog != null) {
            ffmpegLoadingDialog.setMessage(message);
        }
    }

    /**
     * Clears the screen-on flag set by showFfmpegLoading or showProgressDialog, and closes
     * whichever loading dialogs exist.
     */
    @Override
    public void hideLoadingDialogs() {

        clearKeepScreenOn();
        if (ffmpegLoadingDialog != null) {
            ffmpegLoadingDialog.dismiss();
        }
        if (transcribeLoadingDialog != null) {
            transcribeLoadingDialog.dismiss();
        }
    }

    /**
     * Lets the presenter finish its exit work first. When the screen was opened from ASRActivity
     * (by simple class name), that screen is opened again before this one finishes.
     */
    @Override
    public void exitActivity() {
        if (presenter != null) {

            presenter.onExit();

        }
        if (TextUtils.equals(from, "ASRActivity")) {
            openActivity(ASRActivity.class);
        }
        super.exitActivity();
    }


    /**
     * Code 201 is changeTextRequestCode. resultCode is not checked, so any result that carries
     * data replaces the recognized text, while a null intent leaves the text unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 201:
                if (null != data) {
                    String changedText = data.getStringExtra("regin_Tx");


                    presenter.updateRecognizedText(changedText);
                }

                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }

    }


    /**
     * Runs refreshControls on every resume, so VIP state is checked again after returning from the
     * purchase screen; toOpenVip also calls it directly.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshControls();
    }

    /**
     * A network connection is required even to play or pause.
     */
    @Override
    public void mediaAction(View view) {
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
            return;
        }

        presenter.playOrPause();
        Analytics.getInstance().logEvent("playmedia");

    }

    public void hideKeyboard(View view) {
        KeyboardUtils.hideKeyboard(this, binding3.etTranscript);
    }

    public void hideVipHint(View view) {//隐藏VIP提示

        binding3.getNotice().getShowVipHint().set(false);


    }

    /**
     * checkAndUseVip(true) decides whether a basic VIP use is granted. If not, the purchase screen
     * opens and vipUnlocked is cleared. If granted while a presenter exists, the unlock is stored
     * per file path and refreshControls runs through onResume. With no presenter, nothing is
     * recorded.
     */
    public void toOpenVip(View view) {
        boolean canUseBasicVip = checkAndUseVip(true);
        if (!canUseBasicVip) {
            BuyActivityV3.startWithPoint(this, "ASRFileActivity", "文件流识别界面1");
        }

        if (canUseBasicVip) {
            if (null != presenter) {
                vipUnlocked = true;
                AudioFileEntity entity = presenter.getAudioEntity();
                if (!TextUtils.isEmpty(entity.getFilePath())) {
                    SpUtil.put(AppContextUtils.getContext(), entity.getFilePath(), true);
                }
                onResume();
            }

        } else {
            vipUnlocked = false;
        }
    }


    /**
     * Entities whose audio file type is 1 pass without VIP and never open the purchase screen.
     * Otherwise, a missing VIP opens the purchase screen with actionName, logs a pay event and
     * returns false.
     */
    public final boolean checkVipForAction(String actionName) {
        boolean hasVip = hasVipAccess();


        if (null != presenter) {
            AudioFileEntity entity = presenter.getAudioEntity();
            if (null != entity && entity.getAudioFileType() == 1) {

                return true;
            }
        }
        if (!hasVip) {

            BuyActivityV3.startWithPoint(this, "ASRActivity", actionName);

            Analytics.getInstance().logPayEvent("syt");


        }
        return hasVip;
    }


    /**
     * 切换翻译区域的全屏显示
     *
     * @param view
     */
    @Override
    public void tranferFullScreen(View view) {
        // Toggles between two states: with recognized text visible, it hides that text and shows
        // only the translation; otherwise both panes become visible.
        if (binding3.getNotice().getRecogVisible().get()) {

            binding3.getNotice().getRecogVisible().set(false);
            binding3.getNotice().getTranslateVisible().set(true);

        } else {
            binding3.getNotice().getRecogVisible().set(true);
            binding3.getNotice().getTranslateVisible().set(true);
        }
    }

    /**
     * Mirror of tranferFullScreen for the recognized pane, and does nothing until the presenter
     * holds recognized text.
     */
    @Override
    public void recogFullScreen(View view) {
        if (!presenter.hasRecognizedText()) {
            return;
        }
        if (binding3.getNotice().getTranslateVisible().get()) {

            binding3.getNotice().getRecogVisible().set(true);
            binding3.getNotice().getTranslateVisible().set(false);

        } else {
            binding3.getNotice().getRecogVisible().set(true);
            binding3.getNotice().getTranslateVisible().set(true);
        }
    }

    /**
     * 翻译语言选择
     */
    @Override
    public void showTranferLanguageDialog(View view) {
        // Shares listSelectDialog with the export picker and replaces its items. Ids 1537 and 1936
        // translate from "en" to "zh"; every other id translates from "zh" to "en".
        if (!NetMonitorBroadcast.checkNetworkConnected(this)) {
            return;
        }
        if (!checkVipForAction(" 翻译")) {
            return;
        }

        if (listSelectDialog == null) {
            listSelectDialog = new NormalListViewSelectDialog(this);
        }
        listSelectDialog.setCheckable(true);
        List<CommonDataBean> list = DialogDataFactory.getLanguageList(1537);
        listSelectDialog.setItems(list, model -> {
            if (appType != 3 && !checkLoginForH5(true)) {
                return;
            }

            if (model.getId() == 1537 || model.getId() == 1936) {
                presenter.translate("en", "zh");
            } else {
                presenter.translate("zh", "en");
            }

        });
        listSelectDialog.show();
        Analytics.getInstance().logEvent("asrfilefy");

    }

    /**
     * 显示进度弹窗
     */
    @Override
    public void showProgressDialog(String msg, int progress) {
        // The dialog is built once, with LoadingCancelListener for cancelling; every call updates
        // its message and progress and shows it again.
        Log.d("进度显示的内容：", msg);
        keepScreenOn();
        if (transcribeLoadingDialog == null) {
            transcribeLoadingDialog = new FfmpegLoadingDialog(this);
            transcribeLoadingDialog.setCancelableState(false);
            transcribeLoadingDialog.setListener(new LoadingCancelListener(ASRFileActivity.this));
        }
        transcribeLoadingDialog.setMessage(msg);
        transcribeLoadingDialog.updateProgress(progress);
        transcribeLoadingDialog.show();

    }

    @Override
    public void onStartTrackingTouch(SeekBar p0) {

    }

    /**
     * The fake thumb's text follows every change, whether from the user or from code. The method
     * returns while the bar has zero width, which is before layout. At progress 0 it restores the
     * margin captured in initView.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
        int max = binding3.sbPlayer.getMax();
        binding3.tvFakeThumb.setText(TimeUtil.formatTime((long) progress));
        if (binding3.sbPlayer.getWidth() == 0) {
            return;
        }
        if (progress == 0) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding3.tvFakeThumb.getLayoutParams();
            lp.leftMargin = thumbInitialLeftMargin;
            binding3.tvFakeThumb.setLayoutParams(lp);
        } else {
            Log.d("onProgressChanged=", progress + "");
        }

    }

    /**
     * Seeking happens only when the finger is lifted, so dragging does not send a seek for every
     * step.
     */
    @Override
    public void onStopTrackingTouch(SeekBar p0) {


        int progress = p0.getProgress();
        if (presenter != null) {

            presenter.seekTo(progress);
        }
    }

    @Override
    public void onShowLoading(String content) {
        showLoadingWithMessage(content);
    }

    public void toolbarRightClick2(View view) {
    }


    /**
     * switchPlayerMode returns true when speaker mode is now on, which selects the speaker icon
     * and toast; false selects the earpiece ones.
     */
    public void playerType(View view) {

        if (presenter.switchPlayerMode()) {
            binding3.getNotice().getPlayerModeIcon().set(2131166272);
            ToastUtils.showWithGravity("已切换为扬声器模式", Gravity.CENTER);

        } else {
            binding3.getNotice().getPlayerModeIcon().set(2131165393);

            ToastUtils.showWithGravity("已切换为听筒模式", Gravity.CENTER);

        }

    }


    /**
     * Only dismisses the loading indicator.
     */
    @Override
    public void onFileChanged(String newPath) {
        dismissLoading();
    }

    @Override
    public void toolbarRightClick(View view) {

    }

    @Override
    public void onBackRequested() {
        this.handleBack();
    }


    /**
     * 首次进入时延迟显示提示
     */
    @Override
    public void showFirstTimeTip() {
        // The "firstAsrFile" flag defaults to true and is set to false right after scheduling, so
        // FirstTipRunnable is posted once, 2000 ms later, for as long as the stored flag survives.
        boolean isFirst = (boolean) SpUtil.get(AppContextUtils.getContext(), "firstAsrFile", true);
        if (isFirst) {
            AppContextUtils.postDelayed(new FirstTipRunnable(ASRFileActivity.this), 2000L);
            SpUtil.put(AppContextUtils.getContext(), "firstAsrFile", false);
        }

    }

    // 以下静态方法供外部回调类访问本页面的状态

    public static int getSelectedFormat(ASRFileActivity activity) {
        return activity.selectedFormat;
    }

    /**
     * Returns the value just stored.
     */
    public static int setSelectedFormat(ASRFileActivity activity, int format) {
        activity.selectedFormat = format;
        return format;
    }

    public static int getCutCompletedCount(ASRFileActivity activity) {
        return activity.cutCompletedCount;
    }

    /**
     * Uses post-increment, so it returns the count before the step: a count of 2 returns 2 and
     * leaves 3.
     */
    public static int incrementCutCompletedCount(ASRFileActivity activity) {
        return activity.cutCompletedCount++;
    }

    public static ArrayList getCutProgressBeans(ASRFileActivity activity) {
        return activity.cutProgressBeans;
    }

    public static TagEditListDialog getTagDialog(ASRFileActivity activity) {
        return activity.tagDialog;
    }

    /**
     * getTag and getLogTag both return the same TAG.
     */
    public static String getTag(ASRFileActivity activity) {
        return activity.TAG;
    }

    public static String getLogTag(ASRFileActivity activity) {
        return activity.TAG;
    }

    public static boolean getFlag(ASRFileActivity activity) {
        return activity.flag;
    }

    public static boolean setFlag(ASRFileActivity activity, boolean flag) {
        activity.flag = flag;
        return flag;
    }

    public static void callCheckPermissionsAndInit(ASRFileActivity activity) {
        activity.checkPermissionsAndInit();
    }

    public static void callUpdateThumbPosition(ASRFileActivity activity, int percent) {
        activity.updateThumbPosition(percent);
    }

    public static void callStartFileRecognition(ASRFileActivity activity, int shareType, String format) {
        activity.startFileRecognition(shareType, format);
    }

    public static void callShowPermissionDialog(ASRFileActivity activity, boolean neverAsked) {
        activity.showPermissionDialog(neverAsked);
    }

    public static void callShareFile(ASRFileActivity activity, String path) {
        activity.shareFile(path);
    }

}
