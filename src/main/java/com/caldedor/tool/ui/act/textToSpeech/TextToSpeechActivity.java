/*
 * Collects text and voice settings, asks the presenter to synthesize speech, and hands the result
 * to the player screen. Speaker, volume, speed, tone and output format are held in fields that the
 * settings dialog and the format list change, and they are pushed to the presenter just before
 * startCompoundAudio. A remote usage check for feature "18" gates each start: VIP users proceed
 * whether the check succeeds or fails, and others only when it succeeds with a count above zero.
 * The presenter answers through TextToSpeechView callbacks, which show a loading dialog, then
 * either open the player with type 0 and finish, or dismiss the dialog and release presenter data.
 */
package com.caldedor.tool.ui.act.textToSpeech;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mp.common.constant.RoutePath;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.caldedor.tool.ui.dialog.SpeechSettingDialog;
import com.lb.tool.R;
import com.lb.tool.databinding.ActTextToSpeechBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.mb.net.net.exception.ApiException;
import com.mb.net.net.response.ICallback;
import com.mb.tracker.Tracker;
import com.mp.common.base.BaseActivity;
import com.mp.common.bean.SelNum;
import com.mp.common.biz.UserBiz;
import com.mp.common.constant.PageHelper;
import com.mp.common.db.bean.AudioFile;
import com.mp.common.dialog.FfmpegLoadingDialog;
import com.mp.common.utils.GSON;
import com.mp.common.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 文字转语音
 */
@Route(path = RoutePath.TOOL_TEXT_TO_SPEECH_ACTIVITY)
public class TextToSpeechActivity extends BaseActivity<ActTextToSpeechBinding, TextToSpeechView, TextToSpeechPresenter> implements TextToSpeechView {
    private FfmpegLoadingDialog ffmpegDialog;


    /**
     * initView and the export type map 1 to WAV and any other value to MP3. The format list only
     * ever sets 1 or 2.
     */
    int out = 1; // 1-wav  2-mp3
    /**
     * These defaults are replaced together whenever the settings dialog reports a change. They are
     * read only when a conversion starts.
     */
    int param_speaker = 0;
    int normal_volume = 5;// 音量
    int normal_speed = 5;// 音速
    int normal_tone = 5;  // 音调

    @Override
    public int bindLayout() {
        return R.layout.act_text_to_speech;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.idTvOut.setText(out == 1 ? "WAV" : "MP3");
        // Android also runs this filter on text set in code, so material text returned in
        // onActivityResult passes through it too.
        binding.idEt.setFilters(new InputFilter[]{inputFilter});
    }

    @Override
    public void initEvent() {
        setOnClickListener(binding.idBtnAct, binding.idLlWasc, binding.idLlSysz, binding.idLlBjyy, binding.idLlScgs);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
    }

    @Override
    protected TextToSpeechPresenter createPresenter() {
        return new TextToSpeechPresenter(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This matches on the result code, not on request code 10001, which opened the material
        // screen. It expects the returning screen to send an Intent carrying "msg" and "title"
        // extras.
        if (resultCode == 100003) {

            String msg = data.getStringExtra("msg");
            String title = data.getStringExtra("title");
            binding.idTvWascTitle.setText(title);
            binding.idEt.setText(msg);
        }

    }

    @Override
    public void onClick(final View v) {
        if (v == binding.idBtnAct) {
            // The empty-text check runs inside the callbacks, so an empty input still waits for
            // the count request before the toast appears.
            UserBiz.get().select_num("18", this, new ICallback<SelNum>() {
                @Override
                public void onSuccess(SelNum data) {
                    if (UserBiz.get().isVip()) {
                        Tracker.get().addClickEvent(v, "文字转语音-开始转换");
                        String trim = binding.idEt.getText().toString().trim();
                        if (TextUtils.isEmpty(trim)) {
                            showToast("转换文字为空，请输入文字");
                            return;
                        }


                        openKeepScreenOn();

                        // The settings and format are pushed first, so this run uses the current
                        // choices. Only ASCII spaces are removed, so "hello world" becomes
                        // "helloworld", while tabs and full-width spaces stay.
                        mPresenter.setSpeechSet(param_speaker, normal_volume, normal_speed, normal_tone);
                        mPresenter.setExportType(out == 1 ? "WAV" : "MP3");
                        mPresenter.startCompoundAudio(trim.replace(" ", ""));
                    } else {
                        // A non-VIP user with a count of 0 is sent to the VIP page. With any other
                        // count the conversion starts, and up_num is then called for feature "18".
                        if (data.getNum() == 0) {
                            ToastUtil.showToast("免费次数已用完");
                            PageHelper.showVipActivity(getClass().getName());
                        } else {
                            Tracker.get().addClickEvent(v, "文字转语音-开始转换");
                            String trim = binding.idEt.getText().toString().trim();
                            if (TextUtils.isEmpty(trim)) {
                                showToast("转换文字为空，请输入文字");
                                return;
                            }


                            openKeepScreenOn();

                            mPresenter.setSpeechSet(param_speaker, normal_volume, normal_speed, normal_tone);
                            mPresenter.setExportType(out == 1 ? "WAV" : "MP3");
                            mPresenter.startCompoundAudio(trim.replace(" ", ""));
                            UserBiz.get().up_num("18", TextToSpeechActivity.this);

                        }
                    }
                }

                @Override
                public void onFailure(ApiException e) {
                    // When the count request fails, only VIP users can convert. Everyone else gets
                    // the toast and the VIP page.
                    if (UserBiz.get().isVip()) {
                        Tracker.get().addClickEvent(v, "文字转语音-开始转换");
                        String trim = binding.idEt.getText().toString().trim();
                        if (TextUtils.isEmpty(trim)) {
                            showToast("转换文字为空，请输入文字");
                            return;
                        }


                        openKeepScreenOn();

                        mPresenter.setSpeechSet(param_speaker, normal_volume, normal_speed, normal_tone);
                        mPresenter.setExportType(out == 1 ? "WAV" : "MP3");
                        mPresenter.startCompoundAudio(trim.replace(" ", ""));
                    } else {
                        ToastUtil.showToast("免费次数已用完");
                        PageHelper.showVipActivity(getClass().getName());
                    }
                }
            });
        } else if (v == binding.idLlWasc) {
            Tracker.get().addClickEvent(v, "文字转语音-文案素材");
            ARouter.getInstance().build("/tool/TxMaterialActivity").navigation(this, 10001);
        } else if (v == binding.idLlSysz) {
            Tracker.get().addClickEvent(v, "文字转语音-声音设置");
            SpeechSettingDialog dialog = new SpeechSettingDialog(this);
            // The values are only stored here and take effect at the next conversion.
            dialog.setSpeechSettingEventListener((speaker, volume, speed, tone) -> {
                param_speaker = speaker;
                normal_volume = volume;
                normal_speed = speed;
                normal_tone = tone;
            });
            new XPopup.Builder(this).asCustom(dialog).show();

        } else if (v == binding.idLlBjyy) {

        } else if (v == binding.idLlScgs) {
            Tracker.get().addClickEvent(v, "文字转语音-输出格式");
            new XPopup.Builder(this)
                    .isDarkTheme(false)
                    .hasShadowBg(false)
                    .customHostLifecycle(getLifecycle())
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(false)
                    .borderRadius(XPopupUtils.dp2px(this, 15))
                    .asBottomList("输出格式", new String[]{"MP3", "WAV"},
                            (position, text) -> {
                                Tracker.get().addClickEvent(v, "文字转语音-输出格式" + text);
                                // The chosen label text decides both the format code and the shown
                                // text, and the position is ignored.
                                if (text.equals("WAV")) {
                                    out = 1;
                                    binding.idTvOut.setText("WAV");
                                }
                                if (text.equals("MP3")) {
                                    out = 2;
                                    binding.idTvOut.setText("MP3");
                                }
                            })
                    .show();
        }
    }

    /**
     * @desc 限制中英文
     */
    InputFilter inputFilter = new InputFilter() {
        // This is a negated class, so a match means some character lies outside the allowed set.
        // That set is ASCII letters and digits, CJK ideographs U+4E00 to U+9FA5, whitespace, and
        // the listed ASCII and full-width punctuation.
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` \\s，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // If any inserted character is disallowed, returning "" drops the whole insertion, so
            // pasting "ab😀" adds nothing. Returning null accepts the text unchanged.
            Matcher matcher = pattern.matcher(source);
            if (matcher.find()) {
                showToast("禁止输入非法字符！");
                return "";
            }

            return null;
        }
    };

    @Override
    public void noPermission() {

    }

    @Override
    public void startCompounding() {
        // The dialog is built once and reused, and its listener asks the presenter to cancel. Back
        // presses and outside taps cannot dismiss it, so it closes through that listener or the
        // completion and error callbacks.
        if (ffmpegDialog == null) {
            ffmpegDialog = new FfmpegLoadingDialog(this);
            ffmpegDialog.setListener(() -> {
                mPresenter.canelCompound();
            });
            new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(ffmpegDialog);
        }
        ffmpegDialog.show();
    }

    @Override
    public void compoundpercent(int percent) {

    }

    @Override
    public void compoundComplete(AudioFile audioFile) {
        if (ffmpegDialog != null) {
            ffmpegDialog.dismiss();
        }
        showToast("合成成功");
        // type 0 makes the player treat the file as an unsaved fresh result, showing its save
        // button and its delete-on-back prompt.
        PlayerTxSpeechAudioActivity.startActivity(GSON.get().toJson(audioFile), 0);
        finish();
    }

    @Override
    public void compoundError() {
        if (ffmpegDialog != null) {
            ffmpegDialog.dismiss();
        }
        // Keep-screen-on, turned on in onClick, is switched off here. On success the activity
        // finishes instead.
        closeKeepScreenOn();
        showToast("很遗憾，合成失败！");
        mPresenter.releaseData();

    }

    @Override
    public void bgAudioPlayComplete() {

    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class destroys the activity.
        mPresenter.release();
        super.onDestroy();
    }
}
