/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads;

public class AdRequest extends f {
    public static class Builder {
        public AdRequest d() {
            return new AdRequest();
        }
    }
}
