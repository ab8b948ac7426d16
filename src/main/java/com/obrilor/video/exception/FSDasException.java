package com.obrilor.video.exception;

/**
 * A request that FSDas could not start (bad url, missing handler).
 */
public class FSDasException extends Exception {

    public FSDasException(String message) {
        super(message);
    }
}
