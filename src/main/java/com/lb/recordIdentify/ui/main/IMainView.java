/*
 * Marker view type for the main screen; adds nothing to BaseView.
 */
package com.lb.recordIdentify.ui.main;

import com.mp.common.base.BaseView;

public interface IMainView extends BaseView {

}
