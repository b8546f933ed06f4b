/*
 * Room result that pairs a Group row with the Tenant whose id equals its tenantId; the tenant is
 * nullable.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.Tenant

data class FullGroup(
    @Embedded val group: Group,
    @Relation(parentColumn = "tenantId", entityColumn = "id") val tenant: Tenant?
)
