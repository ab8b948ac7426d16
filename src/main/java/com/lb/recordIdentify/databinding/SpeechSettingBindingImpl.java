/*
 * Connects the voice settings layout to a SpeechSettingHandler and SpeechSettingActions. Reset and
 * confirm clicks go to the listener read at click time. The handler's speed, pitch and volume
 * drive sb1, sb2 and sb3. setHandler adds the refresh callback to those three fields and renders,
 * so later changes move the bars. The four radio buttons are not touched by this binding.
 */
package com.lb.recordIdentify.databinding;

import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingActions;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechSettingHandler;

/**
 * Binding of speech_setting as the voice settings dialog uses it: the three bars show the
 * {@link SpeechSettingHandler}'s speed, pitch and volume; reset and confirm go to the listener.
 * Views are found by id; every change of the handler's fields is shown at once.
 */
public class SpeechSettingBindingImpl extends SpeechSettingBinding {
    /**
     * Views may only be changed on the main thread. A change from another thread is posted to the
     * root view and rendered there later.
     */
    private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                render();
            } else {
                getRoot().post(SpeechSettingBindingImpl.this::render);
            }
        }
    };

    public SpeechSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.rb1), root.findViewById(R.id.rb2),
                root.findViewById(R.id.rb3), root.findViewById(R.id.rb4), root.findViewById(R.id.sb1),
                root.findViewById(R.id.sb2), root.findViewById(R.id.sb3));
        root.findViewById(R.id.btn_reset).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onReset(v);
            }
        });
        root.findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.confirm(v);
            }
        });
    }

    @Override
    public void setListener(@Nullable SpeechSettingActions listener) {
        mListener = listener;
    }

    @Override
    public void setHandler(@Nullable SpeechSettingHandler handler) {
        mHandler = handler;
        if (handler != null) {
            // Only these three fields are watched, matching what render reads. A change elsewhere
            // in the handler does not redraw.
            Observable[] fields = {handler.getSpeed(), handler.getPitch(), handler.getVolume()};
            for (Observable o : fields) {
                o.addOnPropertyChangedCallback(refresh);
            }
        }
        render();
    }

    @Override
    protected void render() {
        SpeechSettingHandler h = mHandler;
        // There is nothing to show without a handler, so the bars keep their current positions.
        if (h == null) {
            return;
        }
        // Each bar is set only when it differs; for example, speed 50 with sb1 already at 50
        // leaves sb1 alone.
        if (sb1.getProgress() != h.getSpeed().get()) {
            sb1.setProgress(h.getSpeed().get());
        }
        if (sb2.getProgress() != h.getPitch().get()) {
            sb2.setProgress(h.getPitch().get());
        }
        if (sb3.getProgress() != h.getVolume().get()) {
            sb3.setProgress(h.getVolume().get());
        }
    }
}
