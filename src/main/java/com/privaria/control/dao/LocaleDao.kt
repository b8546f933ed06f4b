/*
 * Keeps the chosen language code under one fixed SharedPreferences key. saveLocale writes it
 * asynchronously through apply, and getLocale returns null until a code has been saved.
 */
package com.privaria.control.dao

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocaleDao @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    fun saveLocale(languageISO: String){
        sharedPreferences.edit().putString("locale_key", languageISO).apply()
    }

    fun getLocale(): String? {
        return sharedPreferences.getString("locale_key", null)
    }
}
