package com.lb.recordIdentify.app.pay;

import android.content.Context;
import android.content.SharedPreferences;

import com.lb.recordIdentify.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The VIP plan last received from the server (plan info answer's data), kept in preferences so
 * every buy page reads the same plan: its id, its price packages, and the prices of the first
 * package (price, price after coupon, coupon amount).
 */
public final class PlanStore {
    private static final String PREFS = "legacy_plan";
    private static final String KEY_PLAN = "plan_data";

    private PlanStore() {
    }

    private static SharedPreferences prefs() {
        return Utils.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Stores a plan info answer's data object. */
    public static void save(JSONObject planData) {
        prefs().edit().putString(KEY_PLAN, planData == null ? "" : planData.toString()).apply();
    }

    private static JSONObject plan() {
        try {
            String json = prefs().getString(KEY_PLAN, "");
            return json.isEmpty() ? new JSONObject() : new JSONObject(json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    public static int getPlanId() {
        return plan().optInt("id", 0);
    }

    /** The price packages as a JSON array text ("[]" when none). */
    public static String getPlanListJson() {
        JSONObject p = plan();
        JSONArray list = p.optJSONArray("price_config");
        if (list == null) {
            list = p.optJSONArray("list");
        }
        return list == null ? "[]" : list.toString();
    }

    /** The plan's VIP pay page address ("" when the plan has none). */
    public static String getPayUrl() {
        JSONArray urls = plan().optJSONArray("pay_url");
        JSONObject first = urls == null ? null : urls.optJSONObject(0);
        return first == null ? "" : first.optString("h5_pay_url", "");
    }

    private static JSONObject firstPackage() {
        try {
            JSONArray list = new JSONArray(getPlanListJson());
            return list.length() > 0 ? list.getJSONObject(0) : new JSONObject();
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static int intOf(JSONObject o, String key) {
        try {
            return (int) Math.round(Double.parseDouble(o.optString(key, "0")));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Price (yuan) of the first package. */
    public static int getPrice() {
        return intOf(firstPackage(), "price");
    }

    /** Price of the first package after its coupon. */
    public static int getChildPrice() {
        JSONObject p = firstPackage();
        return Math.max(0, intOf(p, "price") - intOf(p, "coupon_price"));
    }

    /** The first package's coupon amount as text. */
    public static String getDiscount() {
        return firstPackage().optString("coupon_price", "");
    }
}
