// Stand-in for Android_CN_OAID (com.github.gzuliyujiang.oaid): no device identifier available.
package com.github.gzuliyujiang.oaid;

public class OAIDException extends Exception {
    public OAIDException(String message) {
        super(message);
    }
}
