/*
 * Holds four integer switches that Gson maps from snake_case keys such as is_can_play and pop_plan
 * onto camelCase fields. Each stays 0 when its key is missing, so callers cannot tell an absent
 * key from an explicit 0.
 */
package com.mp.common.bean;

import com.google.gson.annotations.SerializedName;

public class SwitchConfig {
    @SerializedName("is_can_play")
    private int isCanPlay;

    @SerializedName("is_can_open")
    private int isCanOpen;

    /**
     * A plain int; this class gives its values no meaning and does not check their range.
     */
    @SerializedName("pop_plan")
    private int popPlan;

    @SerializedName("is_pop_def")
    private int isPopDef;

    public int getIsCanPlay() {
        return isCanPlay;
    }

    public void setIsCanPlay(int isCanPlay) {
        this.isCanPlay = isCanPlay;
    }

    public int getIsCanOpen() {
        return isCanOpen;
    }

    public void setIsCanOpen(int isCanOpen) {
        this.isCanOpen = isCanOpen;
    }

    public int getPopPlan() {
        return popPlan;
    }

    public void setPopPlan(int popPlan) {
        this.popPlan = popPlan;
    }

    public int getIsPopDef() {
        return isPopDef;
    }

    public void setIsPopDef(int isPopDef) {
        this.isPopDef = isPopDef;
    }
}
