/*
 * Holds one transcribed sentence: its text, its begin and end times and a channel id.
 */
package com.lb.recordIdentify.aliRecord.entity;

public class TranscriberFileContent {

    public long begin_time;
    public int channel_id;
    public long end_time;
    public String text;


    public long getBegin_time() {
        return begin_time;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public long getEnd_time() {
        return end_time;
    }

    public String getText() {
        return text;
    }
}
