/*
 * Static JSON helpers that delegate to one lazily built Gson instance, plus formatting and
 * ParameterizedType construction. All fromJson and toJson overloads go through create(), so they
 * share the same Gson held by GsonHolder. parseObjToJson instead builds a fresh Gson on each call
 * and swallows errors. The formatJson pair parses text into a JsonElement and hands it to
 * JsonConvertor's instance to be serialized again.
 */
package com.lb.recordIdentify.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class JsonHelper {

    /**
     * Reading GsonHolder.gson here triggers the holder's static initializer, so the Gson is built
     * on the first call and reused after that.
     */
    private static Gson create() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> clazz) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, clazz);
    }

    /**
     * Unlike the Class overload, the result type is unchecked: T is whatever the caller assigns
     * the result to.
     */
    public static <T> T fromJson(String json, Type typeOfSrc) {
        return create().fromJson(json, typeOfSrc);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }

    /**
     * 格式化json字符串
     *
     * @param json
     * @return String
     */
    public static String formatJson(String json) {
        // If the text is not parseable JSON, the caller gets the input string back unchanged.
        try {
            JsonElement je = new JsonParser().parse(json);
            json = JsonConvertor.getInstance().toJson(je);
        } catch (Exception e) {
            return json;
        }
        return json;
    }

    /**
     * 格式化json字符串
     *
     * @param o
     * @return String
     */
    public static String formatJson(Object o) {
        String json = null;
        try {
            JsonElement je = new JsonParser().parse(toJson(o));
            json = JsonConvertor.getInstance().toJson(je);
        } catch (Exception e) {
            return e.getMessage();
        }
        return json;
    }

    /**
     * Builds a generic type at runtime for Gson, with no owner type; for example, type(List.class,
     * String.class) describes List<String>.
     */
    public static Type type(final Class<?> raw, final Type... args) {
        return new ParameterizedType() {
            @Override
            public Type getRawType() {
                return raw;
            }

            @Override
            public Type[] getActualTypeArguments() {
                return args;
            }

            @Override
            public Type getOwnerType() {
                return null;
            }
        };
    }

    /**
     * The JVM runs this holder's static block once, on first access, so no explicit locking is
     * needed.
     */
    private static final class GsonHolder {

        private static Gson gson;

        static {
            gson = new Gson();
        }
    }

    public static String parseObjToJson(Object obj) {
        // A null obj, or a serialization failure (printed, not rethrown), yields the empty string.
        String s = "";
        if (obj != null) {
            try {
                Gson gson = new Gson();
                s = gson.toJson(obj);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return s;
    }

}
