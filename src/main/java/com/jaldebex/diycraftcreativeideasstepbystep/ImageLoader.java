/*
 * Static entry points that return Glide's request manager for a Context or a FragmentActivity,
 * cast to ImageRequestManager.
 */
package com.jaldebex.diycraftcreativeideasstepbystep;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class ImageLoader {

    public static ImageRequestManager with(Context context) {
        return (ImageRequestManager) Glide.with(context);
    }

    public static ImageRequestManager with(FragmentActivity host) {
        return (ImageRequestManager) Glide.with(host);
    }

}
