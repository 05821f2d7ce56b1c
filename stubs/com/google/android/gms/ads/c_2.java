/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads;

/** Ad listener: K() loaded. */
public abstract class c_2 {
    public void K() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
