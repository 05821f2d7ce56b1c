package com.jaldebex.diycraftcreativeideasstepbystep;

import c.a.a.e;
import c.a.a.t.c_2;
import c.a.a.t.d;

/**
 * Narrows return types so calls chain without casts; each cast holds only while the superclass
 * returns this same builder type.
 */
public class ImageRequestBuilder<TranscodeType> extends c.a.a.k<TranscodeType> {
    /**
     * Package-private, so builders are made only inside this package, as ImageRequestManager.i
     * does.
     */
    ImageRequestBuilder(e glide, c.a.a.l requestManager,
                        Class<TranscodeType> transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }
    @Override
    public ImageRequestBuilder<TranscodeType> b(d requestOptions) {
        return (ImageRequestBuilder<TranscodeType>) super.b(requestOptions);
    }
    public ImageRequestBuilder<TranscodeType> noTransition() {
        // Reuse the current options when they already have the app's options type
        final GlideRequestOptions requestOptions = g() instanceof GlideRequestOptions ? (GlideRequestOptions) g() :
                new GlideRequestOptions().b(h_3);
        // The changed options replace h_3, and the same builder is returned, so these setters
        // chain in any order.
        h_3 = requestOptions.m0();
        return this;
    }
    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }
    public ImageRequestBuilder<TranscodeType> setDiskCacheStrategy(c.a.a.p.o.h diskCacheStrategy) {
        // As in noTransition, when g() is not a GlideRequestOptions, a new one is built from h_3
        // first.
        final GlideRequestOptions requestOptions = g() instanceof GlideRequestOptions ? (GlideRequestOptions) g() :
                new GlideRequestOptions().b(h_3);
        h_3 = requestOptions.k(diskCacheStrategy);
        return this;
    }
    public ImageRequestBuilder<TranscodeType> setPlaceholderResource(int id) {
        final GlideRequestOptions requestOptions = g() instanceof GlideRequestOptions ? (GlideRequestOptions) g() :
                new GlideRequestOptions().b(h_3);
        h_3 = requestOptions.n(id);
        return this;
    }
    public ImageRequestBuilder<TranscodeType> intoTarget(c_2<TranscodeType> target) {
        return (ImageRequestBuilder<TranscodeType>) super.m(target);
    }
    @Override
    public ImageRequestBuilder<TranscodeType> n(Object model) {
        return (ImageRequestBuilder<TranscodeType>) super.n(model);
    }
    public ImageRequestBuilder<TranscodeType> loadUrl(String url) {
        return (ImageRequestBuilder<TranscodeType>) super.o(url);
    }
    public ImageRequestBuilder<TranscodeType> setErrorResource(int id) {
        final GlideRequestOptions requestOptions = g() instanceof GlideRequestOptions ? (GlideRequestOptions) g() :
                new GlideRequestOptions().b(h_3);
        h_3 = requestOptions.Z(id);
        return this;
    }
}
