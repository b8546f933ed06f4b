package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Documentation
import com.privaria.control.models.enteties.Profession
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.Space
import com.privaria.control.models.enteties.User

/**
 * Plain holder with no Room annotations; every related entity is required, so a caller must load
 * all five before building one.
 */
data class FullDocumentation(
    val documentation: Documentation,
    val project: Project,
    val user: User,
    val space: Space,
    val profession: Profession
    )
