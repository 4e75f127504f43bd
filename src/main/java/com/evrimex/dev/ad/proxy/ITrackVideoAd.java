/*
 * Track video contract: initialise with an Activity, load, check readiness, and show by track or
 * force video, each in a plain and a ButR form, to one listener.
 */
package com.evrimex.dev.ad.proxy;

import android.app.Activity;

import com.evrimex.dev.ad.listener.ITrackVideoProxyListener;

public interface ITrackVideoAd {
    void initTrackVideo(Activity activity);

    boolean isReady();

    void loadTrackVideo();

    void showTrackVideo(ITrackVideoProxyListener callback);

    void showTrackVideoButR(ITrackVideoProxyListener callback);

    void showForceVideo(ITrackVideoProxyListener listener);

    void showForceVideoButR(ITrackVideoProxyListener listener);
}
