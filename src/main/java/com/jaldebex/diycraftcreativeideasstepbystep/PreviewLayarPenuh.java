package com.jaldebex.diycraftcreativeideasstepbystep;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class PreviewLayarPenuh extends AppCompatActivity {
    private PhotoView fullImageView;
    private FrameLayout adContainer;
    private final Handler hideHandler = new Handler();
    private View controlsView;
    private View fullscreenContent;
    private boolean isFullscreen;
    private AdView bannerAdView;


    private final Runnable hideSystemUiRunnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
        }
    };
    private final Runnable showSystemUiRunnable = new Runnable() {
        @Override
        public void run() {
            // Show the action bar and controls
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
            controlsView.setVisibility(View.VISIBLE);
        }
    };
    private final Runnable hideControlsRunnable = new Runnable() {
        @Override
        public void run() {
            hideControls();
        }
    };


    private final View.OnTouchListener userInteractionListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Delay hiding the controls on any user interaction.
            delayHideControls(3000);

            return false;
        }
    };

    private void delayHideControls(int delayMillis) {
        hideHandler.removeCallbacks(hideControlsRunnable);
        hideHandler.postDelayed(hideControlsRunnable, delayMillis);
    }

    private AdSize getBannerAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);


        float density = outMetrics.density;

        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full screen width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void hideControls() {


        // Hide UI first
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.hide();
        }
        controlsView.setVisibility(View.GONE);
        isFullscreen = false;

        // Schedule the hide runnable after a delay
        hideHandler.removeCallbacks(showSystemUiRunnable);
        hideHandler.postDelayed(hideSystemUiRunnable, 300);
    }

    private void loadBannerAd() {

        // Create a banner ad. The ad size and ad unit ID must be set before calling
        // loadAd.

        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(AppConstants.bannerAdUnitId);
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);


        AdSize adSize = getBannerAdSize();
        // Set the adaptive ad size on the ad view.
        bannerAdView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad in the background.
        bannerAdView.loadAd(adRequest);
    }

    @SuppressLint("InlinedApi")
    private void showControls () {
        // Show the system bar
        fullscreenContent.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        );
        isFullscreen = true;

        // Schedule a runnable to display UI
        hideHandler.removeCallbacks(hideSystemUiRunnable);
        hideHandler.postDelayed(showSystemUiRunnable, 300);


    }

    private void toggleControls() {
        if (isFullscreen){
            hideControls();
        }else{
            showControls();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Preview.restoreCurrentWallpaper(savedInstanceState);

        setContentView(R.layout.activity_wallpaper_preview);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }


        isFullscreen = true;

        controlsView = findViewById(R.id.fullscreen_content_controls);
        fullscreenContent = findViewById(R.id.fullscreen_content);
        fullImageView = findViewById(R.id.fullimage);

        adContainer = findViewById(R.id.ad_view_container);
        // Since we're loading the banner based on the adContainerView size, we need to wait until this
        // view is laid out before we can get the width.
        adContainer.post(new Runnable() {
            @Override
            public void run() {
                loadBannerAd();
            }
        });

        // load image
        ImageLoader.with(this)
            .load(Preview.currentWallpaper.imageUrl)
            .error(R.drawable.ic_placeholder_full_wallpaper)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.ic_placeholder_full_wallpaper)
            .into(fullImageView);


        // Set up the user interaction to manually show or hide the system UI.
        fullscreenContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleControls();
            }
        });

        // Upon interacting with UI controls, delay any scheduled hide()
        // operations to prevent the jarring behavior of controls going away
        // while interacting with the UI.
        findViewById(R.id.dummy_button).setOnTouchListener(userInteractionListener);


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Preview.saveCurrentWallpaper(outState);
    }

    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            NavUtils.navigateUpFromSameTask(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Trigger the initial hide() shortly after the activity has been
        // created, to briefly hint to the user that UI controls
        // are available.
        delayHideControls(100);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }
}
