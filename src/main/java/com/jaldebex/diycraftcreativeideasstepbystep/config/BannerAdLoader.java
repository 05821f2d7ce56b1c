package com.jaldebex.diycraftcreativeideasstepbystep.config;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldebex.diycraftcreativeideasstepbystep.AppConstants;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.g;
import com.google.android.gms.ads.i;

public class BannerAdLoader {

    /**
     * adContainer must be a LinearLayout; each call adds another view to it.
     */
    public static void loadBannerAd(final Activity activity, final LinearLayout adContainer) {
        final i adView = new i(activity);
        adView.setAdUnitId(AppConstants.bannerAdUnitId);
        adView.setAdSize(g.e);
        adView.b(new f.a_2().d());
        // The container stays hidden, taking no space, until K fires; if it never does, nothing is
        // shown.
        adContainer.setVisibility(View.GONE);
        adContainer.addView(adView);
        adView.setAdListener(new c_2() {
            @Override
            public void K() {
                super.K();
                adContainer.setVisibility(View.VISIBLE);
            }
        });
    }
}
