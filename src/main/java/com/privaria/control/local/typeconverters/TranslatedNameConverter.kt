package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.privaria.control.models.fullModel.TranslatedName

/**
 * A translated name is stored as its JSON text, for example {"en":"Floor","he":"..."}; NULL reads
 * back as null.
 */
class TranslatedNameConverter {
    /**
     * One Gson per converter instance, reused for both directions.
     */
    private val gson = Gson()

    @TypeConverter
    fun toTranslatedName(value: String?): TranslatedName? {
        // Gson skips JSON keys without a matching field, and fields missing from the JSON are left
        // unset.
        return value?.let { gson.fromJson(it, TranslatedName::class.java) }
    }

    @TypeConverter
    fun fromTranslatedName(value: TranslatedName?): String? {
        return value?.let { gson.toJson(it) }
    }
}
