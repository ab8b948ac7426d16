/*
 * A plan description that bundles its metadata with a list of PricePackage entries in
 * price_config. pay_url stays untyped as a list of Object. Getters return the stored lists
 * directly, so callers share them with this instance.
 */
package com.lb.recordIdentify.app.pay.plan;

import java.util.List;

public class PlanBean {

    public int id;
    public String plan_name;
    public int device_type;
    public String channel;
    public String version;
    public List<PricePackage> price_config;
    public List<Object> pay_url;

    public List<Object> getPay_url() {
        return pay_url;
    }

    public int getId() {
        return id;
    }

    public String getPlan_name() {
        return plan_name;
    }

    public int getDevice_type() {
        return device_type;
    }

    public String getChannel() {
        return channel;
    }

    public String getVersion() {
        return version;
    }

    public List<PricePackage> getPrice_config() {
        return price_config;
    }

}
