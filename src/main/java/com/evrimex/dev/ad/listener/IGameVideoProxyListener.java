/*
 * Game-side callbacks for a video ad's start, close and failure.
 */
package com.evrimex.dev.ad.listener;

public interface IGameVideoProxyListener {
    void onVideoStart();

    void onVideoClose();

    void onVideoFail(int code, String msg);
}
