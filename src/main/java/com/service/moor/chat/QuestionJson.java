/*
 * Parses the FAQ tab and question answers into CommonQuestion and DetailQuestion lists, after
 * checking the answer's "Succeeded" flag.
 */
package com.service.moor.chat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the answers of the customer-service FAQ requests:
 * tabs {"Succeeded":true,"tabs":[{"tabId":..,"name":..}]} and
 * questions {"Succeeded":true,"list":[{"_id":..,"title":..,"content":..}]}.
 */
final class QuestionJson {

    private QuestionJson() {
    }

    static List<CommonQuestion> tabs(String response) throws JSONException {
        JSONArray array = succeeded(response).optJSONArray("tabs");
        List<CommonQuestion> result = new ArrayList<>();
        // A missing "tabs" array gives an empty list; an element that is not an object throws
        // JSONException from getJSONObject.
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            // optString gives "" for a missing key, so a tab without a name is listed with empty
            // text.
            result.add(new CommonQuestion(o.optString("tabId"), o.optString("name")));
        }
        return result;
    }

    static List<DetailQuestion> questions(String response) throws JSONException {
        JSONArray array = succeeded(response).optJSONArray("list");
        List<DetailQuestion> result = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            result.add(new DetailQuestion(o.optString("_id"), o.optString("title"), o.optString("content")));
        }
        return result;
    }

    private static JSONObject succeeded(String response) throws JSONException {
        JSONObject json = new JSONObject(response);
        // A missing or false "Succeeded" is turned into a JSONException carrying the "Message"
        // text, so callers handle a refused request like unreadable JSON.
        if (!json.optBoolean("Succeeded")) {
            throw new JSONException("request not succeeded: " + json.optString("Message"));
        }
        return json;
    }
}
