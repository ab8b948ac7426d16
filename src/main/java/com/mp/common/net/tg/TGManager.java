/*
 * Sends device identifiers to report and lookup endpoints through the TGService Retrofit proxy.
 * Each method gathers the IMEI, OAID, Android ID, MAC address (all but tuiGuang), the http.agent
 * user agent, the channel and the stored mark. It then passes the Observable to
 * RequestModel.request, bound to the given lifecycle owner and callback. The five report methods
 * send only when the app channel equals their fixed code or codes. Otherwise they return at once
 * and never pass the callback on. The four mark lookups and sigMobAD send on every channel.
 */
package com.mp.common.net.tg;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.mb.net.net.di.RequestModel;
import com.mb.net.net.response.ICallback;
import com.mp.common.bean.MarkBean;
import com.mp.common.bean.SigMonBean;
import com.mp.common.utils.AppUtils;

public class TGManager {

    /**
     * The proxy is created once in the constructor, and every method goes through it.
     */
    private final TGService api;

    /**
     * The field initialiser runs when the object is built, so this instance keeps that mark even
     * if AppUtils later returns another. It is sent as markId on every request except sigMobAD.
     */
    String mark = AppUtils.getMark();

    public TGManager() {
        api = RequestModel.get().getRetrofit().create(TGService.class);
    }

    public void tuiGuang(String atype, LifecycleOwner lifecycleOwner, ICallback<Object> iCallback) {
        // Only channel "4460" or "4461" sends. Any other channel, including a null one, makes this
        // method do nothing.
        if (TextUtils.equals(AppUtils.getChannel(), "4460") || TextUtils.equals(AppUtils.getChannel(), "4461")) {
            String imei = AppUtils.getIMEI();
            String oaid = AppUtils.getOAID();
            String androidid = AppUtils.getAndroidId();
            // The http.agent system property supplies the default user agent string. If it is
            // null, Retrofit leaves that form field out.
            String ua = System.getProperty("http.agent");
            String channel = AppUtils.getChannel();
            // The first argument fills the os field with "2". The other arguments follow the
            // parameter order of TGService.tuiGuang.
            RequestModel.request(api.tuiGuang("2", imei, oaid, androidid, ua, atype, channel,mark), lifecycleOwner, iCallback);
        }
    }

    public void vivoads(String cvType,LifecycleOwner lifecycleOwner, ICallback<Object> iCallback) {
        if (TextUtils.equals(AppUtils.getChannel(), "4436") ) {
            String imei = AppUtils.getIMEI();
            String oaid = AppUtils.getOAID();
            String androidid = AppUtils.getAndroidId();
            String mac = AppUtils.getMacAddress();
            String ua = System.getProperty("http.agent");
            String channel = AppUtils.getChannel();
            // cvType comes before channel here, matching the order of TGService.vivoads.
            RequestModel.request(api.vivoads(imei, oaid, androidid, mac, ua, cvType,channel,mark), lifecycleOwner, iCallback);
        }
    }
    public void jlads(String cvType,LifecycleOwner lifecycleOwner, ICallback<Object> iCallback) {
        if (TextUtils.equals(AppUtils.getChannel(), "4440")) {
            String imei = AppUtils.getIMEI();
            String oaid = AppUtils.getOAID();
            String androidid = AppUtils.getAndroidId();
            String mac = AppUtils.getMacAddress();
            String ua = System.getProperty("http.agent");
            String channel = AppUtils.getChannel();
            // jlads posts to the pile_ads endpoint. Its parameter list is the same as vivoads.
            RequestModel.request(api.pile_ads(imei, oaid, androidid, mac, ua, cvType,channel,mark), lifecycleOwner, iCallback);
        }
    }

    public void honour_ads(String cvType,LifecycleOwner lifecycleOwner, ICallback<Object> iCallback) {
        if (TextUtils.equals(AppUtils.getChannel(), "4434")) {
            String imei = AppUtils.getIMEI();
            String oaid = AppUtils.getOAID();
            String androidid = AppUtils.getAndroidId();
            String mac = AppUtils.getMacAddress();
            String ua = System.getProperty("http.agent");
            String channel = AppUtils.getChannel();
            RequestModel.request(api.honour_ads(imei, oaid, androidid, mac, ua, cvType,channel,mark), lifecycleOwner, iCallback);
        }
    }

    public void oppoads(String dataType,LifecycleOwner lifecycleOwner, ICallback<Object> iCallback) {
        if (TextUtils.equals(AppUtils.getChannel(), "4435")) {
            String imei = AppUtils.getIMEI();
            String oaid = AppUtils.getOAID();
            String androidid = AppUtils.getAndroidId();
            String mac = AppUtils.getMacAddress();
            String ua = System.getProperty("http.agent");
            String channel = AppUtils.getChannel();
            // channel comes before dataType here, unlike the cvType methods. Retrofit binds by
            // position, so swapping them would send each value under the other key.
            RequestModel.request(api.oppoads(imei, oaid, androidid, mac, ua, channel,dataType,mark), lifecycleOwner, iCallback);
        }
    }

    /**
     * Unlike the report methods, the mark lookups have no channel check. Their callback is typed
     * to MarkBean rather than Object.
     */
    public void oppomark(String dataType,LifecycleOwner lifecycleOwner, ICallback<MarkBean> iCallback) {
        String imei = AppUtils.getIMEI();
        String oaid = AppUtils.getOAID();
        String androidid = AppUtils.getAndroidId();
        String mac = AppUtils.getMacAddress();
        String ua = System.getProperty("http.agent");
        String channel = AppUtils.getChannel();
        RequestModel.request(api.oppomark(imei, oaid, androidid, mac, ua, channel,dataType,mark), lifecycleOwner, iCallback);
    }

    public void vivomark(String dataType,LifecycleOwner lifecycleOwner, ICallback<MarkBean> iCallback) {
        String imei = AppUtils.getIMEI();
        String oaid = AppUtils.getOAID();
        String androidid = AppUtils.getAndroidId();
        String mac = AppUtils.getMacAddress();
        String ua = System.getProperty("http.agent");
        String channel = AppUtils.getChannel();
        RequestModel.request(api.vivomark(imei, oaid, androidid, mac, ua, channel,dataType,mark), lifecycleOwner, iCallback);
    }


    public void honourmark(String dataType,LifecycleOwner lifecycleOwner, ICallback<MarkBean> iCallback) {
        String imei = AppUtils.getIMEI();
        String oaid = AppUtils.getOAID();
        String androidid = AppUtils.getAndroidId();
        String mac = AppUtils.getMacAddress();
        String ua = System.getProperty("http.agent");
        String channel = AppUtils.getChannel();
        RequestModel.request(api.honourmark(imei, oaid, androidid, mac, ua, channel,dataType,mark), lifecycleOwner, iCallback);
    }

    public void huaweimark(String dataType,LifecycleOwner lifecycleOwner, ICallback<MarkBean> iCallback) {
        String imei = AppUtils.getIMEI();
        String oaid = AppUtils.getOAID();
        String androidid = AppUtils.getAndroidId();
        String mac = AppUtils.getMacAddress();
        String ua = System.getProperty("http.agent");
        String channel = AppUtils.getChannel();
        RequestModel.request(api.huaweimark(imei, oaid, androidid, mac, ua, channel,dataType,mark), lifecycleOwner, iCallback);
    }

    public void sigMobAD(LifecycleOwner lifecycleOwner, ICallback<SigMonBean> iCallback) {
        // It has no form fields and no channel check.
        RequestModel.request(api.sigMobAD(), lifecycleOwner, iCallback);
    }


}
