/*
 * Keeps a weak handle on whichever activity is currently resumed, reachable through
 * INSTANCE.getResumedActivity(). The system creates the provider early in process start-up. Its
 * onCreate replaces INSTANCE with that system-made object and registers it for activity lifecycle
 * callbacks on the Application. A resume records the activity and a matching pause clears it. The
 * other lifecycle callbacks and the ContentProvider data methods do nothing: queries and type
 * lookups return null, and delete and update report zero rows.
 */
package com.torbedex.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * Started by the system before Application.onCreate (declared as a provider in the manifest); it
 * tracks the activity currently resumed, which the bridge needs for navigation and sizes.
 */
public class FWInitializationProvider extends ContentProvider implements Application.ActivityLifecycleCallbacks {

    /**
     * Until onCreate runs on the system-made provider, this placeholder has no registered
     * callbacks, so its getResumedActivity returns null.
     */
    public static FWInitializationProvider INSTANCE = new FWInitializationProvider();

    /**
     * A weak reference, so recording the resumed activity does not keep it from being collected
     * after it is destroyed; get() then yields null.
     */
    private WeakReference<Activity> resumedActivity = new WeakReference<>(null);

    @Override
    public boolean onCreate() {
        INSTANCE = this;
        Context context = getContext();
        // Without a context, or when the application context is not an Application, no callbacks
        // are registered and the recorded activity stays null.
        if (context != null && context.getApplicationContext() instanceof Application) {
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        }
        return true;
    }

    /** The activity in the foreground, or null when none is resumed. */
    @Nullable
    public Activity getResumedActivity() {
        return resumedActivity.get();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        resumedActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // Identity check: a pause of an activity other than the one recorded leaves the record
        // alone, so if B's resume was recorded before A's pause arrives, B stays.
        if (resumedActivity.get() == activity) {
            resumedActivity = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
                        @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
                      @Nullable String[] selectionArgs) {
        return 0;
    }
}
