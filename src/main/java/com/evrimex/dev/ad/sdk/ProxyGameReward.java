/*
 * Shows a rewarded video through MetaAdApi and passes the SDK's video events on to the game's
 * reward listener. showReward stores the listener, resets trustPoint and starts the ad with the
 * one shared callback. onAdReward or onAdClickSkip sets trustPoint to 8, and onAdClose uses that
 * value to choose between the reward close event and the skip close event. initReward, loadReward
 * and isReady do no work, so readiness is always reported as true.
 */
package com.evrimex.dev.ad.sdk;

import android.app.Activity;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.evrimex.dev.ad.Dayz;
import com.evrimex.dev.ad.listener.IGameRewardProxyListener;
import com.evrimex.dev.ad.proxy.IGameRewardAd;
import com.evrimex.dev.util.Logger;
import com.evrimex.dev.util.SdkConfig;
import com.evrimex.dev.util.StringUtil;

public class ProxyGameReward implements IGameRewardAd {
    /**
     * Each showReward call overwrites this, and the callback reads it only when an event fires, so
     * a later showReward redirects the events of an ad that is still open.
     */
    private IGameRewardProxyListener mRewardProxy;
    private int trustPoint = 0; // 可信积分

    @Override
    public void initReward(Activity activity) {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void loadReward() {
    }

    private final IAdCallback.IVideoIAdCallback callback = new IAdCallback.IVideoIAdCallback() {
        @Override
        public void onAdShow() {
            if (mRewardProxy != null) {
                mRewardProxy.onRewardShow();
            }
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdClose(Boolean rewarded) {
        }

        @Override
        public void onAdClose() {
            // Compared against exactly 8; the only other value is 0, set initially and by showReward.
            if (trustPoint == 8) {
                mRewardProxy.onReward_Close();
            } else {
                mRewardProxy.onSkip_Close();
            }
            Dayz.isPlayingAd = false;
        }

        @Override
        public void onAdShowFailed(int code, String msg) {
            if (mRewardProxy != null) {
                mRewardProxy.onRewardFail(code, msg);
            }
            Logger.myError("Reward show fail :" + msg);
            Dayz.isPlayingAd = false;
        }

        @Override
        public void onAdClickSkip() {
            // A skip click counts the same as a reward: both set 8, so closing after a skip
            // reports onReward_Close.
            trustPoint = 8;
        }

        @Override
        public void onAdReward() {
            trustPoint = 8;
        }
    };

    @Override
    public void showReward(IGameRewardProxyListener callback) {
        mRewardProxy = callback;
        trustPoint = 0;
        String adId = SdkConfig.get().getPosReward();
        if (StringUtil.notEmpty(adId)) {
            // Runs only when notEmpty passes; an id that is not a decimal int makes
            // Integer.parseInt throw NumberFormatException before MetaAdApi is called.
            int id = Integer.parseInt(adId);
            MetaAdApi.get().showVideoAd(id, this.callback);
        }
    }
}
