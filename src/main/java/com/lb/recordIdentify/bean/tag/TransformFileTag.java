package com.lb.recordIdentify.bean.tag;

/**
 * What an export request is for, carried along as its tag: where the file goes (fromType, 1 =
 * export folder) and how it is shared (shareType).
 */
public class TransformFileTag {
    private int shareType;
    private int fromType;

    public TransformFileTag() {
    }

    public TransformFileTag(int shareType, int fromType) {
        this.shareType = shareType;
        this.fromType = fromType;
    }

    public int getShareType() {
        return shareType;
    }

    public int getFromType() {
        return fromType;
    }
}
