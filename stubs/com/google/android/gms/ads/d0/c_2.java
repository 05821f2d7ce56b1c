/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads.d0;

/** Initialization listener. */
public interface c_2 {
    void a(b_2 status);
}
