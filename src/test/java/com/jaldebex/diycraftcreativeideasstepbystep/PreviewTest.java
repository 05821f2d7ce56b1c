/*
 * Covers the detail screen Preview and the full-screen PreviewLayarPenuh. Both take the item to
 * show from the static Preview.currentWallpaper, which open sets before each start. Item indexes
 * follow the craft data: 0 "Paper Boat", 1 "Bead Bracelet", 2 "Felt Flower". The save flow starts
 * in watchAdToSave. Each test then sets the storage permission, the external Pictures folder or
 * the rewarded ad unit to reach one outcome, read from toasts, dialogs and started intents.
 */
package com.jaldebex.diycraftcreativeideasstepbystep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NavUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PreviewTest extends AppTestBase {
    private static final String WRITE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private static Preview open(int item) {
        // Must be set before start, because the activity reads the static field while it is
        // created.
        Preview.currentWallpaper = new SplashLoading().wallpapers.get(item);
        return start(Preview.class);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void watchAdToSave(Preview preview) {
        click(preview.findViewById(R.id.saveImage));
        // The positive button accepts watching the ad. What follows depends on the ad, the
        // permission and the storage state each test prepares.
        press(latestAlert(), DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void detailShowsItemLicenceImageAdAndDisclaimerLink() throws Exception {
        Preview preview = open(0);
        assertEquals("Paper Boat", text(preview, R.id.wallstufftitle));
        assertEquals("Pinimg", text(preview, R.id.wallstuffsite));
        assertEquals(preview.getString(R.string.public_domain), text(preview, R.id.wallstufflicense));
        NativeAdView ad = (NativeAdView) ((FrameLayout) preview.findViewById(R.id.fl_adplaceholder)).getChildAt(0);
        assertEquals(AppConstants.nativeAdUnitId, ((TextView) ad.getHeadlineView()).getText().toString());
        ImageView image = preview.findViewById(R.id.wallstuffimage);
        // The image arrives through Glide off the main thread, so the test waits for a bitmap
        // drawable instead of idling once.
        idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);

        TextView copyright = preview.findViewById(R.id.copyright);
        Spanned licence = (Spanned) copyright.getText();
        // The first clickable span in the licence text must cover exactly "Disclaimer" and open
        // the Disclaimer activity.
        ClickableSpan link = licence.getSpans(0, licence.length(), ClickableSpan.class)[0];
        assertEquals("Disclaimer", licence.subSequence(licence.getSpanStart(link), licence.getSpanEnd(link)).toString());
        link.onClick(copyright);
        assertEquals(Disclaimer.class.getName(), nextStarted().getComponent().getClassName());

        click(preview.findViewById(R.id.arrow_back));
        assertTrue(preview.isFinishing());
    }

    @Test
    public void detailAndFullScreenComeBackInANewProcess() {
        Bundle detail = new Bundle(), full = new Bundle();
        Preview.currentWallpaper = new SplashLoading().wallpapers.get(1);
        // Each activity saves its state into its own bundle. Clearing the static field afterwards
        // stands for a new process in which that field starts empty.
        Robolectric.buildActivity(Preview.class).setup().saveInstanceState(detail);
        Robolectric.buildActivity(PreviewLayarPenuh.class).setup().saveInstanceState(full);
        Preview.currentWallpaper = null;
        // Restoring only the full-screen activity is enough to put the item back into
        // Preview.currentWallpaper.
        Robolectric.buildActivity(PreviewLayarPenuh.class).setup(full);
        assertEquals("Bead Bracelet", Preview.currentWallpaper.title);
        Preview.currentWallpaper = null;
        // The detail screen restored from its bundle shows the title even though the static field
        // is null.
        assertEquals("Bead Bracelet", text(Robolectric.buildActivity(Preview.class).setup(detail).get(), R.id.wallstufftitle));
    }

    @Test
    public void licenceIsPublicDomainForImgurAndCreativeCommonsElsewhere() {
        // Items 1 and 2 come from different sources, which yields the public-domain and Creative
        // Commons licences respectively.
        assertEquals(app.getString(R.string.public_domain), text(open(1), R.id.wallstufflicense));
        assertEquals(app.getString(R.string.creative_commons), text(open(2), R.id.wallstufflicense));
    }

    @Test
    public void fullScreenPreviewShowsImageBannerTogglesControlsAndGoesUp() throws Exception {
        click(open(0).findViewById(R.id.preview));
        Intent intent = nextStarted();
        // The intent Preview fired is replayed by hand, since Robolectric only records it and does
        // not start the next activity.
        PreviewLayarPenuh full = Robolectric.buildActivity(PreviewLayarPenuh.class, intent).setup().get();
        idle();
        assertTrue(((FrameLayout) full.findViewById(R.id.ad_view_container)).getChildAt(0) instanceof AdView);
        ImageView image = full.findViewById(R.id.fullimage);
        idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);

        View controls = full.findViewById(R.id.fullscreen_content_controls);
        // After 100 ms the controls and action bar are hidden. A click on the content brings both
        // back within 300 ms.
        idleFor(100);
        assertEquals(View.GONE, controls.getVisibility());
        assertFalse(full.getSupportActionBar().isShowing());
        click(full.findViewById(R.id.fullscreen_content));
        idleFor(300);
        assertEquals(View.VISIBLE, controls.getVisibility());
        assertTrue(full.getSupportActionBar().isShowing());

        assertTrue(shadowOf(full).clickMenuItem(android.R.id.home));
        // Up must be handled, and the manifest's parent for the full-screen activity must be
        // Preview.
        assertEquals(Preview.class.getName(), NavUtils.getParentActivityName(full));
    }

    @Test
    public void setWallpaperSetsTheBitmap() throws Exception {
        click(open(0).findViewById(R.id.setwallpaper));
        // The wallpaper is set off the main thread, and the success toast marks completion.
        idleUntil(() -> "Set as Wallpaper Success".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
    }

    @Test
    public void saveAfterRewardWritesPngAndOffersToOpenIt() throws Exception {
        shadowOf(app).grantPermissions(WRITE);
        Preview preview = open(0);
        View root = preview.getWindow().getDecorView();
        watchAdToSave(preview); // no Pictures folder to write in
        // Without a Pictures folder the write fails, and only the failure toast appears, never the
        // finished message.
        idleUntil(() -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(findText(root, "Download Finished") == null);

        // Creating Pictures lets the save reach Pictures/<app name>/<title>.png, here "Paper
        // Boat.png".
        new File(Environment.getExternalStorageDirectory(), "Pictures").mkdir();
        watchAdToSave(preview);
        File png = new File(Environment.getExternalStorageDirectory(),
                "Pictures/" + app.getString(R.string.app_name) + "/Paper Boat.png");
        // On completion, a "Download Finished" message with an "Open" action is shown and found by
        // its text.
        idleUntil(() -> findText(root, "Download Finished") != null);
        assertTrue(png.length() > 0);

        click(findText(root, "Open"));
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // Comparing canonical paths ignores path spelling, so the opened file must be the saved
        // one.
        assertEquals(png, new File(open.getData().getPath()).getCanonicalFile());
    }

    @Test
    public void storagePermissionRequestRationaleAndResults() {
        Preview preview = open(0);
        watchAdToSave(preview);
        // With no permission and no rationale flag, save requests storage permission at once.
        assertEquals(WRITE, shadowOf(preview).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        Preview explained = open(0);
        watchAdToSave(explained);
        // When a rationale is required, nothing is requested until the explanation dialog is
        // accepted.
        assertTrue(shadowOf(explained).getLastRequestedPermission() == null);
        TextView message = latestAlert().findViewById(android.R.id.message);
        assertTrue(message.getText().toString().startsWith(app.getString(R.string.storage_explanation_1)));
        press(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(WRITE, shadowOf(explained).getLastRequestedPermission().requestedPermissions[0]);

        // Results are fed in directly. A denial shows the no_permission toast, and a grant shows
        // received_permission and then starts downloading.
        preview.onRequestPermissionsResult(0, new String[] {WRITE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(preview.getString(R.string.no_permission), ShadowToast.getTextOfLatestToast());
        preview.onRequestPermissionsResult(0, new String[] {WRITE}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertTrue(ShadowToast.showedToast(preview.getString(R.string.received_permission)));
        assertEquals("Downloading...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveDoesNothingWhileNoRewardedAdIsLoaded() {
        String unit = AppConstants.rewardedAdUnitId;
        // The unit id is blanked for this test. The finally block restores it so that later tests
        // run with the original unit.
        AppConstants.rewardedAdUnitId = "";
        try {
            Preview preview = open(0);
            watchAdToSave(preview);
            assertTrue(shadowOf(preview).getLastRequestedPermission() == null);
        } finally {
            AppConstants.rewardedAdUnitId = unit;
        }
    }

    @Test
    public void disclaimerShowsItsText() {
        Disclaimer disclaimer = start(Disclaimer.class);
        // The disclaimer text must be shown somewhere in the window.
        assertTrue(findText(disclaimer.getWindow().getDecorView(), app.getString(R.string.disclaimer_text)) != null);
    }
}
