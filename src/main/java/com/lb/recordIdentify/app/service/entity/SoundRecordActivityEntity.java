/*
 * Recording message sent from the activity side, adding a start time, a split time, a save file
 * name, and noise-reduction and stereo switches.
 */
package com.lb.recordIdentify.app.service.entity;

public class SoundRecordActivityEntity extends SoundRecordEntity {

    private long startTime;//录音开始时间
    /**
     * The constructor sets none of these fields: times start at 0, the name at null and both
     * switches at false.
     */
    private long splitTime;
    private String saveNewFileName;//用于小屏展示
    private boolean isOpenNoise;//是否进行降噪
    private boolean isOpenChannelStereo;//是否开启双声道录音


    public boolean isOpenNoise() {
        return isOpenNoise;
    }

    public void setOpenNoise(boolean openNoise) {
        isOpenNoise = openNoise;
    }

    public boolean isOpenChannelStereo() {
        return isOpenChannelStereo;
    }

    public void setOpenChannelStereo(boolean openChannelStereo) {
        isOpenChannelStereo = openChannelStereo;
    }

    public SoundRecordActivityEntity(int type) {
        super(type);
    }

    /**
     * 返回保存文件
     *
     * @return
     */
    public String getSaveNewFileName() {
        return saveNewFileName;
    }

    public void setSaveNewFileName(String saveNewFileName) {
        this.saveNewFileName = saveNewFileName;
    }

    public long getSplitTime() {
        return splitTime;
    }

    public void setSplitTime(long splitTime) {
        this.splitTime = splitTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        // Appends the type right after the quoted name with no label, so name a.m4a with type 7
        // prints SoundRecordActivityEntity{saveNewFileName='a.m4a'7}.
        return "SoundRecordActivityEntity{" +
                "saveNewFileName='" + saveNewFileName + '\'' +
                getType() +
                '}';
    }

}
