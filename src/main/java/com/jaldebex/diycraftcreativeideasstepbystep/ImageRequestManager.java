package com.jaldebex.diycraftcreativeideasstepbystep;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import c.a.a.e;
import c.a.a.t.d;

public class ImageRequestManager extends c.a.a.l {
    public ImageRequestManager(e glide, c.a.a.q.h lifecycle,
                               c.a.a.q.m treeNode) {
        super(glide, lifecycle, treeNode);
    }
    // Wraps plain options in the app's options type
    @Override
    protected void r(d toSet) {
        // A GlideRequestOptions passes through unchanged; any other d is handed to b on a new
        // GlideRequestOptions.
        super.r(!(toSet instanceof
                GlideRequestOptions) ? new
                GlideRequestOptions().b(toSet) : toSet);
    }
    @Override
    public <ResourceType> ImageRequestBuilder<ResourceType> i(Class<ResourceType> resourceClass) {
        // Every builder from this manager is an ImageRequestBuilder bound to d_3 and this manager.
        return new ImageRequestBuilder<>(d_3, this, resourceClass);
    }
    @Override
    public ImageRequestBuilder<Bitmap> j() {
        return (ImageRequestBuilder<Bitmap>) super.j();
    }
    @Override
    public ImageRequestBuilder<Drawable> k() {
        return (ImageRequestBuilder<Drawable>) super.k();
    }
    public ImageRequestBuilder<Drawable> loadObject(Object model) {
        return (ImageRequestBuilder<Drawable>) super.o(model);
    }
}
