package com.mb.widget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.mb.widget.R;

/**
 * A layer that covers its area with a status page (icon, message and a retry button) when a
 * page fails to load or has nothing to show, and gets out of the way otherwise. The status page
 * (layout widget_status_layout) is inflated on first use.
 */
public class StatusLayout extends FrameLayout {

    private ViewGroup mMainLayout;
    private ImageView mIconView;
    private TextView mTextView;
    private TextView mRetryView;

    private OnRetryListener mListener;

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the status page above the other children.
     */
    public void show() {
        if (mMainLayout == null) {
            initLayout();
        }
        if (isShow()) {
            return;
        }
        mRetryView.setVisibility(mListener == null ? View.INVISIBLE : View.VISIBLE);
        mMainLayout.setVisibility(VISIBLE);
        mMainLayout.bringToFront();
    }

    public void hide() {
        if (mMainLayout == null || !isShow()) {
            return;
        }
        mMainLayout.setVisibility(INVISIBLE);
    }

    public boolean isShow() {
        return mMainLayout != null && mMainLayout.getVisibility() == VISIBLE;
    }

    public void setIcon(@DrawableRes int id) {
        setIcon(ContextCompat.getDrawable(getContext(), id));
    }

    public void setIcon(Drawable drawable) {
        if (mMainLayout == null) {
            initLayout();
        }
        mIconView.setImageDrawable(drawable);
    }

    public void setHint(@StringRes int id) {
        setHint(getResources().getString(id));
    }

    public void setHint(CharSequence text) {
        if (mMainLayout == null) {
            initLayout();
        }
        mTextView.setText(text == null ? "" : text);
    }

    /**
     * A null listener hides the retry button.
     */
    public void setOnRetryListener(OnRetryListener listener) {
        mListener = listener;
        if (mMainLayout != null && isShow()) {
            mRetryView.setVisibility(mListener == null ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void initLayout() {
        mMainLayout = (ViewGroup) LayoutInflater.from(getContext())
                .inflate(R.layout.widget_status_layout, this, false);
        mIconView = mMainLayout.findViewById(R.id.iv_status_icon);
        mTextView = mMainLayout.findViewById(R.id.iv_status_text);
        mRetryView = mMainLayout.findViewById(R.id.iv_status_retry);
        // The status page swallows touches so the content below cannot be used while it shows.
        mMainLayout.setClickable(true);
        mRetryView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRetry(StatusLayout.this);
            }
        });
        mMainLayout.setVisibility(INVISIBLE);
        addView(mMainLayout);
    }

    /**
     * Called when the retry button is pressed.
     */
    public interface OnRetryListener {
        void onRetry(StatusLayout layout);
    }
}
