package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.LogTemplate
import com.privaria.control.models.enteties.LogTenant
import com.privaria.control.models.enteties.Tenant

/**
 * Joins a log tenant row with its log template and tenant.
 */
data class FullLogTenant(
    val logTenant: LogTenant,
    val logTemplate: LogTemplate,
    val tenant: Tenant
)
