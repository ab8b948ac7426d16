package com.caldedor.tool.ui.act.bean;

/**
 * Answer of transform_file: where the server put the document made from the text, to download and
 * share.
 */
public class ShareToFileBean {
    private String file_path;

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
