/*
 * Sorts a list of image configs by type, page and status. Single image paths go straight into
 * AppConfig, while first-page banner images with status 1 are collected, stored in AppConfig as
 * one JSON string and handed to the listener's downImage. Apart from AppConfig, results leave only
 * through the listener given to the constructor.
 */
package com.lb.recordIdentify.app.main.model;

import com.lb.recordIdentify.api.AppConfig;
import com.lb.recordIdentify.api.AppImageConfig;
import com.lb.recordIdentify.json.JsonHelper;

import java.util.ArrayList;
import java.util.List;

public class RecordFragmentModel {

    private RecordFragmentListener mRecordFragmentListener;

    public RecordFragmentModel(RecordFragmentListener listener) {
        this.mRecordFragmentListener = listener;
    }

    /**
     * Only entries with status 1 are used. When several entries target the same single path, each
     * later one overwrites the earlier, so the last in list order wins. A null list throws at the
     * loop.
     */
    public void updateBanner(List<AppImageConfig> configs) {
        List<String> bangners = new ArrayList<>();
        for (AppImageConfig appImageConfig : configs) {
            String img = appImageConfig.getImg();
            int type = appImageConfig.getType();
            if (type == 12 && appImageConfig.getStatus() == 1) {
                //第三方引流图片地址
                AppConfig.setThirdPromotionPath(img);
            }
            if (type == 9 & appImageConfig.getStatus() == 1) {
                //浮标图片地址
                AppConfig.setBuoyPath(img);
            }
            //判断业务类型
            if (type == 8) {
                //判断所属页面并且请求状态是通过的才加入图片库列表
                if ("FirstPage".equals(appImageConfig.getPage())
                        & appImageConfig.getStatus() == 1) {
                    // Entries are added in config order, and the JSON array keeps that order.
                    bangners.add(img);
                }
                if ("ThirdPage".equals(appImageConfig.getPage())
                        & appImageConfig.getStatus() == 1) {
                    AppConfig.setThirdBannersPath(img);
                }
                //购买VIP页面
                if ("VIPPage".equals(appImageConfig.getPage())
                        & appImageConfig.getStatus() == 1) {
                    AppConfig.setVIPImagePath(img);
                }
            }
        }
        //设置第一页的图片地址
        AppConfig.setBannersPath(JsonHelper.toJson(bangners));
        // Runs even when no entry matched, passing the serialized empty list, so the listener must
        // be non-null.
        mRecordFragmentListener.downImage(AppConfig.getBannersPath());

    }

    public interface RecordFragmentListener {
        void downImage(String loopImagePath);
    }
}
