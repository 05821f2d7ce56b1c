/*
 * Every options, registration and manifest-parsing call is passed straight to one AppImageConfig,
 * which is created together with this object and kept for its lifetime. The request manager
 * factory is the only part with its own logic: it swaps Glide's default RequestManager for
 * ImageRequestManager. No module class is excluded.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.jaldebex.diycraftcreativeideasstepbystep.AppImageConfig;
import com.jaldebex.diycraftcreativeideasstepbystep.ImageRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor would generate for AppImageConfig, written by hand: Glide
 * finds it by name, and its factory makes Glide.with(...) hand out ImageRequestManager.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final AppImageConfig appGlideModule = new AppImageConfig();

    /**
     * The context is ignored here. The constructor takes it only so that its signature matches the
     * single-Context constructor Glide looks up reflectively.
     */
    GeneratedAppGlideModuleImpl(Context context) {}

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set skips no module. Whether manifest modules are read at all is still decided
        // by isManifestParsingEnabled above.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A new stateless factory is returned on each call. Each build passes its four arguments
        // unchanged into a fresh ImageRequestManager, so Glide's lifecycle and tree wiring stay as
        // Glide supplies them.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                    @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new ImageRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
