package com.mc.mine.ui.act.suggest;

import com.mp.common.base.BaseView;

/**
 * Receives the message from a feedback submission.
 */
public interface ISuggestView extends BaseView {

    void feedBack(String msg);
}
