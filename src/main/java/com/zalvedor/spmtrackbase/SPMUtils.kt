package com.zalvedor.spmtrackbase

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object SPMUtils {

    /** The activity a view belongs to, unwrapping context wrappers; null if none. */
    @JvmStatic
    fun getActivity(view: View): Activity? {
        var context: Context? = view.context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    /**
     * The innermost fragment whose view contains [view], searched through the activity's fragments
     * and their children; null when the view is in no fragment (or not in a FragmentActivity).
     */
    @JvmStatic
    fun findFragmentByView(view: View): Fragment? {
        val activity = getActivity(view) as? FragmentActivity ?: return null
        return find(activity.supportFragmentManager.fragments, view)
    }

    private fun find(fragments: List<Fragment>, view: View): Fragment? {
        for (fragment in fragments) {
            val root = fragment.view ?: continue
            if (!isDescendant(view, root)) continue
            return find(fragment.childFragmentManager.fragments, view) ?: fragment
        }
        return null
    }

    private fun isDescendant(view: View, root: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v === root) return true
            v = v.parent as? View
        }
        return false
    }
}
