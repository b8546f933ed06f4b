/*
 * Room relation holder pairing a Tagging row with the Tag whose id equals its tagId column.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Tag
import com.privaria.control.models.enteties.Tagging

data class FullTagging(
    @Embedded val tagging: Tagging,
    @Relation(parentColumn = "tagId", entityColumn = "id") val tag: Tag
)
