/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads;

public class o extends AdError {
    public o(int code, String domain, String message) {
        super(code, domain, message);
    }
}
