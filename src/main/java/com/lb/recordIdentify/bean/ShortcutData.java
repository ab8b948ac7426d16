/*
 * Holds one shortcut's id, label, image id, type and optional target. Two constructors set these
 * values and getters read them.
 */
package com.lb.recordIdentify.bean;

public class ShortcutData {
    public String id, label;
    /**
     * The fields are public and not final, so they can still change after construction even though
     * there are no setters.
     */
    public int imgId, shortcutType;
    public String target;//跳转的目标

    /**
     * Leaves target null; use the five-argument constructor when a target is needed.
     */
    public ShortcutData(String id, String label, int imgId, int shortcutType) {
        this.id = id;
        this.label = label;
        this.imgId = imgId;
        this.shortcutType = shortcutType;
    }

    public ShortcutData(String id, String label, int imgId, int shortcutType, String target) {
        this.id = id;
        this.label = label;
        this.imgId = imgId;
        this.shortcutType = shortcutType;
        this.target = target;
    }

    public String getId() {
        return this.id;
    }

    public int getImgId() {
        return this.imgId;
    }

    public String getLabel() {
        return this.label;
    }

    public int getShortcutType() {
        return this.shortcutType;
    }

    public String getTarget() {
        return this.target;
    }
}
