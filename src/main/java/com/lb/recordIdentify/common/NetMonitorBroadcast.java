package com.lb.recordIdentify.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lb.recordIdentify.dialog.simple.SimpleConfirmDialog;
import com.lb.recordIdentify.util.NetworkUtil;
import com.lb.recordIdentify.util.ToastUtils;

/**
 * Connectivity receiver of the older base screens: on every connectivity / Wi-Fi broadcast it
 * tells its listener whether a network is usable. The static checks answer the same question on
 * demand, some of them telling the user when there is none.
 */
public class NetMonitorBroadcast extends BroadcastReceiver {
    public static final String NO_NETWORK_HINT = "当前网络不可用，请查看网络后重试";

    public interface NetworkStateListener {
        void onNetworkChanged(boolean isAvailable);
    }

    private final NetworkStateListener listener;

    public NetMonitorBroadcast(NetworkStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.onNetworkChanged(isConnected(context));
        }
    }

    public static boolean isConnected(Context context) {
        return NetworkUtil.getNetworkType(context) != NetworkUtil.NETWORK_NONE;
    }

    /** Connected; otherwise a toast says so. */
    public static boolean checkNetworkConnected(Context context) {
        boolean connected = isConnected(context);
        if (!connected) {
            ToastUtils.showToast(NO_NETWORK_HINT);
        }
        return connected;
    }

    public static boolean checkNetwork(Context context) {
        return checkNetworkConnected(context);
    }

    /** Connected; otherwise a dialog says so. */
    public static boolean isHaveNetAndShowDialog(Context context) {
        boolean connected = isConnected(context);
        if (!connected) {
            showConfirmDialog(context, NO_NETWORK_HINT);
        }
        return connected;
    }

    public static void showConfirmDialog(Context context, String hint) {
        SimpleConfirmDialog dialog = new SimpleConfirmDialog(context);
        dialog.show();
        dialog.setHint(hint);
    }
}
