package com.jaldebex.diycraftcreativeideasstepbystep.config;

import android.app.Application;

import com.google.android.gms.ads.d0.b_2;
import com.google.android.gms.ads.d0.c_2;

public class MyApplication extends Application {

    /**
     * Static, so the manager stays referenced for the process.
     */
    private static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();

        // Nothing waits on this empty callback before the manager is built.
        com.google.android.gms.ads.q.a(this, new c_2() {
            @Override
            public void a(b_2 status) {

            }
        });

        appOpenManager = new AppOpenManager(this);
    }
}
