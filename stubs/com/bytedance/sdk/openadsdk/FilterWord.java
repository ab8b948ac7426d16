// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk): a "not interested" reason.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    private String id;
    private String name;

    public FilterWord() {
    }

    public FilterWord(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
