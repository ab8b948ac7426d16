/*
 * Finds each view with findViewById at construction, including the title bar, which gets its own
 * binding built on the title_bar view. Tap listeners are attached once and read mHandler at each
 * tap, so the handler can be set or replaced later. setUiState subscribes one shared callback to
 * every observable field of the state and then renders; after that, any field change re-renders
 * the whole screen on the main thread.
 */
package com.lb.recordIdentify.databinding;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.asr.ASRActivity;
import com.lb.recordIdentify.app.asr.AsrUiState;

/**
 * Binding of activity_asr as the live recognition screen uses it: the title bar and the counters
 * show the {@link AsrUiState}, and the taps go to the handler (back, save, VIP hint, start/pause,
 * language, tag). Views are found by id; every change of the state's fields is shown at once.
 */
public class ActivityAsrBindingImpl extends ActivityAsrBinding {
    @NonNull
    private final LayoutTitleBarBindingImpl bar;
    @NonNull
    private final TextView tvVipHint;
    @NonNull
    private final TextView tvRecordTime;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    private final TextView tvWordCount;
    @NonNull
    private final TextView tvLanguage;
    /**
     * Called on whatever thread changed the field; off the main thread the render is posted to the
     * root view's queue, because views may only be touched from the main thread.
     */
    private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                render();
            } else {
                getRoot().post(ActivityAsrBindingImpl.this::render);
            }
        }
    };

    public ActivityAsrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The title bar binding is built first, from the title_bar view, so that the private
        // constructor can pass it both to the base class and to its own bar field.
        this(bindingComponent, root, new LayoutTitleBarBindingImpl(bindingComponent, root.findViewById(R.id.title_bar)));
    }

    private ActivityAsrBindingImpl(Object bindingComponent, View root, LayoutTitleBarBindingImpl bar) {
        super(bindingComponent, root, bar, root.findViewById(R.id.recog_text),
                root.findViewById(R.id.wave_form_view), root.findViewById(R.id.recog_panel),
                root.findViewById(R.id.permission_hint));
        this.bar = bar;
        tvVipHint = root.findViewById(R.id.tv_vip_hint);
        tvRecordTime = root.findViewById(R.id.tv_record_time);
        tvStatus = root.findViewById(R.id.tv_status);
        tvWordCount = root.findViewById(R.id.tv_word_count);
        tvLanguage = root.findViewById(R.id.tv_language);
        // Each listener reads mHandler when tapped, not when attached, so with a null handler the
        // tap is a no-op.
        bar.ivBack.setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.outAct(v);
            }
        });
        bar.tvRight.setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.onSaveClick(v);
            }
        });
        tvVipHint.setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.toOpenVip(v);
            }
        });
        root.findViewById(R.id.iv_recog_action).setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.recogAction(v);
            }
        });
        tvLanguage.setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.showSelectRecogLanguageDialog(v);
            }
        });
        root.findViewById(R.id.tv_add_tag).setOnClickListener(v -> {
            if (mHandler != null) {
                mHandler.addTag(v);
            }
        });
    }

    @Override
    public void setHandler(@Nullable ASRActivity handler) {
        mHandler = handler;
    }

    @Override
    public void setUiState(@Nullable AsrUiState uiState) {
        mUiState = uiState;
        if (uiState != null) {
            // All twelve fields share one callback, so a change to any of them repaints every
            // view, not only the view that field feeds.
            Observable[] fields = {uiState.getTitle(), uiState.getRightText(), uiState.getShowBack(),
                    uiState.getShowRightText(), uiState.getRecordTime(), uiState.getStatusText(),
                    uiState.getWordCount(), uiState.getIsVip(), uiState.getVipHintText(),
                    uiState.getShowVipHint(), uiState.getFullScreen(), uiState.getLanguageText()};
            for (Observable o : fields) {
                o.addOnPropertyChangedCallback(refresh);
            }
        }
        // Renders once right away, so the views show the current values without waiting for a
        // change.
        render();
    }

    @Override
    protected void render() {
        AsrUiState s = mUiState;
        // With no state yet, the views keep whatever the layout gave them.
        if (s == null) {
            return;
        }
        bar.tvTitle.setText(s.getTitle().get());
        bar.ivBack.setVisibility(s.getShowBack().get() ? View.VISIBLE : View.GONE);
        bar.tvRight.setText(s.getRightText().get());
        bar.tvRight.setVisibility(s.getShowRightText().get() ? View.VISIBLE : View.GONE);
        // Full screen hides the whole toolbar, whatever showBack and showRightText say.
        bar.toolbar.setVisibility(s.getFullScreen().get() ? View.GONE : View.VISIBLE);
        String hint = s.getVipHintText().get();
        tvVipHint.setText(hint);
        // The hint needs all three flags plus non-empty text: showVipHint true, isVip false and
        // hint "" gives GONE; the same with some text gives VISIBLE; if isVip is true it is always
        // GONE.
        tvVipHint.setVisibility(s.getShowVipHint().get() && !s.getIsVip().get() && hint != null && !hint.isEmpty()
                ? View.VISIBLE : View.GONE);
        tvRecordTime.setText(s.getRecordTime().get());
        tvStatus.setText(s.getStatusText().get());
        tvWordCount.setText(s.getWordCount().get());
        tvLanguage.setText(s.getLanguageText().get());
    }
}
