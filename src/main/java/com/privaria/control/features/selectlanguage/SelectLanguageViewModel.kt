/*
 * Turns the repository's language list into adapter items for a selection screen and writes the
 * user's choice back. Items are built once on creation and exposed through languages, which stays
 * null until the repository returns a list. The iso code that setSelectedLanguage receives is
 * passed to updateAppLanguage.
 */
package com.privaria.control.features.selectlanguage

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterLanguageItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.repositories.MetaRepository
import com.privaria.control.useCases.ResourceProviderImpl

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SelectLanguageViewModel @Inject constructor(
    private val metaRepository: MetaRepository,
    private val resourceProvider: ResourceProviderImpl
) : CTRLBaseViewModel() {
    // Languages
    val _languages: MutableStateFlow<List<MainAdapterBaseItem>?> = MutableStateFlow(null)
    val languages: StateFlow<List<MainAdapterBaseItem>?> = _languages

    init {
        loadLanguages()
    }

    fun loadLanguages() {
        // The label is chosen from the lowercased iso, so "IW" and "he" both get the Hebrew string
        // and any other code, such as "fr", gets the English one. The default-language comparison
        // uses the iso as given, with case intact.
        val languages = metaRepository.getLanguages()?.map {
            MainAdapterLanguageItem(
                simpleItem = when (it.iso.lowercase()) {
                    "iw" -> resourceProvider.getString(R.string.hebrew)
                    "he" -> resourceProvider.getString(R.string.hebrew)
                    else -> resourceProvider.getString(R.string.english)
                },
                iso = it.iso,
                isSelected = (it.iso == metaRepository.getDefaultLanguage())
            )
        }

        // When the repository returns null, the previous value, initially null, is left in place.
        languages?.let {
            _languages.value = it
        }
    }

    fun setSelectedLanguage(name: String) {
        // The argument must be an iso code, not a display label, and it is forwarded only when the
        // repository returns a language list.
        metaRepository.getLanguages()?.first { it.iso == name }?.iso?.let {
            metaRepository.updateAppLanguage(it)
        }
    }
}
