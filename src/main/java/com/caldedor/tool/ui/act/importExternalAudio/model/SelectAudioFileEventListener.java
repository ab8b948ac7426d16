/*
 * Declares two click callbacks for a view: one picks a file through the system chooser, the other
 * exports a file.
 */
package com.caldedor.tool.ui.act.importExternalAudio.model;

import android.view.View;

public interface SelectAudioFileEventListener {

    /*
    以系统打开方式选择文件
     */
    void openSystemFileSelect(View view);

    /*
    导出文件
     */
    void exportFile(View view);

}
