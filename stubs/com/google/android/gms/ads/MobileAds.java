/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.d0.c_2;

public class MobileAds extends q {
    public static void initialize(Context context, c_2 listener) {
        a(context, listener);
    }
}
