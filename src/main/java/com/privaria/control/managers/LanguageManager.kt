/*
 * Holds the app-wide language code, "en" until set and always stored lowercased, and picks the
 * matching text from a TranslatedName.
 */
package com.privaria.control.managers

import com.privaria.control.models.fullModel.TranslatedName
import com.privaria.control.utils.MTLogger
import java.util.Locale

object LanguageManager {

    private var currentLanguage = "en"

    fun setCurrentLanguage(languageCode: String){
        MTLogger.s("setCurrentLanguage: ${languageCode.lowercase(Locale.ROOT)}")
        currentLanguage = languageCode.lowercase(Locale.ROOT)
    }

    fun getCurrentLanguage():String{
        return currentLanguage
    }

    /**
     * Only "he" selects Hebrew, falling back to English. Any other code gives English, and a null
     * name or missing text gives "". For example, after setting "HE" the Hebrew text is returned.
     */
    fun getTranslatedName(translatedName: TranslatedName?): String{
        MTLogger.s("getTranslatedName: currentLanguage: $currentLanguage - $translatedName")
        return when (currentLanguage) {
            "he" -> translatedName?.he ?: translatedName?.en ?: ""
            else -> translatedName?.en ?: ""
        }
    }
}
