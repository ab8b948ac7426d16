/*
 * Lifecycle hooks with empty default bodies; subclasses override only the ones they need.
 */
package com.lb.recordIdentify.app.base.vm;

public abstract class BaseViewModel {

    public void onDestroy() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }
}
