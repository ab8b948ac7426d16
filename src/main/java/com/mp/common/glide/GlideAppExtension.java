/*
 * Adds avatar display settings to a Glide request: the app icon while loading and on error, a
 * square target of size pixels, and a circular crop.
 */
package com.mp.common.glide;

import com.bumptech.glide.request.BaseRequestOptions;
import com.mp.common.R;

/**
 * <pre>
 *     desc   : Glide 扩展工具类
 * </pre>
 */
public class GlideAppExtension {

    private GlideAppExtension() {
        // 私有构造的目的是为了工具类不被实例化
    }

    public static BaseRequestOptions<?> applyAvatar(BaseRequestOptions<?> options, int size) {
        return options
                .placeholder(R.mipmap.app_icon)
                .error(R.mipmap.app_icon)
                .override(size)
                .circleCrop();
    }
}
