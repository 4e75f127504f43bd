// Stand-in for the platform ad SDK's entry point: it shows no ad. It keeps the slot and callback
// of the last showVideoAd, and whoever plays the viewer calls the callback's events on them.
// A game builds against the real SDK instead of stubs/.
package com.meta.android.mpg.cm;

import com.meta.android.mpg.cm.api.IAdCallback;

public class MetaAdApi {
    private static final MetaAdApi INSTANCE = new MetaAdApi();

    public int lastPos;
    public IAdCallback.IVideoIAdCallback lastCallback;

    public static MetaAdApi get() {
        return INSTANCE;
    }

    public void showVideoAd(int pos, IAdCallback.IVideoIAdCallback callback) {
        lastPos = pos;
        lastCallback = callback;
    }
}
