/*
 * Room result row that joins a log reviewer with its group, loaded as a FullGroup by matching
 * reviewer_id to id.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.LogReviewer

data class FullLogReviewer(
    @Embedded val logReviewer: LogReviewer,
    @Relation(parentColumn = "reviewer_id", entityColumn = "id", entity = Group::class) val reviewer: FullGroup?,
)
