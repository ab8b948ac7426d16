// Stand-in for the Alibaba NUI SDK (com.alibaba.idst.nui): events of a file transcription.
package com.alibaba.idst.nui;

public interface INativeFileTransCallback {
    void onFileTransEventCallback(Constants.NuiEvent event, int resultCode, int arg2, AsrResult result, String taskId);
}
