/*
 * Describes one entity change event, pairing the entity's previous id with its updated id.
 */
package com.privaria.control.workers.sync

import com.privaria.control.models.enteties.ActionType
import com.privaria.control.models.enteties.Entities

data class UpdatedEntityLiveData(
    val syncAction: ActionType,
    val entity: Entities,
    val updatedId: Long,
    val oldId: Long
)
