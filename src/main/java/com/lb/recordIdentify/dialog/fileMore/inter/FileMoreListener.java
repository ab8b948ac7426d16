package com.lb.recordIdentify.dialog.fileMore.inter;

/****
 * 文件的popwindow 事件监听
 */
public interface FileMoreListener {

    /**
     * 操作回调
     * @param type 操作类型
     * @param position
     */
    void actionType(int type,int position);
}
