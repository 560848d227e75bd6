/*
 * Keeps one process-wide LoadingDialog and one IOSLoading dialog. showLoading builds the
 * LoadingDialog from the first usable context, records when it appeared and, in the timed variant,
 * schedules an automatic dismiss. dismiss keeps the dialog up for at least 300 ms by re-posting
 * itself, then closes it, cancels every pending main-thread callback and drops it, so the next
 * show builds a fresh one. The iOS-style dialog is built once and reused until disMissIosLoading
 * clears it. Each show entry point returns early for an activity that has no window or is
 * destroyed.
 */
package com.braravan.store.utils.commonUtils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.braravan.store.utils.ErrorReport;
import com.braravan.store.widgets.Glide.GlideUtil;
import com.braravan.store.widgets.IOSLoading;
import com.braravan.store.widgets.LoadingDialog;

import java.lang.ref.WeakReference;

public class LoadingUtils {


    private volatile static LoadingUtils INSTANCE;//加volatile的原因是，保证可见性。

    private long showTime = 0;//展示时间
    private static final int LEAST_SHOW_LOADING_TIME = 300;//最少展示过程时间
    private static long MAX_SHOW_TIME = 6 * 1000;//最大展示过程时间
    private WeakReference<Context> mWeakReference;
    /**
     * Static and reused across calls until dismiss sets it back to null.
     */
    private static LoadingDialog dialog;
    private IOSLoading iosDialog;
    private Handler loadHandler = new Handler(Looper.getMainLooper());
    private int totalCount = 0;
    public static LoadingUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (LoadingUtils.class) {
                if (INSTANCE == null)
                    INSTANCE = new LoadingUtils();
            }
        }
        return INSTANCE;
    }

    public void showLoading(Context mContext, int time) {
        mWeakReference = new WeakReference<Context>(mContext);
        totalCount ++;
        // A second show while the dialog is visible returns before scheduling a timer, so only the
        // first show's timeout applies.
        if (dialog != null) {
            if (dialog.isShowing()) {
                return;
            }
        } else {
            if (mWeakReference.get() != null) {
                // Later calls reuse this dialog even when given a different context, until dismiss
                // clears it.
                dialog = new LoadingDialog(mWeakReference.get());
            }
        }
        showTime = System.currentTimeMillis();
        dialog.show();
        // A time of zero or less means no automatic dismiss.
        if (time <= 0) return;;
        loadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog.isShowing()) {
                    totalCount = 0;
                    if (mWeakReference.get() == null)return;;
                    LoadingUtils.this.getInstance().dismiss();
                }
            }
        }, time);
    }

    public void showLoading(Context mContext) {
        if (mContext instanceof Activity&&((Activity) mContext).getWindow() == null) {
            if (((Activity) (mContext)).getWindow() == null) {
                return;
            }
        }
        //避免dialog.show崩溃
        if (GlideUtil.isActivityDestory(mContext)) {
            return;
        }
        mWeakReference = new WeakReference<Context>(mContext);
        totalCount ++;
        if (dialog != null) {
            if (dialog.isShowing()) {
                return;
            }
        } else {
            if (mWeakReference.get() != null) {
                dialog = new LoadingDialog(mWeakReference.get());
            }
        }
        showTime = System.currentTimeMillis();
        dialog.show();
    }

    public void dismiss() {
        totalCount = 0;
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            // If dismiss is called 100 ms after show, 100 < 300, so a retry is posted a full 300
            // ms later. By then about 400 ms have passed and the dialog closes.
            if (System.currentTimeMillis() - showTime < LEAST_SHOW_LOADING_TIME) {
                loadHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingUtils.this.dismiss();
                    }
                }, LEAST_SHOW_LOADING_TIME);
                return;
            }
            totalCount = 0;
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorReport.report(e);
                }
                // Cancels the auto-dismiss timer and any pending retry, so neither runs after the
                // dialog is dropped.
                loadHandler.removeCallbacksAndMessages(null);
                dialog = null;
        }
    }

    //显示ios风格Loading
    public void showIosLoading(Context context, boolean cancelable) {
        if (context instanceof Activity&&((Activity) context).getWindow() == null) {
            return;
        }
        //避免dialog.show崩溃
        if (GlideUtil.isActivityDestory(context)) {
            return;
        }
        try {
            // The first call fixes the cancelable flag and the full-screen style. Later calls
            // reuse that dialog and ignore their own arguments.
            if (iosDialog == null) {
                iosDialog = new IOSLoading.Builder()
                        .setShowMessage(false)//是否显示消息
                        .setCancelable(cancelable)
                        .createFullScreenDialog(context);
            }
            if (context != null) iosDialog.show();
        } catch (Exception e) {
            KLog.e(e.getMessage());
            ErrorReport.report(e);
        }
    }

    public void showIosLoading(Context context) {
        showIosLoading(context, false);
    }

    public void showIosLoading(Context context, int color) {
        KLog.d("NamedWu", "color====" + color);
        if (context instanceof Activity&&((Activity) context).getWindow() == null) {
            return;
        }
        //避免dialog.show崩溃
        if (GlideUtil.isActivityDestory(context)) {
            return;
        }
        try {
            // Built with the given background colour through create rather than the full-screen
            // builder, but only when no iOS dialog exists yet.
            if (iosDialog == null) {
                iosDialog = new IOSLoading.Builder()
                        .setShowMessage(false)//是否显示消息
                        .setCancelable(false)
                        .setDialogBackGround(color)
                        .create(context);
            }
            if (context != null) iosDialog.show();
        } catch (Exception e) {
            KLog.e(e.getMessage());
            ErrorReport.report(e);
        }
    }

    //移除ios风格loading
    public void disMissIosLoading() {
        if (iosDialog != null) {
            try {
                if (iosDialog.isShowing()) iosDialog.dismiss();
            } catch (Exception e) {
                ErrorReport.report(e);
            }
            // Cleared even if dismissing threw, so the next show builds a new dialog.
            iosDialog = null;
        }
    }
}
