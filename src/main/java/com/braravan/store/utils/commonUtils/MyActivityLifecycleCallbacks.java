/*
 * Counts started activities to tell foreground from background. App-open work runs when the count
 * rises to one, and background work runs when it falls to zero. On each foreground entry it resets
 * deeplink state, stores the notification setting, fetches config, reports the app open with
 * first-launch and warm-boot flags, records a version change, and starts location updates. It also
 * starts a new session id after more than 30 minutes in the background. Every created activity
 * gets the app language applied, and created and resumed activities are passed on to
 * AppLifeManager.
 */
package com.braravan.store.utils.commonUtils;

import android.app.Activity;
import android.content.Context;
import android.app.Application;
import android.os.Bundle;

import com.braravan.store.DeeplinkProcessor;
import com.braravan.store.GlobalData;
import com.braravan.store.address.AddressManager;
import com.braravan.store.conversion.ConversionUtils;
import com.braravan.store.flutteradapter.FlutterAdapter;
import com.braravan.store.foundation.hybrid.offline.WebResourceResponseCacheManager;
import com.braravan.store.remotepush.RemoteNotificationManager;
import com.braravan.store.trackPoint.TrackManager;
import com.braravan.store.utils.NotificationUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final static String TAG = "MyActivityLifecycleCallbacks->";
    /**
     * Started minus stopped activities. Moving between activities keeps it above zero, because the
     * next activity starts before the previous one stops.
     */
    private int count = 0;
    /**
     * False until the first foreground entry finishes, so only that entry counts as a cold start.
     */
    private boolean mIsWarmBoot = false;
    /**
     * Starts at construction time, so the first foreground entry soon after launch does not pass
     * the 30-minute check.
     */
    private long enterBackgroundTimestamp = System.currentTimeMillis();

    private boolean isAppFirstLaunch() {
        // True unless the "not first" key exists and holds true.
        return !(SPUtils.getInstance().contains("not first") && SPUtils.getInstance().getBoolean("not first"));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LangUtils.INSTANCE.setLocal(new WeakReference<Context>(activity));
        LangUtils.setAppLanguage(new WeakReference<Context>(activity));
        AppLifeManager.INSTANCE.onActivityCreate(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        count++;
        if (count == 1) {
            DeeplinkProcessor.INSTANCE.reset();
            SPUtils.getInstance().putBoolean("NOTIFICATION_STATE", NotificationUtil.isNotifyEnabled(activity));
            GlobalData.INSTANCE.fetchAppConfig();
            // Read before the flag is written below, so this open still reports a first launch.
            boolean appFirstLaunch = isAppFirstLaunch();
            ConversionUtils.INSTANCE.openApp(activity, appFirstLaunch, null);
            if (appFirstLaunch && !mIsWarmBoot) {
                SPUtils.getInstance().putBoolean("not first", true);
            }
            if (mIsWarmBoot) {
                RemoteNotificationManager.Companion.getInstance().checkNotificationEnable();
            }
            TrackManager.INSTANCE.trackAppOpen(appFirstLaunch, mIsWarmBoot);

            // perform app version upgrade
            String oldVersion = APPUtils.INSTANCE.appCacheVersion();
            // With no stored version it only stores the current one; any other stored string also
            // sends an upgrade event carrying the old value.
            if (oldVersion == null) {
                APPUtils.INSTANCE.updateCacheVersion("v2.0.1");
            } else if (!"v2.0.1".equals(oldVersion)) {
                // oldVersion is non-null in this branch, which Map.entry requires.
                Map<String, String> map = Map.ofEntries(Map.entry("upgrade_channel", "google"), Map.entry("upgrade_version", "v2.0.1"), Map.entry("old_version", oldVersion));
                TrackManager.INSTANCE.trackEvent("upgrade", map);
                APPUtils.INSTANCE.updateCacheVersion("v2.0.1");
            }
            FlutterAdapter.INSTANCE.configNetworkProxy();
            // Set after all the work above, so that work still sees the cold-start value on the
            // first entry.
            mIsWarmBoot = true;

            // 30 * 60 * 1000 = 1,800,000 ms of background time before a new session id.
            if (System.currentTimeMillis() - enterBackgroundTimestamp > 30 * 60 * 1000) {
                TrackManager.INSTANCE.registerSuperProperties("TrackKeyAll", new HashMap<String, Object>() {{
                    put("session_id", UUID.randomUUID().toString());
                }});
            }
            AddressManager.INSTANCE.startLocationUpdates(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppLifeManager.INSTANCE.onActivityResume(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        count--;
        // The last started activity has stopped, so the app counts as backgrounded and the
        // timestamp is refreshed.
        if (count == 0) {
            WebResourceResponseCacheManager.getInstance().refreshWebRespCache();
            enterBackgroundTimestamp = System.currentTimeMillis();
            TrackManager.INSTANCE.trackAppEnterBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Logs only when no activity is started at the moment one is destroyed.
        if (count == 0) {
            KLog.e(TAG + "Kill");
        }
    }
}
