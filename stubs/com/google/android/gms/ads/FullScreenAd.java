/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads;

/** A loaded full-screen ad: showing it calls shown, then the reward (if any), then dismissed. */
public abstract class FullScreenAd {
    protected FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void present(Runnable reward) {
        FullScreenContentCallback shown = callback;
        if (shown != null) shown.onAdShowedFullScreenContent();
        if (reward != null) reward.run();
        if (shown != null) shown.onAdDismissedFullScreenContent();
    }
}
