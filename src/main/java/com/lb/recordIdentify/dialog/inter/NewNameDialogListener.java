package com.lb.recordIdentify.dialog.inter;

/***
 * 输入新名字的回调
 */
public interface NewNameDialogListener {

    /***
     * 点击确定按钮
     * @param newName   输入框中的字符串
     */
    void confirm(String newName);

}
