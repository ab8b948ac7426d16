/*
 * Holds one observable per value of the title bar, the player/recorder strip and the settings
 * page. Each is created once and final, so a bound layout keeps observing the same object while
 * screens set its value. Many getters are aliases: all names in a group return the same instance,
 * so a value set through one name reaches bindings that read another. No method here changes a
 * value; screens set them through the returned observables.
 */
package com.lb.recordIdentify.app.base.toolbar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.lb.recordIdentify.R;

/**
 * Observable state of the older screens' title bar and of the small player/recorder strips that
 * share it. Several names read the same field (the screens were written at different times):
 * e.g. title()/getTitle(), showBack()/getShowBack()/backVisible()/getBackVisible().
 */
public class PlayerConfig {

    /**
     * Title texts start as empty strings, not null.
     */
    private final ObservableField<String> title = new ObservableField<>("");
    private final ObservableField<String> subtitle = new ObservableField<>("");
    /**
     * Title and title bar are shown unless a screen turns them off.
     */
    private final ObservableBoolean showTitle = new ObservableBoolean(true);
    private final ObservableBoolean showTitleBar = new ObservableBoolean(true);
    /**
     * The back button is visible by default and shows up_arrow_left.
     */
    private final ObservableBoolean showBack = new ObservableBoolean(true);
    /**
     * Stores a resource id, not a drawable. rightTextColor and backgroundColor likewise hold
     * R.color ids that the binding must resolve.
     */
    private final ObservableInt backIcon = new ObservableInt(R.drawable.up_arrow_left);
    /**
     * Right-side items start hidden and not clickable, so a screen must turn on both visibility
     * and rightClickable to use them.
     */
    private final ObservableBoolean showRight = new ObservableBoolean(false);
    private final ObservableBoolean showRight2 = new ObservableBoolean(false);
    private final ObservableBoolean rightClickable = new ObservableBoolean(false);
    private final ObservableField<String> rightText = new ObservableField<>("");
    /**
     * Text and icon on the right each have their own visibility flag apart from showRight.
     */
    private final ObservableBoolean rightTextVisible = new ObservableBoolean(false);
    private final ObservableInt rightTextColor = new ObservableInt(R.color.selector_record_save);
    /**
     * 0 means no right icon has been set.
     */
    private final ObservableInt rightIcon = new ObservableInt(0);
    private final ObservableBoolean rightIconVisible = new ObservableBoolean(false);
    /**
     * actionVisible is the only right-side related flag that starts true.
     */
    private final ObservableBoolean actionVisible = new ObservableBoolean(true);
    private final ObservableInt backgroundColor = new ObservableInt(R.color.white);
    /**
     * The divider is hidden by default.
     */
    private final ObservableBoolean showDivider = new ObservableBoolean(false);
    // player / recorder strip
    private final ObservableBoolean showPlayer = new ObservableBoolean(false);
    /**
     * 0 until a screen sets a play or pause icon.
     */
    private final ObservableInt playIconRes = new ObservableInt(0);
    private final ObservableLong currentPosition = new ObservableLong(0L);
    private final ObservableInt progress = new ObservableInt(0);
    private final ObservableField<String> recordTime = new ObservableField<>("");
    /**
     * Recording starts as not started, with an empty time and status.
     */
    private final ObservableBoolean recordStarted = new ObservableBoolean(false);
    private final ObservableField<String> statusText = new ObservableField<>("");
    private final ObservableField<String> wordCount = new ObservableField<>("");
    private final ObservableField<String> recogTx = new ObservableField<>("");
    /**
     * Defaults to false until a screen sets it.
     */
    private final ObservableBoolean isVip = new ObservableBoolean(false);
    // settings page
    private final ObservableField<String> appVersion = new ObservableField<>("");
    private final ObservableBoolean hasUpdate = new ObservableBoolean(false);
    private final ObservableField<String> cacheText = new ObservableField<>("");

    /**
     * title() and getTitle() are the same field under two binding names.
     */
    public ObservableField<String> getTitle() { return title; }
    public ObservableField<String> title() { return title; }
    public ObservableField<String> subtitle() { return subtitle; }
    public ObservableBoolean getShowTitle() { return showTitle; }
    public ObservableBoolean getShowTitleBar() { return showTitleBar; }

    /**
     * Four names for one flag: setting any of them shows or hides the back button for all four.
     */
    public ObservableBoolean getShowBack() { return showBack; }
    public ObservableBoolean showBack() { return showBack; }
    public ObservableBoolean backVisible() { return showBack; }
    public ObservableBoolean getBackVisible() { return showBack; }
    /**
     * Three names, including the leftIcon() name that TitleConfig also uses, return the same
     * back-icon id.
     */
    public ObservableInt getBackIcon() { return backIcon; }
    public ObservableInt getBackIconRes() { return backIcon; }
    public ObservableInt leftIcon() { return backIcon; }

    /**
     * showRight has four names and showRight2 has three. rightEnabled() returns rightClickable.
     */
    public ObservableBoolean getShowRight() { return showRight; }
    public ObservableBoolean showRight() { return showRight; }
    public ObservableBoolean rightVisible() { return showRight; }
    public ObservableBoolean getRightVisible() { return showRight; }
    public ObservableBoolean getShowRight2() { return showRight2; }
    public ObservableBoolean showRight2() { return showRight2; }
    public ObservableBoolean getRight2Visible() { return showRight2; }
    public ObservableBoolean getRightClickable() { return rightClickable; }
    public ObservableBoolean rightEnabled() { return rightClickable; }
    /**
     * Right text, its visibility and its color each have two names.
     */
    public ObservableField<String> getRightText() { return rightText; }
    public ObservableField<String> rightText() { return rightText; }
    public ObservableBoolean getRightTextVisible() { return rightTextVisible; }
    public ObservableBoolean getShowRightText() { return rightTextVisible; }
    public ObservableInt getRightTextColor() { return rightTextColor; }
    public ObservableInt getRightColor() { return rightTextColor; }
    public ObservableInt rightIcon() { return rightIcon; }
    public ObservableBoolean getRightIconVisible() { return rightIconVisible; }
    public ObservableBoolean getShowRightIcon() { return rightIconVisible; }
    public ObservableBoolean actionVisible() { return actionVisible; }

    /**
     * Five names share the one background color id.
     */
    public ObservableInt backgroundColor() { return backgroundColor; }
    public ObservableInt getBackgroundColor() { return backgroundColor; }
    public ObservableInt getBgColor() { return backgroundColor; }
    public ObservableInt getToolbarColor() { return backgroundColor; }
    public ObservableInt getTitleBarBackground() { return backgroundColor; }
    /**
     * Two names for the divider flag.
     */
    public ObservableBoolean getShowDivider() { return showDivider; }
    public ObservableBoolean getDividerVisible() { return showDivider; }

    /**
     * Player-strip and settings getters below each have one name.
     */
    public ObservableBoolean getShowPlayer() { return showPlayer; }
    public ObservableInt getPlayIconRes() { return playIconRes; }
    public ObservableLong getCurrentPosition() { return currentPosition; }
    public ObservableInt getProgress() { return progress; }
    public ObservableField<String> getRecordTime() { return recordTime; }
    public ObservableBoolean getRecordStarted() { return recordStarted; }
    public ObservableField<String> getStatusText() { return statusText; }
    public ObservableField<String> getWordCount() { return wordCount; }
    public ObservableField<String> getRecogTx() { return recogTx; }
    public ObservableBoolean getIsVip() { return isVip; }

    public ObservableField<String> getAppVersion() { return appVersion; }
    public ObservableBoolean getHasUpdate() { return hasUpdate; }
    public ObservableField<String> getCacheText() { return cacheText; }
}
