/*
 * A Glide bitmap transformation that scales the incoming bitmap to the requested output size and
 * blurs it with RenderScript through BlurBitmapUtil, using the application context held by
 * BaseApplication.
 */
package com.braravan.store.widgets.Glide;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.braravan.store.base.BaseApplication;

import java.security.MessageDigest;

/**
 * 图片高斯模糊
 */
public class GlideBlurformation extends BitmapTransformation {
    private int blurRadius;

    public GlideBlurformation() {
        // Default radius when no radius is given.
        this.blurRadius = 20;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The pool is not used; each call allocates new bitmaps.
        return BlurBitmapUtil.instance().blurBitmap(BaseApplication.mContext, toTransform, blurRadius, outWidth, outHeight);
    }

    public GlideBlurformation(int blurRadius){

        this.blurRadius = blurRadius;

    }
}
