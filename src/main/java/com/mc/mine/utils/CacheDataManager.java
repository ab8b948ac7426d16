/*
 * Measures and clears the app's internal cache directory, plus the external cache directory when
 * external storage is mounted. Sizes are summed recursively in bytes and turned into a short text
 * with two decimals and a unit.
 */
package com.mc.mine.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheDataManager {
    /**
     * 获取整个应用缓存的大小
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        // The external cache is counted only when the storage state is exactly mounted. Read-only
        // or removed storage is skipped.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //外部存储已挂载时计入外部缓存
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        //格式化大小
        return getFormatSize(cacheSize);
    }

    /**
     * 清除整个应用的缓存数据
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //外部存储已挂载时清除外部缓存
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的文件或者单独的文件，目录本身保留
     */
    private static boolean deleteDir(File dir) {
        // Returns true only when a single file was deleted. A directory always yields false,
        // whatever its children's results were.
        if (null == dir) {
            return false;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (null != children) {
                // Recursion removes the files at every depth, but no directory is deleted,
                // including subdirectories.
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
        } else {
            return dir.delete();
        }
        return false;
    }

    /**
     * 获取文件夹下所有文件的总大小
     */
    private static long getFolderSize(File dir) {
        long dirSize = 0;
        // A null dir makes listFiles throw, and the catch below then yields a size of 0. The same
        // happens when getExternalCacheDir returns null.
        try {
            File[] files = dir.listFiles();
            if (null != files) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        dirSize += getFolderSize(file);
                    } else {
                        dirSize += file.length();
                    }
                }
            } else {
                // An unreadable directory, or a path that is not a directory, counts as 0 bytes.
                return 0;
            }
        } catch (Exception e) {

        }
        return dirSize;
    }

    /**
     * Divides by 1024 until the value falls below 1 at the next unit, rounding half up to two
     * places. For example, 1536 bytes gives 1.5 KB and so "1.50K". Anything under 1024 bytes gives
     * "0K".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "K";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "M";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        // A value of 1024 GB or more is always shown in TB, however large it is.
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";

    }

}
