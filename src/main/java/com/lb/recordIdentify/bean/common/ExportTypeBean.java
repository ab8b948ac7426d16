/*
 * Pairs a name with an int export type value through the CommonDataBean constructor.
 */
package com.lb.recordIdentify.bean.common;

public class ExportTypeBean extends CommonDataBean {

    public ExportTypeBean(String name, int data) {
        super(name, data);
    }
}
