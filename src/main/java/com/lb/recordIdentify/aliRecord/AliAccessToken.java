package com.lb.recordIdentify.aliRecord;

import com.alibaba.idst.token.AccessToken;

/**
 * Token for the live transcriber: the NLS token client under the name the recognizer uses, with
 * the expiry read as getTokenExpireTime (seconds since the epoch, 0 before apply()).
 */
public class AliAccessToken extends AccessToken {

    public AliAccessToken(String accessKeyId, String accessKeySecret) {
        super(accessKeyId, accessKeySecret);
    }

    public long getTokenExpireTime() {
        return getExpireTime();
    }
}
