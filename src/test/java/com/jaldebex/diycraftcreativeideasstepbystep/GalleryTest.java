/*
 * Exercises the gallery activity against the bundled craft data, which holds four items in these
 * tests. It reaches into the static list, empty view and adapter that WidgetUpdater exposes for
 * the craft page. Each favourite change goes through a confirmation dialog. The tests check both
 * the JSON array stored under "favorites" in the package-named preferences and the drawable
 * resource behind the heart icon. The favourites page is the second fragment, reached through the
 * bottom navigation, so the helpers index getFragments at 1.
 */
package com.jaldebex.diycraftcreativeideasstepbystep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class GalleryTest extends AppTestBase {

    /**
     * The same file and mode the activity opens, so a value put here is what its onCreate reads
     * back.
     */
    private SharedPreferences preferences() {
        return app.getSharedPreferences(app.getPackageName(), 0);
    }

    private static View item(RecyclerView list, int position, int id) {
        // The view holder is null when that position is not laid out, and the call then throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static int heart(RecyclerView list, int position) {
        // Reads which drawable resource the heart was created from, which tells ic_favorite_true
        // from ic_favorite_false.
        return shadowOf(((ImageView) item(list, position, R.id.wallpaperFavorite)).getDrawable()).getCreatedFromResId();
    }

    private static RecyclerView favoritesPage(MainActivityJaldebex gallery) {
        ((BottomNavigationView) gallery.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_favorites);
        idle();
        return gallery.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.wallpaperList);
    }

    @Test
    public void craftListShowsEveryItemInTwoColumns() {
        start(MainActivityJaldebex.class);
        RecyclerView list = WidgetUpdater.wallpaperList;
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, WidgetUpdater.noWallpaperView.getVisibility());
        // findText matches only shown views, so this also proves the cells were laid out.
        assertTrue(findText(list, "Paper Boat") != null && findText(list, "Clay Pot") != null);
    }

    @Test
    public void emptyDataShowsEmptyViews() {
        // Set before start, so SplashLoading keeps this empty list instead of reading the file.
        SplashLoading.itemList = new ArrayList<>();
        start(MainActivityJaldebex.class);
        assertEquals(View.VISIBLE, WidgetUpdater.noWallpaperView.getVisibility());
        assertEquals(0, WidgetUpdater.wallpaperList.getAdapter().getItemCount());
    }

    @Test
    public void searchFiltersByNameIgnoringCaseAndEmptyTextShowsAll() throws Exception {
        MainActivityJaldebex gallery = start(MainActivityJaldebex.class);
        Toolbar bar = gallery.findViewById(androidx.appcompat.R.id.action_bar);
        SearchView search = (SearchView) bar.getMenu().findItem(R.id.search).getActionView();
        search.setQuery("bOAT", false);
        // Filtering finishes off the main thread, so a plain idle is not enough. "bOAT" should
        // leave only "Paper Boat", showing that case is ignored.
        idleUntil(() -> WidgetUpdater.adapter.getItemCount() == 1);
        assertEquals("Paper Boat", WidgetUpdater.adapter.items.get(0).title);
        search.setQuery("", false);
        idleUntil(() -> WidgetUpdater.adapter.getItemCount() == 4);
    }

    @Test
    public void favouriteToggleYesSavesAndNoChangesNothing() {
        MainActivityJaldebex gallery = start(MainActivityJaldebex.class);
        RecyclerView list = WidgetUpdater.wallpaperList;
        assertEquals(R.drawable.ic_favorite_false, heart(list, 1));

        click(item(list, 1, R.id.wallpaperFavorite));
        // Answering No stores nothing and leaves the heart empty.
        press(latestAlert(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(MainActivityJaldebex.favorites.isEmpty());
        assertEquals(R.drawable.ic_favorite_false, heart(list, 1));

        click(item(list, 1, R.id.wallpaperFavorite));
        press(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        String url = SplashLoading.itemList.get(1).imageUrl;
        // The stored value is a one-element JSON array holding the item's imageUrl, which is how
        // favourites are identified.
        assertEquals("[\"" + url + "\"]", preferences().getString("favorites", null));
        // assertSame checks that the favourite entry is the very object from the shared item list.
        assertSame(SplashLoading.itemList.get(1), MainActivityJaldebex.favoriteItems.get(0));
        assertEquals(R.drawable.ic_favorite_true, heart(list, 1));
        assertEquals(1, favoritesPage(gallery).getAdapter().getItemCount());

        // Back on the craft page. list still refers to the same static RecyclerView, so the same
        // cell is clicked again.
        gallery.findViewById(R.id.nav_crafts).performClick();
        idle();
        click(item(list, 1, R.id.wallpaperFavorite));
        press(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        // Confirming on an item that is already a favourite removes it and stores an empty array.
        assertEquals("[]", preferences().getString("favorites", null));
        assertEquals(R.drawable.ic_favorite_false, heart(list, 1));
    }

    @Test
    public void favouritesAreRestoredAndDeleteRemovesThem() {
        // Index 2 is "Felt Flower", as the assertion below shows. Storing its url before start
        // makes onCreate restore it as a favourite.
        String url = new SplashLoading().wallpapers.get(2).imageUrl;
        preferences().edit().putString("favorites", "[\"" + url + "\"]").commit();
        MainActivityJaldebex gallery = start(MainActivityJaldebex.class);
        RecyclerView favorites = favoritesPage(gallery);
        assertEquals(1, favorites.getAdapter().getItemCount());
        assertTrue(findText(favorites, "Felt Flower") != null);
        assertEquals(View.GONE, gallery.findViewById(R.id.no_favorite).getVisibility());

        // Deleting from the favourites page empties both the stored array and the adapter, and
        // shows the no-favourite view again.
        click(item(favorites, 0, R.id.wallpaperFavorite));
        press(latestAlert(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("[]", preferences().getString("favorites", null));
        assertEquals(0, favorites.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.no_favorite).getVisibility());
    }

    @Test
    public void recreatedGalleryKeepsItsThreePagesAndSwitchesThem() {
        // The controller is kept so that the same activity can be recreated in place.
        ActivityController<MainActivityJaldebex> gallery = Robolectric.buildActivity(MainActivityJaldebex.class).setup();
        favoritesPage(gallery.get());
        // Recreation restores the three fragments from saved state. onCreate must take them up in
        // their original order, or the listener would hide and show fragments that are no longer
        // attached.
        gallery.recreate();
        idle();
        List<Fragment> pages = gallery.get().getSupportFragmentManager().getFragments();
        // Exactly three fragments: a restore must not add a second set.
        assertEquals(3, pages.size());
        // The favourites page chosen before recreation is still the visible one.
        assertTrue(pages.get(0).isHidden() && !pages.get(1).isHidden());
        ((BottomNavigationView) gallery.get().findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_crafts);
        idle();
        assertTrue(!pages.get(0).isHidden() && pages.get(1).isHidden());
    }

    @Test
    public void shareFromBothListsSendsTitleAndDescription() {
        // Making item 0 a favourite puts the same cell on both pages, so both share buttons can be
        // compared.
        preferences().edit().putString("favorites", "[\"" + new SplashLoading().wallpapers.get(0).imageUrl + "\"]").commit();
        MainActivityJaldebex gallery = start(MainActivityJaldebex.class);
        // The expected share text is the app name, a space, the title, a newline, then the
        // description.
        String expected = app.getString(R.string.app_name) + " Paper Boat\n" + SplashLoading.itemList.get(0).description;

        click(item(WidgetUpdater.wallpaperList, 0, R.id.wallpaperShare));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(expected, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        click(item(favoritesPage(gallery), 0, R.id.wallpaperShare));
        assertEquals(expected, ((Intent) nextStarted().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
    }
}
