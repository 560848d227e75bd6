/*
 * Wraps a real Resources object so that text and string lookups first try
 * GlobalData.languageTranslateMap, keyed by the resource's entry name, and fall back to the
 * wrapped object when the map has no entry or the lookup throws. Configuration reads and updates
 * are forwarded to the wrapped object rather than this subclass's own state.
 */
package com.braravan.store.resoureces

import android.content.res.Configuration
import android.content.res.Resources
import android.util.DisplayMetrics

import androidx.annotation.StringRes

import com.braravan.store.GlobalData
import com.braravan.store.utils.commonUtils.KLog

@Deprecated(message = "启用获取文本资源代理 统一使用方法--->StringUtil.getString()")
class LanguageResources(resources: Resources) :
    Resources(resources.assets, resources.displayMetrics, resources.configuration) {

    // 真实的Resources类
    val resources: Resources = resources

    /**
     * Turns the id into its entry name and returns the map value for that name as text; for
     * example, an id whose entry name is "title" yields map["title"].toString(), and null when the
     * map lacks "title".
     */
    private fun remoteText(@StringRes id: Int): String? {
        val resourceEntryName = resources.getResourceEntryName(id)
        if (resourceEntryName != null) {
            GlobalData.languageTranslateMap.let {
                if (it.containsKey(resourceEntryName)){
                  return  it[resourceEntryName].toString()
                }
            }
        }
        return null
    }

    override fun getText(@StringRes id: Int): CharSequence {
        try {
            KLog.e("---->${id}")
            // Any Throwable from the map lookup is only logged, and control falls through to the
            // wrapped Resources.
            remoteText(id)?.let { return it }
        } catch (e: Throwable) {
            KLog.e("---->${e}")
        }
        return resources.getText(id)
    }

    override fun getText(@StringRes id: Int, def: CharSequence?): CharSequence? {
        try {
            KLog.e("---->${id}")
            remoteText(id)?.let { return it }
        } catch (e: Throwable) {
            KLog.e("---->${e}")
        }
        return resources.getText(id, def)
    }

    override fun getString(@StringRes id: Int): String {
        try {
            remoteText(id)?.let { return it }
        } catch (e: Throwable) {
            KLog.e("---->${e}")
        }
        return resources.getString(id)
    }

    override fun getString(@StringRes id: Int, vararg formatArgs: Any): String {
        try {
            KLog.e("---->${id}")
            // The translated text becomes the format pattern, so its placeholders must match
            // formatArgs; if formatting throws, the catch falls back to the wrapped string.
            remoteText(id)?.let { return it.format(*formatArgs) }
        } catch (e: Throwable) {
            KLog.e("---->${e}")
        }
        return resources.getString(id, *formatArgs)
    }

    override fun updateConfiguration(config: Configuration?, metrics: DisplayMetrics?) {
        // The super constructor calls this before the field is assigned
        if (resources == null) {
            super.updateConfiguration(config, metrics)
        } else {
            resources!!.updateConfiguration(config, metrics)
        }
    }

    /**
     * Always reports the wrapped object's configuration, which updateConfiguration keeps current
     * once the field is set.
     */
    override fun getConfiguration(): Configuration {
        return resources.configuration
    }
}
