package com.jaldebex.diycraftcreativeideasstepbystep;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldebex.diycraftcreativeideasstepbystep.func.FavoriteItem;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the craft list from db.json on the class path once; every instance then shares that one
 * list, so an item read here is the same object wherever it is held.
 */
public class SplashLoading {
    public static List<FavoriteItem> itemList;
    public List<FavoriteItem> wallpapers;

    public SplashLoading() {
        if (itemList == null) {
            try (Reader reader = new InputStreamReader(
                    SplashLoading.class.getResourceAsStream(AppConstants.databaseFilePath), StandardCharsets.UTF_8)) {
                itemList = new Gson().fromJson(reader, new TypeToken<ArrayList<FavoriteItem>>() {}.getType());
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + AppConstants.databaseFilePath, e);
            }
        }
        wallpapers = itemList;
    }
}
