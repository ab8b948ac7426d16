package com.mp.common.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;

import java.lang.reflect.Type;

/**
 * The JSON service ARouter asks for when a route carries an object (withObject) and when an
 * injector reads one back: it goes through the app's Gson.
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    @Override
    public void init(Context context) {

    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return GSON.get().fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return GSON.get().toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return GSON.get().fromJson(input, clazz);
    }
}
