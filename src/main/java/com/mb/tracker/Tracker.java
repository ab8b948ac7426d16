/*
 * Records analytics events and periodically reads them back. Each add method builds an Event
 * through EventHelper and hands the insert to the Dispatcher, so Room is never touched on the
 * caller's thread. start(), called from Config.create(), registers app and activity lifecycle
 * listeners and arms a delayed main-thread message. Each delivery runs one pass and re-arms the
 * message, forming a repeating timer whose period comes from Config. A pass queries the stored
 * events and, when there are any, packs them with device details from the Config headers and Build
 * into a DeviceBean that is logged as JSON.
 */
package com.mb.tracker;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.mb.tracker.bean.DeviceBean;
import com.mb.tracker.bean.EventHelper;
import com.mb.tracker.db.Event;
import com.mb.tracker.db.TrackerDatabase;
import com.mb.tracker.http.Dispatcher;
import com.mb.tracker.listener.ActivityLifecycleListener;
import com.mb.tracker.listener.AppLifecycleListener;
import com.mb.deviceid.utils.Logger;
import com.mp.common.utils.GSON;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {

    /**
     *  上传事件消息
     */
    private final int UPLOAD_EVENT_WHAT=0xFF01;

    /**
     * 忽略记录的类
     */
    private List<String> ignoreList = new ArrayList<>();

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread; the heavy work it triggers
     * is pushed onto the Dispatcher.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == UPLOAD_EVENT_WHAT){
                uploadEvent();
                // Re-arming after every pass is what keeps the timer going; uploadEvent() only
                // queues work and returns, so passes are spaced by the configured delay.
                sendHandleMessage();
            }
        }
    };

    public Tracker() {
        // Events from fragments with this simple class name are dropped by addFragmentLifecycle.
        ignoreList.add("SupportRequestBarManagerFragment");
    }

    /**
     * Held weakly: once the Tracker has been collected, get() builds a new one with its own
     * handler and ignore list.
     */
    private static WeakReference<Tracker> instance;

    public static Tracker get(){
        if (instance == null || instance.get() == null){
            Tracker tracker = new Tracker();
            instance = new WeakReference<>(tracker);
        }
        return instance.get();
    }

    /**
     * Precondition: a Config has been published, since sendHandleMessage() reads the delay through
     * Config.get().
     */
    public void start(){
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener());
        App.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleListener());
        sendHandleMessage();
    }

    /**
     * 发送延时提交消息
     */
    public void sendHandleMessage() {
        // Read on every scheduling, so a delay changed on the published Config applies from the
        // next pass; the default 60 becomes 60000 ms.
        long delayMillis = Config.get().getDelayMillis() * 1000;
        handler.sendEmptyMessageDelayed(UPLOAD_EVENT_WHAT, delayMillis);
    }

    /**
     * 添加App生命周期事件
     * @param type
     * @param path
     * @param describe
     */
    public void addAppLifecycle(int type, String path, String describe) {
        addEvent(EventHelper.createAppLifecycle(type, path, describe));
    }

    /**
     * 添加Activity生命周期事件
     * @param activity
     * @param type
     * @param className
     * @param pageDuration
     */
    public void addActivityLifecycle(Context activity, int type, String className, long pageDuration) {
        // The view path is generated from the activity alone, with no fragment.
        addEvent(EventHelper.createActivityLifecycle(type,
                EventHelper.generateViewPath(activity, null), className, pageDuration));
    }

    /**
     * 添加Fragment生命周期事件
     * @param activity
     * @param fragment
     * @param type
     * @param className
     * @param pageDuration
     */
    public void addFragmentLifecycle(Context activity, Fragment fragment, int type, String className, long pageDuration) {
        // A null fragment skips the ignore check and is recorded with a path built from the
        // activity only.
        if (fragment != null && ignoreList.contains(fragment.getClass().getSimpleName())) {
            return;
        }
        addEvent(EventHelper.createFragmentLifecycle(type,
                EventHelper.generateViewPath(activity, fragment), className, pageDuration));
    }

    /**
     * 点击
     * @param view
     * @param fragment
     * @deprecated
     */
    @Deprecated
    public void addClickEvent(View view, Fragment fragment) {
        addClickEvent(view, fragment, "", "");
    }

    public void addClickEvent(View view, String viewTag) {
        addClickEvent(view, viewTag, "");
    }

    public void addClickEvent(View view, String viewTag, String viewPath) {
        addClickEvent(view, null, viewTag, viewPath);
    }

    public void addClickEvent(View view, Fragment fragment, String viewTag) {
        addClickEvent(view, fragment, viewTag, "");
    }

    public void addClickEvent(View view, Fragment fragment, String viewTag, String viewPath) {
    }


    /**
     * 触发
     * @param path
     * @param describe
     */
    public void addTriggerEvent(String path, String describe) {
        // Records the trigger with empty data.
        addTriggerEvent(path, describe, "");
    }

    /**
     * 触发
     * @param path
     * @param describe
     * @param data
     */
    public void addTriggerEvent(String path, String describe, String data) {
        addEvent(EventHelper.createTriggerEvent(path, describe, data));
    }

    public void addTriggerEvent(View view, String viewTag) {
        addTriggerEvent(view, null, viewTag, "");
    }

    public void addTriggerEvent(View view, String viewTag, String viewPath) {
        addTriggerEvent(view, null, viewTag, viewPath);
    }

    public void addTriggerEvent(View view, Fragment fragment, String viewTag, String viewPath) {
        // The path comes from the view and fragment; viewTag fills the describe position and
        // viewPath the data position of createTriggerEvent.
        addEvent(EventHelper.createTriggerEvent(EventHelper.generateClickedPath(view, fragment),
                viewTag, viewPath));
    }

    /**
     * 添加其他操作
     * @param path
     * @param describe
     */
    public void addOtherEvent(String path, String describe) {
        // Records the event with empty data.
        addOtherEvent(path, describe, "");
    }

    /**
     * 添加其他操作
     * @param path
     * @param describe
     * @param data
     */
    public void addOtherEvent(String path, String describe, String data) {
        addEvent(EventHelper.createOtherEvent(path, describe, data));
    }

    public void addOtherEvent(View view, String viewTag) {
        addOtherEvent(view, null, viewTag, "");
    }

    public void addOtherEvent(View view, String viewTag, String viewPath) {
        addOtherEvent(view, null, viewTag, viewPath);
    }

    public void addOtherEvent(View view, Fragment fragment, String viewTag, String viewPath) {
        // Same mapping as the trigger overload: generated path, then viewTag as describe and
        // viewPath as data.
        addEvent(EventHelper.createOtherEvent(EventHelper.generateClickedPath(view, fragment),
                viewTag, viewPath));
    }

    /**
     * 添加事件
     * @param bean
     */
    private void addEvent(Event bean) {
        // Inserts run on the Dispatcher because Room refuses database work on the main thread.
        Dispatcher.get().execute(() -> {
            TrackerDatabase.get().getTrackerDao().insert(bean);
        });
    }

    /**
     * 查询本地事件并上传
     */
    private void uploadEvent() {
        // The query runs on the Dispatcher thread; a null or empty result skips the packing step.
        Dispatcher.get().execute(() -> {
            // 查询日志数据
            List<Event> list = TrackerDatabase.get().getTrackerDao().query();
            if (list != null && list.size() > 0) {
                // 上传日志数据
                uploadEvent(list);
            }
        });
    }

    private void uploadEvent(List<Event> list) {

        if (list != null && list.size() > 0) {
            DeviceBean deviceBean = new DeviceBean();
            // The Config headers double as the source of device identity; each field is looked up
            // by an exact, case-sensitive key, and a missing key yields null.
            Map<String, String> headers = Config.get().getHeaders();
            if (headers != null) {
                deviceBean.setOaID(headers.get("oaid"));
                deviceBean.setAndroidID(headers.get("androidid"));
                deviceBean.setVersionName(headers.get("versionName"));
                deviceBean.setChannel(headers.get("channel"));
                deviceBean.setProductNum(headers.get("productNum"));
                String versionCode = headers.get("versionCode");
                // A missing or empty versionCode leaves the bean's default; "42" becomes 42, while
                // a non-numeric value such as "1.2" becomes -1.
                if (!TextUtils.isEmpty(versionCode)) {
                    try {
                        deviceBean.setVersionCode(Integer.parseInt(versionCode));
                    } catch (NumberFormatException e) {
                        deviceBean.setVersionCode(-1);
                    }

                }
            }

            deviceBean.setPhoneBrand(Build.BRAND);
            deviceBean.setPhoneModel(Build.MODEL);
            deviceBean.setPhoneRelease(Build.VERSION.RELEASE);
            deviceBean.setUserId(Config.get().getUserId());
            deviceBean.setAppName(Config.get().getAppName());
            deviceBean.setEventBeans(list);

            // The finished batch is serialized with GSON and written through Logger.e.
            Logger.e("Tracker.deviceBean: " + GSON.get().toJson(deviceBean));
        }
    }
}
