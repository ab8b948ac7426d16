package com.caldedor.tool.ali;

/**
 * Adds the flash_result transcription payload to the TranscriberBase fields.
 */
public class TranscriberNormal extends TranscriberBase {

    private TranscriberFile flash_result;

    public TranscriberFile getFlash_result() {
        return flash_result;
    }
}
