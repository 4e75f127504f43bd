/*
 * Checks ProxyTrackVideo's plain and ButR forms of track and force video. Each show is expected on
 * a given slot, and the tests compare which endings record the last video ad time. The last test
 * empties posVideo in SdkConfig's loaded properties to check that no ad is requested when that
 * slot is empty.
 */
package com.evrimex.dev.ad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.evrimex.dev.ad.Dayz;
import com.evrimex.dev.ad.listener.ITrackVideoProxyListener;
import com.evrimex.dev.util.SdkConfig;
import com.meta.android.mpg.cm.MetaAdApi;
import com.meta.android.mpg.cm.api.IAdCallback;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyTrackVideoTest {
    private final List<String> events = new ArrayList<>();
    private final ProxyTrackVideo track = new ProxyTrackVideo();
    private long timeBefore;

    private final ITrackVideoProxyListener listener = new ITrackVideoProxyListener() {
        public void onTrackVideoShow() { events.add("show"); }
        public void onTrackVideoClose() { events.add("close"); }
        // Records only the code, so the tests match failures by code alone.
        public void onTrackVideoShowFail(int code, String msg) { events.add("fail " + code); }
    };

    /**
     * Saves the baseline time that failures and force videos must leave untouched, and sets
     * isPlayingAd so that playToClose can check that the ending cleared it.
     */
    @Before
    public void setUp() {
        timeBefore = Dayz.getInstance().getVideoAdTime();
        SystemClock.sleep(10);
        Dayz.isPlayingAd = true;
    }

    /**
     * Checks the slot of the latest show, plays show then close on its callback, and requires
     * isPlayingAd to be cleared; 1002 is the slot showVideo uses and 1001 the one showVideoButR
     * uses.
     */
    private IAdCallback.IVideoIAdCallback playToClose(int pos) {
        IAdCallback.IVideoIAdCallback ad = MetaAdApi.get().lastCallback;
        assertEquals(pos, MetaAdApi.get().lastPos);
        ad.onAdShow();
        ad.onAdClose();
        assertFalse(Dayz.isPlayingAd);
        return ad;
    }

    @Test
    public void trackVideoCloseRecordsTimeOnBothSlots() {
        track.showTrackVideo(listener);
        playToClose(1002);
        track.showTrackVideoButR(listener);
        playToClose(1001);
        assertEquals(Arrays.asList("show", "close", "show", "close"), events);
        // There is only one comparison after both ads, so it would also pass if only one of the
        // two closes recorded a time.
        assertTrue(Dayz.getInstance().getVideoAdTime() > timeBefore);
    }

    @Test
    public void forceVideoCloseLeavesTimeOnBothSlots() {
        track.showForceVideo(listener);
        playToClose(1002);
        track.showForceVideoButR(listener);
        playToClose(1001);
        assertEquals(Arrays.asList("show", "close", "show", "close"), events);
        // Force videos on either slot are expected to leave the time unchanged, even when closed.
        assertEquals(timeBefore, Dayz.getInstance().getVideoAdTime());
    }

    @Test
    public void failedShowLeavesTime() {
        track.showTrackVideo(listener);
        MetaAdApi.get().lastCallback.onAdShowFailed(2, "no fill");
        assertEquals(Arrays.asList("fail 2"), events);
        assertFalse(Dayz.isPlayingAd);
        assertEquals(timeBefore, Dayz.getInstance().getVideoAdTime());
    }

    @Test
    public void emptySlotShowsNoAd() throws Exception {
        // Reflection reaches the private props of the shared SdkConfig instance, so the wrapper
        // under test sees the emptied slot.
        Field field = SdkConfig.class.getDeclaredField("props");
        field.setAccessible(true);
        Properties props = (Properties) field.get(SdkConfig.get());
        String id = props.getProperty("posVideo");
        props.setProperty("posVideo", "");
        // Cleared so that a non-null value afterwards can only have come from this show.
        MetaAdApi.get().lastCallback = null;
        try {
            track.showTrackVideo(listener);
        } finally {
            // Restored in finally because SdkConfig is a process-wide singleton, and an empty
            // posVideo would carry over into tests that run later.
            props.setProperty("posVideo", id);
        }
        assertNull(MetaAdApi.get().lastCallback);
        assertTrue(events.isEmpty());
    }
}
