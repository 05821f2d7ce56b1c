/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads.z;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;

/** An app-open ad. */
public class a_2 extends FullScreenAd {
    /** Loads one; orientation 1 is portrait. */
    public static void a(Application application, String adUnitId, f request, int orientation,
            a_3 callback) {
        a_2 ad = new a_2();
        StandInAds.deliver(adUnitId, () -> callback.e(ad), callback::d);
    }

    /** Shows it. */
    public void b(Activity activity, m callback) {
        this.callback = callback;
        present(null);
    }

    public abstract static class a_3 {
        public void e(a_2 ad) {}

        public void d(o loadAdError) {}
    }
}
