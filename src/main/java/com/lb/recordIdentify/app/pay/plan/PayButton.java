/*
 * Holds one status value for a pay button, read through getStatus.
 */
package com.lb.recordIdentify.app.pay.plan;

public class PayButton {

    public int status;
    
    public int getStatus() {
        return status;
    }
    
}
