package com.lb.recordIdentify.app.main;

import com.lb.recordIdentify.app.main.model.RepairData;

import java.util.concurrent.Callable;

/** The data repair of the file list (database records for audio files on disk) as a task. */
public class DataRepairTask {

    /** The repair to run; its result is true when every step succeeded. */
    public Callable<Boolean> repair() {
        return () -> new RepairData().repairData();
    }
}
