package com.jaldebex.diycraftcreativeideasstepbystep.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.jaldebex.diycraftcreativeideasstepbystep.AppConstants;
import com.google.android.gms.ads.f;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.o;

/** Loads app open ads and shows them when the app is started. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    private com.google.android.gms.ads.z.a_2.a_3 loadCallback;
    private Activity currentActivity;
    private com.google.android.gms.ads.z.a_2 appOpenAd = null;
    private final Application application;
    /**
     * Static, so shared by every instance; set only when the ad is shown and cleared on dismissal.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(Application parameterApplication) {
        this.application = parameterApplication;
        // Registering here means currentActivity is tracked from construction on.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Request an ad. */
    public void loadAd() {
        // At most one ad is held; a call while one is loaded, shown or not, starts no new request.
        if (isAdAvailable()) {
            return;
        }

        loadCallback =
                new com.google.android.gms.ads.z.a_2.a_3() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void e(com.google.android.gms.ads.z.a_2 ad) {
                        AppOpenManager.this.appOpenAd = ad;
                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void d(o loadAdError) {
                        Log.d("AppOpenManager", "error in loading");
                    }
                };
        f request = createAdRequest();

        // 1 requests a portrait ad
        com.google.android.gms.ads.z.a_2.a(
                application, AppConstants.appOpenAdUnitId, request, 1, this.loadCallback);
    }

    private f createAdRequest() {
        return new f.a_2().d();

    }

    /** Check if ad exists and can be shown. */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void showAdIfAvailable() {
        // If the app open ad is already showing, do not show the ad again.
        if (!isShowingAd && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");

            m fullScreenContentCallback =
                    new m() {
                        /**  Called when fullscreen content is dismissed. Make sure to set your
                         * reference to null so you don't show it a second time. */
                        @Override
                        public void a() {
                            Log.d("AppOpenManager", "onAdDismissedFullScreenContent");
                            // The held ad must be cleared before loadAd, since loadAd returns
                            // early while appOpenAd is set.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            loadAd();
                        }

                        /** Called when fullscreen content has been shown. */
                        @Override
                        public void d() {
                            isShowingAd = true;
                        }

                        @Override
                        public void b(com.google.android.gms.ads.a_2 adError) {
                            // An ad that failed to show is dropped too, so that loadAd requests another.
                            AppOpenManager.this.appOpenAd = null;
                            loadAd();
                        }

                    };

            appOpenAd.b(currentActivity, fullScreenContentCallback);

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // When no ad is held, this requests one to be shown at a later start.
            loadAd();
        }
    }

    /** ActivityLifecycleCallback methods. */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;

    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, not only the one held.
        currentActivity = null;

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart()
    {
        // Reached through AppOpenManager_LifecycleAdapter for ON_START events.
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

}
