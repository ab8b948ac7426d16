// Stand-in for the Tencent GDT ad SDK (com.qq.e): a loaded native ad. The GDT network is not
// reachable here, so no instance is ever delivered; the type is what the code reads from one.
package com.qq.e.ads.nativ;

import java.util.List;

public interface NativeUnifiedADData {
    /** 1 single image, 2 video, 3 three images, 4 text and icon. */
    int getAdPatternType();

    /** Video length in ms. */
    int getVideoDuration();

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    void resume();

    void startVideo();
}
