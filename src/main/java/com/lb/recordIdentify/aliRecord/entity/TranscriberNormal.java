/*
 * Adds the flash_result transcription to the fields inherited from TranscriberBase.
 */
package com.lb.recordIdentify.aliRecord.entity;

public class TranscriberNormal extends TranscriberBase {

    public TranscriberFile flash_result;

    public TranscriberFile getFlash_result() {
        return flash_result;
    }
}
