/*
 * Request body with text content and an int type; the only constructor always replaces the field's
 * default of 0.
 */
package com.lb.recordIdentify.bean.request;

public class TransformFileRequest {
    public int type = 0;

    public String content;

    public TransformFileRequest(String content, int type) {
        this.content = content;
        this.type = type;
    }
}
