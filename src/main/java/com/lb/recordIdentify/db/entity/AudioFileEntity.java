package com.lb.recordIdentify.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class AudioFileEntity {
    @Id
    public Long id;
    @NotNull
    public String filePath;
    public String userId;
    public long createTime;
    public boolean isImport;
    public int audioFileType;
    @Transient
    public boolean isSelected;
    @Transient
    public boolean isSelecting;
    @Transient
    public int joinIndex;
    public String recogTx;
    public String tempPcmPath;
    public long fileSize;
    public long duration;
    public String parentPath;

    @Override
    public String toString() {
        return "AudioFileEntity{" +
                "id=" + id +
                ", filePath='" + filePath + '\'' +
                ", userId='" + userId + '\'' +
                ", createTime=" + createTime +
                ", isImport=" + isImport +
                ", audioFileType=" + audioFileType +
                ", isSelected=" + isSelected +
                ", isSelecting=" + isSelecting +
                ", recogTx='" + recogTx + '\'' +
                ", tempPcmPath='" + tempPcmPath + '\'' +
                ", fileSize=" + fileSize +
                ", duration=" + duration +
                ", parentPath='" + parentPath + '\'' +
                '}';
    }
    @Generated(hash = 1481228954)
    public AudioFileEntity(Long id, @NotNull String filePath, String userId, long createTime, boolean isImport,
            int audioFileType, String recogTx, String tempPcmPath, long fileSize, long duration,
            String parentPath) {
        this.id = id;
        this.filePath = filePath;
        this.userId = userId;
        this.createTime = createTime;
        this.isImport = isImport;
        this.audioFileType = audioFileType;
        this.recogTx = recogTx;
        this.tempPcmPath = tempPcmPath;
        this.fileSize = fileSize;
        this.duration = duration;
        this.parentPath = parentPath;
    }
    @Generated(hash = 2116207337)
    public AudioFileEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getFilePath() {
        return this.filePath;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    public String getUserId() {
        return this.userId;
    }
    public void setUserId(String userId) {
        this.userId = userId;
    }
    public long getCreateTime() {
        return this.createTime;
    }
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
    public boolean getIsImport() {
        return this.isImport;
    }
    public void setIsImport(boolean isImport) {
        this.isImport = isImport;
    }
    public int getAudioFileType() {
        return this.audioFileType;
    }
    public void setAudioFileType(int audioFileType) {
        this.audioFileType = audioFileType;
    }
    public String getRecogTx() {
        return this.recogTx;
    }
    public void setRecogTx(String recogTx) {
        this.recogTx = recogTx;
    }
    public String getTempPcmPath() {
        return this.tempPcmPath;
    }
    public void setTempPcmPath(String tempPcmPath) {
        this.tempPcmPath = tempPcmPath;
    }
    public long getFileSize() {
        return this.fileSize;
    }
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
    public long getDuration() {
        return this.duration;
    }
    public void setDuration(long duration) {
        this.duration = duration;
    }
    public String getParentPath() {
        return this.parentPath;
    }
    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }
    public boolean isSelected() {
        return this.isSelected;
    }
    public void setSelected(boolean  isSelected) {
        this.isSelected = isSelected;
    }
    public boolean isSelecting() {
        return this.isSelecting;
    }
    public void setSelecting(boolean  isSelecting) {
        this.isSelecting = isSelecting;
    }
    public int getJoinIndex() {
        return this.joinIndex;
    }
    public void setJoinIndex(int joinIndex) {
        this.joinIndex = joinIndex;
    }
}
