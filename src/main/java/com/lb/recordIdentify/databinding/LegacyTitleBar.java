/*
 * Looks up the title-bar views once and mirrors a PlayerConfig onto them. setConfig moves one
 * shared callback from the old config's seven observable fields to the new config's, then renders.
 * Any later change to any of those fields re-renders the whole bar from the current config. Clicks
 * are wired separately, through setClicks.
 */
package com.lb.recordIdentify.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.lb.recordIdentify.R;
import com.lb.recordIdentify.app.base.toolbar.PlayerConfig;

/**
 * The title bar of the older web pages (layout layout_legacy_title_bar): shows a
 * {@link PlayerConfig} (title, back, right text, divider, background) and follows its changes.
 */
public class LegacyTitleBar {
    @NonNull
    public final View root;
    @NonNull
    public final View titleBarView;
    @NonNull
    public final View topSpace;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView titleText;
    /**
     * Same TextView object as titleText, not a second view.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final View divider;
    @Nullable
    private PlayerConfig config;
    /**
     * One instance is registered on every field, so removing it from the previous config's fields
     * finds the same object that was added.
     */
    private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            render();
        }
    };

    public LegacyTitleBar(@NonNull View root) {
        this.root = root;
        titleBarView = root.findViewById(R.id.title_bar_view);
        topSpace = root.findViewById(R.id.top_space);
        ivBack = root.findViewById(R.id.iv_back);
        titleText = root.findViewById(R.id.title_text);
        titleView = titleText;
        tvRight = root.findViewById(R.id.tv_right);
        divider = root.findViewById(R.id.divider);
    }

    public void setConfig(@Nullable PlayerConfig config) {
        // Detaching first stops a replaced config from re-rendering this bar. Passing the same
        // config again removes and then re-adds the callback, leaving one registration per field.
        if (this.config != null) {
            watch(this.config, false);
        }
        this.config = config;
        if (config != null) {
            watch(config, true);
        }
        render();
    }

    private void watch(PlayerConfig c, boolean add) {
        Observable[] fields = {c.getTitle(), c.getShowTitleBar(), c.getShowBack(), c.getShowRight(),
                c.getRightText(), c.getShowDivider(), c.getBackgroundColor()};
        for (Observable o : fields) {
            if (add) {
                o.addOnPropertyChangedCallback(refresh);
            } else {
                o.removeOnPropertyChangedCallback(refresh);
            }
        }
    }

    private void render() {
        PlayerConfig c = config;
        // With no config, for example after setConfig(null), the views keep whatever they last
        // showed.
        if (c == null) {
            return;
        }
        titleText.setText(c.getTitle().get());
        titleBarView.setVisibility(c.getShowTitleBar().get() ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the space the back button takes in the layout.
        ivBack.setVisibility(c.getShowBack().get() ? View.VISIBLE : View.INVISIBLE);
        tvRight.setText(c.getRightText().get());
        tvRight.setVisibility(c.getShowRight().get() ? View.VISIBLE : View.GONE);
        divider.setVisibility(c.getShowDivider().get() ? View.VISIBLE : View.GONE);
        int bg = c.getBackgroundColor().get();
        // Zero means no resource was set, so the layout's own background stays; any other value is
        // used as a resource id.
        if (bg != 0) {
            try {
                titleBarView.setBackgroundResource(bg);
            } catch (RuntimeException e) {
                // not a resource of this app: keep the layout's background
            }
        }
    }

    /** Back and right-action clicks go to the handler. */
    public void setClicks(@Nullable View.OnClickListener back, @Nullable View.OnClickListener right) {
        ivBack.setOnClickListener(back);
        tvRight.setOnClickListener(right);
    }
}
