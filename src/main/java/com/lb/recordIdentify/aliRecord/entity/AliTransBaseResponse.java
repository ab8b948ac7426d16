/*
 * Response body holding a code string, an AliTransBean payload and a request id, with capitalized
 * public fields and plain accessors.
 */
package com.lb.recordIdentify.aliRecord.entity;

public class AliTransBaseResponse {

    public String Code;
    public AliTransBean Data;
    public String RequestId;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public AliTransBean getData() {
        return Data;
    }

    public void setData(AliTransBean Data) {
        this.Data = Data;
    }

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String RequestId) {
        this.RequestId = RequestId;
    }
}
