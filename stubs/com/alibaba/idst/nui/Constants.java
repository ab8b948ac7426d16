// Stand-in for the Alibaba NUI SDK (com.alibaba.idst.nui): event and log-level names.
package com.alibaba.idst.nui;

public final class Constants {
    private Constants() {
    }

    public enum NuiEvent {
        /** The file was read and accepted. */
        EVENT_FILE_TRANS_UPLOADED,
        /** The transcription result is ready. */
        EVENT_FILE_TRANS_RESULT,
        /** The task failed. */
        EVENT_ASR_ERROR
    }

    public enum LogLevel {
        LOG_LEVEL_VERBOSE, LOG_LEVEL_DEBUG, LOG_LEVEL_INFO, LOG_LEVEL_WARNING, LOG_LEVEL_ERROR, LOG_LEVEL_NONE
    }
}
