/*
 * Screen for two-sided spoken translation. Each side has a start control and a stop control, and
 * starting a side first checks the user's quota through UserBiz, then asks the presenter to
 * recognize speech with that side's language key. The presenter reports back through
 * recogStatusResult and recogFinalResult. When speech ends, the latest final text is sent to
 * TransAsrHelper, from the speaking side's language to the other side's, and the finished result
 * is appended as a row in the list. The swap button and the language dialog replace both sides and
 * refresh their labels.
 */
package com.caldedor.tool.ui.act.phoneticTranslation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.constant.RoutePath;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.caldedor.tool.adapter.VoiceTranAdapter;
import com.caldedor.tool.ali.AliRecognizerManager;
import com.caldedor.tool.ali.transfer.AliTrans;
import com.caldedor.tool.ali.transfer.TransAsrHelper;
import com.caldedor.tool.ali.transfer.TransAsrListener;
import com.caldedor.tool.net.ToolManager;
import com.lb.recordIdentify.bean.dialog.LanguageBeanV2;
import com.caldedor.tool.ui.dialog.LanguageListDialog;
import com.lb.recordIdentify.thread.AppExecutors;
import com.lb.tool.R;
import com.lb.tool.databinding.ActivityPhoneticTranslationBinding;
import com.lxj.xpopup.XPopup;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.tracker.Tracker;
import com.mp.common.base.BaseActivity;
import com.mp.common.bean.AliConfigBean;
import com.mp.common.bean.SelNum;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.bean.VoiceTran;
import com.lb.recordIdentify.util.LogUtils;
import com.mp.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音翻译界面
 */
@Route(path = RoutePath.TOOL_PHONETIC_TRANSLATION_ACTIVITY)
public class PhoneticTranslationActivity extends BaseActivity<ActivityPhoneticTranslationBinding, PhoneticTranslationView, PhoneticTranslationPresenter> implements PhoneticTranslationView {


    /**
     * Compared in tranferTx against the target language's type name, so these values must match
     * LanguageBeanV2.getTypeName().
     */
    public final static String ASR_PTH_ID = "zh";
    public final static String ASR_ENGLISH_ID = "en";

    VoiceTranAdapter voiceTranAdapter;
    private List<VoiceTran> list = new ArrayList<>();

    /**
     * The languages of the two sides: the side that started recording is the source of a
     * translation and the other side its target. The swap button and the language dialog replace
     * these two fields.
     */
    LanguageBeanV2 left = new LanguageBeanV2(R.drawable.banner_chinese, "中文", 2, ASR_PTH_ID, "YOUR_ALI_APPKEY_ZH");
    LanguageBeanV2 right = new LanguageBeanV2(R.drawable.country_yingyu, "英语", 2, ASR_ENGLISH_ID, "YOUR_ALI_APPKEY_EN");
    /**
     * Latest final recognition text of this turn, emptied when recognition starts. tranferTx reads
     * it when speech ends, and an empty value means nothing is translated.
     */
    private String tempSpeak;
    /**
     * Which side started the current recording. tranferTx uses it to pick the source and target
     * language and the row type.
     */
    private boolean isLeft = true;

    @Override
    public int bindLayout() {
        return R.layout.activity_phonetic_translation;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initView() {

        list.add(new VoiceTran());
        list.add(new VoiceTran());
        list.add(new VoiceTran());
        list.add(new VoiceTran());
        binding.idRvTrFile.setLayoutManager(new LinearLayoutManager(this));
        voiceTranAdapter = new VoiceTranAdapter();
        binding.idRvTrFile.setAdapter(voiceTranAdapter);
        //左右录音动画
        Glide.with(this).asGif().load(R.drawable.voice).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imgSpeecking);
        Glide.with(this).asGif().load(R.drawable.voice).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imgSpeeckingRight);


        // Loads the recognizer config list. On success, the first entry's key and secret are
        // passed through AliRecognizerManager.getKeyStr and stored in static fields of AliTrans,
        // off the main thread. An empty list throws inside the try and the exception is only
        // printed. A failed request leaves those fields as they were.
        new ToolManager().getALiConfig(this, new ICallback<List<AliConfigBean>>() {
            @Override
            public void onSuccess(List<AliConfigBean> data) {
                AppExecutors.getInstance().diskIO().execute(() -> {
                    try {
                        AliTrans.ALI_ACCESS_KEY_ID = AliRecognizerManager.getKeyStr(data.get(0).getKey());
                        AliTrans.ALI_ACCESS_KEY_SECRET = AliRecognizerManager.getKeyStr(data.get(0).getSecret());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                });
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    @Override
    public void initData() {

        setLARLa();

    }

    /**
     * Hides both stop controls and shows the current left and right language names. It runs at
     * start and after every swap or dialog choice.
     */
    private void setLARLa() {


        binding.idLlLeftAct.setVisibility(View.GONE);
        binding.idLlRightAct.setVisibility(View.GONE);
        binding.tvSelectSpeakLanguage.setText("" + left.getName());
        binding.tvSelectTranferLanguage.setText("" + right.getName());

    }

    @Override
    public void initEvent() {
        // The *Act views are the stop controls, visible while a side records, and the *No views
        // start recording on that side.
        setOnClickListener(binding.idLlRightAct, binding.idLlRightNo, binding.idLlLeftAct, binding.idLlLeftNo, binding.ivJiaohuan,
                binding.imgSelect);
    }

    @Override
    public void onClick(View v) {


        // Stopping hides this side's stop control and pauses recognition. This branch does not
        // call tranferTx itself.
        if (v == binding.idLlRightAct) {
            //右-停止
            binding.idLlRightAct.setVisibility(View.GONE);
            mPresenter.pauseRecog();

        } else if (v == binding.idLlRightNo) {
            //右-开始
            UserBiz.get().select_num("15", this, new ICallback<SelNum>() {
                @Override
                public void onSuccess(SelNum data) {
                    if (UserBiz.get().isVip()) {


                        Tracker.get().addClickEvent(v, "语音翻译-右开始");
                        // Only one side records at a time: while the left stop control is visible,
                        // nothing starts here.
                        if (binding.idLlLeftAct.getVisibility() == View.VISIBLE) return;
                        binding.idLlRightAct.setVisibility(View.VISIBLE);
                        mPresenter.startRecog(right.getKey());
                        // isLeft is set after the start call. tranferTx reads it later, when the
                        // speech-end status arrives.
                        isLeft = false;
                    } else if (data.getNum() == 0) {


                        ToastUtil.showToast("免费次数已用完");
                        PageHelper.showVipActivity(getClass().getName());
                    } else {

                        Tracker.get().addClickEvent(v, "语音翻译-右开始");
                        // Returning here also skips up_num below, so a blocked start consumes no
                        // free use.
                        if (binding.idLlLeftAct.getVisibility() == View.VISIBLE) return;
                        binding.idLlRightAct.setVisibility(View.VISIBLE);
                        mPresenter.startRecog(right.getKey());
                        isLeft = false;
                        UserBiz.get().up_num("15", PhoneticTranslationActivity.this);
                    }

                }

                @Override
                public void onFailure(ApiException e) {

                    if (UserBiz.get().isVip()) {

                        Tracker.get().addClickEvent(v, "语音翻译-右开始");
                        if (binding.idLlLeftAct.getVisibility() == View.VISIBLE) return;
                        binding.idLlRightAct.setVisibility(View.VISIBLE);
                        mPresenter.startRecog(right.getKey());
                        isLeft = false;


                    } else {
                        ToastUtil.showToast("免费次数已用完");
                        PageHelper.showVipActivity(getClass().getName());

                    }
                }
            });

        } else if (v == binding.idLlLeftAct) {
            //左-停止
            binding.idLlLeftAct.setVisibility(View.GONE);
            mPresenter.pauseRecog();
        } else if (v == binding.idLlLeftNo) {
            //左-开始
            UserBiz.get().select_num("16", this, new ICallback<SelNum>() {
                @Override
                public void onSuccess(SelNum data) {

                    if (UserBiz.get().isVip()) {

                        Tracker.get().addClickEvent(v, "语音翻译-左开始");
                        if (binding.idLlRightAct.getVisibility() == View.VISIBLE) return;
                        binding.idLlLeftAct.setVisibility(View.VISIBLE);
                        mPresenter.startRecog(left.getKey());
                        isLeft = true;
                    } else if (data.getNum() == 0) {

                        ToastUtil.showToast("免费次数已用完");

                        PageHelper.showVipActivity(getClass().getName());
                    } else {
                        Tracker.get().addClickEvent(v, "语音翻译-左开始");
                        if (binding.idLlRightAct.getVisibility() == View.VISIBLE) return;
                        binding.idLlLeftAct.setVisibility(View.VISIBLE);
                        mPresenter.startRecog(left.getKey());
                        isLeft = true;
                        UserBiz.get().up_num("16", PhoneticTranslationActivity.this);

                    }
                }

                @Override
                public void onFailure(ApiException e) {

                    if (UserBiz.get().isVip()) {
                        Tracker.get().addClickEvent(v, "语音翻译-左开始");
                        if (binding.idLlRightAct.getVisibility() == View.VISIBLE) return;
                        binding.idLlLeftAct.setVisibility(View.VISIBLE);
                        mPresenter.startRecog(left.getKey());
                        isLeft = true;


                    } else {

                        ToastUtil.showToast("免费次数已用完");

                        PageHelper.showVipActivity(getClass().getName());
                    }
                }
            });

        } else if (v == binding.ivJiaohuan) {

            Tracker.get().addClickEvent(v, "语音翻译-语言切换");
            // Swapping the two language objects also swaps their keys, so the next start on a side
            // uses the language now shown there.
            LanguageBeanV2 temp = null;
            temp = left;
            left = right;
            right = temp;
            setLARLa();

        } else if (v == binding.imgSelect) {

            Tracker.get().addClickEvent(v, "语音翻译-语言选择");
            // The dialog gets the current pair, and its listener replaces both sides at once
            // before refreshing the labels.
            LanguageListDialog languageListDialog = new LanguageListDialog(this, left, right);
            languageListDialog.setDisListener((newLeft, newRight) -> {

                left = newLeft;
                right = newRight;
                setLARLa();
                Tracker.get().addClickEvent(v, "语音翻译-选中语音_left" + newLeft + "_right" + newRight);
            });
            new XPopup.Builder(this).asCustom(languageListDialog).show();
        }
    }

    @Override
    protected PhoneticTranslationPresenter createPresenter() {
        return new PhoneticTranslationPresenter(this);
    }


    @Override
    public void onFailure(ApiException msg) {
        super.onFailure(msg);
        showToast(msg.getErrorMsg());
    }


    //识别超时后停止录音
    public void reachRecogMaxTime() {

        // Called by the presenter after 10 seconds without a new final result, or when RECOG_TIME
        // exceeds 60000 ms. It hides both stop controls and pauses recognition through speeckDone
        // without translating anything.
        binding.idLlLeftAct.setVisibility(View.GONE);
        binding.idLlRightAct.setVisibility(View.GONE);
        LogUtils.e("十秒无识别内容停止说话");
        mPresenter.speeckDone();
    }

    /**
     * Keeps the whole text for translation but shows only its last 40 characters. A 55-character
     * text is shown from index 15, and 40 characters or fewer are shown unchanged. tx must be
     * non-null because length() is called on it.
     */
    public void recogFinalResult(String tx) {
        tempSpeak = tx;
        //识别结果的结束
        int len = tx.length();
        String rTx = tx;

        if (len > 40) rTx = tx.substring(len - 40);
        binding.tvSpeakHint.setText(rTx);
    }


    public void recogStatusResult(int type) {

        // Only statuses 3 and 4 are acted on. The presenter passes every entity type here, and
        // other values fall through to default.
        switch (type) {
            case 3://开始识别
                // Clearing the manager's result and tempSpeak at the start of a turn keeps the
                // previous turn's text from being translated again.
                mPresenter.cleanResult();
                tempSpeak = null;
                binding.tvSpeakHint.setText("聆听中...");
                break;
            case 4://说话结束状态
                binding.tvSpeakHint.setText("正在翻译...");
                // tranferTx must run before pauseRecog so that it reads this turn's tempSpeak. The
                // translation runs through callbacks, which fill and add the row.
                tranferTx();
                mPresenter.pauseRecog();
                break;
            default:
                break;
        }

    }

    /**
     * Translates tempSpeak from the speaking side's language to the other side's. If the text is
     * empty it shows a toast, clears the hint and adds no row.
     */
    private void tranferTx() {

        if (TextUtils.isEmpty(tempSpeak)) {
            showToast("未识别到文字");
            binding.tvSpeakHint.setText("");
            return;
        }
        //在界面上填充翻译的文字
        VoiceTran voiceBean = new VoiceTran();
        voiceBean.setSrcTx(tempSpeak);
        // Row type records the speaking side, 1 for left and 2 for right. Example: with zh on the
        // left, en on the right and isLeft true, the source is zh and the target en.
        voiceBean.setType(isLeft ? 1 : 2);
        voiceBean.setSrcLanguage((isLeft ? left : right).getTypeName());
        voiceBean.setTranLanguage((isLeft ? right : left).getTypeName());
        TransAsrHelper.getInstance().tranferLanguage(tempSpeak, voiceBean.getSrcLanguage(), voiceBean.getTranLanguage(), true, new TransAsrListener() {
            @Override
            public void tranAsrStart() {

            }

            @Override
            public void tranAsrError() {
                showToast("翻译失败");
            }

            @Override
            public void tranAsrSuccess(String s) {
                // Only stores the text. The row is added in tranAsrFinish with whatever
                // translation and tts have been set by then.
                voiceBean.setTranTx(s);

            }

            @Override
            public void tranAsrFinish() {

                // Only zh and en targets get an utterance id, the current millisecond time as a
                // string; any other target gets null.
                if (TextUtils.equals(voiceBean.getTranLanguage(), ASR_ENGLISH_ID) || TextUtils.equals(voiceBean.getTranLanguage(), ASR_PTH_ID)) {
                    voiceBean.setUtteranceId("" + System.currentTimeMillis());
                } else {
                    voiceBean.setUtteranceId(null);
                }

                if (voiceTranAdapter != null) {
                    voiceTranAdapter.addData(voiceBean);
                }

                // Scrolls to the new last row, enables refresh on idSrf and clears the hint for
                // the next turn.
                binding.idRvTrFile.scrollToPosition(voiceTranAdapter.getItemCount() - 1);
                binding.idSrf.setEnableRefresh(true);
                binding.tvSpeakHint.setText("");
            }

            @Override
            public void tranAsrTemp(String s) {

            }

            @Override
            public void tranAsrTTs(String tts) {
                voiceBean.setTts(tts);

            }
        });
    }
}
