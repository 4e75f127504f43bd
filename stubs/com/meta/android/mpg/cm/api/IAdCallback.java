// Stand-in for the platform ad SDK's callback type: only what the ad wrappers use.
// A game builds against the real SDK instead of stubs/.
package com.meta.android.mpg.cm.api;

public interface IAdCallback {
    void onAdShow();

    void onAdShowFailed(int code, String message);

    void onAdClick();

    void onAdClose();

    interface IVideoIAdCallback extends IAdCallback {
        void onAdClose(Boolean rewarded);

        void onAdClickSkip();

        void onAdReward();
    }
}
