package com.lb.recordIdentify.bean.dialog;

/**
 * A row of the translation language list: either an index-letter header (type TITLE, with its
 * letter) or a language (type COMMON) with its flag, name, language code (type name) and the
 * recognizer key it selects.
 */
public class LanguageBeanV2 {
    private final int type;
    private String zm;
    private int imgId;
    private String name;
    private String typeName;
    private String key;

    /** A header row for the index letter zm. */
    public LanguageBeanV2(int type, String zm) {
        this.type = type;
        this.zm = zm;
    }

    public LanguageBeanV2(int imgId, String name, int type, String typeName, String key) {
        this.imgId = imgId;
        this.name = name;
        this.type = type;
        this.typeName = typeName;
        this.key = key;
    }

    public int getType() {
        return type;
    }

    public String getZm() {
        return zm;
    }

    public int getImgId() {
        return imgId;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getKey() {
        return key;
    }
}
