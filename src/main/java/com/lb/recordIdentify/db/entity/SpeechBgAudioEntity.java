package com.lb.recordIdentify.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class SpeechBgAudioEntity {
    @Transient
    public int downLoadStatus;
    @Transient
    public int progress;
    @Id
    public long id;
    public String file_path;
    public String  product_num;
    public long file_size;
    public String file_name;
    @Generated(hash = 4046238)
    public SpeechBgAudioEntity(long id, String file_path, String product_num,
            long file_size, String file_name, boolean isDownLoad) {
        this.id = id;
        this.file_path = file_path;
        this.product_num = product_num;
        this.file_size = file_size;
        this.file_name = file_name;
        this.isDownLoad = isDownLoad;
    }
    @Generated(hash = 1371812275)
    public SpeechBgAudioEntity() {
    }
    public String getFile_path() {
        return this.file_path;
    }
    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
    public String getProduct_num() {
        return this.product_num;
    }
    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }
    public long getFile_size() {
        return this.file_size;
    }
    public void setFile_size(long file_size) {
        this.file_size = file_size;
    }
    public String getFile_name() {
        return this.file_name;
    }
    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }
    public boolean getIsDownLoad() {
        return this.isDownLoad;
    }

    @Generated(hash = 1926699582)
    public boolean isDownLoad;

    public long getId() {
        return this.id;
    }
    public void setId(long id) {
        this.id = id;
    }
    public boolean isDownLoad() {
        return this.isDownLoad;
    }
    public void setDownLoad(boolean isDownLoad) {
        this.isDownLoad = isDownLoad;
    }
    public int getProgress() {
        return this.progress;
    }
    public void setProgress(int progress) {
        this.progress = progress;
    }
    public int getDownLoadStatus() {
        return this.downLoadStatus;
    }
    public void setDownLoadStatus(int downLoadStatus) {
        this.downLoadStatus = downLoadStatus;
    }
    public void setIsDownLoad(boolean isDownLoad) {
        this.isDownLoad = isDownLoad;
    }
}
