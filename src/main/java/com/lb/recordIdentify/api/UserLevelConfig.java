/*
 * Pairs a level name with the numeric level that isUserVIP compares against a user's VIP type.
 */
package com.lb.recordIdentify.api;

public class UserLevelConfig {
   public String name;

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public int level;
}
