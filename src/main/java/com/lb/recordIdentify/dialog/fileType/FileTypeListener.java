package com.lb.recordIdentify.dialog.fileType;

/***
 * 文件类型事件回调
 */
public interface FileTypeListener {

    /**
     * 事件回调
     * @param type  项目类型
     * @param ptId 平台类型
     */
    void txFileType(int type,int id,int ptId,String title);

}
