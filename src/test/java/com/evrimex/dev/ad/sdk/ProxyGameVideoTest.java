/*
 * Checks ProxyGameVideo's two show paths. Events fired on the callback MetaAdApi kept must map to
 * listener calls and clear isPlayingAd. Each ending either updates the last video ad time or
 * leaves it as it was.
 */
package com.evrimex.dev.ad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.evrimex.dev.ad.Dayz;
import com.evrimex.dev.ad.listener.IGameVideoProxyListener;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyGameVideoTest {
    private final List<String> events = new ArrayList<>();
    private final ProxyGameVideo video = new ProxyGameVideo();
    private long timeBefore;

    private final IGameVideoProxyListener listener = new IGameVideoProxyListener() {
        public void onVideoStart() { events.add("start"); }
        public void onVideoClose() { events.add("close"); }
        public void onVideoFail(int code, String msg) { events.add("fail " + code + " " + msg); }
    };

    /**
     * Each test compares the last video ad time with the value saved here before any ad is shown;
     * isPlayingAd is set true so that the asserts on it being false check the ad's ending.
     */
    @Before
    public void setUp() {
        timeBefore = Dayz.getInstance().getVideoAdTime();
        SystemClock.sleep(10);
        Dayz.isPlayingAd = true;
    }

    @Test
    public void showVideoCloseRecordsTime() {
        video.showVideo(listener);
        IAdCallback.IVideoIAdCallback ad = MetaAdApi.get().lastCallback;
        assertEquals(1002, MetaAdApi.get().lastPos);
        ad.onAdShow();
        ad.onAdClose();
        assertEquals(Arrays.asList("start", "close"), events);
        assertFalse(Dayz.isPlayingAd);
        // A close on this path is expected to record a newer time.
        assertTrue(Dayz.getInstance().getVideoAdTime() > timeBefore);
    }

    @Test
    public void showVideoFailLeavesTimeAndIgnoresSkip() {
        video.showVideo(listener);
        IAdCallback.IVideoIAdCallback ad = MetaAdApi.get().lastCallback;
        // The skip is fired before the failure to check that showVideo reports nothing for a skip;
        // events must hold only the failure.
        ad.onAdClickSkip();
        ad.onAdShowFailed(5, "timeout");
        assertEquals(Arrays.asList("fail 5 timeout"), events);
        assertFalse(Dayz.isPlayingAd);
        // A failed show must leave the time exactly as it was saved.
        assertEquals(timeBefore, Dayz.getInstance().getVideoAdTime());
    }

    @Test
    public void showVideoButRReportsSkipAsFailureAndRecordsTime() {
        video.showVideoButR(listener);
        IAdCallback.IVideoIAdCallback ad = MetaAdApi.get().lastCallback;
        // showVideoButR is expected to use slot 1001, the slot ProxyGameRewardTest expects for
        // rewarded ads.
        assertEquals(1001, MetaAdApi.get().lastPos);
        ad.onAdShow();
        ad.onAdClickSkip();
        // No close is fired: the skip alone is expected to end the ad, report failure code 233
        // with a fixed message, clear isPlayingAd and record the time.
        assertEquals(Arrays.asList("start", "fail 233 Video ad was skipped."), events);
        assertFalse(Dayz.isPlayingAd);
        assertTrue(Dayz.getInstance().getVideoAdTime() > timeBefore);
    }
}
