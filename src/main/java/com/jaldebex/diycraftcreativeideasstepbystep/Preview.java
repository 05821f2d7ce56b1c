/*
 * Shows one wallpaper item from the static currentWallpaper (title, site, a license line and the
 * image) next to a native ad, and loads an interstitial and a rewarded ad at start. Saving is
 * gated on the rewarded ad: the save button opens a confirm dialog, Yes shows the ad, and earning
 * the reward checks the storage permission and then downloads. If the permission has to be
 * requested, onRequestPermissionsResult finishes the download. The download fetches the bitmap,
 * writes it as PNG on a background task, registers it with DownloadManager and offers a Snackbar
 * to open it. The preview and set-wallpaper actions each try the interstitial afterwards, and
 * currentWallpaper is saved and restored through the static helpers that the full-screen activity
 * also calls.
 */
package com.jaldebex.diycraftcreativeideasstepbystep;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaldebex.diycraftcreativeideasstepbystep.func.Button;
import com.jaldebex.diycraftcreativeideasstepbystep.func.CustomTextView;
import com.jaldebex.diycraftcreativeideasstepbystep.func.FavoriteItem;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * View fields are filled by bindViews; ad fields are replaced or set to null by the ad callbacks,
 * so every use checks them for null first.
 */
public class Preview extends AppCompatActivity {
    Button saveButton;
    CustomTextView copyrightView, titleView, siteView;
    ImageView wallpaperImage;
    Button previewButton;
    Button setWallpaperButton;
    ImageView backArrow;
    CustomTextView licenseView;
    /**
     * filePath and imageFolder are written by downloadImage and read later by its background task
     * and by the Open action, so both depend on downloadImage having run first. The ".png"
     * extension matches the PNG compression used when writing.
     */
    String fileExtension = ".png", filePath, storageRationale, imageFolder;
    /**
     * Shared with the full-screen activity. bindWallpaperDetails dereferences it in onCreate, so
     * it must be non-null by then, either set before this activity starts or restored from saved
     * state.
     */
    public static FavoriteItem currentWallpaper;
    /**
     * Declared final with a constant initializer, which makes it a compile-time constant; that
     * lets it serve as the case label in onRequestPermissionsResult and as the code passed to
     * requestPermissions.
     */
    final int defaultCode = 0;
    /**
     * Holds the clicked save button, set in onSaveClicked, so the Snackbar shown after the
     * download has a view to attach to.
     */
    View anchorView;
    // Ad
    private InterstitialAd interstitialAd;
    /**
     * True from the start of a rewarded load until either callback runs; onSaveClicked reads it so
     * it does not start a second load while one is pending.
     */
    boolean isLoadingRewardedAd;
    private RewardedAd rewardedAd;
    private int retryCount = 0;
    private int maxRetryCount = 2;
    /**
     * The native ad currently on screen. It is destroyed when a newer one replaces it, on back
     * press and in onDestroy.
     */
    private NativeAd nativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view binding because bindWallpaperDetails reads currentWallpaper.
        restoreCurrentWallpaper(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_detail);

        // Ad loads are asynchronous; their callbacks touch views only after setContentView has
        // run, and the native ad looks up its placeholder itself.
        loadInterstitialAd();

        loadNativeAd();

        // Must come before setupLicenseText, bindWallpaperDetails and the bind* calls, which all
        // use the view fields set here.
        bindViews();

        setupLicenseText();

        bindWallpaperDetails();

        bindBackArrow();

        bindPreviewButton();

        bindSetWallpaperButton();

        bindSaveButton();

        loadRewardedAd();


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveCurrentWallpaper(outState);
    }

    /** Keeps currentWallpaper in the saved state, which outlives the process being killed in the background. */
    static void saveCurrentWallpaper(Bundle outState) {
        // Serialises the item to JSON with the shared gson instance; the key must match the one
        // read in restoreCurrentWallpaper.
        outState.putString("currentWallpaper", MainActivityJaldebex.gson.toJson(currentWallpaper));
    }

    /** Takes currentWallpaper back from the saved state where a new process has none. */
    static void restoreCurrentWallpaper(Bundle savedInstanceState) {
        // Fills the field only when it is empty, so a value still alive in the same process wins
        // over the saved copy. With no saved state, as on a first launch, the field is left as it
        // is.
        if (currentWallpaper == null && savedInstanceState != null) {
            currentWallpaper = MainActivityJaldebex.gson.fromJson(savedInstanceState.getString("currentWallpaper"), FavoriteItem.class);
        }
    }

    private void bindSaveButton() {
        saveButton.setOnClickListener(this::onSaveClicked);
    }

    private void bindViews() {
        copyrightView = findViewById(R.id.copyright);
        titleView = findViewById(R.id.wallstufftitle);
        siteView = findViewById(R.id.wallstuffsite);
        wallpaperImage = findViewById(R.id.wallstuffimage);
        backArrow = findViewById(R.id.arrow_back);
        licenseView = findViewById(R.id.wallstufflicense);
        previewButton = findViewById(R.id.preview);
        setWallpaperButton = findViewById(R.id.setwallpaper);
        saveButton = findViewById(R.id.saveImage);
    }

    /**
     * Returns true when write access is already granted, or below API 23 where it is granted at
     * install time. Otherwise it starts a request, through a rationale dialog or directly, and
     * returns false; the download then continues in onRequestPermissionsResult if the user grants
     * it.
     */
    private boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int write = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (write != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Show dialog explaining why we need storage permission
                    storageRationale = getResources().getString(R.string.storage_explanation_1) + " " + getResources().getString(R.string.app_name)
                            + " " + getResources().getString(R.string.storage_explanation_2);

                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                    alertDialogBuilder.setMessage(storageRationale)
                            .setTitle(R.string.storage_required_title)
                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Confirming the rationale dialog is what actually asks the
                                    // system; Cancel leaves the permission missing and nothing is
                                    // downloaded.
                                    ActivityCompat.requestPermissions(Preview.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            defaultCode);
                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });

                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else {
                    ActivityCompat.requestPermissions(Preview.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            defaultCode);
                }

                // False is returned even while the rationale dialog is still open, so the caller
                // must not download now.
                return false;
            }

            return true;
        } else {
            return true;
        }

    }

    /**
     * The dialog opens first, and while the user reads it a rewarded load starts if no ad is
     * loaded or loading, so an ad may be ready by the time Yes is tapped.
     */
    private void onSaveClicked(View v) {

        showWatchAdDialog();

        if (rewardedAd == null && !isLoadingRewardedAd) {
            loadRewardedAd();
        }

        anchorView = v;
    }

    private void onBackArrowClicked(View v) {
        onBackPressed();
    }

    /**
     * Its signature matches DialogInterface.OnClickListener, so it is passed as a method reference
     * for the dialog's Yes button.
     */
    private void onWatchAdConfirmed(DialogInterface dialog, int which) {
        showRewardedAd();
    }

    private void loadRewardedAd() {
        // The guard keeps an already loaded ad from being replaced.
        if (rewardedAd == null) {
            isLoadingRewardedAd = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, AppConstants.rewardedAdUnitId, adRequest, new RewardedAdLoadCallback() {
              @Override
              public void onAdFailedToLoad(LoadAdError loadAdError) {


                // Handle the error.
                rewardedAd = null;
                // Clearing the flag lets the next save click try another load.
                isLoadingRewardedAd = false;
              }

              @Override
              public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                isLoadingRewardedAd = false;
              }
            });
        }
    }


    /**
     * Registers each asset view with the NativeAdView, fills the headline and media, which are
     * always present, and shows or hides each optional asset by whether it is null. The icon uses
     * GONE so it frees its space; the others use INVISIBLE and keep their place in the layout.
     * setNativeAd is called only after all assets are filled.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Some assets are guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // The media view comes from the ad_media id bound just above, so the inflated layout must
        // contain it.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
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
            ((android.widget.Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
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

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd);

        // Get the video controller for the ad. One will always be provided, even if the ad doesn't
        // have a video asset.
        VideoController videoController = nativeAd.getMediaContent().getVideoController();


        if (videoController.hasVideoContent()) {
            // The callback only calls super, so the end of a video changes nothing here.
            videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }

    private void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(this,AppConstants.nativeAdUnitId);

        // Runs on each loaded ad. If the activity is going away, the new ad is destroyed and
        // dropped. Otherwise the previous ad is destroyed, the new one is kept, and a fresh
        // ad_unified view is filled and put into the placeholder.
        builder.forNativeAd(nativeAd -> {
            // OnNativeAdLoadedListener implementation.
            boolean isDestroyed = false;
            // isDestroyed exists only from API 17, so older devices rely on isFinishing and
            // isChangingConfigurations alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                isDestroyed = isDestroyed();
            }
            // If this callback occurs after the activity is destroyed, you must call
            // destroy and return or you may get a memory leak.
            if (isDestroyed || isFinishing() || isChangingConfigurations()) {
                nativeAd.destroy();
                return;
            }
            if (this.nativeAd != null){
                this.nativeAd.destroy();
            }
            this.nativeAd = nativeAd;
            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
            // Inflated with no parent and added to the placeholder by hand below.
            NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_unified, null);
            populateNativeAdView(nativeAd, adView);
            // Clearing first keeps a later ad from stacking on top of an earlier one.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
        });

        // Video ads start with sound on.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

        builder.withNativeAdOptions(adOptions);

        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Any load failure, whatever its cause, shows the same offline toast.
                Toast.makeText(Preview.this, "You are offline", Toast.LENGTH_SHORT).show();
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }
    private void bindBackArrow() {
        backArrow.setOnClickListener(this::onBackArrowClicked);
    }
    /**
     * Makes part of the license text a tappable link that opens the Disclaimer screen.
     */
    private void setupLicenseText() {
        // license text
        String licenseString = getResources().getString(R.string.licence_text);
        SpannableString licenseStringSpannable = new SpannableString(licenseString);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                Intent myIntent = new Intent(Preview.this, Disclaimer.class);
                Preview.this.startActivity(myIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link's color styling from super but drops the underline.
                ds.setUnderlineText(false);
            }
        };

        // Offsets 322 to 332 are fixed positions in licence_text, so the string must be at least
        // 332 characters long or setSpan throws, and any edit or translation of the string moves
        // which words are tappable.
        licenseStringSpannable.setSpan(clickableSpan, 322, 332, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        copyrightView.setText(licenseStringSpannable);
        // ClickableSpan receives taps only with LinkMovementMethod set; the transparent highlight
        // hides the tap flash.
        copyrightView.setMovementMethod(LinkMovementMethod.getInstance());
        copyrightView.setHighlightColor(Color.TRANSPARENT);
    }

    private void bindWallpaperDetails() {

        // set the fields
        titleView.setText(currentWallpaper.title);
        // site must be non-null, since it is also matched below.
        siteView.setText(currentWallpaper.site);
        // String.matches treats the argument as a regex over the whole string, so only an exact,
        // case-sensitive site value selects public domain; a value with any extra text, such as a
        // domain suffix, gets the creative commons text.
        if (currentWallpaper.site.matches("Pinimg") || currentWallpaper.site.matches("Imgur")) {
            licenseView.setText(R.string.public_domain);
        } else {
            licenseView.setText(R.string.creative_commons);
        }

        // load image
        ImageLoader.with(this)
                .load(currentWallpaper.imageUrl)
                .error(R.drawable.ic_error)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_empty)
                .into(wallpaperImage);
    }

    /**
     * Builds the target path, loads the bitmap, then writes it off the main thread. For a title of
     * "Star" the file is <external storage>/Pictures/<app name>/Star.png; the title is used as the
     * file name as is, and a second item with the same title overwrites the file.
     */
    private void downloadImage(final String image_url) {

        // Create new directory
        imageFolder = "/Pictures/" + getResources().getString(R.string.app_name) + "/";
        filePath = Environment.getExternalStorageDirectory() + imageFolder + currentWallpaper.title + fileExtension;
        // Same folder as filePath without the file name.
        File directory = new File(Environment.getExternalStorageDirectory() + imageFolder);

        Toast.makeText(Preview.this, "Downloading...", Toast.LENGTH_SHORT).show();
        if (!directory.exists()) {
            // mkdir creates only the last folder level and its result is not checked; if the
            // folder cannot be made, the write below throws and the user sees "Download Failed".
            directory.mkdir();
        }

        ImageLoader.with(this)
                .asBitmap()
                .load(currentWallpaper.imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @SuppressLint("StaticFieldLeak")
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // An AsyncTask so PNG compression and file I/O run off the main thread,
                        // while onPostExecute runs back on it.
                        new AsyncTask<Void, Void, Long>() {

                            @Override
                            protected Long doInBackground(Void... voids) {
                                File photo = new File(filePath);
                                // The length passed to DownloadManager is the bitmap's in-memory
                                // size (width times height times bytes per pixel), not the PNG
                                // file size; a 1080x1920 ARGB_8888 bitmap gives 8,294,400.
                                long photoSizeInBytes = bitmap.getByteCount();

                                try (FileOutputStream out = new FileOutputStream(photo)) {

                                    // PNG is lossless, so the quality value 100 has no effect.
                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                                } catch (IOException e) {
                                    // if storage cannot be acquired: nothing is saved, onPostExecute says so
                                    e.printStackTrace();
                                    // Null is the failure signal that onPostExecute checks.
                                    return null;
                                }
                                return photoSizeInBytes;
                            }

                            @Override
                            protected void onPostExecute(Long aLong) {
                                super.onPostExecute(aLong);
                                if (aLong == null) {
                                    Toast.makeText(Preview.this, "Download Failed", Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                DownloadManager downloadService = (DownloadManager) getApplicationContext().getSystemService(DOWNLOAD_SERVICE);
                                // Registers the finished file so it shows in the system downloads
                                // list, scannable by the media scanner and with a notification.
                                // The description is "By" followed directly by the site with no
                                // space.
                                downloadService.addCompletedDownload(currentWallpaper.title, "By" + currentWallpaper.site, true, "image/png", filePath, aLong, true);
                                // An indefinite Snackbar stays until the user dismisses it or taps
                                // Open.
                                Snackbar.make(anchorView, "Download Finished", Snackbar.LENGTH_INDEFINITE)
                                        .setAction("Open", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Open the saved image
                                                final Intent intent = new Intent();

                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                    try {
                                                        Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                                                        m.invoke(null);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                intent.setAction(Intent.ACTION_VIEW);
                                                // The URI is rebuilt from the same parts as filePath
                                                // rather than read from it.
                                                intent.setDataAndType(Uri.parse("file://" + Environment.getExternalStorageDirectory() + imageFolder + "/" + currentWallpaper.title + fileExtension), "image/*");
                                                startActivity(intent);
                                            }
                                        }).show();
                            }
                        }.execute();
                    }
                });
    }

    /**
     * Opens the full-screen preview, which reads the same static currentWallpaper, then attempts
     * the interstitial.
     */
    private void bindPreviewButton() {
        previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent previewIntent = new Intent(Preview.this, PreviewLayarPenuh.class);
                startActivity(previewIntent);
                showInterstitialAd();
            }
        });
    }

    private void bindSetWallpaperButton() {
        setWallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetches the bitmap, with disk caching allowed, then hands it to
                // WallpaperManager, toasting success or failure; the interstitial is attempted in
                // both cases.
                ImageLoader.with(getApplicationContext())
                        .asBitmap()
                        .load(currentWallpaper.imageUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                WallpaperManager wallpaperManager = WallpaperManager.getInstance(
                                        getApplicationContext());

                                try {
                                    wallpaperManager.setBitmap(bitmap);
                                    Toast.makeText(getApplicationContext(), "Set as Wallpaper Success", Toast.LENGTH_SHORT).show();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), "Set as Wallpaper Failed", Toast.LENGTH_SHORT).show();
                                }

                                showInterstitialAd();
                            }
                        });
            }
        });
    }
    /**
     * Shows only a loaded ad. Dismissal or failure sets the field to null, and loadInterstitialAd
     * runs only from onCreate, so at most one interstitial shows per activity creation.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    private void showRewardedAd() {
        if (rewardedAd != null) {
            // Each outcome sets the used ad to null so it cannot be shown twice. Dismissal also
            // preloads the next ad, while a failure to show leaves reloading to the next save
            // click in onSaveClicked.
            rewardedAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when the ad is dismissed.
                        rewardedAd = null;
                        // Load a new ad.
                        loadRewardedAd();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });

            // The download starts only when the reward is earned; closing the ad early downloads
            // nothing.
            rewardedAd.show(this, new OnUserEarnedRewardListener() {
              @Override
              public void onUserEarnedReward(RewardItem rewardItem) {
                // When the permission is missing, the download moves to
                // onRequestPermissionsResult.
                if (checkStoragePermission()) {
                    downloadImage(currentWallpaper.imageUrl);
                }
              }
            });
        } else {
            // With no loaded ad, nothing is downloaded; the user must tap save again later.
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            Toast.makeText(this, "The ad isn't ready yet, try again in a moment", Toast.LENGTH_SHORT).show();
        }
    }


    public void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,AppConstants.interstitialAdUnitId, adRequest,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Handle the error.
                  Log.i("PreviewActivity", loadAdError.getMessage());
                    interstitialAd = null;
                }

                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    interstitialAd = ad;

                    // The content callback is attached at load time so it is in place before
                    // showInterstitialAd can run.
                    interstitialAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Don't forget to set the ad reference to null so you
                                // don't show the ad a second time.
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Don't forget to set the ad reference to null so you
                                // don't show the ad a second time.
                                interstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }
                        });
                }
            });
    }

    @Override
    public void onBackPressed() {
        // Releases the native ad before leaving through back; the back arrow takes this path too.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only defaultCode is handled; results for any other code are ignored.
        switch (requestCode) {
            case defaultCode:
                // Check if the permission has been granted (checked by the size of the result)
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A grant here downloads right away without another ad, because
                    // checkStoragePermission is only called after a reward was earned.
                    Toast.makeText(this, R.string.received_permission, Toast.LENGTH_SHORT).show();

                    // Permission was granted so download the image.
                    downloadImage(currentWallpaper.imageUrl);
                } else {
                    // Permission denied
                    Toast.makeText(this, R.string.no_permission, Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

  /**
   * The dialog cannot be cancelled, so the user must choose: No does nothing, and Yes shows the
   * rewarded ad through onWatchAdConfirmed.
   */
  public void showWatchAdDialog() {
    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
    View view = inflater.inflate(R.layout.watch_video_ad_dialog, null);
    ((TextView) view.findViewById(R.id.messageDelete)).setText("Watch Ad Video to download?");
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("Download image");
    builder.setView(view);
    // Back presses and outside touches do not close the dialog.
    builder.setCancelable(false);
    builder.setNegativeButton("No", (dialog, which) -> {

    });
    builder.setPositiveButton("Yes", this::onWatchAdConfirmed);
    AlertDialog dialog = builder.create();
    dialog.show();
  }
}
