/*
 * Joins a LogTenant row with the LogTemplate matched by its logTemplateId and the Tenant matched
 * by its tenantId. Both relations are declared non-null.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.LogTemplate
import com.privaria.control.models.enteties.LogTenant
import com.privaria.control.models.enteties.Tenant

data class FullLogTenant(
    @Embedded val logTenant: LogTenant,
    @Relation(parentColumn = "logTemplateId", entityColumn = "id") val logTemplate: LogTemplate,
    @Relation(parentColumn = "tenantId", entityColumn = "id") val tenant: Tenant
)
