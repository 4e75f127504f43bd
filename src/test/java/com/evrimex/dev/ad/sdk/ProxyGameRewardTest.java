/*
 * Checks how ProxyGameReward turns ad events into listener calls. Each test shows an ad, takes the
 * callback MetaAdApi kept, fires events on it, and compares the recorded event names and the
 * shared isPlayingAd flag.
 */
package com.evrimex.dev.ad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evrimex.dev.ad.Dayz;
import com.evrimex.dev.ad.listener.IGameRewardProxyListener;
import com.evrimex.dev.util.Logger;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProxyGameRewardTest {
    private final List<String> events = new ArrayList<>();
    private final ProxyGameReward reward = new ProxyGameReward();

    private final IGameRewardProxyListener listener = new IGameRewardProxyListener() {
        public void onRewardShow() { events.add("show"); }
        public void onReward_Close() { events.add("reward"); }
        public void onSkip_Close() { events.add("skip"); }
        public void onRewardFail(int code, String msg) { events.add("fail " + code + " " + msg); }
    };

    /**
     * Sets isPlayingAd first, so a later assertFalse proves that the ad's ending cleared it and is
     * not just its starting value.
     */
    private IAdCallback.IVideoIAdCallback show() {
        Dayz.isPlayingAd = true;
        reward.showReward(listener);
        return MetaAdApi.get().lastCallback;
    }

    @Test
    public void rewardOrSkipClickThenCloseReportsReward() {
        IAdCallback.IVideoIAdCallback ad = show();
        assertEquals(1001, MetaAdApi.get().lastPos);
        ad.onAdShow();
        ad.onAdReward();
        ad.onAdClose();
        assertFalse(Dayz.isPlayingAd);
        ad = show();
        ad.onAdClickSkip();
        ad.onAdClose();
        // The second ad has no show event, so its only entry comes from a skip click followed by a
        // close, which is expected to be reported as a reward rather than a skip.
        assertEquals(Arrays.asList("show", "reward", "reward"), events);
    }

    @Test
    public void closeWithoutRewardReportsSkipEvenAfterARewardedAd() {
        IAdCallback.IVideoIAdCallback ad = show();
        ad.onAdReward();
        ad.onAdClose();
        ad = show();
        ad.onAdShow();
        ad.onAdClose();
        // A reward in the first ad must not carry over: the second ad, closed without a reward, is
        // expected to be reported as a skip.
        assertEquals(Arrays.asList("reward", "show", "skip"), events);
        assertFalse(Dayz.isPlayingAd);
    }

    @Test
    public void failedShowReportsFailureAndLogsIt() {
        show().onAdShowFailed(3, "no fill");
        assertEquals(Arrays.asList("fail 3 no fill"), events);
        assertFalse(Dayz.isPlayingAd);
        // Expects the failure to be logged under Logger.TAG, with the SDK's message appended, as
        // the first entry under that tag.
        assertEquals("Reward show fail :no fill", ShadowLog.getLogsForTag(Logger.TAG).get(0).msg);
    }
}
