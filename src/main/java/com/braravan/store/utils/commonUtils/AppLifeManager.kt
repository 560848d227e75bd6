/*
 * Remembers the most recently created or resumed activity through a weak reference, so holding it
 * never stops that activity from being garbage-collected.
 */
package com.braravan.store.utils.commonUtils

import android.app.Activity
import java.lang.ref.WeakReference

object AppLifeManager {
    var currentActivity: WeakReference<Activity> = WeakReference(null)

    fun onActivityCreate(activity: Activity) {
        currentActivity = WeakReference(activity);
    }

    fun onActivityResume(activity: Activity) {
        currentActivity = WeakReference(activity)
    }
}
