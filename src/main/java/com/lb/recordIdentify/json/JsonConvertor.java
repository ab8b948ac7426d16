/*
 * Turns an already parsed JSON tree back into text through one Gson instance that is built once
 * and shared.
 */
package com.lb.recordIdentify.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

/**
 * Writes parsed JSON back as indented text (null members kept).
 */
public class JsonConvertor {
    private static final JsonConvertor INSTANCE = new JsonConvertor();

    private final Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls().disableHtmlEscaping().create();

    public static JsonConvertor getInstance() {
        return INSTANCE;
    }

    public String toJson(JsonElement element) {
        return gson.toJson(element);
    }
}
