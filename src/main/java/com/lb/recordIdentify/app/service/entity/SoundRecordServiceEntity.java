/*
 * Recording message from the service side, carrying an audio data buffer, the recording position
 * and status, and a playback position and duration.
 */
package com.lb.recordIdentify.app.service.entity;

/**
 * 录音业务使用的
 */
public class SoundRecordServiceEntity extends SoundRecordEntity {


    /**
     * Set only through setBytes, which stores the caller's array itself rather than a copy. Later
     * writes to that array therefore show through this object. The field is null until set.
     */
    private  byte[] bytes;//刷新录音的数据

    private long recordTime;//当前录音所在的位置
    private int recordStatus;//当前录音所处于的状态

    /**
     * Both playback values start at 0 and have no constructor argument.
     */
    private long mediaPlayPosition;//当前播放的位置
    private long mediaPlayDuration;//当前音频的总播放时长

    public SoundRecordServiceEntity(int type) {
        super(type);
    }

    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(int recordStatus) {
        this.recordStatus = recordStatus;
    }

    /**
     * 小屏载入的时候播放的位置
     *
     * @return
     */
    public long getMediaPlayPosition() {
        return mediaPlayPosition;
    }

    public void setMediaPlayPosition(long mediaPlayPosition) {
        this.mediaPlayPosition = mediaPlayPosition;
    }

    public long getMediaPlayDuration() {
        return mediaPlayDuration;
    }

    public void setMediaPlayDuration(long mediaPlayDuration) {
        this.mediaPlayDuration = mediaPlayDuration;
    }


}
