// Stand-in for the XPopup library (com.lxj.xpopup): base of every popup. The popup is a
// full-window layer added to the activity's decor view; its content sits inside it where the
// subclass places it. Back key and taps outside the content dismiss it when the options allow.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class BasePopupView extends FrameLayout {
    private static final String TAG = "XPopup";
    /** Colour laid over the activity behind a popup that has a shadow background. */
    protected static final int SHADOW_COLOR = 0x7F000000;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Options; {@code asCustom} replaces them with the builder's. */
    public PopupInfo popupInfo = new PopupInfo();

    private View implView;
    private boolean created;
    private boolean showing;
    private OnBackPressedCallback backCallback;
    private Lifecycle observedLifecycle;
    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dismiss();
            }
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** Layout of the popup's content; 0 when the subclass builds it in {@link #createImplView}. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Content built in code, for popups without a layout resource. */
    protected View createImplView() {
        return null;
    }

    /** Width of the content in px; 0 lets the subclass decide. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height of the content in px; 0 keeps the layout's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Largest width of the content in px; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in px; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Whether this kind of popup dims the page under it when the builder does not say. */
    protected boolean hasShadowByDefault() {
        return true;
    }

    /** True when the content always fills the whole window. */
    protected boolean fillsWindow() {
        return false;
    }

    /** Where the content sits inside the window-sized layer. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    /** Width for a content root whose layout asks for MATCH_PARENT. */
    protected int getMatchParentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /** Called once, after the content is inflated and before the first show. */
    protected void onCreate() {
    }

    /** Called each time the popup is on screen. */
    protected void onShow() {
    }

    /** Called each time the popup left the screen. */
    protected void onDismiss() {
    }

    /** Called when a popup built with isDestroyOnDismiss is dismissed. */
    protected void onDestroy() {
    }

    /** The inflated content view (null before the first show). */
    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(this::show);
            return this;
        }
        if (showing) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "no live activity to show " + getClass().getName() + " over");
            return this;
        }
        if (!created) {
            buildContent();
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        boolean shadow = popupInfo.hasShadowBg != null ? popupInfo.hasShadowBg : hasShadowByDefault();
        setBackgroundColor(shadow ? SHADOW_COLOR : Color.TRANSPARENT);
        decor.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        attachBackHandling(activity);
        attachLifecycle(activity);
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(this::dismiss);
            return;
        }
        if (!showing) return;
        showing = false;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (observedLifecycle != null) {
            observedLifecycle.removeObserver(lifecycleObserver);
            observedLifecycle = null;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            removeAllViews();
            implView = null;
            created = false;
        }
    }

    private void buildContent() {
        View content;
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            content = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        } else {
            content = createImplView();
        }
        if (content == null) {
            content = new FrameLayout(getContext());
        }
        ViewGroup.LayoutParams src = content.getLayoutParams();
        int w = src != null ? src.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = src != null ? src.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (w == ViewGroup.LayoutParams.MATCH_PARENT) w = getMatchParentWidth();
        if (getPopupWidth() > 0) w = getPopupWidth();
        if (getPopupHeight() > 0) h = getPopupHeight();
        if (getMaxWidth() > 0 && (w > getMaxWidth() || w == ViewGroup.LayoutParams.MATCH_PARENT)) {
            w = getMaxWidth();
        }
        if (getMaxHeight() > 0 && (h > getMaxHeight() || h == ViewGroup.LayoutParams.MATCH_PARENT)) {
            h = getMaxHeight();
        }
        if (fillsWindow()) {
            w = ViewGroup.LayoutParams.MATCH_PARENT;
            h = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h, getContentGravity());
        if (src instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) src;
            lp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        // The content takes its own touches, so taps on it never count as "outside".
        content.setClickable(true);
        addView(content, lp);
        implView = content;
        created = true;
        onCreate();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
    }

    private void attachBackHandling(Activity activity) {
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressedInPopup();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
    }

    private void attachLifecycle(Activity activity) {
        Lifecycle lifecycle = popupInfo.hostLifecycle;
        if (lifecycle == null && activity instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner) activity).getLifecycle();
        }
        if (lifecycle != null) {
            observedLifecycle = lifecycle;
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    private void onBackPressedInPopup() {
        if (popupInfo.isDismissOnBackPressed) {
            dismiss();
        }
        // Otherwise the back press is swallowed: the popup stays and the page stays.
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                onBackPressedInPopup();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached only for touches no content view took: they are outside the content.
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            if (!isInsideContent(event.getX(), event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    private boolean isInsideContent(float x, float y) {
        if (implView == null) return false;
        Rect r = new Rect();
        implView.getHitRect(r);
        return r.contains((int) x, (int) y);
    }

    static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
