/*
 * Wraps XXPermissions to check and request runtime permissions. Each overload first flattens its
 * arguments into one ArrayList, using asArrayList or asArrayLists, and then calls the List
 * version. A request's result is reduced to IPermissionCallBack: onGranted fires only when all
 * requested permissions were granted, and onDenied fires otherwise. The group constants overlap,
 * so combining groups can put the same permission in the list more than once.
 */
package com.mp.common.utils;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：权限判断相关
 */
public class PermissionsHelper {

    //存储图片权限
    public static final String[] GROUP_WRITE_READ = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    //相机权限
    public static final String[] GROUP_CAMERA = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
    //录音权限
    public static final String[] GROUP_RECORD_AUDIO = new String[]{"android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * 判断是否有权限
     */
    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, asArrayList(permissions));
    }

    /**
     * 判断是否有权限
     *
     * @param permissions 数组
     */
    public static boolean isGranted(Context context, String[]... permissions) {
        // Each array's elements are added in order. Example: GROUP_WRITE_READ plus GROUP_CAMERA
        // gives five entries, with both storage permissions appearing twice.
        return isGranted(context, asArrayLists(permissions));
    }

    /**
     * 判断是否有权限
     *
     * @param permissions 集合
     */
    public static boolean isGranted(Context context, List<String> permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    /**
     * 申请权限
     */
    public static void permission(Context context, IPermissionCallBack callBack, String... permissions) {
        permission(context, asArrayList(permissions), callBack);
    }

    /**
     * 申请权限
     */
    public static void permission(Context context, IPermissionCallBack callBack, String[]... permissions) {
        permission(context, asArrayLists(permissions), callBack);
    }

    /**
     * 申请权限（集合）
     */
    public static void permission(Context context, List<String> permissions, final IPermissionCallBack callBack) {
        // Every check on the result skips a null callBack, so a request made without one still
        // runs.
        XXPermissions.with(context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // A partial grant, where all is false, is reported as a denial, just like a
                // refusal.
                if (all) {
                    if (callBack != null) callBack.onGranted();
                } else {
                    if (callBack != null) callBack.onDenied();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // The never flag is not passed on, so a permanent refusal looks the same as any
                // other denial.
                if (callBack != null) callBack.onDenied();
            }
        });
    }

    static <T> ArrayList<T> asArrayList(T... elements) {
        // A null varargs array gives an empty list instead of throwing.
        int size = elements != null ? elements.length : 0;
        ArrayList<T> list = new ArrayList<T>(size);
        if (elements == null) return list;
        for (T element : elements) list.add(element);
        return list;
    }

    @SafeVarargs
    static <T> ArrayList<T> asArrayLists(T[]... elements) {
        ArrayList<T> list = new ArrayList<T>();
        if (elements == null) return list;
        for (T[] element : elements) {
            // A null inner array adds nothing, because asArrayList returns an empty list for it.
            list.addAll(asArrayList(element));
        }
        return list;
    }

}
