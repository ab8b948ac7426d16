/*
 * Returns the first type argument of an object's generic superclass, or Object.class when it isn't
 * parameterized; for example, new Foo<User>(){} yields User.class.
 */
package com.mb.net.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ReflectUtil {
    public static Class<?> analysisClassInfo(Object object) {
        Type genType = object.getClass().getGenericSuperclass();
        Logger.e("analysisClassInfo: genType="+genType.toString());
        if (!(genType instanceof ParameterizedType)) {
            return Object.class;
        }
        Type[] params = ((ParameterizedType) genType).getActualTypeArguments();

        Logger.e("analysisClassInfo: params="+params[0].toString());
        return (Class<?>) params[0];
    }
}
