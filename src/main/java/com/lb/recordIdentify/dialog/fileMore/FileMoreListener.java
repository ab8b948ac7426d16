package com.lb.recordIdentify.dialog.fileMore;

import android.view.View;

/** Row clicks of the file "more" sheet (layout_more). */
public interface FileMoreListener {
    void onRenameClick(View v);

    void onCopyClick(View v);

    void onDeleteClick(View v);

    void onShareClick(View v);

    void onMoveClick(View v);

    void canel(View v);
}
