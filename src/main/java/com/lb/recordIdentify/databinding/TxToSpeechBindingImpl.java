/*
 * Connects the text-to-speech screen to its four variables. Clicks on material, setting,
 * background audio, export type and compound go to the speech view listener. The title bar's back
 * view goes to the player callback. Each is read at click time. setCompoundModel adds the refresh
 * callback to the model's export type and background-audio name, and setPlayerConfig adds it to
 * the config's title; both then render. render writes the title, the export type and the music
 * label from whichever of the two is set.
 */
package com.lb.recordIdentify.databinding;

import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.txToSpeech.CompoundModel;
import com.lb.recordIdentify.app.txToSpeech.SpeechViewListener;

/**
 * Binding of tx_to_speech as the text-to-speech screen uses it: the title bar shows the
 * {@link PlayerConfig}, the export and music buttons the {@link CompoundModel}'s format and music;
 * the buttons go to the speech view listener, back to the player callback. Views are found by id;
 * every change of the model's fields is shown at once.
 */
public class TxToSpeechBindingImpl extends TxToSpeechBinding {
    /**
     * This is the same instance the base class holds as toolbar, kept here as the concrete type so
     * its title and back views can be used.
     */
    @NonNull
    private final LayoutTitleBarBindingImpl bar;
    @NonNull
    private final TextView tvBgAudio;
    @NonNull
    private final TextView tvExportType;
    /**
     * Field changes from a non-main thread are posted to the root view, because views must be
     * changed on the main thread.
     */
    private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                render();
            } else {
                getRoot().post(TxToSpeechBindingImpl.this::render);
            }
        }
    };

    public TxToSpeechBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The title bar binding is built from the included view first and passed to a private
        // constructor. That constructor hands the one instance both to super and to the bar field,
        // since a Java constructor cannot store it in a local before calling super.
        this(bindingComponent, root, new LayoutTitleBarBindingImpl(bindingComponent, root.findViewById(R.id.toolbar)));
    }

    private TxToSpeechBindingImpl(Object bindingComponent, View root, LayoutTitleBarBindingImpl bar) {
        super(bindingComponent, root, bar, root.findViewById(R.id.et_input));
        this.bar = bar;
        tvBgAudio = root.findViewById(R.id.tv_bg_audio);
        tvExportType = root.findViewById(R.id.tv_export_type);
        bar.ivBack.setOnClickListener(v -> {
            if (mPlayerCallback != null) {
                mPlayerCallback.outAct(v);
            }
        });
        root.findViewById(R.id.tv_material).setOnClickListener(v -> {
            if (mSpeechViewListener != null) {
                mSpeechViewListener.selectMaterial(v);
            }
        });
        root.findViewById(R.id.tv_setting).setOnClickListener(v -> {
            if (mSpeechViewListener != null) {
                mSpeechViewListener.speechSetting(v);
            }
        });
        tvBgAudio.setOnClickListener(v -> {
            if (mSpeechViewListener != null) {
                mSpeechViewListener.speechBgAudio(v);
            }
        });
        tvExportType.setOnClickListener(v -> {
            if (mSpeechViewListener != null) {
                mSpeechViewListener.exportType(v);
            }
        });
        root.findViewById(R.id.btn_compound).setOnClickListener(v -> {
            if (mSpeechViewListener != null) {
                mSpeechViewListener.startCompound(v);
            }
        });
    }

    @Override
    public void setSpeechViewListener(@Nullable SpeechViewListener speechViewListener) {
        mSpeechViewListener = speechViewListener;
    }

    @Override
    public void setCompoundModel(@Nullable CompoundModel compoundModel) {
        mCompoundModel = compoundModel;
        if (compoundModel != null) {
            compoundModel.getExportType().addOnPropertyChangedCallback(refresh);
            compoundModel.getBgAudioName().addOnPropertyChangedCallback(refresh);
        }
        render();
    }

    @Override
    public void setPlayerCallback(@Nullable PlayerCallback playerCallback) {
        mPlayerCallback = playerCallback;
    }

    @Override
    public void setPlayerConfig(@Nullable PlayerConfig playerConfig) {
        mPlayerConfig = playerConfig;
        if (playerConfig != null) {
            playerConfig.getTitle().addOnPropertyChangedCallback(refresh);
        }
        render();
    }

    @Override
    protected void render() {
        // The title is written before the model check, so it still updates when only the player
        // config is set.
        if (mPlayerConfig != null) {
            bar.tvTitle.setText(mPlayerConfig.getTitle().get());
        }
        CompoundModel m = mCompoundModel;
        if (m == null) {
            return;
        }
        tvExportType.setText(m.getExportType().get());
        String music = m.getBgAudioName().get();
        // TextUtils.isEmpty covers both null and "". With no music name the label shows the
        // old2_tts_bg_audio string; otherwise it shows the name itself, e.g. "rain.mp3".
        tvBgAudio.setText(TextUtils.isEmpty(music) ? getRoot().getResources().getString(R.string.old2_tts_bg_audio) : music);
    }
}
