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
  public GlideRequestOptions priority(Priority p0) {
    return (GlideRequestOptions) super.priority(p0);
  }

  @Override
  public <T> GlideRequestOptions set(Option<T> p0, T p1) {
    return (GlideRequestOptions) super.set(p0, p1);
  }

  @Override
  public GlideRequestOptions signature(Key p0) {
    return (GlideRequestOptions) super.signature(p0);
  }

  @Override
  public GlideRequestOptions sizeMultiplier(float p0) {
    return (GlideRequestOptions) super.sizeMultiplier(p0);
  }

  @Override
  public GlideRequestOptions skipMemoryCache(boolean p0) {
    return (GlideRequestOptions) super.skipMemoryCache(p0);
  }

  @Override
  public GlideRequestOptions transform(Transformation<Bitmap> p0) {
    return (GlideRequestOptions) super.transform(p0);
  }

  @Override
  public GlideRequestOptions apply(BaseRequestOptions<?> p0) {
    return (GlideRequestOptions) super.apply(p0);
  }

  @Override
  public GlideRequestOptions autoClone() {
    return (GlideRequestOptions) super.autoClone();
  }

  public GlideRequestOptions noTransform() {
    return (GlideRequestOptions) super.dontTransform();
  }

  @Override
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public GlideRequestOptions decode(Class<?> p0) {
    return (GlideRequestOptions) super.decode(p0);
  }

  @Override
  public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy p0) {
    return (GlideRequestOptions) super.diskCacheStrategy(p0);
  }

  @Override
  public GlideRequestOptions downsample(DownsampleStrategy p0) {
    return (GlideRequestOptions) super.downsample(p0);
  }

  @Override
  public GlideRequestOptions placeholder(int p0) {
    return (GlideRequestOptions) super.placeholder(p0);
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
  public GlideRequestOptions optionalTransform(Transformation<Bitmap> p0) {
    return (GlideRequestOptions) super.optionalTransform(p0);
  }

  @Override
  public <T> GlideRequestOptions transform(Class<T> p0, Transformation<T> p1) {
    return (GlideRequestOptions) super.transform(p0, p1);
  }

  @Override
  public GlideRequestOptions override(int p0, int p1) {
    return (GlideRequestOptions) super.override(p0, p1);
  }

  @Override
  public GlideRequestOptions error(int p0) {
    return (GlideRequestOptions) super.error(p0);
  }
}
