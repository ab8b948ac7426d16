/*
 * Lists the screen callbacks the presenter uses to deliver the loaded configuration list or report
 * a failure.
 */
package com.caldedor.tool.ui.act.recorderToText;

import com.mp.common.base.BaseView;
import com.mp.common.bean.AliConfigBean;

import java.util.List;

public interface IRecorderToTextView extends BaseView {
    void getALiConfigSuccess(List<AliConfigBean> list);

    void onFail();
}
