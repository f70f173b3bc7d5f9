/*
 * Configures Glide to keep its disk cache in the app's internal cache directory. The cache folder
 * is named by ImageCacheConfig.CACHE_NAME and capped at ImageCacheConfig.CACHE_SIZE bytes.
 */
package com.selnelin.fdsh.cache;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.GlideModule;

public class GlideConfiguration implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // Disk cache of ImageCacheConfig.CACHE_SIZE bytes under ImageCacheConfig.CACHE_NAME
        long diskCacheSizeBytes = ImageCacheConfig.CACHE_SIZE;
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, ImageCacheConfig.CACHE_NAME, diskCacheSizeBytes));
    }

    /**
     * Left empty, so Glide keeps its default components.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
