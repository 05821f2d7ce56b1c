/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads;

public class AdError extends a_2 {
    public AdError(int code, String domain, String message) {
        super(code, domain, message);
    }
}
