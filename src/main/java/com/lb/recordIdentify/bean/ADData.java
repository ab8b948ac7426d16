/*
 * Holds one list item as either a plain title or an FSFeedAD, and each constructor sets only one
 * of the two fields, leaving the other null.
 */
package com.lb.recordIdentify.bean;

import com.milavia.xm.ad.adview.FSFeedAD;

public class ADData {
    public String title;
    public FSFeedAD fsFeedAD;

    public ADData(String title){
      this.title = title;
    }

    public ADData( FSFeedAD fsFeedAD) {
        this.fsFeedAD = fsFeedAD;
    }
}
