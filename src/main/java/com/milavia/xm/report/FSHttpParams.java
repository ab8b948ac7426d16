package com.milavia.xm.report;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one report, in the order they were put.
 */
public class FSHttpParams {

    private final Map<String, String> params = new LinkedHashMap<>();

    public static FSHttpParams newParams() {
        return new FSHttpParams();
    }

    public FSHttpParams put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * key=value pairs joined by '&' (the values are put already encoded by the callers).
     */
    public String toQueryString() {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
        }
        return sb.toString();
    }
}
