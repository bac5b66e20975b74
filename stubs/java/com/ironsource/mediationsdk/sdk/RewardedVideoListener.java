/*
 * Stand-in for the IronSource SDK's rewarded video listener (the reward callback only).
 */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.model.Placement;

public interface RewardedVideoListener {
    void onRewardedVideoAdRewarded(Placement placement);
}
