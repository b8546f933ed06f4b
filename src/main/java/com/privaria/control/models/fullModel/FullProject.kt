/*
 * Loads a project together with its parent project, matched through parent_id, or null.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Project

data class FullProject(
    @Embedded val project: Project,
    @Relation(parentColumn = "parent_id", entityColumn = "id") val parent: Project?
)
