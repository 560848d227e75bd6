package com.torbedex.bridge.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object FWFragmentUtil {

    /**
     * Removes the fragment from the activity, if it was added and the activity is still usable.
     */
    fun removeFragment(activity: FragmentActivity, fragment: Fragment?) {
        if (fragment == null || !fragment.isAdded) return
        if (activity.isFinishing || activity.isDestroyed) return
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        } else {
            fragmentManager.beginTransaction().remove(fragment).commitNow()
        }
    }
}
