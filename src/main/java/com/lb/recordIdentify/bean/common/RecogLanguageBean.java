/*
 * Pairs a name with an int recognition language value through the CommonDataBean constructor.
 */
package com.lb.recordIdentify.bean.common;

public class RecogLanguageBean extends CommonDataBean {

    public RecogLanguageBean(String name, int data) {
        super(name, data);
    }
}
