/*
 * A Room result that pairs an area with the tenant whose id matches the area's tenantId column.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Area
import com.privaria.control.models.enteties.Tenant

data class FullArea(
    @Embedded val area: Area,
    @Relation(
        parentColumn = "tenantId",
        entityColumn = "id"
    )
    val tenant: Tenant
)
