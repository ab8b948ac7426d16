// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid): answer of DeviceID.getOAID.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
