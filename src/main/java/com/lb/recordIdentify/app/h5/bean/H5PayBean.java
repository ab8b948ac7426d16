/*
 * The five values are set only through the full constructor and read through getters; there are no
 * setters.
 */
package com.lb.recordIdentify.app.h5.bean;

/**
 * h5调用支付的方法的实体
 */
public class H5PayBean {

    private int disType;
    private boolean issue;
    private int payType;
    private int reduction;
    private int vipType;

    /**
     * Leaves every field at its default, 0 or false.
     */
    public  H5PayBean(){};


    /**
     * Arguments are stored as given, with no range checks.
     */
    public H5PayBean(int disType, boolean issue, int payType, int reduction, int vipType) {
        this.disType = disType;
        this.issue = issue;
        this.payType = payType;
        this.reduction = reduction;
        this.vipType = vipType;
    }

    public int getDisType() {
        return disType;
    }

    public boolean isIssue() {
        return issue;
    }

    public int getPayType() {
        return payType;
    }

    public int getReduction() {
        return reduction;
    }

    public int getVipType() {
        return vipType;
    }

    /**
     * Lists all five fields by name and value.
     */
    @Override
    public String toString() {
        return "H5PayBean{" +
                "disType=" + disType +
                ", issue=" + issue +
                ", payType=" + payType +
                ", reduction=" + reduction +
                ", vipType=" + vipType +
                '}';
    }
}
