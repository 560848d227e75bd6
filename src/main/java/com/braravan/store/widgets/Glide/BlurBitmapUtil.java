package com.braravan.store.widgets.Glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 模糊背景
 */
public class BlurBitmapUtil {
    private static BlurBitmapUtil sInstance = null;

    private BlurBitmapUtil() {
    }

    /**
     * Lazily creates the single shared instance on first call.
     */
    public static BlurBitmapUtil instance() {

        if (sInstance == null) {
            synchronized (BlurBitmapUtil.class) {

                if (sInstance == null) {
                    sInstance = new BlurBitmapUtil();
                }

            }
        }
        return sInstance;

    }

    /**
     * 模糊背景
     *
     * @param context 上下文
     * @param bitmap  图片
     * @param radius  模糊度
     * @return 模糊后的图片
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap, float radius, int newWidth, int newHeight) {
        // Scaling first means the blur cost depends on newWidth × newHeight. False means no
        // filtering, so upscaling gives hard pixel edges.
        bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, false);

        //Create the output bitmap from the scaled bitmap
        Bitmap outBitmap = Bitmap.createBitmap(bitmap);

        //Instantiate a new Renderscript
        RenderScript rs = RenderScript.create(context);

        //Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
        // U8_4 is four 8-bit channels, so both allocations need 32-bit bitmaps such as ARGB_8888.
        Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);

        //Set the radius of the blur
        blurScript.setRadius(radius);

        //Perform the Renderscript
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        //Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(outBitmap);

        //Release the native RenderScript resources
        allIn.destroy();
        allOut.destroy();
        blurScript.destroy();
        rs.destroy();

        return outBitmap;
    }
}
