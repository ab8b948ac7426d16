/*
 * Bottom sheet for background-music settings of speech output. It looks up its views in onCreate
 * and ties their clickability to two switches. The first switch enables or disables the row that
 * picks music. The second enables or disables the minus and plus controls for both the time and
 * text values. The close text dismisses the sheet.
 */
package com.caldedor.tool.ui.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lb.recordIdentify.ui.SwitchButton;
import com.lb.tool.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.mp.common.utils.ToastUtil;

public class SpeechBgAudioDialog extends BottomPopupView {
    private TextView idTvClone;
    private TextView idTvOk;
    private SwitchButton idSwbBgm;
    private LinearLayout idLlSelBgm;
    private SwitchButton sbBgAudioSetting;
    private TextView idBgmTimeJian;
    private TextView idBgmTimeNum;
    private TextView idBgmTimeJia;
    private TextView idBgmTxtJian;
    private TextView idBgmTxtNum;
    private TextView idBgmTxtJia;
    private SeekBar sbBgVolume;

    public SpeechBgAudioDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_speech_bg_audio;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        idTvClone = findViewById(R.id.id_tv_clone);
        idTvOk = findViewById(R.id.id_tv_ok);
        idSwbBgm = findViewById(R.id.id_swb_bgm);
        idLlSelBgm = findViewById(R.id.id_ll_sel_bgm);
        sbBgAudioSetting = findViewById(R.id.sb_bg_audio_setting);
        idBgmTimeJian = findViewById(R.id.id_bgm_time_jian);
        idBgmTimeNum = findViewById(R.id.id_bgm_time_num);
        idBgmTimeJia = findViewById(R.id.id_bgm_time_jia);
        idBgmTxtJian = findViewById(R.id.id_bgm_txt_jian);
        idBgmTxtNum = findViewById(R.id.id_bgm_txt_num);
        idBgmTxtJia = findViewById(R.id.id_bgm_txt_jia);
        sbBgVolume = findViewById(R.id.sb_bg_volume);
        // Closes the sheet without reading any of the controls.
        idTvClone.setOnClickListener(view -> {
            dismiss();
        });
        idTvOk.setOnClickListener(view -> {

        });
        // setClickable only changes whether the row accepts taps, not how it looks.
        idSwbBgm.setOnCheckedChangeListener((buttonView, isChecked) -> idLlSelBgm.setClickable(isChecked));
        // Setting a click listener also makes a view clickable, so this row accepts taps until the
        // first switch fires its change callback.
        idLlSelBgm.setOnClickListener(view -> {
            ToastUtil.showToast("dddd");
        });
        // Only the clickability of the four minus and plus controls follows the switch. No click
        // handlers are attached to them here, so the number text views never change in this
        // method.
        sbBgAudioSetting.setOnCheckedChangeListener((buttonView, isChecked) -> {
            idBgmTimeJian.setClickable(isChecked);
            idBgmTimeJia.setClickable(isChecked);
            idBgmTxtJian.setClickable(isChecked);
            idBgmTxtJia.setClickable(isChecked);
        });
    }
}
