/*
 * Starts app screens through ARouter: each helper builds a request for a route constant from
 * RoutePath, attaches any arguments as extras, and calls navigation() to launch it. The helpers
 * keep no state, so they can be called in any order. A receiving screen has to read its extras
 * under the same key strings used here.
 */
package com.mp.common.constant;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跳转页面
 */
public class PageHelper {

    /**
     * 显示页面
     */
    public static void showActivity(String path) {
        // Passes no extras. navigation() without a context argument starts the route using
        // ARouter's own context, so the path must match a registered route.
        ARouter.getInstance().build(path)
                .navigation();
    }

    /**
     * Sends two int extras, "type" and "index"; their meaning is left to the receiving screen.
     */
    public static void showMainActivity(int type, int index) {
        ARouter.getInstance().build(RoutePath.APP_MAIN_ACTIVITY)
                .withInt("type", type)
                .withInt("index", index)
                .navigation();
    }

    /**
     * The caller's source tag goes through unchanged as the "from" string extra.
     */
    public static void showVipActivity(String from) {
        ARouter.getInstance().build(RoutePath.MINE_BUY_VIP_ACTIVITY)
                .withString("from", from)
                .navigation();
    }

    /**
     * Sends the same "from" extra as showVipActivity, but to the renew route instead of the
     * purchase one.
     */
    public static void showRenewVipActivity(String from) {
        ARouter.getInstance().build(RoutePath.MINE_RENEW_VIP_ACTIVITY)
                .withString("from", from)
                .navigation();
    }

    /**
     * 登录
     */
    public static void showLoginActivity() {
        showActivity(RoutePath.MINE_LOGIN_ACTIVITY);
    }

    public static void showAudioKindActivity(int operateType) {
        ARouter.getInstance().build(RoutePath.TOOL_AUDIO_KIND_ACTIVITY)
                .withInt("operateType", operateType)
                .navigation();
    }

    /**
     * 合并音频
     */
    public static void showMergeActivity() {
        showActivity(RoutePath.TOOL_AUDIO_MERGE_ACTIVITY);
    }

    /**
     * audioId travels as a long extra, so the receiver has to read it as a long, not an int.
     */
    public static void showASRActivity(long audioId) {
        ARouter.getInstance().build(RoutePath.TOOL_ASR_FILE_ACTIVITY)
                .withLong("audioId", audioId)
                .navigation();
    }

    public static void showCutPlayActivity(long audioId) {
        ARouter.getInstance().build(RoutePath.TOOL_CUT_PLAYER_ACTIVITY)
                .withLong("audioId", audioId)
                .navigation();
    }

    public static void showPlayerTxSpeechActivity(String json, int type) {
        ARouter.getInstance().build(RoutePath.TOOL_PLAYER_TX_SPEECH_AUDIO_ACTIVITY)
                .withString("json", json)
                .withInt("type", type)
                .navigation();
    }

    /**
     * Builds one value of each extra type and sends them all to the mine route. The "obj",
     * "objList" and "map" entries go through withObject, which ARouter turns into JSON through a
     * registered SerializationService.
     */
    public static void showTest() {
        TestSerializable ser = new TestSerializable("Titanic", 555);
        TestParcelable pac = new TestParcelable("jack", 666);
        TestObj obj = new TestObj("Rose", 777);
        List<TestObj> objList = new ArrayList<>();
        objList.add(obj);
        Map<String, List<TestObj>> map = new HashMap<>();
        map.put("testMap", objList);
        ARouter.getInstance().build(RoutePath.MINE_MINE_ACTIVITY)
                .withString("name", "老王")
                .withInt("age", 18)
                .withBoolean("boy", true)
                .withLong("height", 180)
                .withString("url", "https://a.b.c")
                .withChar("ch", 'B')
                .withFloat("fl", 15)
                .withDouble("dou", 19.01)
                .withSerializable("ser", ser)
                .withParcelable("pac", pac)
                .withObject("obj", obj)
                .withObject("objList", objList)
                .withObject("map", map)
                .navigation();
    }
}
