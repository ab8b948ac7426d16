package com.mb.pay;

/**
 * Marker for the payload a pay strategy takes (the order data one payment way needs).
 */
public interface IPay {
}
