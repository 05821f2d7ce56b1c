/*
 * Tests the launcher screen StartKeMainActivity: the splash spinner, the buttons revealed after
 * one simulated second, the native ad placeholder, the app-open ad, consent, and the exit dialog.
 * Ad outcomes are read from logs under fixed tags and from toasts. Ad unit ids in AppConstants are
 * blanked inside try/finally to reach the path the test expects, then restored so later tests see
 * the originals.
 */
package com.jaldebex.diycraftcreativeideasstepbystep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.security.Permission;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class StartScreenTest extends AppTestBase {

    private static String logs(String tag) {
        // Joins every message logged under the tag, so contains matches any single one of them.
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.joining("\n"));
    }

    @Test
    public void splashThenGalleryButtonNativeAdAppOpenAdAndConsent() {
        StartKeMainActivity start = start(StartKeMainActivity.class);
        assertEquals(View.VISIBLE, start.findViewById(R.id.progressBar1).getVisibility());
        assertEquals(View.GONE, start.findViewById(R.id.btn_gallery).getVisibility());

        // One second of looper time ends the splash. Until then the spinner shows and the gallery
        // button is gone.
        idleFor(1000);
        assertEquals(View.INVISIBLE, start.findViewById(R.id.progressBar1).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.btn_gallery).getVisibility());
        assertEquals(View.VISIBLE, start.findViewById(R.id.btn_main_content).getVisibility());

        FrameLayout placeholder = start.findViewById(R.id.fl_adplaceholder);
        NativeAdView ad = (NativeAdView) placeholder.getChildAt(0);
        assertEquals(AppConstants.nativeAdUnitId, ((TextView) ad.getHeadlineView()).getText().toString());
        // Body and icon are hidden differently: the body stays INVISIBLE and keeps its space,
        // while the icon is GONE.
        assertEquals(View.INVISIBLE, ad.getBodyView().getVisibility());
        assertEquals(View.GONE, ad.getIconView().getVisibility());

        assertTrue(logs("StartActivity").contains("onAdLoaded"));
        // The form was required, shown and closed: consent is now obtained.
        assertEquals(ConsentInformation.ConsentStatus.OBTAINED, UserMessagingPlatform.getConsentInformation(start).getConsentStatus());
    }

    @Test
    public void failedNativeAdSaysOffline() {
        String unit = AppConstants.nativeAdUnitId;
        AppConstants.nativeAdUnitId = "";
        try {
            StartKeMainActivity start = start(StartKeMainActivity.class);
            // On failure no ad view is added, and the user gets the offline toast.
            assertEquals(0, ((FrameLayout) start.findViewById(R.id.fl_adplaceholder)).getChildCount());
            assertEquals("You are offline", ShadowToast.getTextOfLatestToast());
        } finally {
            AppConstants.nativeAdUnitId = unit;
        }
    }

    @Test
    public void galleryButtonOpensGalleryAndShowsAppOpenAd() {
        StartKeMainActivity start = start(StartKeMainActivity.class);
        idleFor(1000);
        click(start.findViewById(R.id.btn_gallery));
        assertEquals(MainActivityJaldebex.class.getName(), nextStarted().getComponent().getClassName());
        // Under the tag "TAG", the app-open ad must log both its showing and its dismissal around
        // the gallery launch.
        assertTrue(logs("TAG").contains("The ad was shown."));
        assertTrue(logs("TAG").contains("The ad was dismissed."));
    }

    @Test
    public void backOpensExitDialogWithBannerNoClosesYesExits() {
        StartKeMainActivity start = start(StartKeMainActivity.class);
        // Back does not finish the activity. It opens the exit dialog, whose banner holds exactly
        // one child.
        start.onBackPressed();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        LinearLayout banner = dialog.findViewById(R.id.exit_unitads);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        // "No" only dismisses the dialog.
        click(dialog.findViewById(R.id.btn_exit_no));
        assertFalse(dialog.isShowing());

        start.onBackPressed();
        idle();
        // "Yes" ends the app through System.exit. A temporary security manager turns that exit
        // into a SecurityException, so the test JVM survives and can check the status.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {}

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit_yes).performClick();
            fail("Yes did not end the app");
        } catch (SecurityException exit) {
            // The exit status passed by "Yes" must be 1.
            assertEquals("exit 1", exit.getMessage());
        } finally {
            // Restored in finally so that later tests run under the original manager.
            System.setSecurityManager(previous);
        }
    }
}
