/*
 * Base for popups that wraps a content view in a focusable PopupWindow and offers guarded ways to
 * show and dismiss it. Each constructor gets the content view and calls the subclass hooks
 * initView and initEvent. It then creates the window and applies the touch rules in initWindow.
 * The show methods skip showing when an Activity context is destroyed or has no window. They
 * report exceptions from the show call instead of throwing and return the window instance.
 */
package com.braravan.store.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.braravan.store.utils.ErrorReport;
import com.braravan.store.widgets.Glide.GlideUtil;

/**
 * 公用弹窗封装
 *
 */
public abstract class CommonPopupWindow {

    // 上下文
    protected Context context;
    // PopupWindow实例
    public PopupWindow mInstance;
    // 布局视图
    protected View contentView;

    public CommonPopupWindow(Context context, int layoutId, int windowWidth, int windowHeight) {
        this.context = context;
        // With a null context the error is reported and construction stops early, so contentView
        // and mInstance stay null and the hooks never run.
        if (null == context) {
            ErrorReport.report(new Throwable("java.lang.Object android.content.Context.getSystemService(java.lang.String)' on a null object reference"));
            return;
        }
        contentView = LayoutInflater.from(context).inflate(layoutId, null, false);

        // The hooks run from the superclass constructor, before subclass field initializers and
        // before mInstance exists, so they must not use the window or rely on subclass fields.
        initView(contentView);

        initEvent();
        // The last argument makes the window focusable, so it takes focus while shown.
        mInstance = new PopupWindow(contentView, windowWidth, windowHeight, true);

        initWindow();
    }

    /**
     * Uses the given view as the content; unlike the other constructor, it does not check the
     * context for null.
     */
    public CommonPopupWindow(Context context, View layoutId, int windowWidth, int windowHeight) {
        this.context = context;
        contentView = layoutId;
        initView(contentView);

        initEvent();
        mInstance = new PopupWindow(contentView, windowWidth, windowHeight, true);

        initWindow();
    }


    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {

        return mInstance;
    }


    /**
     * 初始化窗口属性
     */
    protected void initWindow() {
        // Fully transparent background, so only the content view's own drawing shows.
        mInstance.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //下面这两行代码就是我们要实现点击pop窗口外部，pop窗口消失的代码
        mInstance.setOutsideTouchable(true);
        mInstance.setTouchable(true);

        mInstance.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Only the vertical position is tested. A touch above the top or below the view's
                // measured height dismisses the window, while any touch inside that band returns
                // false at once; the horizontal position is ignored.
                if (event.getY() < 0 || event.getY() > v.getMeasuredHeight()) {

                } else {
                    return false;
                }
                if (getPopupWindow() != null
                        && getPopupWindow().isShowing()) {
                    getPopupWindow().dismiss();
                }


                // Returning false in both cases leaves the event to the window's normal touch
                // handling.
                return false;

            }
        });
    }


    /**
     * 在某个 View的下面
     */
    public PopupWindow showBashOfAnchor(View anchor, LayoutGravity layoutGravity,
                                        int xmerge, int ymerge) {
        // The gravity offsets are added to the caller's: offsets {10, -20} with xmerge 5 and
        // ymerge 0 place the window at (15, -20) from the anchor.
        int[] offsets = layoutGravity.getOffset(anchor, mInstance);
        try {
            // A destroyed Activity, or one without a window, returns the instance without showing
            // it; contexts that are not Activities skip these checks.
            if (context instanceof Activity) {
                if (GlideUtil.isActivityDestory(context)) {
                    return mInstance;
                }

                if (((Activity) context).getWindow() == null) {
                    return mInstance;
                }
            }
            mInstance.showAsDropDown(anchor, xmerge + offsets[0], ymerge + offsets[1]);

        } catch (Exception e) {
            ErrorReport.report(e);
        }

        return mInstance;
    }

    public PopupWindow showAsDropDown(View anchor, int xoff, int yoff) {
        try {
            if (context instanceof Activity) {
                if (GlideUtil.isActivityDestory(context)) {
                    return mInstance;
                }

                if (((Activity) context).getWindow() == null) {
                    return mInstance;
                }
            }
            mInstance.showAsDropDown(anchor, xoff, yoff);
        } catch (Exception e) {
            ErrorReport.report(e);
        }
        return mInstance;
    }


    /**
     * 在指定位置显示
     */
    public PopupWindow showAtLocation(View parent, int gravity,
                                      int x, int y) {
        try {
            if (context instanceof Activity) {
                if (GlideUtil.isActivityDestory(context)) {
                    return mInstance;
                }

                if (((Activity) context).getWindow() == null) {
                    return mInstance;
                }
            }

            mInstance.showAtLocation(parent, gravity, x, y);
        } catch (Exception e) {
            ErrorReport.report(e);
        }
        return mInstance;
    }


    /**
     * 设置动画
     */
    public PopupWindow setAnim(int style) {
        mInstance.setAnimationStyle(style);
        return mInstance;
    }

    /**
     * 设置窗体数据
     */
    public PopupWindow setData(Object data) {
        // Ignores the data and returns the window; subclasses can override this method to fill
        // their views.
        return mInstance;
    }

    protected abstract void initView(View view);

    protected abstract void initEvent();


    public void dismissPopWindow() {
        try {
            // Failures while dismissing are reported rather than thrown, so callers need no try
            // block.
            mInstance.dismiss();
        } catch (Exception e) {
            ErrorReport.report(e);
        }
    }


}
