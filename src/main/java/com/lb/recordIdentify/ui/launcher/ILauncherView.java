/*
 * Receives the outcome of the presenter's mark request.
 */
package com.lb.recordIdentify.ui.launcher;

import com.mp.common.base.BaseView;
import com.mp.common.bean.MarkBean;

public interface ILauncherView extends BaseView {
    void makSuccess(MarkBean data);

    void makFail();
}
