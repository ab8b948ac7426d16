// Stand-in for the WindMill (Sigmob) ad SDK (com.windmill.sdk): a rewarded video ad request.
package com.windmill.sdk.reward;

import java.util.HashMap;
import java.util.Map;

public class WMRewardAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;

    public WMRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options == null ? new HashMap<String, Object>() : options;
    }

    public String getPlacementId() {
        return placementId;
    }
}
