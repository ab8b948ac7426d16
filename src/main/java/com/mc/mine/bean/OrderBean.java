/*
 * Holds one page of orders as a list of OrderBeanList entries. Each entry is a flat record of one
 * order and the VIP term it bought, with plain get/set pairs and no logic.
 */
package com.mc.mine.bean;

import java.util.List;

/**
 * One page of the order list (/api/v1/get_order_list).
 */
public class OrderBean {

    /**
     * Stays null, not empty, when the answer carries no list, so a caller iterating it needs a
     * null check.
     */
    private List<OrderBeanList> list;

    public List<OrderBeanList> getList() {
        return list;
    }

    public void setList(List<OrderBeanList> list) {
        this.list = list;
    }

    /**
     * One order row; payType reads 0 when the answer leaves it out, matching neither value listed
     * for it.
     */
    public static class OrderBeanList {
        private String orderNo;
        /**
         * Price, pay time and the VIP dates stay strings as sent; nothing here parses them, so any
         * sorting or sums must convert them first.
         */
        private String orderPrice;
        private String payTime;
        /** 1 WeChat, 2 Alipay. */
        private int payType;
        private String vipName;
        private String vipStart;
        private String vipEnd;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getVipName() {
            return vipName;
        }

        public void setVipName(String vipName) {
            this.vipName = vipName;
        }

        public String getVipStart() {
            return vipStart;
        }

        public void setVipStart(String vipStart) {
            this.vipStart = vipStart;
        }

        public String getVipEnd() {
            return vipEnd;
        }

        public void setVipEnd(String vipEnd) {
            this.vipEnd = vipEnd;
        }
    }
}
