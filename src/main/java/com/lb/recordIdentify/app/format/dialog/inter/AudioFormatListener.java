/*
 * Callback that receives the name of the audio format the user chose.
 */
package com.lb.recordIdentify.app.format.dialog.inter;

public interface AudioFormatListener {
    // 选中了哪个
    void selectedFormat(String format);
}
