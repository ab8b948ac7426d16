// Stand-in for the WindMill (Sigmob) ad SDK (com.windmill.sdk): whether a rewarded view earned
// its reward.
package com.windmill.sdk.reward;

public class WMRewardInfo {
    private final boolean reward;

    public WMRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }
}
