package com.jaldebex.diycraftcreativeideasstepbystep;

import android.content.Context;

import androidx.fragment.app.d;

import c.a.a.e;

public final class ImageLoader {

    public static GlideRequests fromContext(Context context) {
        return (GlideRequests) e.r(context);
    }

    public static GlideRequests fromHost(d host) {
        return (GlideRequests) e.s(host);
    }

}
