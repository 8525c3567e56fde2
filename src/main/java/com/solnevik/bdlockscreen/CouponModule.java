package com.solnevik.bdlockscreen;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.c;
import com.bumptech.glide.d;
import com.bumptech.glide.e_2;

import d1.h_2;
import d1.j_2;

import o1.a_2;

import q1.i_2;

import z0.b_2;

public class CouponModule extends a_2 {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull d arg2) {
        super.applyOptions(context, arg2);

        // 大小计算工具
        j_2.a_2 builder = new j_2.a_2(App.instance);

        j_2 calculator = new j_2(builder);

        int bitmapPoolSize = calculator.b;
        int memoryCacheSize = calculator.a;
        int diskCacheSize = calculator.d;
        // Requests prefer RGB_565 decoding.
        i_2 requestOptions = new i_2()
                .format(b_2.PREFER_RGB_565);

        arg2.m = new e_2(requestOptions);

        // Each computed size is halved; integer division rounds odd values down.
        arg2.f = new h_2(bitmapPoolSize / 2);
        arg2.d = new c1.i_2(memoryCacheSize / 2);
        arg2.e = new c1.h_2(diskCacheSize / 2);
    }

    @Override
    public void registerComponents(@NonNull Context mContext, @NonNull c mGlide,
                                   @NonNull com.bumptech.glide.i_2 mRegistry) {
        super.registerComponents(mContext, mGlide, mRegistry);
    }
}
