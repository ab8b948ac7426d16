/*
 * Callback interface passed to ChangeWorldVM's constructor; it declares no methods.
 */
package com.lb.recordIdentify.app.changeWorld.vm;

public interface ChangeWorldVMListener {
}
