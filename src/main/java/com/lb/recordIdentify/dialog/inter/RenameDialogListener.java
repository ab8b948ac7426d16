/*
 * confirm passes the new name with an int type, and canel passes an Object.
 */
package com.lb.recordIdentify.dialog.inter;

/***
 * 文件重命名回调
 */
public interface RenameDialogListener {

    void confirm(String newName,int type);

    void canel(Object obj);

}
