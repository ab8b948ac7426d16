package com.milavia.xm.ad;

/**
 * A self-rendered ad: its material (image or video url) and the kind of that material.
 */
public class FSSRAdData {

    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_VIDEO = "video";

    private String material;
    private String materialType;

    public FSSRAdData(String material, String materialType) {
        this.material = material;
        this.materialType = materialType;
    }

    public String getMaterial() {
        return material;
    }

    public boolean isImage() {
        return TYPE_IMAGE.equals(materialType);
    }

    public boolean isVideo() {
        return TYPE_VIDEO.equals(materialType);
    }
}
