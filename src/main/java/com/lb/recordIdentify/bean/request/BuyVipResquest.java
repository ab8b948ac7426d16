/*
 * Builds the order request for buying VIP. The constructor takes the VIP and payment types, fills
 * the IMEI, Android id, MAC and serial number from the app context, and then logs the serial. Plan
 * id, coupon, discount and OAID fields stay at zero or null until their setters are called.
 */
package com.lb.recordIdentify.bean.request;

import com.lb.recordIdentify.util.AppContextUtils;
import com.lb.recordIdentify.util.DeviceUtils;
import com.lb.recordIdentify.util.LogUtil2;
import com.lb.recordIdentify.api.MacAddressUtil;

/**
 * 支付下单
 * */
public class BuyVipResquest {
    //vip类型
    public int vip_type;
    //支付类型
    public int pay_type;
    //卡劵id
    public int  cid;
    //折扣金额
    public int reduction;
    //是否使用卡券
    public int is_coupon;
    public int issue_order;
    public int discount_type;

    /**
     *是否app支付
     * */
    public int app_pay = 1;

    /**
     *支付套餐id
     * */
    public int plan_id;

    /**
     * The constructor does not fill this field, so it stays null unless setOaid is called.
     */
    public String oaid;//oaid
    public String imei;//imei
    public String android_id;
    public String mac;
    public String device_id;//设备序列号

    public BuyVipResquest(int vipType, int payType){
        this.vip_type = vipType;
        this.pay_type = payType;

        // These four device lookups run every time a request is constructed, and each one reads
        // the shared app context.
        this.imei = DeviceUtils.getIMEI(AppContextUtils.getContext());
        this.android_id = DeviceUtils.getAndroidId(AppContextUtils.getContext());
        this.mac = MacAddressUtil.getMacAddress(AppContextUtils.getContext());
        this.device_id = DeviceUtils.getSerialNumber();
        LogUtil2.log("设备序列号" + this.device_id);
    }

    public void setApp_pay(int app_pay) {
        this.app_pay = app_pay;
    }

    /**
     * 设置plan_id
     * */
    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    /**
     * 设置oaid
     * */
    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setIs_coupon(int is_coupon) {
        this.is_coupon = is_coupon;
    }

    /**
     * This setter and setVip_type overwrite the values passed to the constructor.
     */
    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public void setVip_type(int vip_type) {
        this.vip_type = vip_type;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setDiscount_type(int discount_type) {
        this.discount_type = discount_type;
    }

    public void setIssue_order(int issue_order) {
        this.issue_order = issue_order;
    }

    public void setReduction(int reduction) {
        this.reduction = reduction;
    }
}
