/*
 * Immutable holder of an item ID plus an optional entity type and start-screen code, both null by
 * default.
 */
package com.privaria.control.common

import com.privaria.control.models.enteties.Entities

data class CustomActivityLauncherData(
    val itemId: Long,
    val type: Entities? = null,
    val startScreen: Int? = null
)
