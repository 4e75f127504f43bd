/*
 * Runs one ad of each kind under Robolectric. Each wrapper is initialised with a real Activity, a
 * show method is called, and the callback that MetaAdApi kept is then driven by hand with the
 * events a viewer would send. Each round sets Dayz.isPlayingAd before showing and prints the
 * shared state afterwards, so the output shows what each kind of ending leaves behind.
 */
package com.evrimex.dev.ad;

import android.app.Activity;

import com.evrimex.dev.ad.listener.IGameRewardProxyListener;
import com.evrimex.dev.ad.listener.IGameVideoProxyListener;
import com.evrimex.dev.ad.listener.ITrackVideoProxyListener;
import com.evrimex.dev.ad.sdk.ProxyGameReward;
import com.evrimex.dev.ad.sdk.ProxyGameVideo;
import com.evrimex.dev.ad.sdk.ProxyTrackVideo;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's part: shows one ad of each kind, while the stand-in SDK's viewer is played by hand.
 * Run with: mvn -B -q test -Dtest=AdExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdExample {
    private static void print(String event) {
        System.out.println("  " + event);
    }

    /**
     * Reads the shared Dayz state, which persists from round to round, so a time printed after a
     * round may have been recorded by an earlier one.
     */
    private static void done() {
        System.out.println("  ad over: isPlayingAd=" + Dayz.isPlayingAd
                + ", last video ad time=" + Dayz.getInstance().getVideoAdTime());
    }

    /**
     * Must be called after a show method, because it returns whatever callback MetaAdApi kept from
     * the latest showVideoAd call; called earlier, it would hand back the previous round's
     * callback, or null before any show.
     */
    private static IAdCallback.IVideoIAdCallback viewer(String title) {
        System.out.println("-- " + title + ", slot " + MetaAdApi.get().lastPos);
        return MetaAdApi.get().lastCallback;
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProxyGameReward reward = new ProxyGameReward();
        ProxyGameVideo video = new ProxyGameVideo();
        ProxyTrackVideo track = new ProxyTrackVideo();
        reward.initReward(activity);
        video.initVideo(activity);
        track.initTrackVideo(activity);

        // Set by hand before each show so the printout reveals whether the ad's ending cleared it.
        Dayz.isPlayingAd = true;
        reward.showReward(new IGameRewardProxyListener() {
            public void onRewardShow() { print("onRewardShow"); }
            public void onReward_Close() { print("onReward_Close"); }
            public void onSkip_Close() { print("onSkip_Close"); }
            public void onRewardFail(int code, String msg) { print("onRewardFail " + code + " " + msg); }
        });
        IAdCallback.IVideoIAdCallback ad = viewer("rewarded video, watched to the end");
        ad.onAdShow();
        ad.onAdReward();
        ad.onAdClose();
        done();

        Dayz.isPlayingAd = true;
        video.showVideoButR(new IGameVideoProxyListener() {
            public void onVideoStart() { print("onVideoStart"); }
            public void onVideoClose() { print("onVideoClose"); }
            public void onVideoFail(int code, String msg) { print("onVideoFail " + code + " " + msg); }
        });
        ad = viewer("video on the reward slot, skipped");
        ad.onAdShow();
        // No close follows the skip, so this round shows what a skip alone leaves behind.
        ad.onAdClickSkip();
        done();

        ITrackVideoProxyListener trackListener = new ITrackVideoProxyListener() {
            public void onTrackVideoShow() { print("onTrackVideoShow"); }
            public void onTrackVideoClose() { print("onTrackVideoClose"); }
            public void onTrackVideoShowFail(int code, String msg) { print("onTrackVideoShowFail " + code + " " + msg); }
        };
        Dayz.isPlayingAd = true;
        track.showTrackVideo(trackListener);
        // The failure comes before any show event, so only the failure callback can fire in this
        // round.
        viewer("track video, failed to show").onAdShowFailed(1, "no fill");
        done();

        Dayz.isPlayingAd = true;
        track.showForceVideo(trackListener);
        ad = viewer("force video, closed");
        ad.onAdShow();
        ad.onAdClose();
        done();
    }
}
