/*
 * Wraps the web page screen's views, found by id, and relays title bar clicks to a page listener
 * that can be set at any time. The back and right actions are wired once in the constructor and
 * read the listener only when clicked, so replacing or clearing it needs no rewiring. The title
 * bar config is stored and handed to the title bar as soon as it is set.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.h5.PageListener;

/**
 * Binding of layout activity_h5 (the VIP / info web page): the title bar shows the title bar
 * config, its back and right action go to the page listener; the WebView goes into frameLayout.
 */
public class ActivityH5Binding extends SimpleViewBinding {
    @NonNull
    public final View contentView;
    @NonNull
    public final LegacyTitleBar titleBar;
    @NonNull
    public final FrameLayout frameLayout;
    @Nullable
    private PageListener mPageListener;
    @Nullable
    private PlayerConfig mTitleBarConfig;

    protected ActivityH5Binding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        contentView = root.findViewById(R.id.content_view);
        titleBar = new LegacyTitleBar(root.findViewById(R.id.title_bar));
        frameLayout = root.findViewById(R.id.frame_layout);
        // A click while no listener is set does nothing.
        titleBar.setClicks(v -> { if (mPageListener != null) mPageListener.outAct(v); },
                v -> { if (mPageListener != null) mPageListener.toolbarRightClick(v); });
    }

    public void setPageListener(@Nullable PageListener pageListener) {
        // Only stores the listener; the handlers set in the constructor use it from the next click
        // on.
        mPageListener = pageListener;
    }

    @Nullable
    public PageListener getPageListener() {
        return mPageListener;
    }

    public void setTitleBarConfig(@Nullable PlayerConfig config) {
        mTitleBarConfig = config;
        titleBar.setConfig(config);
    }

    @Nullable
    public PlayerConfig getTitleBarConfig() {
        return mTitleBarConfig;
    }

    @NonNull
    public static ActivityH5Binding bind(@NonNull View view) {
        // Builds a new wrapper on every call, with no binding component.
        return new ActivityH5Binding(null, view);
    }

    @NonNull
    public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return bind(inflater.inflate(R.layout.activity_h5, root, attachToRoot));
    }
}
