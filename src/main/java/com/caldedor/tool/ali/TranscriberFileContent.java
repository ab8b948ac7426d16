package com.caldedor.tool.ali;

/**
 * One transcribed sentence with its text, begin and end times and channel id, exposed through
 * getters only, with no setters or constructor.
 */
public class TranscriberFileContent {

    private String text;
    private long begin_time;
    private long end_time;
    private int channel_id;
    public String getText() {
        return text;
    }
    public long getBegin_time() {
        return begin_time;
    }
    public long getEnd_time() {
        return end_time;
    }
    public int getChannel_id() {
        return channel_id;
    }

}
