// Stand-in for the Zendevia video SDK (com.zendevia.di.android: view-scoped DI helpers).
package com.zendevia.di.android

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import com.zendevia.di.GlobalDiScope
import com.zendevia.di.common.ParametersHolder
import com.zendevia.di.scope.DiScope

/** A view whose DI scope lives as long as the view is attached. */
interface ViewScopeComponent {
    val view: View
    val scope: DiScope

    /** Nothing to release in the stand-in: scopes hold factories only. */
    fun bindDiToViewLifecycle() {}
}

/** The view model store of the nearest view tree owner, else of the view's activity. */
fun findNearestViewModelStoreOwner(view: View): ViewModelStoreOwner? =
    ViewTreeViewModelStoreOwner.get(view) ?: view.context as? ViewModelStoreOwner

fun getViewModelKey(key: String, scopeId: String): String = "$scopeId:$key"

/** A factory making view models from what GlobalDiScope provides for key. */
fun summonFactory(key: String, parameters: ParametersHolder): ViewModelProvider.Factory =
    object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val value = GlobalDiScope.provide(key, parameters) ?: error("No value found for $key")
            return modelClass.cast(value)!!
        }
    }
