/*
 * Pairs a language with a mutable flag for whether its row is selected.
 */
package com.privaria.control.features.selectlanguage

import com.privaria.control.models.responses.Language

data class LanguageSelectionItem(val data: Language, var isSelected: Boolean)
