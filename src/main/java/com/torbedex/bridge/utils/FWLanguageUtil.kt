package com.torbedex.bridge.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Keeps the language chosen for the SDK (a BCP 47 tag) in shared preferences and applies it to
 * contexts and activities. With no language set, the system language is left alone.
 */
class FWLanguageUtil private constructor(context: Context) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    private val cachedLanguageTag: String?
        get() = preferences.getString(LANGUAGE_KEY, null)?.takeIf { it.isNotBlank() }

    /** Returns a context whose configuration uses the cached language, or context itself. */
    fun updateBaseContextLocale(context: Context): Context {
        val tag = cachedLanguageTag ?: return context
        val locale = Locale.forLanguageTag(tag)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }

    /**
     * Caches localeString; null or blank clears the cached language. An unreadable tag is refused
     * and gives false.
     */
    fun changeLanguage(localeString: String?): Boolean {
        if (localeString.isNullOrBlank()) {
            preferences.edit().remove(LANGUAGE_KEY).apply()
            return true
        }
        val locale = Locale.forLanguageTag(localeString.replace('_', '-'))
        if (locale.language.isNullOrEmpty()) return false
        preferences.edit().putString(LANGUAGE_KEY, locale.toLanguageTag()).apply()
        return true
    }

    fun isSameLanguageWithCache(localeString: String?): Boolean {
        val tag = localeString?.takeIf { it.isNotBlank() }?.let { Locale.forLanguageTag(it.replace('_', '-')).toLanguageTag() }
        return tag == cachedLanguageTag
    }

    fun restartActivity(context: Context) {
        (context as? Activity)?.recreate()
    }

    /** The cached language, or the default locale when none is cached. */
    fun getCurrentSettingLocale(): Locale = cachedLanguageTag?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()

    /** True when a language is cached and differs from currentLangTag. */
    fun shouldOverrideLanguage(currentLangTag: String): Boolean {
        val tag = cachedLanguageTag ?: return false
        return tag != currentLangTag
    }

    companion object {
        private const val PREFERENCES_NAME = "fw_language"
        private const val LANGUAGE_KEY = "language_tag"

        @Volatile
        private var instance: FWLanguageUtil? = null

        fun getInstance(context: Context): FWLanguageUtil =
            instance ?: synchronized(this) {
                instance ?: FWLanguageUtil(context.applicationContext ?: context).also { instance = it }
            }
    }
}
