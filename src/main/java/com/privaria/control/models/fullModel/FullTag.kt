package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.Tag
import com.privaria.control.models.enteties.Tenant

/**
 * Joins a Tag to its Project and Tenant; neither may be null.
 */
data class FullTag(
    val tag: Tag,
    val project: Project,
    val tenant: Tenant
)
