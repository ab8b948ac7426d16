/*
 * Bottom sheet for text-to-speech options: a two-way speaker choice and seek bars for volume,
 * speed and tone. onCreate sets each bar to a range of 0 to 15 with a starting value of 5 and
 * selects the first speaker. On OK the sheet closes, then passes the speaker code and the three
 * bar positions to the listener set through setSpeechSettingEventListener. The seek bar callbacks
 * route the new value back to the matching bar.
 */
package com.caldedor.tool.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lb.tool.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.mb.tracker.Tracker;

public class SpeechSettingDialog extends BottomPopupView implements SeekBar.OnSeekBarChangeListener {
    private ImageView idIvClone;
    private TextView idTvOk;
    private RadioButton rb1, rb2;
    private TextView idTvSb1, idTvSb2, idTvSb3;
    private SeekBar sb1, sb2, sb3;
    /**
     * Speaker codes passed to confirm: 0 when rb1 is checked, 1 otherwise.
     */
    int PARAM_SPEAKER_0 = 0, PARAM_SPEAKER_1 = 1;
    /**
     * Each default/max pair sets a bar's starting position and upper bound. A seek bar's minimum
     * is 0, so with these values confirm always receives 0 to 15 per setting.
     */
    int normal_volume = 5;
    int max_volume = 15;

    int normal_speed = 5;
    int max_speed = 15;

    int normal_tone = 5;
    int max_tone = 15;

    /**
     * Must be set before the user taps OK, because the OK handler calls it without a null check.
     */
    SpeechSettingEventListener speechSettingEventListener;
    /**
     * Nested here, so inside this class this interface takes precedence over the top-level
     * interface of the same name in this package.
     */
    public interface SpeechSettingEventListener{
        void confirm(int tts_mode,int tts_vol,int tts_spd,int tts_tone);
    }

    public SpeechSettingDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_speech_setting;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        idIvClone = findViewById(R.id.id_iv_clone);
        idTvOk = findViewById(R.id.id_tv_ok);

        rb1 = findViewById(R.id.rb1);
        rb2 = findViewById(R.id.rb2);
        sb1 = findViewById(R.id.sb1);
        idTvSb1 = findViewById(R.id.id_tv_sb1);
        sb2 = findViewById(R.id.sb2);
        idTvSb2 = findViewById(R.id.id_tv_sb2);
        sb3 = findViewById(R.id.sb3);
        idTvSb3 = findViewById(R.id.id_tv_sb3);


        idIvClone.setOnClickListener(view -> {
            dismiss();
        });
        idTvOk.setOnClickListener(view -> {
            dismiss();
            // Sends the raw progress values, so a bar left untouched reports its default, for
            // example 5, 5, 5 with speaker code 0.
            speechSettingEventListener.confirm(rb1.isChecked()?PARAM_SPEAKER_0:PARAM_SPEAKER_1,sb1.getProgress(),sb2.getProgress(),sb3.getProgress());
        });
        // Runs before the listeners are attached, so setting these defaults fires no callback.
        rb1.setChecked(true);
        sb1.setMax(max_volume);
        sb2.setMax(max_speed);
        sb3.setMax(max_tone);
        sb1.setProgress(normal_volume);
        sb2.setProgress(normal_speed);
        sb3.setProgress(normal_tone);

        sb1.setOnSeekBarChangeListener(this);
        sb2.setOnSeekBarChangeListener(this);
        sb3.setOnSeekBarChangeListener(this);


        // Each handler sets both buttons, so exactly one speaker stays checked whether or not the
        // layout groups them.
        rb1.setOnClickListener(view -> {
            rb1.setChecked(true);
            rb2.setChecked(false);
            Tracker.get().addClickEvent(view, "声音设置-女生");
        });
        rb2.setOnClickListener(view -> {
            Tracker.get().addClickEvent(view, "声音设置-男生");
            rb1.setChecked(false);
            rb2.setChecked(true);
        });
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Writing back a value the bar already holds is ignored by ProgressBar.setProgress, so
        // this does not loop through onProgressChanged.
        setCurrentProgress(progress, seekBar.getId());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        setCurrentProgress(seekBar.getProgress(), seekBar.getId());
    }


    /**
     * Matches the view id against the three bars and sets that bar's progress. An id that belongs
     * to none of them is ignored.
     */
    private void setCurrentProgress(int progress, int resource_id) {
        if (resource_id == sb1.getId()) {
            sb1.setProgress(progress);
        } else if (resource_id == sb2.getId()) {
            sb2.setProgress(progress);
        } else if (resource_id == sb3.getId()) {
            sb3.setProgress(progress);
        }
    }

    public void setSpeechSettingEventListener(SpeechSettingEventListener speechSettingEventListener) {
        this.speechSettingEventListener = speechSettingEventListener;
    }
}
