package com.lb.recordIdentify.eventBus;

/** A search typed on a file list screen: type 1 = filter by the text. */
public class SearchMessage {
    public static final int TYPE_FILTER = 1;

    private final int type;
    private final CharSequence textData;

    public SearchMessage(int type, CharSequence textData) {
        this.type = type;
        this.textData = textData;
    }

    public int getType() {
        return type;
    }

    public CharSequence getTextData() {
        return textData;
    }
}
