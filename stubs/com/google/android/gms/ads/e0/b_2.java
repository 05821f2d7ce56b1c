/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads.e0;

import com.google.android.gms.ads.LoadAdError;

/** App-open load callback: a(error) failed, b(ad) loaded. */
public abstract class b_2 {
    public void a(LoadAdError loadAdError) {}

    public void b(a_2 ad) {}
}
