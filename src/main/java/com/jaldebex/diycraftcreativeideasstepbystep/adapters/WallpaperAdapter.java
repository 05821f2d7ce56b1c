/*
 * Lists favorite items, and each row's button removes its item from favorites after a
 * confirmation. onBindViewHolder sets the title and thumbnail, opens Preview when the thumbnail is
 * tapped, shares the title and description as plain text, and sets the delete icon on the favorite
 * button. The Yes listener removes the item from MainActivityJaldebex's static favorites and
 * favoriteItems. It then calls WidgetUpdater and FavoritesBackup with the context and saves the
 * remaining favorites as JSON under the same "favorites" key that SearchableWallpaperAdapter
 * writes.
 */
package com.jaldebex.diycraftcreativeideasstepbystep.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jaldebex.diycraftcreativeideasstepbystep.WidgetUpdater;
import com.jaldebex.diycraftcreativeideasstepbystep.func.FavoriteItem;

import java.util.Collections;
import java.util.List;

public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts as an immutable empty list, but the constructor replaces it with the caller's list,
     * kept by reference.
     */
    List<FavoriteItem> items = Collections.emptyList();
    Context context;
    private LayoutInflater inflater;
    /**
     * Overwritten on every bind, so it holds the last bound item.
     */
    FavoriteItem selectedItem;

    public WallpaperAdapter(Context context, List<FavoriteItem> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Listeners created here capture position and read items at that index when they are
        // clicked.
        WallpaperHolder myHolder = (WallpaperHolder) holder;
        selectedItem = items.get(position);

        myHolder.titleView.setText(selectedItem.title);

        // Uses the same request options as SearchableWallpaperAdapter: a placeholder while
        // loading, the error drawable on failure and full disk caching. Both listeners return
        // false, so the image is still set normally.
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


        // Passes the item through the static Preview.currentWallpaper field instead of an intent
        // extra.
        myHolder.thumbView.setOnClickListener(v -> {
            Preview.currentWallpaper =items.get(position);
            Intent i = new Intent(context, Preview.class);
            context.startActivity(i);

        });
        // Every row here is a favorite, so the button shows the delete icon without checking any
        // state. If loading the drawable throws, the exception is swallowed and the button keeps
        // its previous icon.
        try{
            myHolder.favoriteButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_delete));
        }
        catch (Exception e){

        }

        // The listener keeps this bind's position and indexes items with it when Yes is pressed.
        myHolder.favoriteButton.setOnClickListener(new RemoveFavoriteClickListener(this, position));

        myHolder.shareButton.setOnClickListener(v -> {
            // The share text is the app name, a space, the title, a newline and then the
            // description.
            String shareBody = context.getString(R.string.app_name) + " " +   items.get(position).title
                    + "\n"
                    +   items.get(position).description;

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            // createChooser shows the system app picker titled "Share wallpaper via:" each time,
            // instead of using a default app.
            this.context.startActivity(Intent.createChooser(shareIntent, "Share wallpaper via:"));
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_view_wallpaper, parent, false);
        return new WallpaperHolder(view);
    }

    /**
     * Holds the same view lookups as the search holder. favorite stays false because this adapter
     * never sets it.
     */
    class WallpaperHolder extends RecyclerView.ViewHolder {
        ImageView thumbView, favoriteButton, shareButton;
        TextView titleView, hintView;
        ProgressBar progressBar;
        boolean favorite = false;

        public WallpaperHolder(View itemView) {
            super(itemView);
            shareButton = itemView.findViewById(R.id.wallpaperShare);
            thumbView = itemView.findViewById(R.id.wallpaperThumb);
            favoriteButton = itemView.findViewById(R.id.wallpaperFavorite);
            titleView = itemView.findViewById(R.id.wallpaperTitle);
            hintView = itemView.findViewById(R.id.txt_hint);
        }
    }


    /**
     * Only offers removal because every row in this adapter is already a favorite.
     */
    class RemoveFavoriteClickListener implements View.OnClickListener {
        final WallpaperAdapter adapter;
        final int position;
        RemoveFavoriteClickListener(WallpaperAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }
        @Override
        public void onClick(View view) {
            View alertView = ((LayoutInflater)adapter.context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.text_dialog, null);
            ((TextView) alertView.findViewById(R.id.messageDelete)).setText("Remove from favorite?");

            AlertDialog.Builder alertDialog = new AlertDialog.Builder(adapter.context);
            alertDialog.setIcon(R.drawable.ic_confirm);
            alertDialog.setTitle("Confirmation");
            alertDialog.setView(alertView);
            // Because the dialog can't be cancelled, the back button and outside touches don't
            // dismiss it, and only No or Yes closes it.
            alertDialog.setCancelable(false);
            alertDialog.setNegativeButton("No", new RemoveCancelListener(this));
            alertDialog.setPositiveButton("Yes", new RemoveConfirmListener(this));

            alertDialog.create().show();
        }

        /**
         * No does nothing beyond the dialog closing itself.
         */
        class RemoveCancelListener implements DialogInterface.OnClickListener {
            final RemoveFavoriteClickListener listener;
            RemoveCancelListener(RemoveFavoriteClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }
        /**
         * Yes removes the item, refreshes the widget and the favorites backup, then saves and
         * shows a toast.
         */
        class RemoveConfirmListener implements DialogInterface.OnClickListener {
            final RemoveFavoriteClickListener listener;
            RemoveConfirmListener(RemoveFavoriteClickListener listener) {
                this.listener = listener;
            }
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Removes from favorites by imageUrl and from favoriteItems by the item object,
                // which relies on FavoriteItem's equals.
                MainActivityJaldebex.favorites.remove(adapter.items.get(position).imageUrl);
                MainActivityJaldebex.favoriteItems.remove(adapter.items.get(position));
                // Both refresh calls run before saving, and neither is wrapped in a try, so an
                // exception from either one stops the save and the toast.
                WidgetUpdater.showWallpapers(listener.adapter.context );
                FavoritesBackup.showFavorites( listener.adapter.context);
                // Serializes the remaining image URLs and commits them synchronously, so the
                // stored value is updated before the toast appears.
                String json = MainActivityJaldebex.gson.toJson( MainActivityJaldebex.favorites);
                MainActivityJaldebex.preferencesEditor.putString("favorites", json);
                MainActivityJaldebex.preferencesEditor.commit();

                Toast.makeText( listener.adapter.context, "Operation done Successfully", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
