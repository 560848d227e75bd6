// Stand-in for the Forter SDK's com.forter.mobile.fortersdk.ForterSDK: keeps the site and device ids; reports the device id as the mobile token.
package com.forter.mobile.fortersdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.forter.mobile.fortersdk.integrationkit.ForterTokenListener;
import com.forter.mobile.fortersdk.models.TrackType;
import java.util.ArrayList;
import java.util.List;

public class ForterSDK {
    private static final ForterSDK INSTANCE = new ForterSDK();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TrackType> trackedActions = new ArrayList<>();
    private String siteId;
    private String deviceUid;

    public static ForterSDK getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String siteId, String deviceUid) {
        this.siteId = siteId;
        this.deviceUid = deviceUid;
    }

    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        };
    }

    public void trackAction(TrackType type) {
        trackedActions.add(type);
    }

    /** Once initialised, the listener gets the device id as its token on the main thread. */
    public void registerForterTokenListener(ForterTokenListener listener) {
        if (siteId == null || deviceUid == null) return;
        String token = deviceUid;
        mainHandler.post(() -> listener.onForterTokenUpdate(token));
    }
}
