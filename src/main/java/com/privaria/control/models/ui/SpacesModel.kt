/*
 * Wraps a FullSpace with its SpacesViewTypes and an optional patch, null by default.
 */
package com.privaria.control.models.ui

import com.privaria.control.models.enteties.FullSpace

data class SpacesModel(
    val data: FullSpace,
    val type: SpacesViewTypes,
    val patch: Int? = null,
)
