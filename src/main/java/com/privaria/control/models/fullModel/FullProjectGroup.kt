/*
 * Joins a project-group link row to its group, queried from the Group table but built as
 * FullGroup, or null.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.ProjectGroup

data class FullProjectGroup(
    @Embedded val projectGroup: ProjectGroup,
    @Relation(parentColumn = "group_id", entityColumn = "id", entity = Group::class) val group: FullGroup?,
)
