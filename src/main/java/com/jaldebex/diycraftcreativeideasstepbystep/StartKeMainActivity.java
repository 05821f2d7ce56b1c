/*
 * Runs the launch screen: a progress bar shows for a fixed delay, then a gallery button appears
 * that opens MainActivityJaldebex, while ads and user consent load in the background. onCreate
 * starts Mobile Ads, requests an app-open ad and a native ad, schedules the reveal, and asks the
 * User Messaging Platform for consent status. A loaded native ad is kept in a field, bound into a
 * template view and placed in the placeholder frame. That field is destroyed when a newer ad
 * replaces it and in onDestroy. The app-open ad field is filled by its load callback, shown on the
 * gallery tap, and cleared after dismissal or a failed show.
 */
package com.jaldebex.diycraftcreativeideasstepbystep;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import com.jaldebex.diycraftcreativeideasstepbystep.func.ExitDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class StartKeMainActivity extends Activity {

    /**
     * Milliseconds the progress bar stays up before the button and content appear; 1000 means one
     * second after onCreate posts the task.
     */
    private final int splashDelay = 1000;

    Button galleryButton;
    LinearLayout mainContent;

    private ProgressBar progressBar;
    /**
     * Holds the ad now shown in the placeholder, so it can be destroyed when a newer one arrives
     * or the activity ends.
     */
    private NativeAd nativeAd;
    /**
     * Null until a load succeeds, and null again after the ad is dismissed or fails to show;
     * showAppOpenAd checks it before showing.
     */
    private AppOpenAd appOpenAd;


    private ConsentForm consentForm;
    /**
     * Assigned in onCreate before the consent request is made; loadConsentForm reads its status,
     * so the form must not load before that assignment.
     */
    private ConsentInformation consentInformation;

    private void onGalleryClick(View v) {
        //Gallery Page
        Intent gallery = new Intent(StartKeMainActivity.this, MainActivityJaldebex.class);
        startActivity(gallery);
        // The main activity is started first, then the app-open ad is shown from this activity if
        // one has finished loading; with no loaded ad, the tap only navigates.
        showAppOpenAd();
    }

    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Each asset view is registered with the ad view before setNativeAd is called, so the SDK
        // knows which view shows which asset.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());


        // Missing optional assets are hidden with INVISIBLE, which keeps their space so the layout
        // does not shift; the icon below uses GONE and gives up its space instead.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called only after every view is filled, so the SDK attaches its click and impression
        // tracking to the populated template.
        adView.setNativeAd(nativeAd);

        VideoController videoController =
                nativeAd.getMediaContent().getVideoController();

        // Callbacks are attached only for video ads, and onVideoEnd only calls the superclass,
        // adding no behavior.
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();

                }
            });
        }

    }

    private void loadNativeAd() {
        // Uses the native ad unit id from AppConstants; the loaded listener, the options and the
        // failure listener are all attached before build.
        AdLoader.Builder builder = new AdLoader.Builder(this, AppConstants.nativeAdUnitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // isDestroyed exists only from API 17, so older devices treat the activity as
                // alive and rely on the finishing and configuration checks.
                boolean isDestroyed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? isDestroyed() : false;
                // An ad that arrives after the screen is gone or is being recreated is destroyed
                // at once, instead of being bound to a view that will not be shown.
                if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                    nativeAd.destroy();
                    return;
                }
                // Destroy the old native ad before assigning the native ad to another view.
                if (StartKeMainActivity.this.nativeAd != null) {
                    StartKeMainActivity.this.nativeAd.destroy();
                }

                StartKeMainActivity.this.nativeAd = nativeAd;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                // Inflated without a parent; the frame's old children are removed before the new
                // view is added, so the frame holds at most one ad view.
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
            // Video ads start with sound on.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Every native load failure shows this same toast, whatever the error code.
                    Toast.makeText(StartKeMainActivity.this, "You are offline", Toast.LENGTH_SHORT).show();
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
    }
    private void showAppOpenAd() {
        // Shows only an ad that has loaded and has not yet been dismissed; otherwise the call does
        // nothing.
        if (appOpenAd != null){
            appOpenAd.show(this);
        }
    }
    public void loadAppOpenAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AppOpenAd.load(this, AppConstants.appOpenAdUnitId, adRequest, new AppOpenAd.AppOpenAdLoadCallback(){
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("StartActivity", loadAdError.getMessage());
                appOpenAd = null;
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                Log.i("StartActivity", "onAdLoaded");
                // The callback clears the field after dismissal or a failed show, so the same ad
                // is never shown twice. Nothing here loads a replacement, so later gallery taps
                // show no app-open ad until loadAppOpenAd runs again.
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        //dismiss
                        appOpenAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        appOpenAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });

    }

    public void loadConsentForm() {
        UserMessagingPlatform.loadConsentForm(
                this,
                new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consent) {
                        consentForm = consent;
                        // The form is shown only while consent is still REQUIRED. Once the user
                        // answers and the status changes, the reload that follows dismissal still
                        // loads the form but no longer shows it, which ends the cycle.
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            consentForm.show(
                                    StartKeMainActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            // Handle dismissal by reloading form.
                                            loadConsentForm();
                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    // A form that fails to load is ignored, and the launch screen works without
                    // it.
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                    }
                });
    }

    @Override
    public void onBackPressed() {
       // Back does not close the activity directly; ExitDialog handles the press.
       ExitDialog.showExitDialog(this);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        //Initializing our ad manager
        MobileAds.initialize(this, initializationStatus -> {
        });
        // The ad loads start right after initialization is requested; they do not wait for its
        // completion callback, which is empty.
        loadAppOpenAd();

        loadNativeAd();
        progressBar = findViewById(R.id.progressBar1);
        galleryButton = findViewById(R.id.btn_gallery);
        mainContent = findViewById(R.id.btn_main_content);
        galleryButton.setOnClickListener(this::onGalleryClick);

        // The no-argument Handler binds to the looper of the thread running onCreate, the main
        // thread, so the reveal runs on the UI thread after splashDelay.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // This method will be executed once the timer is over

                progressBar.setVisibility(View.INVISIBLE);
                galleryButton.setVisibility(View.VISIBLE);
                mainContent.setVisibility(View.VISIBLE);
            }
        }, splashDelay);


        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .build();

        // The consent result arrives asynchronously. The form is loaded only when the platform
        // reports one is available, and a failed update is ignored.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (consentInformation.isConsentFormAvailable()) {
                            loadConsentForm();
                        }
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                    }
                });
    }



    @Override
    protected void onDestroy() {
        // Releases the last native ad kept in the field; any earlier ad was already destroyed when
        // it was replaced in the load callback.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
