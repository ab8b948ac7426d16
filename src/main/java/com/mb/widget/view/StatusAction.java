package com.mb.widget.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.mb.widget.R;

/**
 * For screens that host a StatusLayout: shows and hides its status page.
 */
public interface StatusAction {

    StatusLayout getStatusLayout();

    /**
     * Hides the status page.
     */
    default void showComplete() {
        StatusLayout layout = getStatusLayout();
        if (layout == null || !layout.isShow()) {
            return;
        }
        layout.hide();
    }

    /**
     * Shows an error page: a network error when the device has no connection, a request error
     * otherwise. The retry button calls the listener.
     */
    default void showError(StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        if (layout == null) {
            return;
        }
        Context context = layout.getContext();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                showLayout(R.drawable.status_network_ic, R.string.status_layout_error_network, listener);
                return;
            }
        }
        showLayout(R.drawable.status_error_ic, R.string.status_layout_error_request, listener);
    }

    default void showLayout(@DrawableRes int drawableId, @StringRes int stringId, StatusLayout.OnRetryListener listener) {
        StatusLayout layout = getStatusLayout();
        if (layout == null) {
            return;
        }
        layout.show();
        layout.setIcon(drawableId);
        layout.setHint(stringId);
        layout.setOnRetryListener(listener);
    }
}
