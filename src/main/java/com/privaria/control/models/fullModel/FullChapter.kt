/*
 * Room query result that pairs a Chapter row with the Tenant whose id matches the chapter's
 * tenantId column.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Chapter
import com.privaria.control.models.enteties.Tenant

data class FullChapter(
    @Embedded val chapter: Chapter,
    @Relation(parentColumn = "tenantId", entityColumn = "id") val tenant: Tenant
)
