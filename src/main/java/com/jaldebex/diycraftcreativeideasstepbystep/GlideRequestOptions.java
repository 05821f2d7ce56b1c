/*
 * Narrows the return type of Glide's RequestOptions builder methods to GlideRequestOptions, so a
 * chain of calls keeps this type from start to end. Each method forwards to the method of the same
 * name on the superclass and casts the result. Those methods return either the options object
 * itself or a copy made through clone, and clone keeps the runtime class. noTransform is the only
 * member that is not an override, and it maps to dontTransform. The class adds no state of its
 * own, so every setting lives in the fields inherited from RequestOptions.
 */
package com.jaldebex.diycraftcreativeideasstepbystep;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions {
  @Override
  public GlideRequestOptions priority(Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  @Override
  public <T> GlideRequestOptions set(Option<T> option, T value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  @Override
  public GlideRequestOptions signature(Key signature) {
    return (GlideRequestOptions) super.signature(signature);
  }

  @Override
  public GlideRequestOptions sizeMultiplier(float sizeMultiplier) {
    return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public GlideRequestOptions skipMemoryCache(boolean skip) {
    return (GlideRequestOptions) super.skipMemoryCache(skip);
  }

  @Override
  public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  @Override
  public GlideRequestOptions apply(BaseRequestOptions<?> options) {
    return (GlideRequestOptions) super.apply(options);
  }

  /**
   * After autoClone, Glide copies the options before each later change instead of changing them in
   * place, so the object returned by later calls may differ from the receiver.
   */
  @Override
  public GlideRequestOptions autoClone() {
    return (GlideRequestOptions) super.autoClone();
  }

  /**
   * dontTransform itself is not overridden, so calling it directly returns the superclass type;
   * callers who need this type keep chaining through noTransform.
   */
  public GlideRequestOptions noTransform() {
    return (GlideRequestOptions) super.dontTransform();
  }

  @Override
  public GlideRequestOptions clone() {
    // Object.clone keeps the runtime class, which is why this cast to the subclass holds for the
    // copy.
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public GlideRequestOptions decode(Class<?> resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  @Override
  public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public GlideRequestOptions downsample(DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  @Override
  public GlideRequestOptions placeholder(int resourceId) {
    return (GlideRequestOptions) super.placeholder(resourceId);
  }

  @Override
  public GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  @Override
  public GlideRequestOptions centerInside() {
    return (GlideRequestOptions) super.centerInside();
  }

  @Override
  public GlideRequestOptions circleCrop() {
    return (GlideRequestOptions) super.circleCrop();
  }

  @Override
  public GlideRequestOptions fitCenter() {
    return (GlideRequestOptions) super.fitCenter();
  }

  @Override
  public GlideRequestOptions optionalTransform(Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.optionalTransform(transformation);
  }

  @Override
  public <T> GlideRequestOptions transform(Class<T> resourceClass, Transformation<T> transformation) {
    return (GlideRequestOptions) super.transform(resourceClass, transformation);
  }

  @Override
  public GlideRequestOptions override(int width, int height) {
    // Asks Glide to load the image at exactly this width and height in pixels instead of the
    // target view's size.
    return (GlideRequestOptions) super.override(width, height);
  }

  @Override
  public GlideRequestOptions error(int resourceId) {
    return (GlideRequestOptions) super.error(resourceId);
  }
}
