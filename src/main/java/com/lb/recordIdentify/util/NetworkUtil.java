/*
 * Classifies the active connection as wifi, mobile or none, and from API 24 on keeps a flag that a
 * default-network callback flips as networks come and go. init needs AppContextUtils to hold a
 * context. Until init succeeds, isAvailable reports the flag's starting value, and init may be
 * called again because sInit stays false. getNetworkType also works without init, and init uses it
 * to seed the flag.
 */
package com.lb.recordIdentify.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.Log;

/**
 * Network type of the device: {@link #NETWORK_WIFI}, {@link #NETWORK_MOBILE} or
 * {@link #NETWORK_NONE} (callers treat 2 as "no usable network").
 */
public class NetworkUtil {
    public static final int NETWORK_WIFI = 0;
    public static final int NETWORK_MOBILE = 1;
    public static final int NETWORK_NONE = 2;

    /**
     * Starts true, so before init succeeds, and on devices below API 24 where init returns at
     * once, isAvailable reports true.
     */
    private static volatile boolean sAvailable = true;
    /**
     * Set only after the callback is registered, and read and written only inside the synchronized
     * init.
     */
    private static boolean sInit;

    /** Follows the default network from now on; {@link #isAvailable()} reports it. */
    public static synchronized void init() {
        if (sInit || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        Context context = AppContextUtils.getContext();
        ConnectivityManager cm = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        // Seeds the flag from the current connection before the callback takes over.
        sAvailable = getNetworkType(context) != NETWORK_NONE;
        try {
            cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    sAvailable = true;
                }

                @Override
                public void onLost(Network network) {
                    sAvailable = false;
                }
            });
            sInit = true;
        } catch (RuntimeException e) {
            Log.w("NetworkUtil", "no network callback", e);
        }
    }

    public static boolean isAvailable() {
        return sAvailable;
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return NETWORK_NONE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network network = cm.getActiveNetwork();
            NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
            if (caps == null) {
                return NETWORK_NONE;
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                return NETWORK_WIFI;
            }
            if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return NETWORK_MOBILE;
            }
            // A network with none of the wifi, ethernet or cellular transports counts as wifi when
            // it offers internet, and as none otherwise.
            return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ? NETWORK_WIFI : NETWORK_NONE;
        }
        @SuppressWarnings("deprecation")
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        // Before API 23, any connected type other than mobile, such as ethernet, is reported as
        // wifi.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NETWORK_MOBILE : NETWORK_WIFI;
    }
}
