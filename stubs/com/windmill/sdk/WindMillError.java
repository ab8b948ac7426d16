// Stand-in for the WindMill (Sigmob) ad SDK (com.windmill.sdk): why an ad did not load or play.
package com.windmill.sdk;

public class WindMillError {
    /** No ad SDK backend here: every request ends with this. */
    public static final int ERROR_NO_FILL = 600100;

    private final int errorCode;
    private final String message;

    public WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "WindMillError{" + errorCode + ", " + message + "}";
    }
}
