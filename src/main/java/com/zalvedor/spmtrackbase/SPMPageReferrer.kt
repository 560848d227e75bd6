/*
 * Tracks which page the user came from and reports page views. setup registers an activity
 * lifecycle observer on the application. On each resume, that observer stamps the intent, and each
 * resumed fragment's arguments, with the last real page's info as a JSON string if no stamp exists
 * yet. It then reports the page and that referrer to SPMTrack when the page implements SPMPageInfo
 * and isRealPage returns true. On pause, a real page's info becomes the referrer for the next
 * page, so the stamp fixes the referrer a page saw at its first resume.
 */
package com.zalvedor.spmtrackbase

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.json.JSONObject

object SPMPageReferrer {

    const val SPM_PAGE_REFERRER = "SPM_PAGE_REFERRER"

    /**
     * The last real page to pause, shared by activities and fragments; null until one pauses.
     */
    private var prePageInfo: JSONObject? = null

    interface SPMPageInfo {
        fun pageInfo(): JSONObject

        fun isRealPage(): Boolean
    }

    /**
     * Until this runs, nothing is stamped or reported; the application context must be an
     * Application for the cast.
     */
    fun setup(context: Context) {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(
            pageLifecycleObserver
        )
    }

    fun updatePrePageInfo(pageInfo: JSONObject) {
        prePageInfo = pageInfo
    }

    fun prePageInfo(): JSONObject? {
        return prePageInfo
    }

    private val pageLifecycleObserver = PageLifecycleObserver()

    class PageLifecycleObserver : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) {
            // Extras must exist for the key check below; a stamped null string still counts as
            // present, so that page keeps a null referrer.
            if (activity.intent.extras == null) {
                activity.intent.putExtras(Bundle())
            }
            if (activity.intent.extras?.containsKey(SPM_PAGE_REFERRER) != true) {
                // Intent.getExtras() returns a copy, so the referrer is stored on the intent itself.
                activity.intent.putExtra(SPM_PAGE_REFERRER, prePageInfo?.toString())
            }
            if (activity is SPMPageInfo && activity.isRealPage()) {
                val referrerStr =
                    activity.intent.extras?.getString(SPM_PAGE_REFERRER)
                // Any exception, including one from a malformed referrer string, is logged only
                // when logging is enabled, and the page view goes unreported.
                try {
                    if (referrerStr == null) {
                        SPMTrack.sharedInstance().notifyViewPage(activity.pageInfo(), null)
                    } else {
                        SPMTrack.sharedInstance()
                            .notifyViewPage(activity.pageInfo(), JSONObject(referrerStr))
                    }
                } catch (e: Exception) {
                    SPMLog.e(e.toString())
                }
            }
            // This runs on every resume, so unregistering first keeps the shared callbacks
            // registered only once per FragmentManager; true also covers nested child fragments.
            if (activity is FragmentActivity) {
                activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(
                    fragmentLifecycleCallbacks
                )
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    fragmentLifecycleCallbacks, true
                )
            }
        }

        override fun onActivityPaused(activity: Activity) {
            if (activity is SPMPageInfo && activity.isRealPage()) {
                // The info is set on pause, not on resume, so the next page to resume reads the
                // page that just left.
                prePageInfo = activity.pageInfo()
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

    }

    private val fragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            // Same stamping as for activities, but the arguments Bundle is changed in place.
            if (f.arguments == null) {
                f.arguments = Bundle()
            }
            if (f.arguments?.containsKey(SPM_PAGE_REFERRER) != true) {
                f.arguments?.putString(SPM_PAGE_REFERRER, prePageInfo?.toString())
            }
            if (f is SPMPageInfo && f.isRealPage()) {
                val referrerStr = f.arguments?.getString(SPM_PAGE_REFERRER)
                try {
                    if (referrerStr == null) {
                        SPMTrack.sharedInstance().notifyViewPage(f.pageInfo(), null)
                    } else {
                        SPMTrack.sharedInstance().notifyViewPage(f.pageInfo(), JSONObject(referrerStr))
                    }
                } catch (e: Exception) {
                    SPMLog.e(e.toString())
                }
            }
        }

        // A real fragment's info replaces the shared referrer, just as a real activity's does.
        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            super.onFragmentPaused(fm, f)
            if (f is SPMPageInfo && f.isRealPage()) {
                prePageInfo = f.pageInfo()
            }
        }
    }

}
