package com.privaria.control.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Helper object for managing application's locale settings.
 *
 * This utility helps with persisting and retrieving language preferences, as well as
 * setting the application's locale to a specified language.
 */

object LocaleHelper {
    // Constants for locale management
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
    private const val PREFERENCES_FILE = "LocalePreferences"

    /**
     * Sets the locale of the application to the specified language.
     *
     * @param context Current context.
     * @param language The ISO code of the language to set (e.g., "en" for English).
     */
    fun setLocale(context: Context, language: String): Context {
        // The language is stored before it is applied, so later getLocale and updateBaseContext
        // calls return it.
        persistLanguagePreference(context, language)
        val locale = Locale(language)
        Locale.setDefault(locale)

        // Copying the current configuration keeps its other settings. Setting the layout direction
        // from the locale makes right-to-left languages mirror the layout.
        val configuration = Configuration(context.resources.configuration).apply {
            setLocale(locale)
            setLayoutDirection(locale)
        }

        MTLogger.s("Locale change - $configuration")
        // This changes the passed context's resources in place, in addition to returning a new
        // configured context.
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)

        return context.createConfigurationContext(configuration)
    }

    /**
     * Persists the selected language in shared preferences.
     *
     * @param context Current context.
     * @param language Language code to be stored.
     */
    private fun persistLanguagePreference(context: Context, language: String) {
        val preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
        preferences.edit().putString(SELECTED_LANGUAGE, language).apply()
    }

    /**
     * Updates the base context to reflect the current locale setting.
     *
     * @param context Current context.
     */
    fun updateBaseContext(context: Context?): Context? {
        context?.let {
            val locale = getLocale(it)
            // Only the language code is kept, so any country or variant of the stored locale is
            // dropped.
            val getUpdatedLocale = Locale(locale.language)
            Locale.setDefault(getUpdatedLocale)
            // This is a fresh Configuration, so only the locale is set here, unlike the copied
            // configuration in setLocale.
            val appConfig = Configuration().apply {
                setLocale(getUpdatedLocale)
            }
            return it.createConfigurationContext(appConfig)
        } ?: return null
    }

    /**
     * Retrieves the locale that is currently set in the application preferences.
     *
     * @param context Current context.
     * @return The currently set locale.
     */
    fun getLocale(context: Context): Locale {
        val sharedPreferences =
            context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE)
        // If no language has been stored, this falls back to the current default locale's
        // language.
        val currentLanguage =
            sharedPreferences.getString(SELECTED_LANGUAGE, Locale.getDefault().language)
        MTLogger.s("getLocale: $currentLanguage")
        return Locale(currentLanguage!!)
    }
}
