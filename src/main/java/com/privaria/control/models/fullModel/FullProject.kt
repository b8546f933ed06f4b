package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Project

/**
 * parent is null when the project has no resolved parent project.
 */
data class FullProject(
    val project: Project,
    val parent: Project?
)
