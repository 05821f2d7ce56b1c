package com.jaldebex.diycraftcreativeideasstepbystep.func;

/**
 * Plain mutable holder, filled by Gson from db.json; the search reads getName, the title.
 */
public class FavoriteItem {
    public int position;
    public String name, thumbnailUrl, url, path;
    public String title, site, imageUrl, description;

    public String getName() {
        return title;
    }
}
