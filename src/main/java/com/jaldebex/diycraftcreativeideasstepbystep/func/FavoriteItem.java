package com.jaldebex.diycraftcreativeideasstepbystep.func;

/**
 * Plain mutable holder; nothing here sets the fields, so getName may return null.
 */
public class FavoriteItem {
    public int position;
    public String name, thumbnailUrl, url, path;

    public String getName() {
        return name;
    }
}
