/*
 * Picks a name by the current language from LanguageManager, falling back to the other language
 * and then to an empty string.
 */
package com.privaria.control.models.fullModel

import com.privaria.control.managers.LanguageManager
import com.privaria.control.models.httprequests.Translatable

data class TranslatedName(val en: String? = null, val he: String? = null) :
    Translatable {
    override val translatedName: String
        get() {
            val lang = LanguageManager.getCurrentLanguage()
            // For example, lang "he" with he = null and en = "Gate" gives "Gate"; any other
            // language reads only en, so a name with only he gives "".
            return when {
                lang == "en" -> {
                    en ?: he ?: ""
                }
                lang == "he" -> {
                    he ?: en ?: ""
                }
                else -> {
                    en ?: ""
                }
            }
        }
}
