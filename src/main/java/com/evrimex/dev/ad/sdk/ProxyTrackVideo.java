/*
 * Plays tracked video ads through MetaAdApi for the game's track-video listener, on either the
 * video slot or the reward slot from SdkConfig. The two showTrackVideo methods share callback,
 * whose close also updates the video ad time through Dayz. The two force methods share
 * forceCallback, whose close only clears Dayz.isPlayingAd. Both callbacks pass show, close and
 * show-failure events to the listener stored by the latest show call, and they ignore clicks,
 * skips and rewards. In both cases a failed show clears the flag without touching the time.
 */
package com.evrimex.dev.ad.sdk;

import android.app.Activity;

import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;
import com.evrimex.dev.ad.Dayz;
import com.evrimex.dev.ad.listener.ITrackVideoProxyListener;
import com.evrimex.dev.ad.proxy.ITrackVideoAd;
import com.evrimex.dev.util.SdkConfig;
import com.evrimex.dev.util.StringUtil;

public class ProxyTrackVideo implements ITrackVideoAd {
    /**
     * Every show method writes this field and both callbacks read it when they fire, so an ad
     * started earlier reports to whichever listener was set last.
     */
    private ITrackVideoProxyListener mTrackVideoProxyListener;

    @Override
    public void initTrackVideo(Activity activity) {
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void loadTrackVideo() {
    }

    private final IAdCallback.IVideoIAdCallback callback = new IAdCallback.IVideoIAdCallback() {
        @Override
        public void onAdShow() {
            if (mTrackVideoProxyListener != null) {
                mTrackVideoProxyListener.onTrackVideoShow();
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
            if (mTrackVideoProxyListener != null) {
                mTrackVideoProxyListener.onTrackVideoClose();
            }
            Dayz.getInstance().updateVideoAdTime();
            Dayz.isPlayingAd = false;
        }

        @Override
        public void onAdShowFailed(int code, String msg) {
            if (mTrackVideoProxyListener != null) {
                mTrackVideoProxyListener.onTrackVideoShowFail(code, msg);
            }
            Dayz.isPlayingAd = false;
        }

        @Override
        public void onAdClickSkip() {
        }

        @Override
        public void onAdReward() {
        }
    };

    @Override
    public void showTrackVideo(ITrackVideoProxyListener callback) {
        this.mTrackVideoProxyListener = callback;
        String adId = SdkConfig.get().getPosVideo();
        // When the configured id is empty, MetaAdApi is not called, so no callback fires, the
        // listener gets no event and Dayz.isPlayingAd is left as it was.
        if (StringUtil.notEmpty(adId)) {
            int id = Integer.parseInt(adId);
            MetaAdApi.get().showVideoAd(id, this.callback);
        }
    }

    @Override
    public void showTrackVideoButR(ITrackVideoProxyListener callback) {
        this.mTrackVideoProxyListener = callback;
        // Matches showTrackVideo except that the id comes from the reward slot; the close handling
        // is the same because both pass callback.
        String adId = SdkConfig.get().getPosReward();
        if (StringUtil.notEmpty(adId)) {
            int id = Integer.parseInt(adId);
            MetaAdApi.get().showVideoAd(id, this.callback);
        }
    }

    /**
     * Force path on the video slot. It uses forceCallback, so closing this ad never updates the video
     * time.
     */
    @Override
    public void showForceVideo(ITrackVideoProxyListener listener) {
        mTrackVideoProxyListener = listener;
        String adId = SdkConfig.get().getPosVideo();
        if (StringUtil.notEmpty(adId)) {
            // A configured id that is not numeric makes Integer.parseInt throw
            // NumberFormatException before any ad is requested.
            int id = Integer.parseInt(adId);
            MetaAdApi.get().showVideoAd(id, forceCallback);
        }
    }

    private final IAdCallback.IVideoIAdCallback forceCallback = new IAdCallback.IVideoIAdCallback() {
        @Override
        public void onAdShow() {
            if (mTrackVideoProxyListener != null) {
                mTrackVideoProxyListener.onTrackVideoShow();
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
            if (mTrackVideoProxyListener != null) {
                mTrackVideoProxyListener.onTrackVideoClose();
            }
            // The listener receives onTrackVideoClose first; clearing the playing flag is the only
            // shared state this close changes.
            Dayz.isPlayingAd = false;
        }

        @Override
        public void onAdShowFailed(int code, String msg) {
            if (mTrackVideoProxyListener != null) {
                mTrackVideoProxyListener.onTrackVideoShowFail(code, msg);
            }
            Dayz.isPlayingAd = false;
        }

        @Override
        public void onAdClickSkip() {
        }

        @Override
        public void onAdReward() {
        }
    };

    /**
     * Force path on the reward slot. It also uses forceCallback, so the video time is left unchanged.
     */
    @Override
    public void showForceVideoButR(ITrackVideoProxyListener listener) {
        mTrackVideoProxyListener = listener;
        String adId = SdkConfig.get().getPosReward();
        if (StringUtil.notEmpty(adId)) {
            int id = Integer.parseInt(adId);
            MetaAdApi.get().showVideoAd(id, forceCallback);
        }
    }
}
