package com.lb.recordIdentify.codec;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * JSON form of entities passed between screens (Intent extras, stored settings) and of server
 * answers. fromJson gives null for null, empty or malformed text.
 */
public class AudioEntityCodec {
    private static final Gson GSON = new Gson();

    public static String encode(Object entity) {
        return GSON.toJson(entity);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }
}
