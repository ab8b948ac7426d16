/*
 * Wraps one nested settings object that holds an app id and key, an on/off flag and four id
 * strings. Neither class has @SerializedName annotations, so any name-based JSON mapping must use
 * the Java field names, such as sigmobAD and appID, as keys. Renaming a field therefore silently
 * changes which key fills it.
 */
package com.mp.common.bean;

public class SigMonBean {

    private SigmobADDTO sigmobAD;

    public SigmobADDTO getSigmobAD() {
        return sigmobAD;
    }

    public void setSigmobAD(SigmobADDTO sigmobAD) {
        this.sigmobAD = sigmobAD;
    }

    public static class SigmobADDTO {

        private String appID;
        private String appKey;
        /**
         * A boxed Boolean, so it is null until set. Unboxing getOpen() into a boolean then throws
         * NullPointerException, so compare it with Boolean.TRUE.equals(getOpen()) instead.
         */
        private Boolean isOpen;
        private String kaipinID;
        private String jiliID;
        private String chapingID;
        private String xinxiID;

        public String getAppID() {
            return appID;
        }

        public void setAppID(String appID) {
            this.appID = appID;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public Boolean getOpen() {
            return isOpen;
        }

        public void setOpen(Boolean open) {
            isOpen = open;
        }

        public String getKaipinID() {
            return kaipinID;
        }

        public void setKaipinID(String kaipinID) {
            this.kaipinID = kaipinID;
        }

        public String getJiliID() {
            return jiliID;
        }

        public void setJiliID(String jiliID) {
            this.jiliID = jiliID;
        }

        public String getChapingID() {
            return chapingID;
        }

        public void setChapingID(String chapingID) {
            this.chapingID = chapingID;
        }

        public String getXinxiID() {
            return xinxiID;
        }

        public void setXinxiID(String xinxiID) {
            this.xinxiID = xinxiID;
        }
    }
}
