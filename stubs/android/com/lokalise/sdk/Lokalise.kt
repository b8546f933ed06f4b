// Stand-in for the Lokalise SDK (not served here): keeps the app's own string resources; no translations are downloaded.
package com.lokalise.sdk

import android.content.Context
import java.util.Locale

/**
 * Over-the-air translations. Here nothing is fetched, so the app shows the strings it ships with.
 */
object Lokalise {
    var logsEnabled: Boolean = false

    private val callbacks = mutableListOf<LokaliseCallback>()

    fun init(context: Context, sdkToken: String, projectId: String) {}

    /**
     * There is no bundle to fetch, so the callbacks registered so far hear that no update is needed.
     */
    fun updateTranslations() {
        // Always reports no update, unlike the SDK, which may report onUpdated or onUpdateFailed.
        callbacks.toList().forEach { it.onUpdateNotNeeded() }
    }

    fun addCallback(callback: LokaliseCallback) {
        callbacks.add(callback)
    }

    /**
     * The app's own resources already follow the locale it sets, so nothing more is done here.
     */
    fun setLocale(languageCode: String) {}

    /**
     * The locales of the downloaded bundle: none, since nothing is downloaded.
     */
    fun getAvailableLocales(): List<Locale> = emptyList()
}
