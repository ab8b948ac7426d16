package com.lb.recordIdentify.db.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class RealTimeRecogDurationEntity {
    @Id
    public Long id;
    public String recofFilePath;
    public long recogDuration;
    public int recogFinalSize;
    @Generated(hash = 1324262958)
    public RealTimeRecogDurationEntity(Long id, String recofFilePath,
            long recogDuration, int recogFinalSize) {
        this.id = id;
        this.recofFilePath = recofFilePath;
        this.recogDuration = recogDuration;
        this.recogFinalSize = recogFinalSize;
    }
    @Generated(hash = 2132354362)
    public RealTimeRecogDurationEntity() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getRecofFilePath() {
        return this.recofFilePath;
    }
    public void setRecofFilePath(String recofFilePath) {
        this.recofFilePath = recofFilePath;
    }
    public long getRecogDuration() {
        return this.recogDuration;
    }
    public void setRecogDuration(long recogDuration) {
        this.recogDuration = recogDuration;
    }
    public int getRecogFinalSize() {
        return this.recogFinalSize;
    }
    public void setRecogFinalSize(int recogFinalSize) {
        this.recogFinalSize = recogFinalSize;
    }
}
