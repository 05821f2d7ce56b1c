/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize extends g {
    public AdSize(int width, int height) {
        super(width, height);
    }

    /** An adaptive banner as wide as asked. */
    public static AdSize a(Context context, int width) {
        return new AdSize(width, 50);
    }
}
