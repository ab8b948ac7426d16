/*
 * Names a playback speed, handing the label and float factor to CommonDataBean.
 */
package com.caldedor.tool.ui.act.bean;

import com.lb.recordIdentify.bean.common.CommonDataBean;

public class AudioSpeed extends CommonDataBean {
    public AudioSpeed(String name, float speed) {
        super(name, speed);
    }
}
