/*
 * Plays video ads through MetaAdApi for the game's video listener, using one of two ad slots read
 * from SdkConfig. showVideo uses the video slot with interCallback, and showVideoButR uses the
 * reward slot with videoCallback. Both callbacks pass show, fail and close events to the listener
 * stored by the latest show call. Closing either ad runs endVideo, which updates the video ad time
 * through Dayz and clears Dayz.isPlayingAd, while a failed show only clears the flag. Only
 * videoCallback reacts to a skip click, which it reports as a failure before ending the video.
 */
package com.evrimex.dev.ad.sdk;

import android.app.Activity;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.evrimex.dev.ad.Dayz;
import com.evrimex.dev.ad.listener.IGameVideoProxyListener;
import com.evrimex.dev.ad.proxy.IGameVideoAd;
import com.evrimex.dev.util.SdkConfig;
import com.evrimex.dev.util.StringUtil;

public class ProxyGameVideo implements IGameVideoAd {
    /**
     * Both callbacks share this field and each show call overwrites it, so events go to the most
     * recent listener even for an ad started earlier.
     */
    private IGameVideoProxyListener mVideoProxy;

    @Override
    public void initVideo(Activity activity) {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void loadVideo() {
    }

    private final IAdCallback.IVideoIAdCallback interCallback = new IAdCallback.IVideoIAdCallback() {
        @Override
        public void onAdShow() {
            if (mVideoProxy != null) {
                mVideoProxy.onVideoStart();
            }
        }

        @Override
        public void onAdShowFailed(int code, String msg) {
            if (mVideoProxy != null) {
                mVideoProxy.onVideoFail(code, msg);
            }
            // A failed show clears the playing flag but does not call endVideo, so the video ad
            // time stays unchanged.
            Dayz.isPlayingAd = false;
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdClose() {
            if (mVideoProxy != null) {
                mVideoProxy.onVideoClose();
            }
            endVideo();
        }

        @Override
        public void onAdClickSkip() {
        }

        @Override
        public void onAdReward() {
        }

        @Override
        public void onAdClose(Boolean rewarded) {
        }
    };

    @Override
    public void showVideo(IGameVideoProxyListener callback) {
        this.mVideoProxy = callback;
        String adId = SdkConfig.get().getPosVideo();
        if (StringUtil.notEmpty(adId)) {
            int id = Integer.parseInt(adId);
            MetaAdApi.get().showVideoAd(id, interCallback);
        }
    }

    private final IAdCallback.IVideoIAdCallback videoCallback = new IAdCallback.IVideoIAdCallback() {
        @Override
        public void onAdShow() {
            if (mVideoProxy != null) {
                mVideoProxy.onVideoStart();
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
            if (mVideoProxy != null) {
                mVideoProxy.onVideoClose();
            }
            endVideo();
        }

        @Override
        public void onAdShowFailed(int code, String msg) {
            if (mVideoProxy != null) {
                mVideoProxy.onVideoFail(code, msg);
            }
            Dayz.isPlayingAd = false;
        }

        @Override
        public void onAdClickSkip() {
            if (mVideoProxy != null) {
                // On the reward slot, a skip reaches the listener as onVideoFail with code 233 and
                // is then followed by endVideo, just as a normal close is.
                mVideoProxy.onVideoFail(233, "Video ad was skipped.");
            }
            endVideo();
        }

        @Override
        public void onAdReward() {
        }
    };

    @Override
    public void showVideoButR(IGameVideoProxyListener callback) {
        this.mVideoProxy = callback;
        String adId = SdkConfig.get().getPosReward();
        if (StringUtil.notEmpty(adId)) {
            int id = Integer.parseInt(adId);
            MetaAdApi.get().showVideoAd(id, videoCallback);
        }
    }

    /**
     * Shared end step for closes and reward-slot skips: it updates the ad time first and then
     * clears the playing flag.
     */
    private void endVideo() {
        Dayz.getInstance().updateVideoAdTime();
        Dayz.isPlayingAd = false;
    }
}
