/*
 * Click callbacks, each given the clicked View: share, reName, del, cut, canel and transform.
 */
package com.lb.recordIdentify.dialog.fileMore.vm;

import android.view.View;

public interface FileMoreEventListener {
    void share(View view);
    void reName(View view);
    void del(View view);
    void cut(View view);
    void canel(View view);
    void transform(View view);
}
