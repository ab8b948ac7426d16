/*
 * Shows one stored audio recording, plays it with a seek bar and waveform, turns its speech into
 * text, and lets the user edit, translate, copy, cut and share that text or audio. initParams asks
 * the presenter for the AudioFile by audioId, and the answer arrives in getAudioFile, which fills
 * the text panel and prepares playback through a listener that drives the seek bar, waveform and
 * play icon. initView starts a background config request that fills the four volatile key fields
 * later passed to audioToText. Paid actions in onClick check UserBiz.isVip, then a stored boolean
 * flag and the shared free counter, and otherwise offer ADselDialog or the VIP page. Presenter
 * results return through TranscriberSuccess, showTranferView and updateAudioFile.
 */
package com.caldedor.tool.ui.act.asr;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.constant.RoutePath;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.alibaba.idst.token.AccessToken;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.caldedor.tool.net.ToolManager;
import com.lb.recordIdentify.bean.common.CommonDataBean;
import com.caldedor.tool.ui.dialog.ADselDialog;
import com.caldedor.tool.ui.dialog.ADselListener;
import com.caldedor.tool.ui.dialog.NormalListViewSelectDialog;
import com.caldedor.tool.ui.dialog.PaiduiDialog;
import com.caldedor.tool.ui.dialog.TiShiDialog;
import com.lb.recordIdentify.thread.AppExecutors;
import com.google.gson.JsonObject;
import com.lb.tool.R;
import com.lb.tool.databinding.ActAsrFileBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.tracker.Tracker;
import com.mp.common.base.BaseActivity;
import com.mp.common.bean.AliConfigBean;
import com.mp.common.bean.FrequencyBean;
import com.mp.common.bean.SelNum;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.RoomHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.dialog.FYDialog;
import com.mp.common.dialog.OnDialogClickListener;
import com.mp.common.dialog.RenameDialog;
import com.mp.common.dialog.ZWZDialog;
import com.mp.common.media.MediaPlayerHelper;
import com.mp.common.utils.AnimationUtils;
import com.mp.common.utils.DateUtils;
import com.mp.common.utils.FileUtils;
import com.mp.common.utils.KVUtils;
import com.mp.common.utils.ToastUtil;

import java.util.List;
import java.util.Objects;

/**
 * Registered under a RoutePath constant so it can be opened by route path; the generic arguments
 * bind the layout binding, the view interface this class implements and the presenter that calls
 * back into it.
 */
@Route(path = RoutePath.TOOL_ASR_FILE_ACTIVITY)
public class ASRFileActivity extends BaseActivity<ActAsrFileBinding, IASRFileView, ASRFilePresenter>
        implements IASRFileView {

    /**
     * Id of the record to load, read once in initParams. Nothing in this class assigns it, so it
     * must hold the wanted id before initParams runs; otherwise the presenter is asked for the
     * default 0.
     */
    long audioId;
    /**
     * 正在识别中提醒弹窗
     */
    private PaiduiDialog paiduiDialog;
    /**
     * Created on the first speed tap and reused on later taps, so the chosen-speed callback is
     * attached only once.
     */
    private NormalListViewSelectDialog selectBeisuDialog;
    /**
     * The record on screen. It is null until getAudioFile receives non-null data, which is why the
     * rename and transcribe branches return early when it is null.
     */
    private AudioFile mAudioFile;
    /**
     * These four fields are written on a diskIO thread in requestALiConfig and read on the main
     * thread when a transcription starts; volatile makes those writes visible across threads. They
     * start empty and keep that value until the background task sets them.
     */
    private volatile String ALi_AK = "";
    private volatile String L_KEY = "";
    private volatile String ALi_SK = "";
    private volatile String ALi_TOKEN = "";

    /**
     * Shown when the isUseAli check fails on the VIP transcription path; built once in initParams.
     */
    private TiShiDialog tiShiDialog;

    private int zhTime = 3;

    @Override
    protected ASRFilePresenter createPresenter() {
        return new ASRFilePresenter(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_asr_file;
    }

    @Override
    public void initParams() {
        LogUtils.e("ASRFileActivity.initParams: " + audioId);
        tiShiDialog = new TiShiDialog(this, 1);
        paiduiDialog = new PaiduiDialog(this, 3);
        mPresenter.getAudioFile(audioId);
    }


    @Override
    public void getAudioFile(AudioFile data) {
        if (Objects.nonNull(data)) {
            mAudioFile = data;
            setTitleName(data.getFilePath());

            if (Objects.nonNull(data.getRecogTx()) && data.getRecogTx().length() > 0) {
                LogUtils.e("ASRFileActivity.getAudioFile: " + data.getRecogTx());
                binding.idAudioToTxt.setVisibility(View.GONE);
                binding.idRecogRl.setVisibility(View.VISIBLE);
                // Setting the text here also fires the TextWatcher from initEvent, which writes
                // the same text back to the database.
                binding.tvRecognitionTx.setText("" + data.getRecogTx());
                binding.idTvFontSize.setText(data.getRecogTx().length() + "字");
                if (KVUtils.get().getBoolean("sigmob_appOpen", false)) {
                    if (mAudioFile.getRecogTx().isEmpty()) {
                        Log.d("lance", "不加载广告");
                    }
                }
            }
            // Only the stored file path is passed here, while the transcription calls prefix it
            // with FileUtils.getAudioFilePath(). The callbacks below only update views.
            mPresenter.mediaInit(mAudioFile.getFilePath(), new MediaPlayerHelper.MediaPlayerHelperListener() {
                @Override
                public void prepared(long duration) {
                    binding.idIvAudioAction.setImageResource(R.drawable.start_record_cp_2);

                    // The seek bar maximum equals the duration, so later progress values and
                    // onProgressChanged's "elapsed/total" label use the same unit as the player
                    // positions.
                    binding.audioSeekBar1.setMax((int) duration);
                }

                @Override
                public void currentPosition(long position) {
                    // Each position update moves the seek bar, which runs onProgressChanged and
                    // repositions the time label.
                    binding.audioSeekBar1.setProgress((int) position);
                }

                @Override
                public void audioPlayComplete() {
                    // Seeking back to 0 on completion makes the next play start from the
                    // beginning.
                    mPresenter.setSeekToPosition(0);
                }

                @Override
                public void audioFFt(byte[] fft) {
                    binding.waveFormView.addNewWfDataToAuto(fft);
                }

                @Override
                public void audioVoice(byte[] voice) {

                }

                @Override
                public void audioStatus(int status) {
                    // Status 2 shows the pause icon, and 0, 1, 3 and 4 show the play icon. Any
                    // other value leaves the icon as it is. Only 0 and 1 also toggle scaling on
                    // the text view, enabling and focusing it only when it holds text.
                    switch (status) {
                        case 0:
                        case 1:
                            binding.idIvAudioAction.setImageResource(R.drawable.start_record_cp_2);
                            if (TextUtils.isEmpty(binding.tvRecognitionTx.getText().toString())) {
                                binding.tvRecognitionTx.setScaleEnable(false);
                            } else {
                                binding.tvRecognitionTx.setScaleEnable(true);
                                binding.tvRecognitionTx.setFocusable(true);
                                binding.tvRecognitionTx.setFocusableInTouchMode(true);
                                binding.tvRecognitionTx.requestFocus();
                            }
                            break;
                        case 2:
                            binding.idIvAudioAction.setImageResource(R.drawable.pause_record_cp_2);
                            break;
                        case 3:
                        case 4:
                            binding.idIvAudioAction.setImageResource(R.drawable.start_record_cp_2);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Strips the last extension for display: "meeting.m4a" becomes "meeting", "a.b.mp3" becomes
     * "a.b", and a name with no dot is kept whole. A null or empty name leaves the old title on
     * screen.
     */
    private void setTitleName(String name) {
        if (!TextUtils.isEmpty(name)) {
            int dotIndex = name.lastIndexOf(".");
            String title = dotIndex >= 0 ? name.substring(0, dotIndex) : name;
            binding.idTvTitle.setText(title);
        }
    }

    @Override
    public void initView() {
        // The config request starts first because it runs in the background and must finish before
        // transcription can send real keys.
        requestALiConfig();
        // Resets the panels to the not-yet-converted state. The text and translation panels are
        // hidden and the convert button is shown. getAudioFile switches them back if the record
        // already has text.
        binding.idRecogRl.setVisibility(View.GONE);
        binding.idTranferLine.setVisibility(View.GONE);
        binding.idTranferRl.setVisibility(View.GONE);
        binding.idAudioToTxt.setVisibility(View.VISIBLE);
        ScaleAnimation scaleAnimNoRestart = AnimationUtils.scaleAnimNoRestart();
        binding.ivsf.setAnimation(scaleAnimNoRestart);
        binding.ivsf.startAnimation(binding.ivsf.getAnimation());
        // A scrolling movement method lets long recognized text scroll inside the view.
        binding.tvRecognitionTx.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    private void requestALiConfig() {
        ToolManager manager = new ToolManager();
        // On success only index 0 is read at each level: the first config entry, its first voice
        // page and that page's first language key.
        manager.getALiConfig(this, new ICallback<List<AliConfigBean>>() {
            @Override
            public void onSuccess(List<AliConfigBean> data) {
                // accessToken.apply() is a synchronous call that returns before getToken is read,
                // so the whole block runs on the diskIO executor instead of the main thread.
                AppExecutors.getInstance().diskIO().execute(() -> {
                    ALi_AK = data.get(0).getAli_access_key_id();
                    ALi_SK = data.get(0).getAli_access_key_secret();
                    L_KEY = data.get(0).getVoice_page().get(0).getLanguage().get(0).getKey();
                    AccessToken accessToken = new AccessToken(ALi_AK, ALi_SK);
                    //通过访问阿里云生成Token
                    try {
                        // If apply throws, the failure is only logged. ALi_AK, ALi_SK and L_KEY
                        // are already set at that point, and ALi_TOKEN keeps its previous value.
                        accessToken.apply();
                        ALi_TOKEN = accessToken.getToken();
                    } catch (Exception e) {
                        Log.d("TAG", "onSuccess: " + e.getMessage());
                    }
                });
            }

            // A failed request is ignored, so all four key fields keep their current values and
            // later audioToText calls receive them unchanged.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops playback whenever the screen loses the foreground. onDestroy later
        // releases the player.
        mPresenter.pauseAudio();
    }

    @Override
    public void initEvent() {
        // These nine views share the single onClick dispatcher below, which tells them apart by
        // identity.
        setOnClickListener(binding.imgEdit, binding.transcriberFile,
                binding.idTvSpeed, binding.idIvAudioAction,
                binding.idLlTranslate, binding.idLlCut, binding.idLlCopy, binding.idLlShare,
                binding.ivTransClose);

        binding.idTvFontSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog ignores back presses and outside touches, so the user must pick
                // either the VIP page or loadJiLiAd.
                new XPopup.Builder(ASRFileActivity.this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ADselDialog(ASRFileActivity.this, new ADselListener() {
                            @Override
                            public void goVip() {
                                PageHelper.showVipActivity("ASRfileActivity");
                            }

                            @Override
                            public void goAD() {
                                loadJiLiAd();
                            }
                        })).show();
            }
        });

        // Every non-empty change to the recognized text is saved right away. This covers typing as
        // well as the programmatic setText calls in getAudioFile and TranscriberSuccess, so
        // transcription results are persisted through this same path.
        binding.tvRecognitionTx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the text to empty returns early, so an empty string is never written
                // over the stored text.
                if (s.toString().isEmpty()) {
                    return;
                }
                if (Objects.nonNull(mAudioFile)) {
                    // The in-memory record is updated before the write, so fyVode, which reads
                    // mAudioFile.getRecogTx(), sees edited text even before the database confirms.
                    // Each keystroke issues its own update.
                    mAudioFile.setRecogTx(s.toString());
                    RoomHelper.get().updateAudioFile(new com.mp.common.db.ICallback<String>() {
                        @Override
                        public void onSuccess(String data) {
                            Log.d("TAG", "onSuccess: ");
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            Log.d("TAG", "onFailure: ");
                        }
                    }, mAudioFile);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        /* 播放进度条*/
        binding.audioSeekBar1.setEnabled(false);
        // The seek bar starts disabled. It still moves programmatically from currentPosition, and
        // its listener keeps the time label in sync.
        binding.audioSeekBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int max = binding.audioSeekBar1.getMax();
                // The label reads "elapsed/total" from DateUtils.getTimes. It is updated before
                // the width check, so the text stays current even before layout.
                binding.tvFakeThumb1.setText(DateUtils.getTimes(progress) + "/" + DateUtils.getTimes(max));
                Log.d("onProgressChanged====", "" + progress);
                // Before layout the seek bar width is 0 and thumb bounds carry no meaning, so
                // repositioning is skipped.
                if (binding.audioSeekBar1.getWidth() == 0) {
                    return;
                }

                // At progress 0 the label is pinned to a left margin of -1, at the start of the
                // bar.
                if (progress == 0) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.tvFakeThumb1.getLayoutParams();

                    int seekBarLeft = -1;
                    params.leftMargin = seekBarLeft;
                    binding.tvFakeThumb1.setLayoutParams(params);
                } else {
                    Log.d("onProgressChanged=", "" + progress);
                    RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.tvFakeThumb1.getLayoutParams();
                    // The thumb's x position is the seek bar's left plus the thumb bounds' left.
                    // The padding is paddingEnd on API 17 and above, otherwise -1, and the usable
                    // width is the width minus twice the padding.
                    float thumbLeft = binding.audioSeekBar1.getThumb().getBounds().left;
                    int thumbCurrentPosition = (int) (binding.audioSeekBar1.getLeft() + thumbLeft);
                    int tvFakeThumbWidth = binding.tvFakeThumb1.getWidth();
                    int padding = -1;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        padding = binding.audioSeekBar1.getPaddingEnd();
                    }
                    int seekBarWidth = binding.audioSeekBar1.getWidth() - (2 * padding);
                    // This check clamps the label so it does not run past the bar. Example: width
                    // 600 and padding 20 give 560, and a 100-wide label with the thumb at 480
                    // gives 580 ≥ 560, so leftMargin = 560 − 100 + 40 = 500.
                    if (thumbCurrentPosition + tvFakeThumbWidth >= seekBarWidth) {
                        params1.leftMargin = seekBarWidth - tvFakeThumbWidth + (2 * padding);
                        binding.tvFakeThumb1.setLayoutParams(params1);
                    } else {
                        // Below API 17 the old margin is kept, and only the params are reapplied.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            params1.leftMargin = thumbCurrentPosition;
                        }
                        binding.tvFakeThumb1.setLayoutParams(params1);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is sent only when the touch is released, not on every progress step
                // during a drag.
                int progress = seekBar.getProgress();
                mPresenter.setCurrentPosition(progress);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.imgEdit) {
            // The dialog is prefilled with the current file path. The new name goes to
            // presenter.updateAudioFile, which reports back through updateAudioFile(String).
            if (mAudioFile == null) return;
            Tracker.get().addClickEvent(v, "音频详情-重命名");

            RenameDialog newDialog = new RenameDialog(this, mAudioFile.getFilePath());
            newDialog.setNewNameDialogListener(newName -> {
                if (null != mAudioFile) {
                    mPresenter.updateAudioFile(mAudioFile, newName);
                }
            });
            new XPopup.Builder(this)
                    .asCustom(newDialog)
                    .show();
        } else if (v == binding.transcriberFile) {
            // VIPs first confirm in ZWZDialog, which receives the duration, and then pass a type-1
            // frequency check before isUseAli. Non-VIPs go straight to isUseAli. In both paths
            // is_local_task == 1 selects audioToText2 with only the full path, and any other value
            // selects audioToText with the key fields.
            if (mAudioFile == null) return;
            if (UserBiz.get().isVip()) {
                long duration = mAudioFile.getDuration();
                new XPopup.Builder(ASRFileActivity.this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ZWZDialog(this, duration, new OnDialogClickListener() {
                            @Override
                            public void onConfirm() {
                                UserBiz.get().getFrequency(1, ASRFileActivity.this, new ICallback<FrequencyBean>() {
                                    @Override
                                    public void onSuccess(FrequencyBean data) {
                                        // Only is_use == 1 continues. Any other value stops with
                                        // the monthly-limit toast, and no tracking event is
                                        // recorded.
                                        if (data.getIs_use() == 1) {
                                            UserBiz.get().isUseAli(ASRFileActivity.this, new ICallback<JsonObject>() {
                                                @Override
                                                public void onSuccess(JsonObject data) {
                                                    if (data.get("is_local_task").getAsInt() == 1) {
                                                        // The full path joins the audio directory and the
                                                        // stored relative path with "/"; for example,
                                                        // directory "/d/audio" and "rec1.m4a" give
                                                        // "/d/audio/rec1.m4a".
                                                        mPresenter.audioToText2(FileUtils.getAudioFilePath() + "/" + mAudioFile.getFilePath());

                                                    } else {
                                                        // The key fields are read at this moment. If
                                                        // requestALiConfig has not finished, they still hold
                                                        // their initial values.
                                                        mPresenter.audioToText(FileUtils.getAudioFilePath() + "/" + mAudioFile.getFilePath(), ALi_AK, ALi_SK, L_KEY, ALi_TOKEN);
                                                    }
                                                }

                                                @Override
                                                public void onFailure(ApiException e) {
                                                    // On the VIP path an isUseAli failure shows
                                                    // TiShiDialog, and no transcription starts.
                                                    if (Objects.nonNull(tiShiDialog)) {
                                                        new XPopup.Builder(ASRFileActivity.this)
                                                                .asCustom(tiShiDialog)
                                                                .show();
                                                    }
                                                }
                                            }, mAudioFile.getFilePath());
                                            // The tracking event is recorded as soon as isUseAli
                                            // is issued, before it answers.
                                            Tracker.get().addClickEvent(v, "音频详情-转文字");
                                        } else {
                                            ToastUtils.showShort("本月转文字次数达到上限");
                                        }
                                    }

                                    // A failed frequency check does not block the user. It runs
                                    // the same isUseAli branch as a successful one, but no
                                    // tracking event is recorded.
                                    @Override
                                    public void onFailure(ApiException e) {
                                        UserBiz.get().isUseAli(ASRFileActivity.this, new ICallback<JsonObject>() {
                                            @Override
                                            public void onSuccess(JsonObject data) {
                                                if (data.get("is_local_task").getAsInt() == 1) {
                                                    mPresenter.audioToText2(FileUtils.getAudioFilePath() + "/" + mAudioFile.getFilePath());
                                                } else {
                                                    mPresenter.audioToText(FileUtils.getAudioFilePath() + "/" + mAudioFile.getFilePath(), ALi_AK, ALi_SK, L_KEY, ALi_TOKEN);
                                                }
                                            }

                                            @Override
                                            public void onFailure(ApiException e) {
                                                if (Objects.nonNull(tiShiDialog)) {
                                                    new XPopup.Builder(ASRFileActivity.this)
                                                            .asCustom(tiShiDialog)
                                                            .show();
                                                }

                                            }
                                        }, mAudioFile.getFilePath());
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        }))
                        .show();
            } else {
                // This non-VIP path skips both the ZWZDialog and the frequency check.
                UserBiz.get().isUseAli(this, new ICallback<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject data) {
                        if (data.get("is_local_task").getAsInt() == 1) {
                            mPresenter.audioToText2(FileUtils.getAudioFilePath() + "/" + mAudioFile.getFilePath());
                        } else {
                            mPresenter.audioToText(FileUtils.getAudioFilePath() + "/" + mAudioFile.getFilePath(), ALi_AK, ALi_SK, L_KEY, ALi_TOKEN);
                        }
                    }

                    // Unlike the VIP path, an isUseAli failure here falls back to audioToText2
                    // instead of showing TiShiDialog.
                    @Override
                    public void onFailure(ApiException e) {
                        mPresenter.audioToText2(FileUtils.getAudioFilePath() + "/" + mAudioFile.getFilePath());
                    }
                }, mAudioFile.getFilePath());
                Tracker.get().addClickEvent(v, "音频详情-转文字");
            }
        } else if (v == binding.idTvSpeed) {
            Tracker.get().addClickEvent(v, "音频详情-倍速");
            // On the first tap the dialog is built, shown through XPopup, and then show() is
            // called on it again below. Later taps only call show().
            if (selectBeisuDialog == null) {
                selectBeisuDialog = new NormalListViewSelectDialog(this,
                        (CommonDataBean bean) -> {
                            // The speed label shows the chosen bean's name, and the presenter
                            // applies that bean as the playback speed.
                            binding.idTvSpeed.setText("" + bean.getName());
                            mPresenter.changeMediaSpeed(bean);
                        });
                new XPopup.Builder(this)
                        .asCustom(selectBeisuDialog)
                        .show();
            }
            selectBeisuDialog.show();
        } else if (v == binding.idIvAudioAction) {
            Tracker.get().addClickEvent(v, "音频详情-播放");

            // select_num("4") fetches the remaining free plays. VIPs always play. Non-VIPs with 0
            // left are sent to the VIP page, and otherwise play and report one use with
            // up_num("4").
            UserBiz.get().select_num("4", this, new ICallback<SelNum>() {
                @Override
                public void onSuccess(SelNum data) {
                    if (UserBiz.get().isVip()) {
                        mPresenter.mediaAction();
                    } else {
                        if (data.getNum() == 0) {
                            ToastUtil.showToast("免费次数已用完");
                            // Inside this anonymous callback, this.getClass() is the callback's
                            // class, not ASRFileActivity.
                            PageHelper.showVipActivity(this.getClass().getName());
                        } else {
                            mPresenter.mediaAction();
                            UserBiz.get().up_num("4", ASRFileActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    // If the count cannot be fetched, non-VIPs are treated as having no free plays
                    // left.
                    if (UserBiz.get().isVip()) {
                        mPresenter.mediaAction();
                    } else {
                        ToastUtil.showToast("免费次数已用完");
                        PageHelper.showVipActivity(this.getClass().getName());
                    }
                }
            });
        } else if (v == binding.idLlTranslate) {
            // Translate gate: VIPs go straight to fyVode. Otherwise, when the stored flag is true,
            // the free counter is spent if above 0, or else ADselDialog is shown. When the flag is
            // false, the VIP page opens. The tracking event is recorded on every branch.
            if (UserBiz.get().isVip()) {
                fyVode();
            } else {
                if (KVUtils.get().getBoolean("sigmob_appOpen", false)) {
                    // free is the counter shared by translate, cut, copy and share, so one use of
                    // any of them lowers the allowance for all.
                    if (free > 0) {
                        free--;
                        fyVode();
                    } else {
                        new XPopup.Builder(ASRFileActivity.this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new ADselDialog(ASRFileActivity.this, new ADselListener() {
                                    @Override
                                    public void goVip() {
                                        PageHelper.showVipActivity("ASRfileActivity");
                                    }

                                    @Override
                                    public void goAD() {
                                        loadJiLiAd();
                                    }
                                })).show();
                    }
                } else {
                    PageHelper.showVipActivity("ASRfileActivity");
                }
            }
            Tracker.get().addClickEvent(v, "音频详情-翻译");
        } else if (v == binding.idLlCut) {
            // Same gate as translate. The cut screen opens only when the record id is non-null,
            // and the tracking event is recorded only on the VIP branch.
            if (UserBiz.get().isVip()) {
                Tracker.get().addClickEvent(v, "音频详情-裁剪");
                if (mAudioFile.getId() != null) {
                    PageHelper.showCutPlayActivity(mAudioFile.getId());
                }
            } else {
                if (KVUtils.get().getBoolean("sigmob_appOpen", false)) {
                    if (free > 0) {
                        // The counter is spent before the id check, so a null id still uses one
                        // free action.
                        free--;
                        if (mAudioFile.getId() != null) {
                            PageHelper.showCutPlayActivity(mAudioFile.getId());
                        }
                    } else {
                        new XPopup.Builder(ASRFileActivity.this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new ADselDialog(ASRFileActivity.this, new ADselListener() {
                                    @Override
                                    public void goVip() {
                                        PageHelper.showVipActivity("ASR裁剪");
                                    }

                                    @Override
                                    public void goAD() {
                                        loadJiLiAd();
                                    }
                                })).show();
                    }

                } else {
                    PageHelper.showVipActivity("ASR裁剪");
                }
            }

        } else if (v == binding.idLlCopy) {
            Tracker.get().addClickEvent(v, "音频详情-复制");
            // Empty recognized text stops with a toast before any gate, so no free use is spent.
            String[] str = {binding.tvRecognitionTx.getText().toString()};

            if (TextUtils.isEmpty(str[0])) {
                showToast("识别文本为空");
                return;
            }

            if (UserBiz.get().isVip()) {
                // 翻译复制
                String transTx = binding.tvTranferedTx.getText().toString();
                if (!TextUtils.isEmpty(transTx)) {
                    // When a translation exists, it is appended on a new line; for example, "你好"
                    // plus "Hello" copies "你好\nHello". The translated view is read even when its
                    // panel is hidden.
                    str[0] += "\n" + transTx;
                }
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", str[0]);
                // The success toast is shown even when the clipboard service is null and nothing
                // was copied.
                if (cmb != null) {
                    cmb.setPrimaryClip(clipData);
                }
                showToast("复制成功");
            } else {
                if (KVUtils.get().getBoolean("sigmob_appOpen", false)) {
                    if (free > 0) {
                        free--;
                        // 翻译复制
                        String transTx = binding.tvTranferedTx.getText().toString();
                        if (!TextUtils.isEmpty(transTx)) {
                            str[0] += "\n" + transTx;
                        }
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Label", str[0]);
                        if (cmb != null) {
                            cmb.setPrimaryClip(clipData);
                        }
                        showToast("复制成功");
                    } else {
                        new XPopup.Builder(ASRFileActivity.this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new ADselDialog(ASRFileActivity.this, new ADselListener() {
                                    @Override
                                    public void goVip() {
                                        PageHelper.showVipActivity("ASFfile-复制");
                                    }

                                    @Override
                                    public void goAD() {
                                        loadJiLiAd();
                                    }
                                })).show();
                    }
                } else {
                    PageHelper.showVipActivity("ASFfile-复制");
                }
            }


        } else if (v == binding.idLlShare) {
            Tracker.get().addClickEvent(v, "音频详情-分享");

            // Sharing uses two bottom lists, first the type and then the format. The codes sent to
            // shareAudioType are MP3 1, M4A 2, WAV 3 and WMA 4 for audio, and WORD 6 and TXT 7 for
            // text.
            if (UserBiz.get().isVip()) {
                new XPopup.Builder(ASRFileActivity.this)
                        .isDarkTheme(false)
                        .hasShadowBg(false) // 去掉半透明背景
                        .customHostLifecycle(getLifecycle())// 控制依附页面的生命周期
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(false)
                        .borderRadius(XPopupUtils.dp2px(ASRFileActivity.this, 15))
                        .asBottomList("选择分享类型", new String[]{"分享音频", "分享识别文字"},
                                (position, text) -> {
                                    Tracker.get().addClickEvent(v, "音频详情-选择分享类型" + text);
                                    // Choices are matched by label text, not position, so each
                                    // string compared here must match the array entries exactly.
                                    if (text.equals("分享音频")) {
                                        new XPopup.Builder(ASRFileActivity.this)
                                                .isDarkTheme(false)
                                                .hasShadowBg(false) // 去掉半透明背景
                                                .customHostLifecycle(getLifecycle())// 控制依附页面的生命周期
                                                .moveUpToKeyboard(false)
                                                .isDestroyOnDismiss(false)
                                                .borderRadius(XPopupUtils.dp2px(ASRFileActivity.this, 15))
                                                .asBottomList("选择音频格式", new String[]{"MP3", "M4A", "WAV", "WMA"},
                                                        (formatPosition, format) -> {
                                                            Tracker.get().addClickEvent(v, "音频详情-选择音频格式" + format);
                                                            if (format.equals("MP3")) {
                                                                mPresenter.shareAudioType(1);
                                                            }
                                                            if (format.equals("M4A")) {
                                                                mPresenter.shareAudioType(2);
                                                            }
                                                            if (format.equals("WAV")) {
                                                                mPresenter.shareAudioType(3);
                                                            }
                                                            if (format.equals("WMA")) {
                                                                mPresenter.shareAudioType(4);
                                                            }

                                                        })
                                                .show();
                                    }
                                    if (text.equals("分享识别文字")) {
                                        new XPopup.Builder(ASRFileActivity.this)
                                                .isDarkTheme(false)
                                                .hasShadowBg(false) // 去掉半透明背景
                                                .customHostLifecycle(getLifecycle())// 控制依附页面的生命周期
                                                .moveUpToKeyboard(false)
                                                .isDestroyOnDismiss(false)
                                                .borderRadius(XPopupUtils.dp2px(ASRFileActivity.this, 15))
                                                .asBottomList("选择文件格式", new String[]{"WORD", "TXT"},
                                                        (formatPosition, format) -> {
                                                            if (format.equals("WORD")) {
                                                                mPresenter.shareAudioType(6);
                                                            }
                                                            if (format.equals("TXT")) {
                                                                mPresenter.shareAudioType(7);
                                                            }
                                                        })
                                                .show();
                                    }
                                })
                        .show();

            } else {
                if (KVUtils.get().getBoolean("sigmob_appOpen", false)) {
                    if (free > 0) {
                        // One free use is spent before the menu appears, so cancelling the menu
                        // still uses it. The menus that follow match the VIP branch.
                        free--;
                        new XPopup.Builder(ASRFileActivity.this)
                                .isDarkTheme(false)
                                .hasShadowBg(false) // 去掉半透明背景
                                .customHostLifecycle(getLifecycle())// 控制依附页面的生命周期
                                .moveUpToKeyboard(false)
                                .isDestroyOnDismiss(false)
                                .borderRadius(XPopupUtils.dp2px(ASRFileActivity.this, 15))
                                .asBottomList("选择分享类型", new String[]{"分享音频", "分享识别文字"},
                                        (position, text) -> {
                                            Tracker.get().addClickEvent(v, "音频详情-选择分享类型" + text);
                                            if (text.equals("分享音频")) {
                                                new XPopup.Builder(ASRFileActivity.this)
                                                        .isDarkTheme(false)
                                                        .hasShadowBg(false) // 去掉半透明背景
                                                        .customHostLifecycle(getLifecycle())// 控制依附页面的生命周期
                                                        .moveUpToKeyboard(false)
                                                        .isDestroyOnDismiss(false)
                                                        .borderRadius(XPopupUtils.dp2px(ASRFileActivity.this, 15))
                                                        .asBottomList("选择音频格式", new String[]{"MP3", "M4A", "WAV", "WMA"},
                                                                (formatPosition, format) -> {
                                                                    Tracker.get().addClickEvent(v, "音频详情-选择音频格式" + format);
                                                                    if (format.equals("MP3")) {
                                                                        mPresenter.shareAudioType(1);
                                                                    }
                                                                    if (format.equals("M4A")) {
                                                                        mPresenter.shareAudioType(2);
                                                                    }
                                                                    if (format.equals("WAV")) {
                                                                        mPresenter.shareAudioType(3);
                                                                    }
                                                                    if (format.equals("WMA")) {
                                                                        mPresenter.shareAudioType(4);
                                                                    }

                                                                })
                                                        .show();
                                            }
                                            if (text.equals("分享识别文字")) {
                                                new XPopup.Builder(ASRFileActivity.this)
                                                        .isDarkTheme(false)
                                                        .hasShadowBg(false) // 去掉半透明背景
                                                        .customHostLifecycle(getLifecycle())// 控制依附页面的生命周期
                                                        .moveUpToKeyboard(false)
                                                        .isDestroyOnDismiss(false)
                                                        .borderRadius(XPopupUtils.dp2px(ASRFileActivity.this, 15))
                                                        .asBottomList("选择文件格式", new String[]{"WORD", "TXT"},
                                                                (formatPosition, format) -> {
                                                                    if (format.equals("WORD")) {
                                                                        mPresenter.shareAudioType(6);
                                                                    }
                                                                    if (format.equals("TXT")) {
                                                                        mPresenter.shareAudioType(7);
                                                                    }
                                                                })
                                                        .show();
                                            }
                                        })
                                .show();
                    } else {
                        new XPopup.Builder(ASRFileActivity.this)
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .asCustom(new ADselDialog(ASRFileActivity.this, new ADselListener() {
                                    @Override
                                    public void goVip() {
                                        PageHelper.showVipActivity("分享");
                                    }

                                    @Override
                                    public void goAD() {
                                        loadJiLiAd();
                                    }
                                })).show();
                    }
                } else {
                    PageHelper.showVipActivity("分享");
                }
            }
        } else if (v == binding.ivTransClose) {
            Tracker.get().addClickEvent(v, "音频详情-关闭");
            // Only the panel is hidden. tvTranferedTx keeps its text, so a later copy still
            // appends the translation.
            binding.idTranferRl.setVisibility(View.GONE);
            binding.idTranferLine.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the text from mAudioFile, which the TextWatcher keeps in step with the view. A null
     * text shows a toast. An empty string does nothing at all.
     */
    private void fyVode() {
        if (Objects.nonNull(mAudioFile.getRecogTx())) {
            if (mAudioFile.getRecogTx().length() > 0) {
                new XPopup.Builder(ASRFileActivity.this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(new FYDialog(ASRFileActivity.this, mAudioFile.getRecogTx().length(), new OnDialogClickListener() {
                            @Override
                            public void onConfirm() {
                                UserBiz.get().getFrequency(2, ASRFileActivity.this, new ICallback<FrequencyBean>() {
                                    @Override
                                    public void onSuccess(FrequencyBean data) {
                                        if (data.getIs_use() == 1) {

                                            new XPopup.Builder(ASRFileActivity.this)
                                                    .isDarkTheme(false)
                                                    .hasShadowBg(false) // 去掉半透明背景
                                                    .customHostLifecycle(getLifecycle())// 控制依附页面的生命周期
                                                    .moveUpToKeyboard(false)
                                                    .isDestroyOnDismiss(false)
                                                    .borderRadius(XPopupUtils.dp2px(ASRFileActivity.this, 15))
                                                    .asBottomList("选择语种", new String[]{"中文", "英文"},
                                                            (languagePosition, language) -> {
                                                                // The text comes from the view, not from mAudioFile.
                                                                // "中文" passes the pair "en","zh", and "英文" passes
                                                                // the reversed pair "zh","en".
                                                                if (language.equals("中文")) {
                                                                    mPresenter.transferReconTx(binding.tvRecognitionTx.getText().toString(),
                                                                            "en", "zh");
                                                                }
                                                                if (language.equals("英文")) {
                                                                    mPresenter.transferReconTx(binding.tvRecognitionTx.getText().toString(),
                                                                            "zh", "en");
                                                                }
                                                            })
                                                    .show();
                                        } else {
                                            ToastUtils.showShort("本月翻译次数达到上限");
                                        }
                                    }

                                    // A failed frequency check still opens the language list, so
                                    // translation proceeds as when the check passes.
                                    @Override
                                    public void onFailure(ApiException e) {
                                        new XPopup.Builder(ASRFileActivity.this)
                                                .isDarkTheme(false)
                                                .hasShadowBg(false) // 去掉半透明背景
                                                .customHostLifecycle(getLifecycle())// 控制依附页面的生命周期
                                                .moveUpToKeyboard(false)
                                                .isDestroyOnDismiss(false)
                                                .borderRadius(XPopupUtils.dp2px(ASRFileActivity.this, 15))
                                                .asBottomList("选择语种", new String[]{"中文", "英文"},
                                                        (languagePosition, language) -> {
                                                            if (language.equals("中文")) {
                                                                mPresenter.transferReconTx(binding.tvRecognitionTx.getText().toString(),
                                                                        "en", "zh");
                                                            }
                                                            if (language.equals("英文")) {
                                                                mPresenter.transferReconTx(binding.tvRecognitionTx.getText().toString(),
                                                                        "zh", "en");
                                                            }
                                                        })
                                                .show();
                                    }
                                });
                            }

                            @Override
                            public void onCancel() {
                            }
                        }))
                        .show();
            }
        } else {
            ToastUtils.showShort("未识别到文字");
        }
    }

    @Override
    public void updateAudioFile(String newName) {
        setTitleName(newName);
        mAudioFile.setFilePath(newName);
    }

    @Override
    public void TranscriberSuccess(String rxTXT) {
        post(() -> {
            binding.idAudioToTxt.setVisibility(View.GONE);
            binding.idRecogRl.setVisibility(View.VISIBLE);
            binding.tvRecognitionTx.setText("" + rxTXT);
            binding.idTvFontSize.setText(rxTXT.length() + "字");
            UserBiz.get().frequency(1, rxTXT.length(), this);
        });
    }

    @Override
    public void showTranferView(int state, String txt) {
        // State 1 shows the translation panel with idLlFyStact and hides the result. State 2 hides
        // idLlFyStact and shows txt as scrollable text. State 3 hides the whole panel. Other
        // states change nothing.
        switch (state) {
            case 1:
                binding.idTranferLine.setVisibility(View.VISIBLE);
                binding.idTranferRl.setVisibility(View.VISIBLE);
                binding.idLlFyStact.setVisibility(View.VISIBLE);
                binding.tvTranferedTx.setVisibility(View.GONE);
                break;
            case 2:
                binding.tvTranferedTx.setFocusable(true);
                binding.idTranferLine.setVisibility(View.VISIBLE);
                binding.idTranferRl.setVisibility(View.VISIBLE);
                binding.idLlFyStact.setVisibility(View.GONE);
                binding.tvTranferedTx.setMovementMethod(ScrollingMovementMethod.getInstance());
                binding.tvTranferedTx.setVisibility(View.VISIBLE);
                binding.tvTranferedTx.setText("" + txt);
                break;
            case 3:
                binding.idTranferLine.setVisibility(View.GONE);
                binding.idTranferRl.setVisibility(View.GONE);
                binding.idLlFyStact.setVisibility(View.GONE);
                binding.tvTranferedTx.setMovementMethod(ScrollingMovementMethod.getInstance());
                binding.tvTranferedTx.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(ApiException e) {
        // The base class handles the error first, and then its message is shown as a toast.
        super.onFailure(e);
        showToast(e.getErrorMsg());
    }

    @Override
    protected void onDestroy() {
        // The presenter's player is released before super.onDestroy(), while the activity is still
        // valid.
        mPresenter.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {

    }

    /**
     * Sets the queue dialog's time to the record's duration before showing it, so mAudioFile must
     * already be loaded. The dialog is built in initParams, which is why it is null-checked here.
     */
    public void showQueueReminder() {
        if (paiduiDialog != null) {
            paiduiDialog.setTime(mAudioFile.getDuration());

            new XPopup.Builder(ASRFileActivity.this).asCustom(paiduiDialog).show();
        }
    }

}
