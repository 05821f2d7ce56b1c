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

import c.d.b.c.b_2;
import c.d.b.c.c_2;
import c.d.b.c.d;
import c.d.b.c.e;
import c.d.b.c.f;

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
import com.google.android.gms.ads.e0.a_2;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class StartKeMainActivity extends Activity {

    private final int splashDelay = 1000;

    Button galleryButton;
    LinearLayout mainContent;

    private ProgressBar progressBar;
    private NativeAd nativeAd;
    private a_2 appOpenAd;


    private b_2 consentForm;
    private c_2 consentInformation;

    private void onGalleryClick(View v) {
        //Gallery Page
        Intent gallery = new Intent(StartKeMainActivity.this, MainActivityJaldebex.class);
        startActivity(gallery);
        showAppOpenAd();
    }

    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        adView.getMediaView().setMediaContent(nativeAd.g());


        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        if (nativeAd.f() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.f().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.h() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.h());
        }

        if (nativeAd.j() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.j());
        }

        if (nativeAd.i() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.i().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);

        VideoController mediaContent =
                nativeAd.g().getVideoController();

        if (mediaContent.a()) {
            mediaContent.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void a() {
                    super.a();

                }
            });
        }

    }

    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, AppConstants.nativeAdUnitId);
        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                boolean isDestroyed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? isDestroyed() : false;
                if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                    nativeAd.a();
                    return;
                }
                // Destroy the old native ad before assigning the native ad to another view.
                if (StartKeMainActivity.this.nativeAd != null) {
                    StartKeMainActivity.this.nativeAd.a();
                }

                StartKeMainActivity.this.nativeAd = nativeAd;
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
                NativeAdView adView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);

                populateNativeAdView(nativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
            }
        });
            VideoOptions videoOptions = new VideoOptions.Builder().b(false).a();

            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).a();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Toast.makeText(StartKeMainActivity.this, "You are offline", Toast.LENGTH_SHORT).show();
                }
            }).a();
            adLoader.loadAd(new AdRequest.Builder().d());
    }
    private void showAppOpenAd() {
        if (appOpenAd != null){
            appOpenAd.c(this);
        }
    }
    public void loadAppOpenAd() {
        AdRequest adRequest = new AdRequest.Builder().d();
        a_2.a(this, AppConstants.appOpenAdUnitId, adRequest, new com.google.android.gms.ads.e0.b_2(){
            @Override
            public void a(LoadAdError loadAdError) {
                Log.i("StartActivity", loadAdError.c());
                appOpenAd = null;
                String error =
                        String.format(
                                "domain: %s, code: %d, message: %s",
                                loadAdError.b(), loadAdError.a(), loadAdError.c());
            }

            @Override
            public void b(a_2 ad) {
                appOpenAd = ad;
                Log.i("StartActivity", "onAdLoaded");
                ad.b(new FullScreenContentCallback() {
                    @Override
                    public void a() {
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
                    public void d() {
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }
        });

    }

    public void loadConsentForm() {
        f.b(
                this,
                new f.b_2() {
                    @Override
                    public void a(b_2 consent) {
                        consentForm = consent;
                        if (consentInformation.c() == 2) {
                            consentForm.a(
                                    StartKeMainActivity.this,
                                    new b_2.a_2() {
                                        @Override
                                        public void a(e formError) {
                                            // Handle dismissal by reloading form.
                                            loadConsentForm();
                                        }
                                    });
                        }
                    }
                },
                new f.a_2() {
                    @Override
                    public void b(e formError) {
                    }
                });
    }

    @Override
    public void onBackPressed() {
       ExitDialog.showExitDialog(this);
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        //Initializing our ad manager
        MobileAds.initialize(this, initializationStatus -> {
        });
        loadAppOpenAd();

        loadNativeAd();
        progressBar = findViewById(R.id.progressBar1);
        galleryButton = findViewById(R.id.btn_gallery);
        mainContent = findViewById(R.id.btn_main_content);
        galleryButton.setOnClickListener(this::onGalleryClick);

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // This method will be executed once the timer is over

                progressBar.setVisibility(View.INVISIBLE);
                galleryButton.setVisibility(View.VISIBLE);
                mainContent.setVisibility(View.VISIBLE);
            }
        }, splashDelay);


        d params = new d.a_2()
                .a();

        consentInformation = f.a(this);
        consentInformation.b(
                this,
                params,
                new c_2.b_2() {
                    @Override
                    public void a() {
                        if (consentInformation.a()) {
                            loadConsentForm();
                        }
                    }
                },
                new c_2.a_2() {
                    @Override
                    public void a(e formError) {
                    }
                });
    }



    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }
}
