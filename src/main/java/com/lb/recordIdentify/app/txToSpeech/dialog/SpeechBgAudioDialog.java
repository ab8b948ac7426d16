/*
 * Bottom sheet that configures background audio: whether it is on, which track, a left and a right
 * count, and a 0–10 volume. All state lives in the binding's view model, which the checkbox, seek
 * bar, touch and button callbacks read and write. The enable checkbox gates the custom checkbox,
 * which in turn gates the counts and volume. The track comes in through setEntity, and confirm or
 * apply hands the result to the listener.
 */
package com.lb.recordIdentify.app.txToSpeech.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import com.lb.recordIdentify.common.NetMonitorBroadcast;
import com.lb.recordIdentify.db.entity.SpeechBgAudioEntity;

import com.lb.recordIdentify.databinding.SpeechBgAudioBinding;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioActions;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioHandler;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioListener;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.util.ToastUtils;

public class SpeechBgAudioDialog extends Dialog implements SpeechBgAudioActions, SeekBar.OnSeekBarChangeListener,
        CompoundButton.OnCheckedChangeListener, View.OnTouchListener {
    public final SpeechBgAudioBinding binding;

    public SpeechBgAudioDialog(Context context) {
        super(context, com.lb.recordIdentify.R.style.App_Dialog_Bottom);
        binding = (SpeechBgAudioBinding) DataBindingUtil.inflate(LayoutInflater.from(context), com.lb.recordIdentify.R.layout.speech_bg_audio, null, false);
        setContentView(binding.getRoot());
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding.setHandler(new SpeechBgAudioHandler());
        binding.setListener(this);
        // Volume runs from 0 to 10, so the default of 5 is the midpoint.
        binding.volumeSeekBar.setMax(10);
        binding.volumeSeekBar.setOnSeekBarChangeListener(this);
        binding.enableCheckBox.setOnCheckedChangeListener(this);
        binding.customCheckBox.setOnCheckedChangeListener(this);
        binding.volumeSeekBar.setOnTouchListener(this);
        // Clears the file name when the enabled flag is off, and sets the counts and volume to 5
        // when custom mode is off, using whatever flags the view model starts with.
        applyDefaults();
    }


    public SpeechBgAudioEntity selectedEntity;
    public SpeechBgAudioListener listener;

    public void setListener(SpeechBgAudioListener listener) {
        this.listener = listener;
    }

    public void setEntity(SpeechBgAudioEntity entity) {
        this.selectedEntity = entity;
        // Only the file name is shown; the entity itself is kept for onConfirm and onApplyFile.
        binding.getViewModel().getFileName().set(entity.getFile_name());
    }

    @Override
    public void onCancel(View view) {
        dismiss();
    }

    @Override
    public void onApplyFile(View view) {
        // Without a connection the tap does nothing. When enabled is false it also does nothing,
        // and the dialog stays open.
        if (!NetMonitorBroadcast.checkNetworkConnected(getContext())) {
            return;
        }
        if (binding.getViewModel().getEnabled().get()) {
            if (listener != null) {
                // Passes selectedEntity as it is, which is null until setEntity runs or after the
                // enable box is turned off.
                listener.onUse(selectedEntity);
            }
            dismiss();
        }
    }

    @Override
    public void onConfirm(View view) {
        // Confirm needs a track; without one a toast is shown and the dialog stays open.
        if (selectedEntity == null) {
            ToastUtils.showToast("请选择背景音乐");
            return;
        }
        if (listener != null) {
            // Hands over the entity with the current left count, right count and volume, for
            // example 5, 5 and 5 when custom mode was never turned on.
            listener.onConfirm(selectedEntity, binding.getViewModel().getLeftCount().get(),
                    binding.getViewModel().getRightCount().get(), binding.getViewModel().getVolume().get());
        }
        dismiss();
    }

    @Override
    public void onAddLeft(View view) {
        int value = binding.getViewModel().getLeftCount().get();
        binding.getViewModel().getLeftCount().set(++value);
    }

    @Override
    public void onSubLeft(View view) {
        int value = binding.getViewModel().getLeftCount().get();
        // The decrement stops at 0, so counts never go negative; onSubRight uses the same rule,
        // while the add methods have no upper bound.
        if (value > 0) {
            binding.getViewModel().getLeftCount().set(--value);
        }
    }

    @Override
    public void onAddRight(View view) {
        int value = binding.getViewModel().getRightCount().get();
        binding.getViewModel().getRightCount().set(++value);
    }

    @Override
    public void onSubRight(View view) {
        int value = binding.getViewModel().getRightCount().get();
        if (value > 0) {
            binding.getViewModel().getRightCount().set(--value);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Reads the bar's own progress, which equals progress here. Volume follows every change,
        // from drags and from code alike.
        binding.getViewModel().getVolume().set(seekBar.getProgress());
    }

    public final String TAG = "SpeechBgAudioDialog";

    public final void log(String msg) {
        LogUtil2.log(TAG, msg);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        binding.getViewModel().getVolume().set(seekBar.getProgress());
    }

    public final void applyDefaults() {
        if (!binding.getViewModel().getEnabled().get()) {
            binding.getViewModel().getFileName().set("");
        }
        if (!binding.getViewModel().getCustom().get()) {
            binding.getViewModel().getLeftCount().set(5);
            binding.getViewModel().getRightCount().set(5);
            binding.getViewModel().getVolume().set(5);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        log("onCheckedChanged: " + isChecked + "  " + buttonView.getId() + " " + binding.enableCheckBox.getId());
        // Enable box: turning it off clears the file name, resets the counts and volume to 5 and
        // forgets the entity. Unchecking the custom box from here fires this method again for that
        // box.
        if (buttonView.getId() == binding.enableCheckBox.getId()) {
            binding.getViewModel().getEnabled().set(isChecked);
            if (!isChecked) {
                if (binding.getViewModel().getCustom().get()) {
                    binding.getViewModel().getCustom().set(false);
                    binding.customCheckBox.setChecked(false);
                }
                binding.getViewModel().getFileName().set("");
                binding.getViewModel().getLeftCount().set(5);
                binding.getViewModel().getRightCount().set(5);
                binding.getViewModel().getVolume().set(5);
                selectedEntity = null;
            }
        } else {
            // Custom mode cannot turn on while disabled. The box is unchecked again at once, and
            // that second callback, with isChecked false, sets custom to false and resets the
            // values to 5.
            if (isChecked && !binding.getViewModel().getEnabled().get()) {
                binding.getViewModel().getCustom().set(false);
                binding.customCheckBox.setChecked(false);
                return;
            }
            binding.getViewModel().getCustom().set(isChecked);
            // Leaving custom mode restores 5 for both counts and the volume; entering it keeps the
            // current values.
            if (!isChecked) {
                binding.getViewModel().getLeftCount().set(5);
                binding.getViewModel().getRightCount().set(5);
                binding.getViewModel().getVolume().set(5);
            }
        }
    }

    // The volume bar only reacts to touches while custom mode is on.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the event, so the SeekBar never sees it. With custom on, false
        // lets the bar handle the drag.
        return !binding.getViewModel().getCustom().get();
    }
}
