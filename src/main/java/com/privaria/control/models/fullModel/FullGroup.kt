package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.Tenant

/**
 * Plain pairing of a group with an optional tenant, without Room annotations.
 */
data class FullGroup(
    val group: Group,
    val tenant: Tenant?
)
