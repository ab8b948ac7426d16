/*
 * Two callbacks, confirm and canel, each passed an untyped Object.
 */
package com.lb.recordIdentify.dialog.inter;

/**
 * 点击确认，取消回调
 */
public interface CanelConfirmListener {

    void confirm(Object obj);

    void canel(Object obj);

}
