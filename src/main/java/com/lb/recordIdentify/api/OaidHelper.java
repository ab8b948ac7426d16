/*
 * Wraps DeviceID.getOAID so that its success and error callbacks both end in the listener's single
 * method. Success passes the id, with null turned into "". Failure logs the error and passes "".
 * The listener is fixed at construction and may be null, in which case results are dropped.
 */
package com.lb.recordIdentify.api;

import android.content.Context;
import android.util.Log;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;

/**
 * Asks the device's OAID provider for the advertising id and hands it to the listener ("" when
 * the device has none).
 */
public class OaidHelper {
    public interface IdsListener {
        void OnIdsAvalid(String oaid);
    }

    private final IdsListener listener;

    public OaidHelper(IdsListener listener) {
        this.listener = listener;
    }

    public void getDeviceIds(Context context) {
        DeviceID.getOAID(context, new IGetter() {
            @Override
            public void onOAIDGetComplete(String result) {
                if (listener != null) {
                    listener.OnIdsAvalid(result == null ? "" : result);
                }
            }

            @Override
            public void onOAIDGetError(Exception error) {
                Log.w("OaidHelper", "no OAID: " + error);
                if (listener != null) {
                    listener.OnIdsAvalid("");
                }
            }
        });
    }
}
