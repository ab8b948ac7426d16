/*
 * Gives the voice translator binding a concrete implementation without any generated bindings
 * array. The title-bar binding is built first from R.id.title_bar, because the superclass
 * constructor needs it. The click listeners are set once in the constructor and read the current
 * callback fields at click time, so setting the listener or player callback only stores it.
 * setUiState and setPlayerConfig attach one shared refresh callback to the observable fields and
 * render at once. render writes the config into the title bar, then the state into the hint and
 * VIP views.
 */
package com.lb.recordIdentify.databinding;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.voiceTranslator.TranslatorListener;
import com.lb.recordIdentify.app.voiceTranslator.UiState;

/**
 * Binding of voice_translator_02 as the voice translator uses it: the VIP hint and the hint text
 * show the {@link UiState}, the title bar its {@link PlayerConfig}; the two sides, the swap and
 * the VIP button go to the translator listener, the back button to the player callback. Views
 * are found by id; every change of the state's fields is shown at once.
 */
public class VoiceTranslatorBindingImpl extends VoiceTranslatorBinding {
    @NonNull
    private final LayoutTitleBarBindingImpl bar;
    @NonNull
    private final View llVipHint;
    @NonNull
    private final TextView tvVipHint;
    @NonNull
    private final TextView btnOpenVip;
    /**
     * A single instance shared by every subscribed field. It ignores the sender and the propertyId
     * and repaints everything.
     */
    private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Renders at once when already on the main thread. Otherwise it posts render to the
            // root view's queue, since views may only be touched on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                render();
            } else {
                getRoot().post(VoiceTranslatorBindingImpl.this::render);
            }
        }
    };

    public VoiceTranslatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // findViewById runs here, before the private constructor, so the bar binding exists when
        // it is handed to the superclass.
        this(bindingComponent, root, new LayoutTitleBarBindingImpl(bindingComponent, root.findViewById(R.id.title_bar)));
    }

    private VoiceTranslatorBindingImpl(Object bindingComponent, View root, LayoutTitleBarBindingImpl bar) {
        super(bindingComponent, root, bar, root.findViewById(R.id.left_language_text),
                root.findViewById(R.id.right_language_text), root.findViewById(R.id.left_flag_view),
                root.findViewById(R.id.right_flag_view), root.findViewById(R.id.refresh_layout),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.hint_text),
                root.findViewById(R.id.result_text), root.findViewById(R.id.wave_form_view),
                root.findViewById(R.id.talk_button), root.findViewById(R.id.permission_hint));
        // The bar is kept with its concrete type so render can reach tvTitle and ivBack.
        this.bar = bar;
        llVipHint = root.findViewById(R.id.ll_vip_hint);
        tvVipHint = root.findViewById(R.id.tv_vip_hint);
        btnOpenVip = root.findViewById(R.id.btn_open_vip);
        // The field is read at click time, so a later setPlayerCallback takes effect without
        // rewiring. While the field is null, the click does nothing.
        bar.ivBack.setOnClickListener(v -> {
            if (mPlayerCallback != null) {
                mPlayerCallback.outAct(v);
            }
        });
        btnOpenVip.setOnClickListener(v -> {
            if (mTranslatorListener != null) {
                mTranslatorListener.toOpenVip(v);
            }
        });
        // The ll_left, ll_right and iv_swap_language views are looked up only to attach listeners
        // and are not kept.
        root.findViewById(R.id.ll_left).setOnClickListener(v -> {
            if (mTranslatorListener != null) {
                mTranslatorListener.leftClick(v);
            }
        });
        root.findViewById(R.id.ll_right).setOnClickListener(v -> {
            if (mTranslatorListener != null) {
                mTranslatorListener.rightClick(v);
            }
        });
        root.findViewById(R.id.iv_swap_language).setOnClickListener(v -> {
            if (mTranslatorListener != null) {
                mTranslatorListener.jiaohuanLanguage(v);
            }
        });
    }

    @Override
    public void setTranslatorListener(@Nullable TranslatorListener translatorListener) {
        mTranslatorListener = translatorListener;
    }

    @Override
    public void setUiState(@Nullable UiState uiState) {
        // Any non-null state gets refresh added to each of its four fields. A null state only
        // clears the field, and render then skips the state part.
        mUiState = uiState;
        if (uiState != null) {
            Observable[] fields = {uiState.getHintText(), uiState.getVipHintVisible(),
                    uiState.getVipHintText(), uiState.getVipButtonText()};
            for (Observable o : fields) {
                o.addOnPropertyChangedCallback(refresh);
            }
        }
        // Renders at once so the current values show without waiting for the first change.
        render();
    }

    @Override
    public void setPlayerCallback(@Nullable PlayerCallback playerCallback) {
        mPlayerCallback = playerCallback;
    }

    @Override
    public void setPlayerConfig(@Nullable PlayerConfig playerConfig) {
        mPlayerConfig = playerConfig;
        // Subscribes the title, showTitle and showBack fields, which is exactly what the title-bar
        // part of render reads.
        if (playerConfig != null) {
            Observable[] fields = {playerConfig.getTitle(), playerConfig.getShowTitle(), playerConfig.getShowBack()};
            for (Observable o : fields) {
                o.addOnPropertyChangedCallback(refresh);
            }
        }
        // Runs the full render, so the state views are also rewritten if a state has been set.
        render();
    }

    @Override
    protected void render() {
        // Each variable is read once into a local, so one render pass works on one object.
        PlayerConfig c = mPlayerConfig;
        if (c != null) {
            bar.tvTitle.setText(c.getTitle().get());
            // INVISIBLE hides the title but keeps its space in the bar.
            bar.tvTitle.setVisibility(c.getShowTitle().get() ? View.VISIBLE : View.INVISIBLE);
            bar.ivBack.setVisibility(c.getShowBack().get() ? View.VISIBLE : View.INVISIBLE);
        }
        UiState s = mUiState;
        // With no state, the title bar has already been updated above and the state views keep
        // what they last showed.
        if (s == null) {
            return;
        }
        hintText.setText(s.getHintText().get());
        // GONE takes the VIP hint out of the layout, unlike the title bar's INVISIBLE.
        llVipHint.setVisibility(s.getVipHintVisible().get() ? View.VISIBLE : View.GONE);
        tvVipHint.setText(s.getVipHintText().get());
        btnOpenVip.setText(s.getVipButtonText().get());
    }
}
