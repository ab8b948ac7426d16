// Stand-in for the Alibaba NUI SDK (com.alibaba.idst.nui): result text of an event (JSON).
package com.alibaba.idst.nui;

public class AsrResult {
    public String asrResult;

    public AsrResult() {
    }

    public AsrResult(String asrResult) {
        this.asrResult = asrResult;
    }
}
