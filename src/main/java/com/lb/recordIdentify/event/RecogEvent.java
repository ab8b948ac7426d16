package com.lb.recordIdentify.event;

import com.lb.recordIdentify.bean.common.CommonDataBean;

/**
 * Command to the recognition service (posted on EventBus): a type, the language data and the
 * merge flag; handled marks an event already acted on.
 */
public class RecogEvent {
    private final int type;
    private CommonDataBean dataBean;
    private boolean merge;
    private boolean handled;

    public RecogEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public CommonDataBean getDataBean() {
        return dataBean;
    }

    public RecogEvent setDataBean(CommonDataBean dataBean) {
        this.dataBean = dataBean;
        return this;
    }

    public boolean isMerge() {
        return merge;
    }

    public RecogEvent setMerge(boolean merge) {
        this.merge = merge;
        return this;
    }

    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }

    @Override
    public String toString() {
        return "RecogEvent{type=" + type + ", dataBean=" + dataBean + ", merge=" + merge + ", handled=" + handled + '}';
    }
}
