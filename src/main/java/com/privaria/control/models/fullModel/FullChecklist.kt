package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Checklist
import com.privaria.control.models.enteties.ExecutionStage
import com.privaria.control.models.enteties.Profession
import com.privaria.control.models.enteties.User

/**
 * Checklist with related records; every relation except the checklist itself is nullable.
 */
data class FullChecklist(
    val checklist: Checklist,
    val parent: Checklist?,
    val user: User?,
    val chapter: FullChapter?,
    val executionStage: ExecutionStage?,
    val profession: Profession?
)
