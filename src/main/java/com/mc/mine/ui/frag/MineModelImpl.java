/*
 * Model that forwards both requests unchanged to its MineManager, passing the lifecycle owner and
 * the callback straight through.
 */
package com.mc.mine.ui.frag;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.response.ICallback;
import com.mc.mine.bean.LyConfigBean;
import com.mc.mine.bean.NoticeBean;
import com.mc.mine.net.MineManager;

import java.util.List;

public class MineModelImpl implements IMineModel {

    /**
     * Each model holds its own manager, and each presenter creates its own model.
     */
    private final MineManager api = new MineManager();

    @Override

    public void getNotice(LifecycleOwner owner, ICallback<List<NoticeBean>> callback) {
        api.getNotice(owner, callback);
    }

    @Override
    public void getLyConfig(LifecycleOwner owner, ICallback<LyConfigBean> callback) {
        api.getLyConfig(owner, callback);
    }
}
