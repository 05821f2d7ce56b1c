package com.jaldebex.diycraftcreativeideasstepbystep;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Adds no members; all behaviour comes from AppGlideModule.
 */
public final class AppImageConfig extends AppGlideModule {
}
