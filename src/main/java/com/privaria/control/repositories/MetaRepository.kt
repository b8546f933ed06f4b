/*
 * Keeps the latest Meta object in memory and answers lookups against it, and persists the default
 * language and country code in SharedPreferences. Until currentMetaData is assigned, every lookup
 * yields null or an empty list. The minimum-version check reads the min_android_version setting
 * and compares it with a fixed version string, after packing each into an integer.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.adapter.mainAdapter.MainAdapterAppSettingsItem
import com.privaria.control.dao.LocaleDao
import com.privaria.control.managers.LanguageManager
import com.privaria.control.models.responses.Country
import com.privaria.control.models.responses.Language
import com.privaria.control.models.responses.Meta
import com.privaria.control.models.responses.NotificationChannel
import com.privaria.control.models.responses.NotificationType
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MetaRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val localeDao: LocaleDao
) {
    /**
     * Shared state read by every lookup below; null means no meta data has been loaded yet.
     */
    var currentMetaData: Meta? = null

    /**
     * LanguageManager is updated first, then the ISO code is saved with apply(), which writes
     * asynchronously.
     */
    private fun storeDefaultLanguage(languageISO: String) {
        LanguageManager.setCurrentLanguage(languageISO)
        sharedPreferences.edit().putString("default_language_iso", languageISO).apply()
    }

    fun getDefaultLanguage(): String? {
        return sharedPreferences.getString("default_language_iso", null)
    }

    fun storeDefaultCountryCode(languageISO: String) {
        sharedPreferences.edit().putString("default_country_code", languageISO).apply()
    }

    fun getDefaultCountryCode(): String? {
        return sharedPreferences.getString("default_country_code", null)
    }

    fun getLanguages(): List<Language>? {
        return currentMetaData?.languages
    }

    fun updateAppLanguage(deviceLanguage: String) {
        MTLogger.s("updateAppLanguage: $deviceLanguage")
        storeDefaultLanguage(deviceLanguage)
    }

    /**
     * An empty query returns all countries; otherwise a case-sensitive substring match on the
     * translated name or the ISO code filters them, so "US" matches the country whose iso is "US".
     */
    fun getCountries(input: String): List<Country> {

        if (input.isEmpty()) return currentMetaData?.countries ?: emptyList()
        return currentMetaData?.countries?.filter {
            it.name.translatedName.contains(input) || it.name.translatedName.contains(
                input
            ) || it.iso.contains(
                input
            )
        } ?: emptyList()
    }

    fun getCountryByIso(input: String): Country? =
        currentMetaData?.countries?.firstOrNull { it.iso == input }

    /**
     * Like getCountryByIso, this yields null when meta data or its list is absent, or when no type
     * has a matching id.
     */
    fun getNotificationTypesById(notificationTypeId: Long?): NotificationType? =
        currentMetaData?.notificationTypes?.firstOrNull { it.id == notificationTypeId }

    fun getNotificationChannels(): List<NotificationChannel>? =
        currentMetaData?.notificationChannels

    /**
     * The inner return leaves the whole function at the first matching key, so the trailing ""
     * applies only when no key matched, and the elvis applies only when meta data or settings are
     * null.
     */
    private fun getMinAndroidVersion(): String = currentMetaData?.settings?.let { settings ->
        for (setting in settings)
            if (setting.key == "min_android_version")
                return setting.value!!
        ""
    } ?: ""

    fun checkMinVersionFail(): Boolean {
        val minimumVersion: String = getMinAndroidVersion()

        MTLogger.s("checkMinVersionFail - minimum version: $minimumVersion")

        val curVersionCode = getNumberFromStr("1.2.27")
        val minimumVersionCode = getNumberFromStr(minimumVersion)

        MTLogger.s("checkMinVersionFail - curVersion: $curVersionCode, minimum version: $minimumVersionCode")

        // With no setting, the minimum packs to 0, so this returns false.
        return curVersionCode < minimumVersionCode
    }

    /**
     * Packs up to three dotted parts into base-1000 digits, starting from the right, so "1.2.27"
     * gives 27 + 2*1000 + 1*1000000 = 1002027. Zero parts or more than three give 0, and double
     * quotes are stripped before toInt.
     */
    private fun getNumberFromStr(str: String): Int {
        val arr = str.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var result = 0
        var i = 1
        val length = arr.size
        if (length !in 1..3) return 0
        for (j in arr.size - 1 downTo 0) {
            result += arr[j].replace("\"", "").toInt() * i
            i *= 1000
        }
        return result
    }

    fun getNotificationChannelsAdapterItems(): List<MainAdapterAppSettingsItem>? {

        return getNotificationChannels()?.map {
            MainAdapterAppSettingsItem(
                it.id,
                it.description
            )
        }
    }
}
