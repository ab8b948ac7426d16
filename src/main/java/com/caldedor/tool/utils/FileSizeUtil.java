/*
 * Measures file and folder sizes in bytes and turns them into unit values or labelled strings.
 * Single files are measured by getFileSize and folders by recursively summing their children in
 * getFileSizes. The public methods pick one of these and pass the byte count to one of the two
 * FormetFileSize overloads, both using 1024-based units. AudioSplitSubscribeMax uses getFileSize
 * for its database records and getFileOrFilesSize in MB to choose its next split step.
 */
package com.caldedor.tool.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 取得文件大小
 *
 */
public class FileSizeUtil {
    /**
     * 获取指定文件大小
     */
    private static long getFileSize(File file) throws Exception {
        long size = 0;
        FileInputStream fis = null;
        // An existing file's length is returned, though opening the FileInputStream first makes an
        // unreadable file throw; a missing file is created empty and 0 is returned.
        if (file.exists()) {
            fis = new FileInputStream(file);
            // The size is read from the file length, which is not capped like available().
            size = file.length();
        } else {
            file.createNewFile();
            Log.e("获取文件大小", "文件不存在!");
        }
        if (fis != null) {
            fis.close();
        }
        return size;
    }

    /**
     * 获取指定文件大小
     */
    public static long getFileSize(String filePath) {
        // Any exception, such as a failed open, gives 0.
        long size = 0;
        File file = new File(filePath);
        try {
            size = getFileSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 获取指定文件大小(文件或文件夹)
     */
    private static long getFileSizes(File f) throws Exception {
        long size = 0;
        // listFiles returns null for a path that is not a readable folder, which gives 0;
        // subfolders are summed recursively.
        File flist[] = f.listFiles();
        if (flist != null) {
            for (int i = 0; i < flist.length; i++) {
                if (flist[i].isDirectory()) {
                    size = size + getFileSizes(flist[i]);
                } else {
                    size = size + getFileSize(flist[i]);
                }
            }
        }
        return size;
    }

    /**
     * Size of a file in the given unit (SIZETYPE_B / KB / MB / GB), two decimals.
     */
    public static double getFileSizeMb(String filePath, int sizeType) {
        // e.g. 3145728 bytes with SIZETYPE_MB gives 3.0, while an unknown sizeType gives 0.0.
        return FormetFileSize(getFileSize(filePath), sizeType);
    }

    public static final int SIZETYPE_B = 1;//获取文件大小单位为B的double值
    public static final int SIZETYPE_KB = 2;//获取文件大小单位为KB的double值
    public static final int SIZETYPE_MB = 3;//获取文件大小单位为MB的double值
    public static final int SIZETYPE_GB = 4;//获取文件大小单位为GB的double值


    /**
     * 转换为自动选择大小写
     *
     * @param fileS                       字节数
     * @return B/KB/MB/GB
     */

    public static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // Zero is handled separately because the "#.00" pattern would print it as ".00".
        if (fileS == 0) {
            fileSizeString = "0B";
        } else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            double kb = (double) fileS / 1024.0;
            fileSizeString = df.format(kb) + "KB";
        } else if (fileS < 1073741824) {
            double mb = (double) fileS / 1048576.0;
            fileSizeString = df.format(mb) + "MB";
        } else {
            double gb = (double) fileS / 1073741824.0;
            fileSizeString = df.format(gb) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 转换为文件大小为Double值
     *
     * @param fileS                       字节数
     * @param sizeType：SIZETYPE_B/SIZETYPE_KB/SIZETYPE_MB/SIZETYPE_GB
     * @return 已经转换过的大小(保留两位小数)
     */

    private static double FormetFileSize(long fileS, int sizeType) {
        // Locale.US fixes '.' as the separator so Double.parseDouble can read the text back; this
        // round trip rounds to two decimals, e.g. 1572864 bytes in MB gives 1.5, and 1000 bytes in
        // MB formats as ".00", which parses to 0.0.
        DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
        double fileSizeLong = 0;
        switch (sizeType) {
            case SIZETYPE_B:
                fileSizeLong = Double.parseDouble(df.format((double) fileS));
                break;
            case SIZETYPE_KB:
                fileSizeLong = Double.parseDouble(df.format((double) fileS / 1024.0));
                break;
            case SIZETYPE_MB:
                fileSizeLong = Double.parseDouble(df.format((double) fileS / 1048576.0));
                break;
            case SIZETYPE_GB:
                fileSizeLong = Double.parseDouble(df.format((double) fileS / 1073741824.0));
                break;
            // An unrecognised sizeType leaves the result at 0.
            default:
                break;
        }
        return fileSizeLong;
    }

    /**
     * 取得文件夹或文件的大小。
     *
     * @param filePath 文件路径
     * @param sizeType 返回值的单位类型（SIZETYPE_B,SIZETYPE_KB,SIZETYPE_MB,SIZETYPE_GB）
     */
    static public double getFileOrFilesSize(String filePath, int sizeType) {
        File file = new File(filePath);

        long blockSize = 0;
        // A missing path returns 0 without creating anything, unlike getFileSize(File).
        if (!file.exists()) {
            return 0;
        }
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            // blockSize is assigned only on success, so a failed measurement logs and returns 0 in
            // the requested unit.
            e.printStackTrace();
            Log.e("获取文件大小", "获取失败!");
        }
        return FormetFileSize(blockSize, sizeType);
    }

    /**
     * 获取文件大小并返回带单位的文件大小（自适应大小写）
     */
    public  static  String getAutoFileOrFilesSize(String filePath){
        File file=new File(filePath);
        long blockSize=0;
        try{
            // No existence check here: a missing path is not a folder, so getFileSize(File)
            // creates it empty and the result is "0B".
            if(file.isDirectory()){
                blockSize=getFileSizes(file);
            }
            else{
                blockSize=getFileSize(file);
            }
        }
        catch (Exception e){
            e.printStackTrace();
            Log.e("获取文件大小","获取失败!");
        }
        return FormetFileSize(blockSize);
    }
}
