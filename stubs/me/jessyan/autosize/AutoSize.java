// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSize: initialisation only, screens are not rescaled.
package me.jessyan.autosize;

import android.app.Application;
import android.content.Context;

public final class AutoSize {
    private static Application application;

    private AutoSize() {}

    public static void initCompatMultiProcess(Context context) {
    }

    public static void checkAndInit(Application application) {
        AutoSize.application = application;
    }
}
