/*
 * Callback receiving the full new name from a rename dialog, with any kept extension included.
 */
package com.mp.common.dialog;

/**
 * 需要重命名时，使用这个接口
 */
public interface NewNameDialogListener {
    void confirm(String newName);
}
