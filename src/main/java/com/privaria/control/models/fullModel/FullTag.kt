/*
 * Room relation holder that loads a Tag row with its Project by projectId and its Tenant by
 * tenantId.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.Tag
import com.privaria.control.models.enteties.Tenant

/**
 * Both related objects are declared non-null, unlike the nullable relations in other full models.
 */
data class FullTag(
    @Embedded val tag: Tag,
    @Relation(parentColumn = "projectId", entityColumn = "id") val project: Project,
    @Relation(parentColumn = "tenantId", entityColumn = "id") val tenant: Tenant
)
