/*
 * Static helpers that load images into ImageViews through Glide. String URLs first go through
 * parseCompressUrl, which forces an http(s) scheme and appends an OSS resize query chosen by
 * CompressRatio; the loaders then pick transformations from CornerType and a blur flag. All
 * loaders but the final two-argument loadImage first check isActivityDestory on the view's context
 * and catch exceptions, reporting them through ErrorReport. loadGifImage also times one playback
 * of a GIF so it can fire a callback when it ends.
 */
package com.braravan.store.widgets.Glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.braravan.store.R;
import com.braravan.store.utils.ErrorReport;
import com.braravan.store.utils.ValueCallback;
import com.braravan.store.utils.commonUtils.CompressRatio;
import com.braravan.store.utils.commonUtils.KLog;
import com.braravan.store.utils.commonUtils.StringUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * glide加载工具类
 */
public class GlideUtil {
    /**
     * Radius handed to GlideBlurformation in both blur paths; RenderScript's blur intrinsic
     * accepts radii up to 25.
     */
    private static final int BLUR = 25;

    public final static String TAG = "GlideUtil";

    /**
     * 阿里云压缩地址
     *
     * @param url      图片地址
     * @param sizeEnum 压缩尺寸
     * @return 压缩后的地址
     */
    public static String parseCompressUrl(String url, CompressRatio sizeEnum) {
        // Empty input, as StringUtil.isEmptyStr judges it, returns an empty string before any
        // scheme is added.
        if (StringUtil.isEmptyStr(url)) return "";
        if (!url.startsWith("https:") && !url.startsWith("http:")) {
            url = "https:" + url;
        }
        // A null size returns the URL with only the scheme fix applied.
        if (sizeEnum == null) return url;
        // Checked after the scheme fix, so a GIF still gets https: but never a resize query.
        if (url.endsWith(".gif")) return url;//gif 图片不进行压缩处理处理
        // Each case appends a query asking the OSS image service to auto-orient, resize to width
        // 800, 400, 200 or 100 and re-encode at quality 90; any other value leaves the URL as it
        // is.
        switch (sizeEnum) {
            case BIG:
                url += "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_800,limit_0/quality,q_90";
                break;
            case MIDDLE:
                url += "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_400,limit_0/quality,q_90";
                break;
            case SMALL:
                url += "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_200,limit_0/quality,q_90";
                break;
            case XSMALL:
                url += "?x-oss-process=image/auto-orient,1/resize,m_lfit,w_100,limit_0/quality,q_90";
                break;
        }

        return url;
    }

    /**
     * @param mUrl        加载的图片地址
     * @param radius      圆角大小(px)
     * @param type        圆角位置
     * @param needBlur    是否需要模糊背景
     * @param sizeEnum    压缩尺寸
     * @param image       控件
     * @param placeHolder 默认占位图
     */
    public static void loadImage(String mUrl, int radius, CornerType type, boolean needBlur, CompressRatio sizeEnum,
                                 final ImageView image, final int placeHolder) {
        // OutOfMemoryError and any exception are caught here, so load errors never reach the
        // caller and are only reported.
        try {
            // Skips the load for a null view or when no live Activity is found behind its context,
            // since Glide refuses to start a load for a destroyed Activity.
            if (image != null && !isActivityDestory(image.getContext())) {
                String url = parseCompressUrl(mUrl, sizeEnum);
                KLog.i("图片---->" + url);
                List<RequestOptions> requestOptionsList = new ArrayList<>();
                // The blur path ignores type and placeHolder and returns early; bitmapTransform
                // replaces the default transformations with this pair.
                if (needBlur) {
                    CenterCropRoundCornerTransform mCenterCropRoundCornerTransform = new CenterCropRoundCornerTransform(radius);
                    mCenterCropRoundCornerTransform.setNeedCorner(true, true, true, true);
                    // MultiTransformation runs in order: the blur first, then rounding of all four
                    // corners at radius px on the blurred result.
                    MultiTransformation multi = new MultiTransformation(new GlideBlurformation(BLUR) , mCenterCropRoundCornerTransform);
                    Glide.with(image).load(url).apply(RequestOptions.bitmapTransform(multi)).into(image);
                    return;
                }

                // Each branch adds exactly one options object, so the list never holds more than
                // one; a placeHolder of 0 falls back to the transparent color resource. Types
                // without a branch add nothing and load the image as is.
                if (type == CornerType.NORMAL) {
                    requestOptionsList.add(new RequestOptions().placeholder(placeHolder == 0 ? R.color.colorTransParent : placeHolder));
                } else if (type == CornerType.CIRCLE) {
                    RequestOptions requestOptions = new RequestOptions();
                    // circleCrop is set on this object itself, and this branch sets no
                    // placeholder.
                    requestOptions.circleCrop();
                    requestOptionsList.add(requestOptions);
                } else if (type == CornerType.ALL) {
                    CenterCropRoundCornerTransform mCenterCropRoundCornerTransform = new CenterCropRoundCornerTransform(radius);
                    mCenterCropRoundCornerTransform.setNeedCorner(true, true, true, true);
                    requestOptionsList.add(new RequestOptions().placeholder(placeHolder == 0 ? R.color.colorTransParent : placeHolder).transform(mCenterCropRoundCornerTransform));
                } else if (type == CornerType.topBoundedRect) {
                    CenterCropRoundCornerTransform mCenterCropRoundCornerTransform = new CenterCropRoundCornerTransform(radius);
                    mCenterCropRoundCornerTransform.setNeedCorner(true, true, false, false);
                    requestOptionsList.add(new RequestOptions().placeholder(placeHolder == 0 ? R.color.colorTransParent : placeHolder).transform(mCenterCropRoundCornerTransform));
                } else if (type == CornerType.bottomBoundedRect) {
                    CenterCropRoundCornerTransform mCenterCropRoundCornerTransform = new CenterCropRoundCornerTransform(radius);
                    mCenterCropRoundCornerTransform.setNeedCorner(false, false, true, true);
                    requestOptionsList.add(new RequestOptions().placeholder(placeHolder == 0 ? R.color.colorTransParent : placeHolder).transform(mCenterCropRoundCornerTransform));
                }
                // Glide.with(image) ties the request to the view's host, and the options are
                // applied in list order before into() starts it.
                RequestBuilder<Drawable> requestBuilder = Glide.with(image).load(url);
                for (int i = 0; i < requestOptionsList.size(); i++) {
                    requestBuilder.apply(requestOptionsList.get(i));
                }
                requestBuilder.into(image);
            }
        } catch (OutOfMemoryError e) {
            // Asks the VM to collect garbage before reporting; the load is not retried.
            System.gc();
            ErrorReport.report(e);
        } catch (Exception e) {
            ErrorReport.report(e);
        }
    }


    /**
     * @param mUrl        加载的图片
     * @param radius      圆角大小(px)
     * @param type        圆角位置
     * @param needBlur    是否需要模糊背景
     * @param image       控件
     * @param placeHolder 默认占位图
     */
    public static void loadImage(Bitmap mUrl, int radius, CornerType type, boolean needBlur,
                                 final ImageView image, final int placeHolder) {
        // Same flow as the URL overload, but the Bitmap goes to Glide as the model directly, with
        // no URL rewrite or compression.
        try {
            if (image != null && !isActivityDestory(image.getContext())) {
                List<RequestOptions> requestOptionsList = new ArrayList<>();

                if (needBlur) {
                    CenterCropRoundCornerTransform mCenterCropRoundCornerTransform = new CenterCropRoundCornerTransform(radius);
                    mCenterCropRoundCornerTransform.setNeedCorner(true, true, true, true);
                    MultiTransformation multi = new MultiTransformation(new GlideBlurformation(BLUR), mCenterCropRoundCornerTransform);
                    Glide.with(image).load(mUrl).apply(RequestOptions.bitmapTransform(multi)).into(image);
                    return;
                }

                // Any type not matched below loads with no options.
                if (type == CornerType.NORMAL) {
                    requestOptionsList.add(new RequestOptions().placeholder(placeHolder == 0 ? R.color.colorTransParent : placeHolder));
                } else if (type == CornerType.CIRCLE) {
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.circleCrop();
                    requestOptionsList.add(requestOptions);
                } else if (type == CornerType.ALL) {
                    CenterCropRoundCornerTransform mCenterCropRoundCornerTransform = new CenterCropRoundCornerTransform(radius);
                    mCenterCropRoundCornerTransform.setNeedCorner(true, true, true, true);
                    requestOptionsList.add(new RequestOptions().placeholder(placeHolder == 0 ? R.color.colorTransParent : placeHolder).transform(mCenterCropRoundCornerTransform));
                } else if (type == CornerType.topBoundedRect) {
                    CenterCropRoundCornerTransform mCenterCropRoundCornerTransform = new CenterCropRoundCornerTransform(radius);
                    mCenterCropRoundCornerTransform.setNeedCorner(true, true, false, false);
                    requestOptionsList.add(new RequestOptions().placeholder(placeHolder == 0 ? R.color.colorTransParent : placeHolder).transform(mCenterCropRoundCornerTransform));
                } else if (type == CornerType.bottomBoundedRect) {
                    CenterCropRoundCornerTransform mCenterCropRoundCornerTransform = new CenterCropRoundCornerTransform(radius);
                    mCenterCropRoundCornerTransform.setNeedCorner(false, false, true, true);
                    requestOptionsList.add(new RequestOptions().placeholder(placeHolder == 0 ? R.color.colorTransParent : placeHolder).transform(mCenterCropRoundCornerTransform));
                }

                RequestBuilder<Drawable> requestBuilder = Glide.with(image).load(mUrl);
                for (int i = 0; i < requestOptionsList.size(); i++) {
                    requestBuilder.apply(requestOptionsList.get(i));
                }
                requestBuilder.into(image);
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            ErrorReport.report(e);
        } catch (Exception e) {
            ErrorReport.report(e);
        }
    }

    /**
     * @param mID         资源id
     * @param image       控件
     * @param mCallback   播放完一遍后的回调
     */
    public static void loadGifImage(Integer mID, final ImageView image, final ValueCallback<Boolean> mCallback) {
        try {
            if (image != null && !isActivityDestory(image.getContext())) {
                // asGif decodes only GIF data, so a non-GIF resource fails rather than showing a
                // still image; skipMemoryCache keeps this call from reusing a cached GifDrawable.
                Glide.with(image).asGif().load(mID).apply(new RequestOptions().skipMemoryCache(true)).listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its normal failure handling; no
                        // callback is fired on failure.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Milliseconds until the callback, built as the sum of all frame delays;
                        // e.g. 12 frames at 80 ms give 960 ms.
                        int duration = 0;

                        try {
                            // 通过反射取出 GifDecoder，累加每帧延时得到总时长
                            Field stateField = GifDrawable.class.getDeclaredField("state");
                            stateField.setAccessible(true);

                            // The chain reads Glide's private fields GifDrawable.state,
                            // GifState.frameLoader and GifFrameLoader.gifDecoder, so it depends on
                            // those names in the Glide build on the classpath; the nested class is
                            // looked up by its binary name with "$".
                            Field frameLoaderField = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            frameLoaderField.setAccessible(true);

                            Field gifDecoderField = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoderField.setAccessible(true);

                            Class<?> GifDecoder = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
                            Object gifDecoder = gifDecoderField.get(frameLoaderField.get(stateField.get(resource)));

                            Method getDelay = GifDecoder.getDeclaredMethod("getDelay", int.class);
                            getDelay.setAccessible(true);

                            // Playing once makes the summed delays match the time until the
                            // animation stops.
                            resource.setLoopCount(1);

                            // getFrameCount is public GifDrawable API, and getDelay(i) on the
                            // decoder gives each frame's delay in milliseconds.
                            int frameCount = resource.getFrameCount();
                            for (int i = 0; i < frameCount; i++) {
                                duration += (int) getDelay.invoke(gifDecoder, i);
                            }

                            // The wait is counted from when the resource is ready and runs on the
                            // view's handler; the callback receives true.
                            image.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mCallback != null)
                                        mCallback.onResult(true);
                                }
                            }, duration);
                        } catch (NoSuchFieldException | ClassNotFoundException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
                            // If a reflective step before setLoopCount fails, the GIF keeps its
                            // default looping; in every failure case here no callback is
                            // scheduled.
                            e.printStackTrace();
                        }

                        // False lets Glide still set the drawable on the view and start it.
                        return false;
                    }
                }).into(image);
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            ErrorReport.report(e);
        } catch (Exception e) {
            ErrorReport.report(e);
        }
    }

    /**
     * @param mUrl  图片地址
     * @param image 控件
     * @return 图片，失败时为 null
     */
    public static Drawable getDrawableFromUrl(String mUrl, final ImageView image) {
        try {
            if (image != null && !isActivityDestory(image.getContext())) {
                // submit() with no size loads the original image and get() blocks until done;
                // Glide rejects this on the main thread, so call it from a background thread. The
                // URL is used raw, without parseCompressUrl.
                return (Drawable) Glide.with(image).load(mUrl).submit().get();
            }
        } catch (Exception e) {
            // Any failure, including interruption or a load error wrapped by the future, is
            // reported and falls through to null.
            ErrorReport.report(e);
        }
        return null;
    }

    // 仅当找到未销毁、未结束的 Activity 时返回 false
    public static boolean isActivityDestory(Context mContext) {
        // A null context counts as destroyed.
        if (mContext != null) {
            Context context = mContext;
            // Unwraps ContextWrapper layers through getBaseContext, so a theme wrapper around a
            // live Activity still resolves to it; an Application context, or a chain whose
            // Activities are all finishing or destroyed, ends the loop and returns true, so the
            // guarded loaders skip such views.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (!activity.isDestroyed() && !activity.isFinishing()) {
                        return false;
                    }
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        return true;

    }

    /**
     * 加载背景（不展示gif）
     *
     * @param mUrl        图片地址
     * @param sizeEnum    压缩尺寸
     * @param image       控件
     * @param placeHolder 默认占位图
     */
    public static void loadImageBg(String mUrl, CompressRatio sizeEnum,
                                   final ImageView image, final int placeHolder) {
        try {
            if (image != null && !isActivityDestory(image.getContext())) {
                String url = parseCompressUrl(mUrl, sizeEnum);

                // The custom target writes to the view's background rather than its image content;
                // CustomTarget's no-argument constructor requests the original image size instead
                // of the view's dimensions.
                Glide.with(image).load(url)
                        .error(placeHolder)
                        .placeholder(placeHolder)
                        .into(new CustomTarget<Drawable>() {

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                image.setBackground(resource);
                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                // A placeHolder of 0 gives no drawable, so the existing background
                                // stays until the result arrives.
                                if (placeholder != null) image.setBackground(placeholder);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                if (errorDrawable != null) image.setBackground(errorDrawable);
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // Called when Glide releases the resource; assigning the
                                // placeholder, or null, keeps the view from drawing a drawable
                                // Glide may reuse.
                                image.setBackground(placeholder);
                            }
                        });
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            ErrorReport.report(e);
        } catch (Exception e) {
            ErrorReport.report(e);
        }
    }

    /**
     * 加载资源图片
     *
     * @param mUrl  资源id
     * @param image 控件
     */
    public static void loadImageBg(int mUrl, final ImageView image) {
        try {
            if (image != null && !isActivityDestory(image.getContext())) {
                // into(image) sets the resource as the view's image content, not its background.
                Glide.with(image).load(mUrl).into(image);
            }
        } catch (OutOfMemoryError e) {
            System.gc();
            ErrorReport.report(e);
        } catch (Exception e) {
            ErrorReport.report(e);
        }
    }

    /**
     * Takes the URL as given, without parseCompressUrl, uses the view's context for Glide.with and
     * has no Activity check or catch, so exceptions reach the caller; the placeholder drawable
     * shows while loading and on failure.
     */
    public static void loadImage(ImageView image, String mUrl) {
        Glide.with(image.getContext())
                .load(mUrl)
                .error(R.drawable.ic_braravan_placeholder)
                .placeholder(R.drawable.ic_braravan_placeholder)
                .into(image);
    }
}
