package com.lb.recordIdentify.aliRecord.entity;

/**
 * Common part of the flash recognizer's answers: task id, status (20000000 = success), message and
 * the result text (on a failure the gateway puts the reason there).
 */
public class TranscriberBase {
    private String task_id;
    private int status;
    private String message;
    private String result;

    public String getTask_id() {
        return task_id;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }
}
