package com.caldedor.tool.ali;

import com.lb.recordIdentify.aliRecord.entity.TranscriberBase;

/**
 * Adds to TranscriberBase a flash_result TranscriberFile that can only be read through its getter.
 */
public class TranscriberNormal extends TranscriberBase {

    private TranscriberFile flash_result;

    public TranscriberFile getFlash_result() {
        return flash_result;
    }
}
