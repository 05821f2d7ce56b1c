/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads.e0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInAds;

/** The app-open ad as the start screen holds it: b(callback) sets, c(activity) shows. */
public class a_2 extends com.google.android.gms.ads.z.a_2 {
    public static void a(Context context, String adUnitId, AdRequest request, b_2 callback) {
        a_2 ad = new a_2();
        StandInAds.deliver(adUnitId, () -> callback.b(ad), callback::a);
    }

    public void b(FullScreenContentCallback callback) {
        setFullScreenContentCallback(callback);
    }

    public void c(Activity activity) {
        present(null);
    }
}
