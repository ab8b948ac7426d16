/*
 * Finds the back control and the title text of the helper_centre layout and routes a tap on the
 * back control to the ToolbarListener's outAct. inflate inflates the layout and passes it to bind,
 * which builds the binding with no component. The listener can be set, replaced or cleared at any
 * time after that.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.common.toolbar.ToolbarListener;

/** Binding of layout helper_centre: the title bar's back control calls the toolbar listener. */
public class HelperCentreBinding extends SimpleViewBinding {
    @NonNull
    public final View ivBack;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private ToolbarListener mToolbarListener;

    protected HelperCentreBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        ivBack = root.findViewById(R.id.iv_back);
        tvTitle = root.findViewById(R.id.tv_title);
        // The listener is read at tap time, so a tap before setToolbarListener, or while it is set
        // to null, does nothing.
        ivBack.setOnClickListener(v -> { if (mToolbarListener != null) mToolbarListener.outAct(v); });
    }

    public void setToolbarListener(@Nullable ToolbarListener toolbarListener) {
        mToolbarListener = toolbarListener;
    }

    @Nullable
    public ToolbarListener getToolbarListener() {
        return mToolbarListener;
    }

    @NonNull
    public static HelperCentreBinding bind(@NonNull View view) {
        return new HelperCentreBinding(null, view);
    }

    @NonNull
    public static HelperCentreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.helper_centre, root, attachToRoot));
    }
}
