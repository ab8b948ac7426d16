/*
 * Toolbar view state for the join screen, plus one observable isEmpty flag for data binding.
 */
package com.lb.recordIdentify.app.audio.join.vm;

import androidx.databinding.ObservableBoolean;

import com.lb.recordIdentify.app.base.toolbar.ToolbarViewBean;

public class AudioJoinViewBean extends ToolbarViewBean {

    private ObservableBoolean isEmpty = new ObservableBoolean();

    public ObservableBoolean getIsEmpty() {
        return isEmpty;
    }
}
