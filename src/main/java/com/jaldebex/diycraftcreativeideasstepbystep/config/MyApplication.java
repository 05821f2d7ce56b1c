/*
 * At process start, initializes the Mobile Ads SDK and creates the AppOpenManager, which registers
 * for activity and process lifecycle callbacks; the static field keeps that manager referenced.
 */
package com.jaldebex.diycraftcreativeideasstepbystep.config;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MyApplication extends Application {

    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // The result is ignored, and the manager below is created without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });

        appOpenManager = new AppOpenManager(this);
    }
}
