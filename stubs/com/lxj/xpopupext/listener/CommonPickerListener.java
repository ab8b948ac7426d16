// Stand-in for XPopupExt (com.lxj.xpopupext): result of a CommonPickerPopup.
package com.lxj.xpopupext.listener;

public interface CommonPickerListener {
    void onItemSelected(int position, String data);

    void onCancel();
}
