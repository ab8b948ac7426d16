package com.lb.recordIdentify.bean.response;

import com.lb.recordIdentify.app.pay.chanelprice.TransferHistory;

/** Answer of the last-VIP-transfer request: code 200 and the last transfer, or null when there was none. */
public class TransferHistoryResponse {
    public int code;
    public String message;
    public TransferHistory data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public TransferHistory getData() {
        return data;
    }
}
