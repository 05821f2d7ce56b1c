/*
 * Shows FavoriteItem rows with a thumbnail, title, share button and favorite toggle, and filters
 * them by name. The constructor stores one list as both items, which is what is shown, and
 * allItems, which is what the filter searches. The Filter swaps items for a subset and redraws the
 * RecyclerView. onBindViewHolder fills a SearchableHolder and wires its listeners. The favorite
 * button opens a confirmation dialog whose Yes listener edits the static favorites and
 * favoriteItems on MainActivityJaldebex, then saves the favorites as JSON through its gson and
 * preferencesEditor.
 */
package com.jaldebex.diycraftcreativeideasstepbystep.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.jaldebex.diycraftcreativeideasstepbystep.FavoritesBackup;
import com.jaldebex.diycraftcreativeideasstepbystep.ImageLoader;
import com.jaldebex.diycraftcreativeideasstepbystep.MainActivityJaldebex;
import com.jaldebex.diycraftcreativeideasstepbystep.Preview;
import com.jaldebex.diycraftcreativeideasstepbystep.R;
import com.jaldebex.diycraftcreativeideasstepbystep.func.FavoriteItem;

import java.util.ArrayList;
import java.util.List;

public class SearchableWallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Rows currently shown; publishResults replaces this list, so every position used in binding
     * and clicks indexes this list, not allItems.
     */
    public List<FavoriteItem> items = new ArrayList<FavoriteItem>();
    /**
     * Source list the filter searches. The constructor sets it to the same list object as items,
     * so until a filter publishes, both fields refer to one list.
     */
    public List<FavoriteItem> allItems = new ArrayList<FavoriteItem>();
    Context context;
    private LayoutInflater inflater;
    /**
     * Overwritten on every bind with the row being bound, so it holds the most recently bound
     * item, not the user's choice.
     */
    FavoriteItem selectedItem;

    /**
     * Keeps the caller's list by reference in both fields, so later changes the caller makes to
     * that list appear after notifyDataSetChanged.
     */
    public SearchableWallpaperAdapter(Context context, List<FavoriteItem> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = list;
        this.allItems = list;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Runs on the filter's thread: items is replaced only in publishResults, on the UI thread.
                List<FavoriteItem> matches;
                // An empty query restores the full list; otherwise match names against the full list
                if (charString.isEmpty()) {
                    matches = allItems;
                } else {
                    List<FavoriteItem> filteredList = new ArrayList<>();
                    for (FavoriteItem favoriteItem : allItems) {
                        // Both sides are lowercased with the default locale, and filteredList
                        // keeps the order of allItems.
                        if (favoriteItem.getName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(favoriteItem);
                        }
                    }

                    matches = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = matches;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // With an empty query this puts allItems itself back into items; otherwise items
                // becomes the new filtered list.
                items = (ArrayList<FavoriteItem>) results.values;
                notifyDataSetChanged();
                // refresh the list with filtered data
            }
        };
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        SearchableHolder myHolder = (SearchableHolder) holder;
        selectedItem = items.get(position);
        myHolder.titleView.setText(selectedItem.title);

        // Shows the empty drawable while loading and the error drawable on failure, and caches
        // data on disk with DiskCacheStrategy.ALL. Both listener callbacks return false, so Glide
        // still sets the image or the error drawable on the target as usual.
        ImageLoader.with(context)
                .load(selectedItem.imageUrl)
                .error(R.drawable.ic_error)
                .fitCenter()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_empty)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(myHolder.thumbView);
        // Passes the item to Preview through the static Preview.currentWallpaper field rather than
        // an intent extra.
        myHolder.thumbView.setOnClickListener(v-> {
            Preview.currentWallpaper  = items.get(position);
            Intent i = new Intent(context, Preview.class);
            context.startActivity(i);

        });
        // The favorite state comes from whether the item's imageUrl is in the shared favorites
        // collection. Any exception here is swallowed, so a recycled holder keeps the icon and
        // flag from its previous row.
        try{
            if (MainActivityJaldebex.favorites.contains(items.get(position).imageUrl)) {
                // The flag lives on the holder, and the dialog reads it to decide whether Yes adds
                // or removes.
                myHolder.favorite = true;
                myHolder.favoriteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_true));
            } else {
                myHolder.favorite = false;
                myHolder.favoriteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_favorite_false));
            }
        }
        catch (Exception e){

        }

        myHolder.shareButton.setOnClickListener(v-> {

            // The share text is the app name, a space, the title, a newline and then the
            // description.
            String shareBody = context.getString(R.string.app_name) + " " + items.get(position).title + "\n"
                    + items.get(position).description;
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            context.startActivity(Intent.createChooser(shareIntent, "Share wallpaper via:"));
        });
        // Each bind creates a new listener that captures this holder and the position from this
        // bind.
        myHolder.favoriteButton.setOnClickListener(new FavoriteToggleClickListener(this, myHolder, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes attachToRoot false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_view_wallpaper, parent, false);
        return new SearchableHolder(view);
    }

    /**
     * Caches the row's views once per inflated row so that binding doesn't look them up again;
     * favorite mirrors the icon currently shown.
     */
    class SearchableHolder extends RecyclerView.ViewHolder {
        ImageView thumbView, favoriteButton, shareButton;
        TextView titleView, hintView;
        ProgressBar progressBar;
        boolean favorite = false;

        public SearchableHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.wallpaperThumb);
            favoriteButton = itemView.findViewById(R.id.wallpaperFavorite);
            shareButton = itemView.findViewById(R.id.wallpaperShare);
            titleView = itemView.findViewById(R.id.wallpaperTitle);
            hintView = itemView.findViewById(R.id.txt_hint);

        }
    }

    /**
     * Asks the user to confirm before toggling the row's favorite state. It holds the adapter,
     * holder and position so that the dialog listeners can reach them.
     */
    class FavoriteToggleClickListener implements View.OnClickListener {
        final SearchableWallpaperAdapter adapter;
        final SearchableHolder holder;
        final int position;

        FavoriteToggleClickListener(SearchableWallpaperAdapter adapter, final SearchableHolder holder, final int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // The message is chosen from holder.favorite at click time: true asks to remove, false
            // asks to add.
            View v = ((LayoutInflater)adapter.context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.text_dialog, null);
            ((TextView) v.findViewById(R.id.messageDelete)).setText(holder.favorite ? "Remove from favorite?" : "Add to favorite?");

            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            builder.setTitle("Confirmation");
            builder.setIcon(R.drawable.ic_confirm);
            builder.setView(v);
            // Because the dialog can't be cancelled, the back button and outside touches don't
            // dismiss it, and only No or Yes closes it.
            builder.setCancelable(false);
            builder.setNegativeButton("No", new ToggleCancelListener(this));
            builder.setPositiveButton("Yes", new ToggleConfirmListener(this));
            builder.create().show();
        }

        /**
         * No does nothing beyond the dialog closing itself.
         */
        class ToggleCancelListener implements DialogInterface.OnClickListener {
            final FavoriteToggleClickListener listener;
            ToggleCancelListener(FavoriteToggleClickListener listener) {
                this.listener = listener;
            }
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }

        /**
         * Yes applies the toggle to both static collections, refreshes FavoritesBackup, updates
         * the icon and flag, and then saves.
         */
        class ToggleConfirmListener implements DialogInterface.OnClickListener {
            final FavoriteToggleClickListener listener;
            ToggleConfirmListener(FavoriteToggleClickListener listener) {
                this.listener = listener;
            }
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removes from favorites by imageUrl and from favoriteItems by the item object,
                // which relies on FavoriteItem's equals.
                if (holder.favorite) {
                    MainActivityJaldebex.favorites.remove(adapter.items.get(position).imageUrl);
                    MainActivityJaldebex.favoriteItems.remove(adapter.items.get(position));
                    FavoritesBackup.showFavorites(listener.adapter.context);
                    listener.holder.favoriteButton.setImageDrawable(listener.adapter.context.getResources().getDrawable(R.drawable.ic_favorite_false));
                    listener.holder.favorite = false;
                } else {
                    MainActivityJaldebex.favorites.add(adapter.items.get(position).imageUrl);
                    MainActivityJaldebex.favoriteItems.add(adapter.items.get(position));

                    // In the add path, an exception from showFavorites is swallowed, so the icon,
                    // flag and saved JSON are still updated.
                    try {
                        FavoritesBackup.showFavorites(listener.adapter.context);
                    } catch (Exception e) {

                    }
                    listener.holder.favoriteButton.setImageDrawable(listener.adapter.context.getResources().getDrawable(R.drawable.ic_favorite_true));
                    listener.holder.favorite = true;
                }
                // Only the favorites collection of image URLs is saved, under the "favorites" key.
                // commit writes synchronously before the toast appears.
                String json = MainActivityJaldebex.gson.toJson( MainActivityJaldebex.favorites);
                MainActivityJaldebex.preferencesEditor.putString("favorites", json);
                MainActivityJaldebex.preferencesEditor.commit();
                Toast.makeText(listener.adapter.context, "Operation done Successfully", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
