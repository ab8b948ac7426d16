/*
 * Holds a Gson-mapped configuration payload in which each private field is filled straight from
 * the JSON key named in its @SerializedName annotation, and the getters and setters only expose
 * the values afterwards. Integer fields whose keys are missing stay 0, while the string, list and
 * nested-bean fields stay null rather than empty, so callers must check for null before reading or
 * iterating them. One nested type, LyclubListBean, describes the elements of the lyclubList array.
 */
package com.mp.common.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClubConfig {
    /**
     * The annotation string, not the Java name, decides which JSON key fills the field, so a field
     * can be renamed only if its annotation is left unchanged.
     */
    @SerializedName("lyswitch")
    private int lyswitch;

    @SerializedName("lytype")
    private int lytype;

    @SerializedName("lybanner")
    private List<String> lybanner;

    @SerializedName("lyweb")
    private List<String> lyweb;

    @SerializedName("lhxyswitch")
    private int lhxyswitch;

    @SerializedName("lhxytype")
    private int lhxytype;

    @SerializedName("lhxyweb")
    private String lhxyweb;

    @SerializedName("lyclubSwitch")
    private int lyclubSwitch;

    /**
     * Gson parses each element of the JSON array into a LyclubListBean, so the element type must
     * stay in step with the objects the server sends.
     */
    @SerializedName("lyclubList")
    private List<LyclubListBean> lyclubList;

    public int getLyswitch() {
        return lyswitch;
    }

    public void setLyswitch(int lyswitch) {
        this.lyswitch = lyswitch;
    }

    public int getLytype() {
        return lytype;
    }

    public void setLytype(int lytype) {
        this.lytype = lytype;
    }

    public List<String> getLybanner() {
        return lybanner;
    }

    public void setLybanner(List<String> lybanner) {
        this.lybanner = lybanner;
    }

    public List<String> getLyweb() {
        return lyweb;
    }

    public void setLyweb(List<String> lyweb) {
        this.lyweb = lyweb;
    }

    public int getLhxyswitch() {
        return lhxyswitch;
    }

    public void setLhxyswitch(int lhxyswitch) {
        this.lhxyswitch = lhxyswitch;
    }

    public int getLhxytype() {
        return lhxytype;
    }

    public void setLhxytype(int lhxytype) {
        this.lhxytype = lhxytype;
    }

    public String getLhxyweb() {
        return lhxyweb;
    }

    public void setLhxyweb(String lhxyweb) {
        this.lhxyweb = lhxyweb;
    }

    public int getLyclubSwitch() {
        return lyclubSwitch;
    }

    public void setLyclubSwitch(int lyclubSwitch) {
        this.lyclubSwitch = lyclubSwitch;
    }

    public List<LyclubListBean> getLyclubList() {
        return lyclubList;
    }

    public void setLyclubList(List<LyclubListBean> lyclubList) {
        this.lyclubList = lyclubList;
    }

    /**
     * Static so that Gson can create instances on its own without an enclosing ClubConfig object.
     * Its three string fields stay null when their keys are absent.
     */
    public static class LyclubListBean {
        @SerializedName("title")
        private String title;
        @SerializedName("iconUrl")
        private String iconUrl;
        @SerializedName("weburl")
        private String weburl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }
    }
}
