/*
 * Room result that gathers a Checklist row and its referenced rows. Each reference is resolved by
 * matching one of the checklist's foreign-key columns against the related table's id. Each
 * relation is nullable, so a missing referenced row can be represented as null.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Chapter
import com.privaria.control.models.enteties.Checklist
import com.privaria.control.models.enteties.ExecutionStage
import com.privaria.control.models.enteties.Profession
import com.privaria.control.models.enteties.User

data class FullChecklist(
    @Embedded val checklist: Checklist,
    @Relation(parentColumn = "parent_id", entityColumn = "id") val parent: Checklist?,
    @Relation(parentColumn = "owner_id", entityColumn = "id") val user: User?,
    @Relation(parentColumn = "chapter_id", entityColumn = "id", entity = Chapter::class) val chapter: FullChapter?,
    @Relation(parentColumn = "execution_stage_id", entityColumn = "id") val executionStage: ExecutionStage?,
    @Relation(parentColumn = "profession_id", entityColumn = "id") val profession: Profession?
)
