package com.jaldebex.diycraftcreativeideasstepbystep;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, Lifecycle lifecycle,
                               RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
    // Wraps plain options in the app's options type
    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // A GlideRequestOptions passes through unchanged; any other RequestOptions is applied to a new
        // GlideRequestOptions.
        super.setRequestOptions(!(toSet instanceof
                GlideRequestOptions) ? new
                GlideRequestOptions().apply(toSet) : toSet);
    }
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder from this manager is an ImageRequestBuilder bound to glide and this manager.
        return new ImageRequestBuilder<>(glide, this, resourceClass, context);
    }
    @Override
    public ImageRequestBuilder<Bitmap> asBitmap() {
        return (ImageRequestBuilder<Bitmap>) super.asBitmap();
    }
    @Override
    public ImageRequestBuilder<Drawable> asDrawable() {
        return (ImageRequestBuilder<Drawable>) super.asDrawable();
    }
    public ImageRequestBuilder<Drawable> loadObject(Object model) {
        return (ImageRequestBuilder<Drawable>) super.load(model);
    }
}
