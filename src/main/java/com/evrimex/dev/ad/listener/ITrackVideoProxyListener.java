/*
 * Game-side callbacks for a track video's show, close and failed show.
 */
package com.evrimex.dev.ad.listener;

public interface ITrackVideoProxyListener {
    void onTrackVideoShow();

    void onTrackVideoClose();

    void onTrackVideoShowFail(int code, String msg);
}
