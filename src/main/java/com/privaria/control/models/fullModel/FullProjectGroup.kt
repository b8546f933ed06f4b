package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.ProjectGroup

/**
 * group is nullable, so a project-group link can load without its group.
 */
data class FullProjectGroup(
    val projectGroup: ProjectGroup,
    val group: FullGroup?,
)
