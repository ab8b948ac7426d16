/*
 * Request body with a single int type, set by the constructor.
 */
package com.lb.recordIdentify.bean.request;

public class ShareRequest {

    public int type;

    public ShareRequest(int type) {
        this.type = type;
    }
}
