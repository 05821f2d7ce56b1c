/*
 * Checks the about page by selecting it in the bottom navigation and clicking each row. Each
 * click's result is read from the shadow application's queue of started activities, so the tests
 * inspect the intent the page fired instead of a real launch. resolves registers a fake handler
 * for an intent with the package manager. The second test uses it to decide which app answers the
 * contact row and whether the store link can resolve.
 */
package com.jaldebex.diycraftcreativeideasstepbystep;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AboutTest extends AppTestBase {

    private View about() {
        MainActivityJaldebex gallery = start(MainActivityJaldebex.class);
        ((BottomNavigationView) gallery.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_about);
        idle();
        // Index 2 relies on the gallery adding its pages in list, favourites, about order. isShown
        // also fails if the page is still hidden.
        View page = gallery.getSupportFragmentManager().getFragments().get(2).getView();
        assertTrue(page.isShown());
        return page;
    }

    /**
     * Returns null when the click started nothing, and the caller's getAction or getData would
     * then throw.
     */
    private Intent tap(View page, int row) {
        click(page.findViewById(row));
        return nextStarted();
    }

    private void resolves(Intent intent, String packageName, String activity) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = activity;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void aboutShowsNameVersionAndEachRowActs() {
        View page = about();
        assertEquals(app.getString(R.string.app_name), ((TextView) page.findViewById(R.id.app_name)).getText().toString());
        assertEquals("Version 1.0", ((TextView) page.findViewById(R.id.version_name)).getText().toString());

        Intent mail = tap(page, R.id.about_contact);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {AppConstants.contactEmail}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // With no mail handler registered, the contact intent must stay implicit and carry no
        // component.
        assertEquals(null, mail.getComponent());
        assertEquals(Uri.parse("market://search?q=" + AppConstants.publisherId), tap(page, R.id.about_moreapps).getData());
        assertEquals(Uri.parse(AppConstants.privacyPolicyUrl), tap(page, R.id.about_privacy).getData());
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), tap(page, R.id.about_rate).getData());
        Intent share = tap(page, R.id.about_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains("details?id=" + app.getPackageName()));
        click(page.findViewById(R.id.update));
        assertEquals("Updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactPrefersGmailAndRateFallsBackToTheWeb() {
        // A handler for plain-text SEND is registered under this package, and the contact row must
        // then target that package's compose activity directly.
        resolves(new Intent(Intent.ACTION_SEND).setType("text/plain"), "com.google.android.gm", "com.google.android.gm.ComposeActivity");
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        resolves(web, "com.example.browser", "com.example.browser.Browser");
        View page = about();
        assertEquals("com.google.android.gm.ComposeActivity", tap(page, R.id.about_contact).getComponent().getClassName());

        // From here an unresolvable intent makes startActivity throw. The market URI has no
        // handler, so the rate row must fall back to the registered web store URL.
        shadowOf(app).checkActivities(true);
        assertEquals(web.getData(), tap(page, R.id.about_rate).getData());
    }
}
