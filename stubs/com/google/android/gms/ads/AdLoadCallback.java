/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads;

/** What a full-screen ad load ends in. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    /** Loads an ad for the unit and hands it, or the error, to this callback. */
    public void load(String adUnitId, AdT ad) {
        StandInAds.deliver(adUnitId, () -> onAdLoaded(ad), this::onAdFailedToLoad);
    }
}
