package com.jaldebex.diycraftcreativeideasstepbystep;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldebex.diycraftcreativeideasstepbystep.func.FavoriteItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The gallery: the craft list, the favourites and the about page, switched by the bottom
 * navigation. All three are added at once, so the static views that the adapters refresh exist.
 */
public class MainActivityJaldebex extends AppCompatActivity {
    public static List<String> favorites = new ArrayList<>();
    public static List<FavoriteItem> favoriteItems = new ArrayList<>();
    public static Gson gson = new Gson();
    public static SharedPreferences.Editor preferencesEditor;

    private final Fragment[] pages = {new WidgetUpdater(), new FavoritesBackup(), new AboutFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        favorites = gson.fromJson(preferences.getString("favorites", "[]"), new TypeToken<ArrayList<String>>() {}.getType());

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, pages[0])
                    .add(R.id.main_container, pages[1]).hide(pages[1])
                    .add(R.id.main_container, pages[2]).hide(pages[2])
                    .commitNow();
        } else {
            // Recreated: the fragment manager has brought the three pages back, in the order they were added.
            getSupportFragmentManager().getFragments().toArray(pages);
        }

        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnItemSelectedListener(item -> {
            int page = item.getItemId() == R.id.nav_favorites ? 1 : item.getItemId() == R.id.nav_about ? 2 : 0;
            getSupportFragmentManager().beginTransaction()
                    .hide(pages[0]).hide(pages[1]).hide(pages[2]).show(pages[page])
                    .commitNow();
            return true;
        });
    }
}
