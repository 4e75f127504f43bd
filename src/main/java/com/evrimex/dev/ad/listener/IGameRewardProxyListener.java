/*
 * Game-side callbacks for a rewarded ad's show, close, skip and failure.
 */
package com.evrimex.dev.ad.listener;

public interface IGameRewardProxyListener {
    void onRewardShow();

    void onReward_Close();

    void onSkip_Close();

    void onRewardFail(int code, String msg);
}
