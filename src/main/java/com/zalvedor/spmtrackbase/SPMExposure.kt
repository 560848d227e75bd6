/*
 * Tracks views for exposure measurement, grouping them into one SPMExposurePage per owning
 * activity or fragment. setup must run first: it stores the default options and registers the
 * activity callbacks, so only activities created afterwards are known. exposureView finds the
 * owning fragment or activity, creates its page on first use and hands the view to it; a view not
 * yet in a window is parked until it attaches. Lifecycle callbacks attach the page's observer to
 * the host's view tree while the host is resumed, remove it on pause, and drop the page on
 * destroy.
 */
package com.zalvedor.spmtrackbase

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object SPMExposure {
    /** 全局默认配置 */
    lateinit var defaultOptions: SPMExposureOptions
    /** 全局维护的activity列表 key:activity, value:要监测的识别区域 */
    var exposureActivityMap: MutableMap<Activity, SPMExposurePage> = mutableMapOf()
    /** 全局维护的fragment列表 key:fragment, value:要监测的识别区域 */
    var exposureFragmentMap: MutableMap<Fragment, SPMExposurePage> = mutableMapOf()
    /** 未监测的要归属于fragment的view列表, view:对应的SPMExposureOptions */
    var unattachFragmemtViewMap: WeakHashMap<View, SPMExposureOptions> = WeakHashMap()
    /** 全局管理的所有FragmentManager列表 */
    private val fragmentManagerList: WeakHashMap<FragmentManager, WeakReference<FragmentManager>> = WeakHashMap()

    /** activity生命周期监测 */
    private val activityLifecycleObserver = SPMActivityLifecycleObserver()

    /** fragment生命周期监测 */
    private val fragmentLifecycleCallbacks = object: FragmentManager.FragmentLifecycleCallbacks () {
        /// fragment可见
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            // Only fragments that already have a page react; others are ignored.
            exposureFragmentMap[f]?.also {
                it.onResume()
                // The observer sits on the fragment's root view, so it is removed at pause and
                // added again at the next resume.
                f.view?.also { v ->
                    attachViewObserver(v, it.pageObserver)
                }
            }
        }
        /// 被遮挡
        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
            super.onFragmentPaused(fm, f)
            exposureFragmentMap[f]?.also {
                it.onPause()
                f.view?.also { v ->
                    detachViewObserver(v, it.pageObserver)
                }
            }
        }
        /// 被销毁
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            super.onFragmentDestroyed(fm, f)
            // A resumed fragment is paused before it is destroyed, so its observer is already gone
            // and dropping the page is the remaining cleanup.
            exposureFragmentMap.remove(f)
        }
    }
    /** 监测view添加到window时, 将其归属到所在的fragment */
    private val viewAttachToFragmentListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.also {
                // Only views parked by exposureView are handled; the entry is removed whether or
                // not a fragment is found, so a failed lookup is not retried on a later attach.
                if (unattachFragmemtViewMap.containsKey(it)) {
                    SPMLog.d("view attach state changed")
                    val fragment = SPMUtils.findFragmentByView(it)
                    if (fragment == null) {
                        SPMLog.w("the view has attach to window, but can't find a fragment. make sure it is attached to a fragment.")
                    } else {
                        process(fragment, it,
                            unattachFragmemtViewMap[v] ?: defaultOptions)
                    }
                    unattachFragmemtViewMap.remove(it)
                }
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
        }

    }

    /**
     * The application is taken from the context, so any Context works; must run before any
     * exposureView call.
     */
    fun setup(context: Context, options: SPMExposureOptions) {
        (context.applicationContext as Application).also {
            it.registerActivityLifecycleCallbacks(activityLifecycleObserver)
        }
        defaultOptions = options
    }

    /**
     * 曝光监测要监测的view
     * @param view 要被监测的view
     * @param isRelationToFragment 是否要归属于当前fragment
     * @param options 识别区域的配置，如果为null，则使用全局配置
     */
    fun exposureView(
        view: View,
        isRelationToFragment: Boolean,
        options: SPMExposureOptions? = null
    ) {
        // With isRelationToFragment true the view joins its fragment's page; otherwise its
        // activity's page.
        if (isRelationToFragment) {
            // 需要归属到fragment中
            val fragment = SPMUtils.findFragmentByView(view)
            if (fragment == null) {
                // A view outside any window cannot be matched to a fragment yet, so it is parked
                // with its options and retried once on attach; an attached view with no fragment
                // is dropped with a warning.
                if (!view.isAttachedToWindow) {
                    // 有可能是动态创建的view，还没有attach到fragment
                    unattachFragmemtViewMap[view] = options ?: defaultOptions
                    view.addOnAttachStateChangeListener(viewAttachToFragmentListener)
                    SPMLog.i("the view didn't attach to window. wait attach state changed.")
                } else {
                    SPMLog.w("the view has attach to window, but can't find a fragment. make sure it is attached to a fragment.")
                }
                return
            }
            process(fragment, view, options ?: defaultOptions)
        } else {
            // A view with no activity is ignored inside process.
            process(SPMUtils.getActivity(view), view, options ?: defaultOptions)
        }
    }

    fun cancelExposureView(
        view: View,
        isRelationToFragment: Boolean
    ) {
        // Looks only in the map chosen by isRelationToFragment, so the flag must match the one
        // given to exposureView; with no page found nothing happens.
        if (isRelationToFragment) {
            // 需要归属到fragment中
            val fragment = SPMUtils.findFragmentByView(view)
            fragment?.also {
                exposureFragmentMap[it]?.also {
                    it.detachView(view)
                }
            }
        } else {
            SPMUtils.getActivity(view)?.also {
                exposureActivityMap[it]?.also {
                    it.detachView(view)
                }
            }
        }
    }

    //region private
    /** 处理view */
    private fun process(
        fragment: Fragment?,
        view: View,
        options: SPMExposureOptions
    ) {
        if (fragment == null) return
        // The first view for a fragment creates its page; later views only join it.
        var page = exposureFragmentMap[fragment]
        if (page == null) {
            page = SPMExposurePage()
            exposureFragmentMap[fragment] = page
            // 第一次, 添加生命周期回调
            fragment.fragmentManager?.also {
                if (!fragmentManagerList.containsKey(it)) {
                    // Registered non-recursively on the fragment's own manager; a child fragment's
                    // manager gets its own registration when its first view arrives.
                    it.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, false)
                    fragmentManagerList[it] = WeakReference(it)
                }
            }
            // 处理当前状态
            val isResume = fragment.isResumed
            page.isActive = isResume
            if (isResume) {
                fragment.view?.also {
                    attachViewObserver(it, page.pageObserver)
                }
            }
        }
        page.attachView(view, options)
    }

    private fun process(
        activity: Activity?,
        view: View,
        options: SPMExposureOptions
    ) {
        if (activity == null) return
        var page = exposureActivityMap[activity]
        if (page == null) {
            page = SPMExposurePage()
            exposureActivityMap[activity] = page
            // 第一次，判断是否是最上层的activity
            val isLastActivity = activity == activityLifecycleObserver.activityList.lastOrNull();
            page.isActive = isLastActivity
            if (isLastActivity) {
                attachViewObserver(activity.window.decorView, page.pageObserver)
            }
        }
        page.attachView(view, options)
    }

    /**
     * One observer object fills five ViewTreeObserver listener roles; attach and detach must be
     * given the same view so the registrations match up.
     */
    private fun attachViewObserver(view: View, observer: SPMExposurePageObserver) {
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(observer)
        viewTreeObserver.addOnWindowFocusChangeListener(observer)
        viewTreeObserver.addOnDrawListener(observer)
        viewTreeObserver.addOnScrollChangedListener(observer)
        viewTreeObserver.addOnGlobalFocusChangeListener(observer)
    }

    private fun detachViewObserver(view: View, observer: SPMExposurePageObserver) {
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.removeOnGlobalLayoutListener(observer)
        viewTreeObserver.removeOnWindowFocusChangeListener(observer)
        viewTreeObserver.removeOnDrawListener(observer)
        viewTreeObserver.removeOnScrollChangedListener(observer)
        viewTreeObserver.removeOnGlobalFocusChangeListener(observer)
    }
    //endregion

    //region inner code
    /** activity生命周期监测 */
    class SPMActivityLifecycleObserver: Application.ActivityLifecycleCallbacks {
        /**
         * Live activities in creation order; process reads the last entry.
         */
        val activityList = mutableListOf<Activity>()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityList.add(activity)
        }

        /// activity可见时
        override fun onActivityResumed(activity: Activity) {
            // Removing before adding keeps the observer on the decor view only once, even when
            // process already attached it for the top activity.
            exposureActivityMap[activity]?.also {
                it.onResume()
                activity.window.decorView.also {decorView ->
                    detachViewObserver(decorView, it.pageObserver)
                    attachViewObserver(decorView, it.pageObserver)
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
        }

        /// activity被遮挡时
        override fun onActivityPaused(activity: Activity) {
            // Deactivates the page and stops its view tree callbacks until the next resume.
            exposureActivityMap[activity]?.also {
                it.onPause()
                activity.window.decorView.also {decorView ->
                    detachViewObserver(decorView, it.pageObserver)
                }
            }
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            // Drops the page and the list entry, so a recreated activity starts with a fresh page.
            exposureActivityMap.remove(activity)
            activityList.remove(activity)
        }
    }
    //endregion
}
