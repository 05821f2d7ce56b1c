/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** How every stand-in load ends: posted to the main looper; an empty ad unit id fails. */
public final class StandInAds {
    private StandInAds() {}

    public interface Failure {
        void failed(LoadAdError error);
    }

    public static void deliver(String adUnitId, Runnable loaded, Failure failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failure.failed(new LoadAdError("No ad unit id"));
            } else {
                loaded.run();
            }
        });
    }
}
