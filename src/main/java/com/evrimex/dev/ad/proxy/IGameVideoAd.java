/*
 * Video ad contract: initialise with an Activity, load, check readiness, and show through
 * showVideo or showVideoButR to one listener.
 */
package com.evrimex.dev.ad.proxy;

import android.app.Activity;

import com.evrimex.dev.ad.listener.IGameVideoProxyListener;

public interface IGameVideoAd {
    void initVideo(Activity activity);

    boolean isReady();

    void loadVideo();

    void showVideo(IGameVideoProxyListener callback);

    void showVideoButR(IGameVideoProxyListener callback);
}
