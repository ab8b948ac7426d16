package com.lb.recordIdentify.app.service;

import com.lb.recordIdentify.bean.common.CommonDataBean;

/**
 * Event posted by the recognition services on the EventBus: what it answers (type) and the
 * optional data (e.g. the language chosen) that came with the request.
 */
public class RecogMessage {
    private int type;
    private boolean success;
    private CommonDataBean dataBean;

    public RecogMessage(int type, boolean success) {
        this.type = type;
        this.success = success;
    }

    public int getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }

    public CommonDataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(CommonDataBean dataBean) {
        this.dataBean = dataBean;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{type=" + type + ", success=" + success + "}";
    }
}
