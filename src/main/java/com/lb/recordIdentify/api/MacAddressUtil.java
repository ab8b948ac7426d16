/*
 * Scans the network interfaces for one named wlan0, ignoring case, and formats its hardware
 * address as colon-separated lower-case hex pairs. Any failure, from no interfaces to a null or
 * empty address, yields DEFAULT_MAC, so callers never get null.
 */
package com.lb.recordIdentify.api;

import android.content.Context;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The Wi-Fi MAC address as "aa:bb:cc:dd:ee:ff", read from the wlan0 interface; where the system
 * hides it, the placeholder Android itself reports, 02:00:00:00:00:00.
 */
public class MacAddressUtil {
    public static final String DEFAULT_MAC = "02:00:00:00:00:00";

    public static String getMacAddress(Context context) {
        try {
            // getNetworkInterfaces may return null when there are no interfaces. Collections.list
            // then throws NullPointerException, which the catch below turns into DEFAULT_MAC.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    // Only the first wlan0 is considered: a null or empty address returns the
                    // placeholder without looking at further interfaces.
                    return DEFAULT_MAC;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    // The byte is masked to 0–255 first, so -86 prints "aa" and not a
                    // sign-extended value.
                    sb.append(String.format("%02x", b & 0xff));
                }
                return sb.toString();
            }
        } catch (SocketException | NullPointerException e) {
            return DEFAULT_MAC;
        }
        return DEFAULT_MAC;
    }
}
