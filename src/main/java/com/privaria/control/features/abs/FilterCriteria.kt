/*
 * Holds optional filter settings as one immutable value; every field defaults to null or an empty
 * map, and data-class equality compares criteria field by field.
 */
package com.privaria.control.features.abs

import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.QueryDataByType

data class FilterCriteria(
    val query: String? = null,
    val statusFilters: List<EnumStatus>? = null,
    val displayMode: MainHeaderToggleType? = null,
    val dataType: QueryDataByType? = null,
    val dataId: Long? = null,
    val additionalCriteria: Map<String, Any> = emptyMap()
)
