/*
 * Watches the activity's content view on every global layout pass and estimates the soft keyboard
 * height from the gap between the content frame's height and the window's visible display frame.
 * The private constructor, reached through assistActivity, registers the listener. Each pass calls
 * possiblyResizeChildOfContent, which compares computeUsableHeight with the last height seen and
 * passes a keyboard height in dip, or 0, to setValue on
 * GlobalData.INSTANCE.getNotifyKeyBoardChangeDataType().
 */
package com.braravan.store.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.braravan.store.GlobalData;
import com.braravan.store.utils.commonUtils.UiUtil;

public class AndroidBug5497Workaround {
    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private FrameLayout rootLayout;

    /**
     * 监听Activity内容视图的布局变化，并通知软键盘高度的变化。
     * **/
    public static void assistActivity (Activity activity) {
        // The new instance is not stored, but it stays reachable because the anonymous listener
        // registered in the constructor holds a reference to it.
        new AndroidBug5497Workaround(activity);
    }
    /**
     * @param activity 需要监听软键盘高度的Activity
     * **/
    private AndroidBug5497Workaround(Activity activity) {
        // Must run after setContentView: if the content frame has no child yet, getChildAt(0)
        // returns null and the listener registration throws.
        rootLayout = (FrameLayout) activity.findViewById(android.R.id.content);
        //内容容器的第一个子视图，即setContentView设置的视图
        mChildOfContent =rootLayout.getChildAt(0);
        //监听全局布局
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        //获取内容视图的布局参数
        frameLayoutParams = (FrameLayout.LayoutParams)mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        //计算可见部分
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first pass with a nonzero visible height
        // publishes a value; later passes publish only on a change.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = rootLayout.getHeight();
            //输入法的高度
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // 高度差超过根布局高度的四分之一时认为软键盘已弹出
            if (heightDifference > (usableHeightSansKeyboard/4)) {
                GlobalData.INSTANCE.getNotifyKeyBoardChangeDataType().setValue(UiUtil.pixel2Dip(heightDifference));
            } else {
                GlobalData.INSTANCE.getNotifyKeyBoardChangeDataType().setValue(0);
            }
            mChildOfContent.requestLayout();
            // Recording the height stops later passes at the same height from publishing again.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        //获取应用程序的可见部分
        Rect r = new Rect();
        //获取窗口可见区域的边界
        rootLayout.getWindowVisibleDisplayFrame(r);
        //返回可见区域的高度
        return (r.bottom - r.top);
    }
}
