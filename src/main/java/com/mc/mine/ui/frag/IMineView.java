/*
 * Callbacks through which the presenter hands loaded notices and config data to the view.
 */
package com.mc.mine.ui.frag;

import com.mc.mine.bean.LyConfigBean;
import com.mc.mine.bean.NoticeBean;
import com.mp.common.base.BaseView;

import java.util.List;

public interface IMineView extends BaseView {

    void getNotice(List<NoticeBean> data);
    void lyBean(LyConfigBean configBean);
}
