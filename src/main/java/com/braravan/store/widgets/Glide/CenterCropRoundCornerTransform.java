/*
 * A Glide bitmap transformation that center-crops to the requested size and then clips the image
 * to a rounded rectangle. transform draws the cropped bitmap through a shader, first as a round
 * rect with every corner rounded. It then redraws a radius-sized square at each corner that
 * setNeedCorner turned off, making that corner sharp again. equals, hashCode and
 * updateDiskCacheKey all cover radius and the four corner flags, so Glide's caches keep versions
 * with different corners apart, and changing the flags changes the key.
 */
package com.braravan.store.widgets.Glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Center-crops the image to the target size, then rounds the chosen corners with radius px.
 * All four corners are rounded until setNeedCorner says otherwise.
 */
public class CenterCropRoundCornerTransform extends BitmapTransformation {
    private static final String ID = "com.braravan.store.widgets.Glide.CenterCropRoundCornerTransform";

    private final int radius;
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();
        // ARGB_8888 with alpha keeps the area outside the rounded corners transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP with a bitmap of the same size maps each canvas pixel to the same source pixel, so
        // any shape drawn with this paint copies that part of the image.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square off the corners that must stay sharp.
        if (!leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        if (!rightTop) canvas.drawRect(width - radius, 0, width, radius, paint);
        if (!leftBottom) canvas.drawRect(0, height - radius, radius, height, paint);
        if (!rightBottom) canvas.drawRect(width - radius, height - radius, width, height, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CenterCropRoundCornerTransform)) return false;
        CenterCropRoundCornerTransform other = (CenterCropRoundCornerTransform) o;
        return radius == other.radius && leftTop == other.leftTop && rightTop == other.rightTop
                && leftBottom == other.leftBottom && rightBottom == other.rightBottom;
    }

    @Override
    public int hashCode() {
        // Radius and the four flags are packed together, with the flags as bits 8, 4, 2 and 1; for
        // example, turning off only leftTop adds 4 + 2 + 1 = 7.
        return (ID.hashCode() * 31 + radius) * 16 + (leftTop ? 8 : 0) + (rightTop ? 4 : 0)
                + (leftBottom ? 2 : 0) + (rightBottom ? 1 : 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putInt(hashCode()).array());
    }
}
