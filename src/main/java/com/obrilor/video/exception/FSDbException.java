package com.obrilor.video.exception;

/**
 * A failed statement of the FS database (the DAOs carry the message of the cause).
 */
public class FSDbException extends Exception {

    public FSDbException(String message) {
        super(message);
    }
}
