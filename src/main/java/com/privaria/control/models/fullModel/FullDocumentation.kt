/*
 * Room result class that loads a Documentation row together with its project, owning user, space
 * and profession. Each one is found by matching a foreign-key column on the documentation row
 * (project_id, owner_id, space_id, profession_id) to that entity's id, and all four are declared
 * non-null.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Documentation
import com.privaria.control.models.enteties.Profession
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.Space
import com.privaria.control.models.enteties.User

data class FullDocumentation(
    @Embedded val documentation: Documentation,
    @Relation(parentColumn = "project_id", entityColumn = "id") val project: Project,
    @Relation(parentColumn = "owner_id", entityColumn = "id") val user: User,
    @Relation(parentColumn = "space_id", entityColumn = "id") val space: Space,
    @Relation(parentColumn = "profession_id", entityColumn = "id") val profession: Profession
    )
