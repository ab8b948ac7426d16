/*
 * Bottom sheet for voice settings: four radio buttons pick a voice code, and three seek bars set
 * speed, pitch and volume, each from 0 to 15. The radio and seek callbacks write into the
 * binding's view model. confirm passes the four values from it to the listener, while reset
 * restores voice 0 and 5 for the rest, then closes.
 */
package com.lb.recordIdentify.app.txToSpeech.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.lb.recordIdentify.databinding.SpeechSettingBinding;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingActions;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingHandler;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingListener;

public class SpeechSettingDialog extends Dialog implements SpeechSettingActions, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    public final SpeechSettingBinding binding;

    public SpeechSettingDialog(Context context) {
        super(context, com.lb.recordIdentify.R.style.App_Dialog_Bottom);
        binding = (SpeechSettingBinding) DataBindingUtil.inflate(LayoutInflater.from(context), com.lb.recordIdentify.R.layout.speech_setting, null, false);
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding.setListener(this);
        binding.setHandler(new SpeechSettingHandler());
        // All three bars share the 0–15 range, so the default of 5 sits a third of the way along.
        binding.sb1.setMax(15);
        binding.sb2.setMax(15);
        binding.sb3.setMax(15);
        binding.rb1.setOnCheckedChangeListener(this);
        binding.rb2.setOnCheckedChangeListener(this);
        binding.rb3.setOnCheckedChangeListener(this);
        binding.rb4.setOnCheckedChangeListener(this);
        binding.sb1.setOnSeekBarChangeListener(this);
        binding.sb2.setOnSeekBarChangeListener(this);
        binding.sb3.setOnSeekBarChangeListener(this);
        resetDefaults();
    }

    public SpeechSettingListener listener;

    public void setListener(SpeechSettingListener listener) {
        this.listener = listener;
    }

    @Override
    public void confirm(View view) {
        // With no listener the values are dropped, but the dialog still closes.
        if (listener != null) {
            listener.onConfirm(
                    binding.getViewModel().getVoice().get(),
                    binding.getViewModel().getSpeed().get(),
                    binding.getViewModel().getPitch().get(),
                    binding.getViewModel().getVolume().get()
            );
        }
        dismiss();
    }

    @Override
    public void onReset(View view) {
        // Reset restores the defaults and closes without calling the listener.
        resetDefaults();
        dismiss();
    }

    public final void resetDefaults() {
        binding.getViewModel().getVoice().set(0);
        binding.getViewModel().getSpeed().set(5);
        binding.getViewModel().getPitch().set(5);
        binding.getViewModel().getVolume().set(5);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a button that became checked sets the voice; unchecked events return early.
        if (!isChecked) {
            return;
        }
        int value = 0;
        int id = buttonView.getId();
        // Maps rb1 to 0, rb2 to 1, rb3 to 111 and rb4 to 106. Any other sender keeps the initial
        // 0.
        if (id == binding.rb1.getId()) {
            value = 0;
        } else if (id == binding.rb2.getId()) {
            value = 1;
        } else if (id == binding.rb3.getId()) {
            value = 111;
        } else if (id == binding.rb4.getId()) {
            value = 106;
        }
        binding.getViewModel().getVoice().set(value);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every change, whether from a drag or from setProgress, updates the matching field at
        // once.
        setSeekValue(progress, seekBar.getId());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Writes the final position again when the drag ends; it is the same value as the last
        // progress change.
        setSeekValue(seekBar.getProgress(), seekBar.getId());
    }

    public final void setSeekValue(int progress, int id) {
        // Routes by seek bar id: sb1 is speed, sb2 is pitch, sb3 is volume. An unknown id changes
        // nothing.
        if (id == binding.sb1.getId()) {
            binding.getViewModel().getSpeed().set(progress);
        } else if (id == binding.sb2.getId()) {
            binding.getViewModel().getPitch().set(progress);
        } else if (id == binding.sb3.getId()) {
            binding.getViewModel().getVolume().set(progress);
        }
    }
}
