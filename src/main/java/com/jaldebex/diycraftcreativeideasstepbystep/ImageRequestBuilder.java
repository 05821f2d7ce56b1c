/*
 * Narrows Glide's request builder so that every chained call returns this subclass, letting
 * callers keep using its extra helpers partway through a chain. The overridden methods cast the
 * superclass result, while the added helpers call a Glide option method and return this.
 * ImageRequestManager creates these builders through its as method.
 */
package com.jaldebex.diycraftcreativeideasstepbystep;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Package-private, so builders are made only inside this package, as ImageRequestManager.as
     * does.
     */
    ImageRequestBuilder(Glide glide, RequestManager requestManager,
                        Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
    @Override
    public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }
    /**
     * Turns off Glide's crossfade and other animations when the image appears; the superclass
     * result is discarded in favour of this.
     */
    public ImageRequestBuilder<TranscodeType> noTransition() {
        super.dontAnimate();
        return this;
    }
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }
    public ImageRequestBuilder<TranscodeType> setDiskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        super.diskCacheStrategy(diskCacheStrategy);
        return this;
    }
    /**
     * Drawable resource shown while the load is in progress.
     */
    public ImageRequestBuilder<TranscodeType> setPlaceholderResource(int id) {
        super.placeholder(id);
        return this;
    }
    @Override
    public ImageRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder<TranscodeType>) super.listener(requestListener);
    }
    @Override
    public ImageRequestBuilder<TranscodeType> load(Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.load(model);
    }
    /**
     * Same as load, but typed to take only a URL string.
     */
    public ImageRequestBuilder<TranscodeType> loadUrl(String url) {
        return (ImageRequestBuilder<TranscodeType>) super.load(url);
    }
    /**
     * Drawable resource shown when the load fails.
     */
    public ImageRequestBuilder<TranscodeType> setErrorResource(int id) {
        super.error(id);
        return this;
    }
}
