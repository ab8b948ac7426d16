/*
 * Callbacks for the rename dialog: canel gets null from RenameDialog, and confirm gets the full
 * new name plus the caller's position.
 */
package com.mp.common.dialog;

public interface RenameDialogListener {
    void canel(Object object);

    void confirm(String songName, int changePosition);
}
