/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: no network; see StandInAds. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner view: b(request) loads it and tells the listener. */
public class i extends FrameLayout {
    private String adUnitId;
    private c_2 listener;

    public i(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** A stand-in banner has no size of its own to lay out. */
    public void setAdSize(g adSize) {}

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void b(f request) {
        StandInAds.deliver(adUnitId, () -> {
            if (listener != null) listener.K();
        }, error -> {
            if (listener != null) listener.onAdFailedToLoad(error);
        });
    }

    /** destroy */
    public void a() {}

    /** pause */
    public void c() {}

    /** resume */
    public void d() {}
}
