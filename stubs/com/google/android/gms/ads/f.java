/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads;

/** An ad request. */
public class f {
    public static class a_2 {
        public f d() {
            return new AdRequest();
        }
    }
}
