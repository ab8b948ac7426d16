package com.lb.recordIdentify.app.pay;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** Reads a JSON array text into a list of the given element type (empty list on bad input). */
public final class JsonUtils {
    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static <T> List<T> fromJson(String json, Type listType) {
        try {
            List<T> list = GSON.fromJson(json, listType);
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }
}
