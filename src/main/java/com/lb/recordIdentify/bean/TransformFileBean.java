/*
 * Plain holder for an uploaded file's path and type, both strings that start null.
 */
package com.lb.recordIdentify.bean;

public class TransformFileBean {
    //用户上传的文件路径
    public String file_path;
    //用户上传的文件的类型
    public String file_type;
}
