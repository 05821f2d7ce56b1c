/*
 * Fragment that shows the item list in a two-column grid and filters it from a search box in the
 * options menu. onCreateView stores the layout's views in static fields, and showWallpapers then
 * builds a SearchableWallpaperAdapter over SplashLoading.itemList. Each search keystroke passes
 * the query to that adapter's filter. The statics are shared by every instance, so the last layout
 * inflated replaces the earlier ones.
 */
package com.jaldebex.diycraftcreativeideasstepbystep;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldebex.diycraftcreativeideasstepbystep.adapters.SearchableWallpaperAdapter;

public class WidgetUpdater extends Fragment {

    /**
     * These statics hold the last inflated layout; showWallpapers reads them, so it throws if
     * called before onCreateView has assigned them.
     */
    public static RecyclerView wallpaperList;
    public static SearchableWallpaperAdapter adapter;
    public static AppCompatTextView noWallpaperView, noResultView;
    @SuppressLint("WrongViewCast")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        wallpaperList = view.findViewById(R.id.wallpaperList);

        noWallpaperView = view.findViewById(R.id.no_wallpaper);
        noResultView = view.findViewById(R.id.no_result);
        // Must come after the findViewById calls above, because showWallpapers reads wallpaperList
        // and noWallpaperView.
        showWallpapers(getActivity());
        // Makes the host call onCreateOptionsMenu, which adds the search item.
        setHasOptionsMenu(true);
        return view;
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.main_fragment_menu, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        setupSearchListener(searchView);
    }

    private void setupSearchListener(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Guards the case where no adapter has been assigned yet; every change, including
                // an empty query, is passed to the filter.
                if (adapter != null)
                    adapter.getFilter().filter(s);
                return true;
            }
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false leaves submission to the SearchView's default action; filtering
                // has already run on each change.
                return false;
            }
        });
    }
    public static void showWallpapers(Context context) {
        new SplashLoading();
        // An empty list shows the no_wallpaper message, and the adapter and grid are still set up
        // below.
        if (SplashLoading.itemList.size() > 0) {
            noWallpaperView.setVisibility(View.GONE);
        } else {
            noWallpaperView.setVisibility(View.VISIBLE);
        }
        adapter = new SearchableWallpaperAdapter(context, SplashLoading.itemList);
        wallpaperList.setAdapter(adapter);
        wallpaperList.setLayoutManager(new GridLayoutManager(context, 2));
    }
}
