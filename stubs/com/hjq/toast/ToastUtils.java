// Stand-in for the Toaster library's com.hjq.toast.ToastUtils: initialisation only.
package com.hjq.toast;

import android.app.Application;

public final class ToastUtils {
    private static Application application;

    private ToastUtils() {}

    public static void init(Application application) {
        ToastUtils.application = application;
    }
}
