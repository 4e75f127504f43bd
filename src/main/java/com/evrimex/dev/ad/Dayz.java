package com.evrimex.dev.ad;

/**
 * Ad state shared by the wrappers: whether an ad is playing, and when the last video ad ended.
 */
public class Dayz {
    private static final Dayz INSTANCE = new Dayz();

    public static boolean isPlayingAd = false;

    /**
     * Milliseconds since the epoch from System.currentTimeMillis; stays 0 until updateVideoAdTime
     * is first called.
     */
    private long videoAdTime = 0;

    public static Dayz getInstance() {
        return INSTANCE;
    }

    /**
     * Records now as the time the last video ad ended.
     */
    public void updateVideoAdTime() {
        videoAdTime = System.currentTimeMillis();
    }

    public long getVideoAdTime() {
        return videoAdTime;
    }
}
