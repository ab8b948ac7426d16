package com.lb.recordIdentify.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;

/**
 * The title bar included in activity_asr, tx_to_speech and voice_translator_02: its views are
 * found by id; the screen's binding fills them (back, title, right text) from its own state.
 */
public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvRight;

    public LayoutTitleBarBindingImpl(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, root.findViewById(R.id.status_bar_view),
                root.findViewById(R.id.title_content), root);
        ivBack = root.findViewById(R.id.iv_back);
        tvTitle = root.findViewById(R.id.tv_title);
        tvRight = root.findViewById(R.id.tv_right);
    }
}
