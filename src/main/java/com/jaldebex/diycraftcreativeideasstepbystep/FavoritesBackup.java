/*
 * Shows the wallpapers marked as favorites in a two-column grid, or an empty-state label when
 * there are none. onCreateView binds the list and the label into static fields. loadFavorites
 * rebuilds the shared favoriteItems list, keeping each wallpaper whose imageUrl is in the
 * favorites collection. showFavorites then attaches a fresh adapter. Because showFavorites is
 * static and reads the static views, it works only after onCreateView has set them.
 */
package com.jaldebex.diycraftcreativeideasstepbystep;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldebex.diycraftcreativeideasstepbystep.adapters.WallpaperAdapter;

public class FavoritesBackup extends Fragment {
    /**
     * Static so that showFavorites can reach the views without an instance; each new view creation
     * overwrites both fields.
     */
    private static RecyclerView favoritesList;
    private static AppCompatTextView emptyView;
    private void loadFavorites() {
        // Clearing first stops repeated calls from adding the same wallpaper twice.
        MainActivityJaldebex.favoriteItems.clear();
        SplashLoading splashLoading = new SplashLoading();
        // Favorites come out in the order of the full wallpaper list, not in the order they were
        // marked.
        for(int i=0; i<splashLoading.wallpapers.size(); i++){
            if(MainActivityJaldebex.favorites.contains(splashLoading.wallpapers.get(i).imageUrl)){
                MainActivityJaldebex.favoriteItems.add(splashLoading.wallpapers.get(i));
            }
        }
    }

    public static void showFavorites(Context context){
        // The empty label follows the list size, but the adapter and grid are attached in both
        // cases, so an empty list still gets an empty grid.
        if(MainActivityJaldebex.favoriteItems.size()>0){
            FavoritesBackup.emptyView.setVisibility(View.GONE);

        }else {
            emptyView.setVisibility(View.VISIBLE);
        }
        WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(context, MainActivityJaldebex.favoriteItems);
        favoritesList.setAdapter(wallpaperAdapter);
        favoritesList.setLayoutManager(new GridLayoutManager(context,2));
    }

    @Override
    @SuppressLint("WrongViewCast")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favorites, container, false);
        favoritesList = view.findViewById(R.id.wallpaperList);
        emptyView = view.findViewById(R.id.no_favorite);
        loadFavorites();
        showFavorites(getActivity());
        return view;
    }
}
