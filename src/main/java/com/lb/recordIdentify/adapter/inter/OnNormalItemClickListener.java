package com.lb.recordIdentify.adapter.inter;

/**
 * 点击回调到接口
 */
public interface OnNormalItemClickListener {
    /**
     * 点击着那一个item
     * @param positioning
     */
    void clickItem(int positioning);
}
