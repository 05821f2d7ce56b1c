package com.jaldebex.diycraftcreativeideasstepbystep;

import android.graphics.Bitmap;

import c.a.a.t.d;

public final class GlideRequestOptions extends d {
  @Override
  public GlideRequestOptions a0(c.a.a.i p0) {
    return (GlideRequestOptions) super.a0(p0);
  }

  @Override
  public <T> GlideRequestOptions d0(c.a.a.p.i<T> p0, T p1) {
    return (GlideRequestOptions) super.d0(p0, p1);
  }

  @Override
  public GlideRequestOptions e0(c.a.a.p.h p0) {
    return (GlideRequestOptions) super.e0(p0);
  }

  @Override
  public GlideRequestOptions g0(float p0) {
    return (GlideRequestOptions) super.g0(p0);
  }

  @Override
  public GlideRequestOptions h0(boolean p0) {
    return (GlideRequestOptions) super.h0(p0);
  }

  @Override
  public GlideRequestOptions i0(c.a.a.p.m<Bitmap> p0) {
    return (GlideRequestOptions) super.i0(p0);
  }

  @Override
  public GlideRequestOptions b(d p0) {
    return (GlideRequestOptions) super.b(p0);
  }

  @Override
  public GlideRequestOptions d() {
    return (GlideRequestOptions) super.d();
  }

  public GlideRequestOptions noTransform() {
    return (GlideRequestOptions) super.e();
  }

  @Override
  public GlideRequestOptions clone() {
    return (GlideRequestOptions) super.clone();
  }

  @Override
  public GlideRequestOptions g(Class<?> p0) {
    return (GlideRequestOptions) super.g(p0);
  }

  @Override
  public GlideRequestOptions k(c.a.a.p.o.h p0) {
    return (GlideRequestOptions) super.k(p0);
  }

  @Override
  public GlideRequestOptions m(c.a.a.p.q.c.k p0) {
    return (GlideRequestOptions) super.m(p0);
  }

  @Override
  public GlideRequestOptions n(int p0) {
    return (GlideRequestOptions) super.n(p0);
  }

  @Override
  public GlideRequestOptions Q() {
    return (GlideRequestOptions) super.Q();
  }

  @Override
  public GlideRequestOptions R() {
    return (GlideRequestOptions) super.R();
  }

  @Override
  public GlideRequestOptions S() {
    return (GlideRequestOptions) super.S();
  }

  @Override
  public GlideRequestOptions T() {
    return (GlideRequestOptions) super.T();
  }

  @Override
  public GlideRequestOptions V(c.a.a.p.m<Bitmap> p0) {
    return (GlideRequestOptions) super.V(p0);
  }

  @Override
  public <T> GlideRequestOptions X(Class<T> p0, c.a.a.p.m<T> p1) {
    return (GlideRequestOptions) super.X(p0, p1);
  }

  @Override
  public GlideRequestOptions Y(int p0, int p1) {
    return (GlideRequestOptions) super.Y(p0, p1);
  }

  @Override
  public GlideRequestOptions Z(int p0) {
    return (GlideRequestOptions) super.Z(p0);
  }
}
