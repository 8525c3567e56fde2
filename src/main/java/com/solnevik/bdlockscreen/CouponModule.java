/*
 * Global Glide configuration, picked up through @GlideModule. It sets RGB_565 as the preferred
 * decode format and gives the bitmap pool, memory cache and array pool half of the sizes Glide's
 * MemorySizeCalculator computes for the device.
 */
package com.solnevik.bdlockscreen;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class CouponModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder glideBuilder) {
        super.applyOptions(context, glideBuilder);

        // 大小计算工具
        MemorySizeCalculator.Builder builder = new MemorySizeCalculator.Builder(App.instance);

        MemorySizeCalculator calculator = builder.build();

        int bitmapPoolSize = calculator.getBitmapPoolSize();
        int memoryCacheSize = calculator.getMemoryCacheSize();
        int arrayPoolSize = calculator.getArrayPoolSizeInBytes();
        // PREFER_RGB_565 uses 2 bytes per pixel instead of 4 where no alpha is needed; Glide may
        // still decode ARGB_8888.
        RequestOptions requestOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565);

        glideBuilder.setDefaultRequestOptions(requestOptions);

        // Integer halving in bytes: a computed pool of 8,294,400 becomes 4,147,200.
        glideBuilder.setBitmapPool(new LruBitmapPool(bitmapPoolSize / 2));
        glideBuilder.setMemoryCache(new LruResourceCache(memoryCacheSize / 2));
        glideBuilder.setArrayPool(new LruArrayPool(arrayPoolSize / 2));
    }

    @Override
    public void registerComponents(@NonNull Context mContext, @NonNull Glide mGlide,
                                   @NonNull Registry mRegistry) {
        // Adds no components beyond the default registry.
        super.registerComponents(mContext, mGlide, mRegistry);
    }
}
