/*
 * Builds a standard banner AdView for the configured unit, starts its load, and places it in a
 * container supplied by the caller that is revealed only once an ad arrives.
 */
package com.jaldebex.diycraftcreativeideasstepbystep.config;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldebex.diycraftcreativeideasstepbystep.AppConstants;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAdLoader {

    /**
     * Adds a new view on each call, so calling it twice with one container stacks two banners.
     */
    public static void loadBannerAd(final Activity activity, final LinearLayout adContainer) {
        final AdView adView = new AdView(activity);
        adView.setAdUnitId(AppConstants.bannerAdUnitId);
        // BANNER is the fixed standard size, not an adaptive one.
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(new AdRequest.Builder().build());
        // The container stays hidden, taking no space, until onAdLoaded fires; if it never does, nothing is
        // shown.
        adContainer.setVisibility(View.GONE);
        adContainer.addView(adView);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adContainer.setVisibility(View.VISIBLE);
            }
        });
    }
}
