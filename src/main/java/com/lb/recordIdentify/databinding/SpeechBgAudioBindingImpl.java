/*
 * Connects the background-music dialog's layout to a SpeechBgAudioHandler and
 * SpeechBgAudioActions. The constructor finds the file line by id, and the two count labels and
 * six buttons by binding tag. It forwards each click to the listener read at click time.
 * setHandler moves one refresh callback from the old handler's file name, left count, right count
 * and volume to the new handler's, then renders. Each later change of those four fields re-runs
 * render, which copies them into the file text, the two count labels and the volume bar.
 */
package com.lb.recordIdentify.databinding;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioActions;
import com.lb.recordIdentify.app.txToSpeech.dialog.SpeechBgAudioHandler;

/**
 * Binding of speech_bg_audio as the background-music dialog uses it: the file, the lead-in and
 * lead-out seconds and the volume show the {@link SpeechBgAudioHandler}; the file line, the
 * minus/plus buttons, cancel and confirm go to the listener. Views are found by id or binding tag;
 * every change of the handler's fields is shown at once.
 */
public class SpeechBgAudioBindingImpl extends SpeechBgAudioBinding {
    @NonNull
    private final TextView tvBgFile;
    @NonNull
    private final TextView tvLeft;
    @NonNull
    private final TextView tvRight;
    /**
     * Views may only be touched on the main thread. A change made on another thread therefore
     * posts render to the root view's queue; on the main thread, render runs at once.
     */
    private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                render();
            } else {
                getRoot().post(SpeechBgAudioBindingImpl.this::render);
            }
        }
    };

    public SpeechBgAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.enable_check_box),
                root.findViewById(R.id.custom_check_box), root.findViewById(R.id.volume_seek_bar));
        tvBgFile = root.findViewById(R.id.tv_bg_file);
        // These labels and the buttons below are looked up by the tag the layout gives them, so
        // changing those tags in the layout breaks the lookups.
        tvLeft = root.findViewWithTag("binding_3");
        tvRight = root.findViewWithTag("binding_6");
        tvBgFile.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onApplyFile(v);
            }
        });
        // These are the minus and plus buttons around each count label. The binding only forwards
        // the click; the shown value changes only when the handler's count changes.
        root.findViewWithTag("binding_2").setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSubLeft(v);
            }
        });
        root.findViewWithTag("binding_4").setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAddLeft(v);
            }
        });
        root.findViewWithTag("binding_5").setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSubRight(v);
            }
        });
        root.findViewWithTag("binding_7").setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAddRight(v);
            }
        });
        root.findViewWithTag("binding_8").setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancel(v);
            }
        });
        root.findViewWithTag("binding_9").setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onConfirm(v);
            }
        });
    }

    @Override
    public void setListener(@Nullable SpeechBgAudioActions listener) {
        mListener = listener;
    }

    @Override
    public void setHandler(@Nullable SpeechBgAudioHandler handler) {
        // Removing the callback from the old handler first means the replaced handler's changes no
        // longer render into this dialog.
        SpeechBgAudioHandler old = mHandler;
        if (old != null) {
            Observable[] oldFields = {old.getFileName(), old.getLeftCount(), old.getRightCount(),
                    old.getVolume()};
            for (Observable o : oldFields) {
                o.removeOnPropertyChangedCallback(refresh);
            }
        }
        mHandler = handler;
        if (handler != null) {
            Observable[] fields = {handler.getFileName(), handler.getLeftCount(), handler.getRightCount(),
                    handler.getVolume()};
            for (Observable o : fields) {
                o.addOnPropertyChangedCallback(refresh);
            }
        }
        render();
    }

    @Override
    protected void render() {
        SpeechBgAudioHandler h = mHandler;
        if (h == null) {
            return;
        }
        tvBgFile.setText(h.getFileName().get());
        // Counts are shown as plain decimal text; for example, a left count of 3 shows "3".
        tvLeft.setText(String.valueOf(h.getLeftCount().get()));
        tvRight.setText(String.valueOf(h.getRightCount().get()));
        // The bar is written only when it differs, so a render fired by another field leaves a bar
        // already at the handler's volume untouched.
        if (volumeSeekBar.getProgress() != h.getVolume().get()) {
            volumeSeekBar.setProgress(h.getVolume().get());
        }
    }
}
