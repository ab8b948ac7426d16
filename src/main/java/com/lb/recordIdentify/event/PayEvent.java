package com.lb.recordIdentify.event;

/**
 * Outcome of a payment for the web pay page: status 1 = paid.
 */
public class PayEvent {
    private final int status;

    public PayEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "PayEvent{status=" + status + '}';
    }
}
