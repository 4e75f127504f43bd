/*
 * Rewarded ad contract: initialise with an Activity, load, check readiness, and show to a
 * listener.
 */
package com.evrimex.dev.ad.proxy;

import android.app.Activity;

import com.evrimex.dev.ad.listener.IGameRewardProxyListener;

public interface IGameRewardAd {
    void initReward(Activity activity);

    boolean isReady();

    void loadReward();

    void showReward(IGameRewardProxyListener callback);
}
