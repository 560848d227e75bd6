/*
 * Extension helpers for the Jetpack NavController: deep-link navigation with query arguments and
 * back-stack trimming, up navigation with logging, checks on the current destination, and passing
 * results between screens. Destinations are compared by their resolved display names rather than
 * raw ids. setResult writes into the previous back stack entry's SavedStateHandle, while
 * getLiveData, observe and removeKey read the current entry's. A value set before popping back is
 * therefore seen by the screen that becomes current. Logging helpers swallow any exception.
 */
package com.braravan.app.ext

import android.net.Uri
import androidx.annotation.IdRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import com.braravan.store.R
import com.braravan.store.utils.commonUtils.Constants
import com.braravan.store.utils.commonUtils.GsonUtil
import com.braravan.store.utils.commonUtils.KLog
import java.util.Objects

fun NavController.displayResName(@IdRes resId: Int): String {
    return NavDestination.getDisplayName(context, resId)
}

inline fun NavController.nav(@IdRes resId: Int) {
    navigate(resId)
}

inline fun NavController.navPopBackStack(@IdRes destinationId: Int, inclusive: Boolean) {
    popBackStack(destinationId, inclusive)
}

/**
 * Returns false without navigating when the link is null or blank. The URI is rebuilt from the
 * link's scheme, authority and path only, so any query or fragment in the link is dropped and
 * replaced by the entries of arguments.
 */
inline fun NavController.navDeepLink(
    deepLink: String?,
    arguments: Map<String, Any>? = null,
    enterAnim: Int? = null,
    exitAnim: Int? = null
): Boolean {
    KLog.i("link before deepLink:$deepLink")
    printCurrentPage()
    if (deepLink.isNullOrBlank().not()) {
        val builder =
            Uri.Builder().scheme(Uri.parse(deepLink).scheme).path(Uri.parse(deepLink).path)
                .authority(Uri.parse(deepLink).authority)
        if (null != arguments) {
            for (entry in arguments) {
                val k: String = entry.key
                val v = entry.value
                if (v is Objects) builder.appendQueryParameter(k, GsonUtil.objToString(v)) else builder.appendQueryParameter(
                    k,
                    v.toString()
                )
            }
        }
        // Pop back to the nearest entry that is neither the goods list nor the search page
        val popUpTo: Int? = if (deepLink == Constants.DeepLink.DEEPLINK_START_GOODS_BY_CATE) {
            // reversed walks from the top of the stack down, so the topmost entry outside those
            // two pages is picked, and with inclusive false it stays on the stack. For a stack of
            // homeIndex, cateGoodsList, searchHome this gives homeIndex. When nothing matches,
            // popUpTo is null and nothing is popped.
            currentBackStack.value.reversed()
                .find { it.destination.id != R.id.cateGoodsList && it.destination.id != R.id.searchHome }
                ?.destination?.id
        } else null
        try {
            // Only links with the "braravan-app:" scheme are navigated. Any other link, or any
            // exception thrown by navigate, gives false.
            if (deepLink!!.startsWith("braravan-app:")) {
                navigate(NavDeepLinkRequest.Builder.fromUri(builder.build())
                    .build(),
                    NavOptions.Builder().apply {
                        setExitAnim(R.anim.anim_fade_out)
                        enterAnim?.let { setEnterAnim(it) }
                        exitAnim?.let { setPopExitAnim(it) }
                        popUpTo?.let { setPopUpTo(it, false, false) }
                    }.build()
                )
                printCurrentPage()
                return true
            }
        } catch (e: Exception) {
        }
    }
    return false
}

/**
 * Returns navigateUp's result unchanged; apply only logs the destination reached.
 */
fun NavController.navUp(): Boolean {
    KLog.i("nav up before:")
    printCurrentPage()
    val navigateUp = navigateUp()
    return navigateUp.apply {
        KLog.i("nav up after:")
        printCurrentPage()
    }
}

/**
 * Logs the key and the resolved name of resId, or null when resId is null.
 */
private fun NavController.printRes(routerKey: String, @IdRes resId: Int?) {
    try {
        KLog.i("BraravanNavController", "routerKey: ${routerKey}")
        KLog.i("BraravanNavController", "resId: ${resId?.run { displayResName(this) }}")
    } catch (e: Exception) {
    }
}

inline fun NavController.printRootResId() {
    try {
        printCurrentPage()
    } catch (e: Exception) {
    }
}

fun NavController.printCurrentPage() {
    try {
        KLog.i(
            "BraravanNavController",
            "currentDestination.id = ${displayResName(currentDestination!!.id)}: ${currentDestination?.id}"
        )
    } catch (e: Exception) {
    }
}


/**
 * True when at least one back stack entry is neither a NavGraph nor homeIndex, cateHome or meHome.
 * For example, graph plus homeIndex gives false, and adding searchHome gives true.
 */
inline fun NavController.canNavBack(): Boolean {
    return currentBackStack.value.count {
        KLog.d(displayResName(it.destination.id))
        it.destination !is NavGraph
                && displayResName(it.destination.id) != displayResName(R.id.homeIndex)
                && displayResName(it.destination.id) != displayResName(R.id.cateHome)
                && displayResName(it.destination.id) != displayResName(R.id.meHome)
    } > 0
}

/**
 * Each is*Page check throws NullPointerException when there is no current destination, because
 * currentDestination is force-unwrapped.
 */
inline fun NavController.isSearchHomePage(): Boolean {
    return displayResName(currentDestination!!.id) == displayResName(R.id.searchHome)
}

inline fun NavController.isEmptyHomePage(): Boolean {
    return displayResName(currentDestination!!.id) == displayResName(R.id.emptyHome)
}

inline fun NavController.isHomePage(): Boolean {
    return displayResName(currentDestination!!.id) == displayResName(R.id.homeIndex)
}

inline fun NavController.isCateHomePage(): Boolean {
    return displayResName(currentDestination!!.id) == displayResName(R.id.cateHome)
}

inline fun NavController.isCartHomePage(): Boolean {
    return displayResName(currentDestination!!.id) == displayResName(R.id.cartHome)
}

inline fun NavController.isMeHomePage(): Boolean {
    return displayResName(currentDestination!!.id) == displayResName(R.id.meHome)
}

inline fun NavController.isLoginPage(): Boolean {
    return displayResName(currentDestination!!.id) == displayResName(R.id.meLogin)
}

inline fun NavController.isCateGoodsListPage(): Boolean {
    return displayResName(currentDestination!!.id) == displayResName(R.id.cateGoodsList)
}

/**
 * True when this destination or any graph containing it has the given id.
 */
fun NavDestination.matchDestination(@IdRes destId: Int): Boolean =
    hierarchy.any {
        it.id == destId
    }

/**
 * A non-null default becomes the initial value when the key is absent. Returns null when there is
 * no current back stack entry.
 */
fun <T> NavController.getLiveData(key: String, defaultValue: T? = null): MutableLiveData<T>? {
    if (defaultValue != null) {
        return (currentBackStackEntry?.savedStateHandle?.getLiveData(
            key,
            defaultValue
        ))
    } else {
        return (currentBackStackEntry?.savedStateHandle?.getLiveData(key))
    }
}

/**
 * Falls back to defaultValue when there is no current entry or the stored value is null.
 */
inline fun <T> NavController.getLiveDataValue(key: String, defaultValue: T): T? {
    return (currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)?.value
        ?: defaultValue)
}

/**
 * Does nothing when there is no current back stack entry.
 */
inline fun <T> NavController.setLiveData(key: String, value: T) {
    getLiveData<T>(key)?.value = value
}

fun <T> NavController.observe(
    key: String,
    defaultValue: T? = null,
    observer: Observer<T>
) {
    // The observer is bound to the entry's lifecycle, so it stops receiving updates once that
    // entry is destroyed.
    currentBackStackEntry?.let { entry ->
        getLiveData(key, defaultValue)?.observe(entry, observer)
    }
}

fun <T> NavController.remove(
    key: String,
    defaultValue: T? = null,
    observer: Observer<T>
) {
    // Only detaches the observer; the stored value stays until removeKey deletes it.
    currentBackStackEntry?.let { entry ->
        getLiveData(key, defaultValue)?.removeObserver(observer)
    }
}


fun <T> NavController.removeKey(key: String): T? {
    return currentBackStackEntry?.savedStateHandle?.remove(key)
}

fun <T> NavController.observe(key: String, observer: Observer<T>) {
    currentBackStackEntry?.let { entry ->
        getLiveData<T>(key)?.observe(entry, observer)
    }
}

// Stores the value in the previous back stack entry's saved state
fun NavController.setResult(key: String, value: Any) {
    // Does nothing when there is no previous entry.
    previousBackStackEntry?.savedStateHandle?.set(key, value)
}
