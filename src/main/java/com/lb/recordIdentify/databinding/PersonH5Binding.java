/*
 * Wraps the person web page layout. The constructor looks up its views, puts the title bar view in
 * a LegacyTitleBar and gives it two click handlers. Both handlers read the current callbacks each
 * time they fire, so the setters can be called in any order after binding.
 */
package com.lb.recordIdentify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.PlayerCallback;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;
import com.lb.recordIdentify.app.h5.ToolbarHandler;

/**
 * Binding of the person web page's layout (activity_person_h5): the title bar shows the player
 * config; back goes to the player callback (else the toolbar handler), the right action to the
 * toolbar handler; the WebView goes into frameLayout.
 */
public class PersonH5Binding extends SimpleViewBinding {
    @NonNull
    public final View rootLayout;
    @NonNull
    public final LegacyTitleBar toolbar;
    @NonNull
    public final FrameLayout frameLayout;
    @Nullable
    private ToolbarHandler mToolbarHandler;
    @Nullable
    private PlayerCallback mPlayerCallback;
    @Nullable
    private PlayerConfig mPlayerConfig;

    protected PersonH5Binding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        rootLayout = root.findViewById(R.id.root_layout);
        toolbar = new LegacyTitleBar(root.findViewById(R.id.toolbar));
        frameLayout = root.findViewById(R.id.frame_layout);
        // The first handler lets the player callback win when set and uses the toolbar handler
        // otherwise; with neither set the click is ignored.
        toolbar.setClicks(v -> {
            if (mPlayerCallback != null) {
                mPlayerCallback.outAct(v);
            } else if (mToolbarHandler != null) {
                mToolbarHandler.outAct(v);
            }
        }, v -> {
            if (mToolbarHandler != null) {
                mToolbarHandler.toolbarRightClick(v);
            }
        });
    }

    public void setToolbarHandler(@Nullable ToolbarHandler handler) {
        mToolbarHandler = handler;
    }

    public void setPlayerCallback(@Nullable PlayerCallback callback) {
        mPlayerCallback = callback;
    }

    /**
     * The config is kept for getPlayerConfig and handed to the title bar on every call, null
     * included.
     */
    public void setPlayerConfig(@Nullable PlayerConfig config) {
        mPlayerConfig = config;
        toolbar.setConfig(config);
    }

    @Nullable
    public PlayerConfig getPlayerConfig() {
        return mPlayerConfig;
    }

    @NonNull
    public static PersonH5Binding bind(@NonNull View view) {
        return new PersonH5Binding(null, view);
    }

    @NonNull
    public static PersonH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The inflated root goes straight to this class's constructor through bind.
        return bind(inflater.inflate(R.layout.activity_person_h5, root, attachToRoot));
    }
}
