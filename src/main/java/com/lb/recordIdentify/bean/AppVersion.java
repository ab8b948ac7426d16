/*
 * Holds one app version record as public fields with matching getters and setters. Callers can
 * read or write the fields directly or through the accessors. No method here checks, converts or
 * relates any of the values.
 */
package com.lb.recordIdentify.bean;

public class AppVersion {
    public int device_type;
    /**
     * Kept as a String, not a boolean, so whatever text is set is stored unchanged and nothing
     * here interprets it.
     */
    public String is_force_update;
    public String min_version;
    public String product_num;
    public String update_description;
    public String url;
    /**
     * version_code is an int and version_no is a String, and each is set separately, so nothing
     * here keeps the two consistent.
     */
    public int version_code;
    public String version_no;

    public int getDevice_type() {
        return this.device_type;
    }

    public String getIs_force_update() {
        return this.is_force_update;
    }

    public String getMin_version() {
        return this.min_version;
    }

    public String getProduct_num() {
        return this.product_num;
    }

    public String getUpdate_description() {
        return this.update_description;
    }

    public String getUrl() {
        return this.url;
    }

    public int getVersion_code() {
        return this.version_code;
    }

    public String getVersion_no() {
        return this.version_no;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public void setIs_force_update(String is_force_update) {
        this.is_force_update = is_force_update;
    }

    public void setMin_version(String min_version) {
        this.min_version = min_version;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public void setUpdate_description(String update_description) {
        this.update_description = update_description;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion_code(int version_code) {
        this.version_code = version_code;
    }

    public void setVersion_no(String version_no) {
        this.version_no = version_no;
    }
}
