// Stand-in for the 7moor IM SDK (com.moor.imkf): customer-service requests. There is no 7moor
// service here: the FAQ is kept in this process (tabs and their questions, added with addQuestion
// as the agents' console would), and each request answers from it on the main thread, in the
// form the SDK's server gives: {"Succeeded":true,"tabs":[{"tabId","name"}]} and
// {"Succeeded":true,"list":[{"_id","title","content"}]}. Unknown tabs and bad pages fail.
package com.moor.imkf.http;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpManager {

    private static final class Tab {
        final String name;
        final List<String[]> questions = new ArrayList<>();

        Tab(String name) {
            this.name = name;
        }
    }

    private static final Map<String, Tab> TABS = new LinkedHashMap<>();
    private static int nextQuestion;

    /** Adds a question and its answer under the tab (made when new); returns the question's id. */
    public static synchronized String addQuestion(String tabId, String tabName, String title, String content) {
        Tab tab = TABS.get(tabId);
        if (tab == null) {
            tab = new Tab(tabName);
            TABS.put(tabId, tab);
        }
        String id = "q" + (++nextQuestion);
        tab.questions.add(new String[]{id, title, content});
        return id;
    }

    /** Forgets every tab and question. */
    public static synchronized void clearQuestions() {
        TABS.clear();
    }

    /** The FAQ tabs. */
    public void getTabCommonQuestions(HttpResponseListener listener) {
        String answer;
        synchronized (HttpManager.class) {
            try {
                JSONArray tabs = new JSONArray();
                for (Map.Entry<String, Tab> e : TABS.entrySet()) {
                    tabs.put(new JSONObject().put("tabId", e.getKey()).put("name", e.getValue().name));
                }
                answer = new JSONObject().put("Succeeded", true).put("tabs", tabs).toString();
            } catch (JSONException e) {
                answer = null;
            }
        }
        reply(answer, listener);
    }

    /** One page (from 1) of the questions of a FAQ tab. */
    public void getDetailQuestions(String tabId, int page, int limit, HttpResponseListener listener) {
        String answer = null;
        synchronized (HttpManager.class) {
            Tab tab = tabId == null ? null : TABS.get(tabId);
            if (tab != null && page >= 1 && limit >= 1) {
                try {
                    JSONArray list = new JSONArray();
                    int from = (page - 1) * limit;
                    for (int i = from; i < tab.questions.size() && i < from + limit; i++) {
                        String[] q = tab.questions.get(i);
                        list.put(new JSONObject().put("_id", q[0]).put("title", q[1]).put("content", q[2]));
                    }
                    answer = new JSONObject().put("Succeeded", true).put("list", list).toString();
                } catch (JSONException e) {
                    answer = null;
                }
            }
        }
        reply(answer, listener);
    }

    private static void reply(String answer, HttpResponseListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (answer == null) listener.onFailed();
            else listener.onSuccess(answer);
        });
    }
}
