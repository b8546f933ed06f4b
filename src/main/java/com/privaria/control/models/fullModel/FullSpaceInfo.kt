/*
 * Loads a SpaceInfo row with every SpaceInfoLink whose infoId matches its id, and turns the pair
 * into an item for the main adapter.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.adapter.mainAdapter.MainAdapterSpaceInfoItem
import com.privaria.control.models.enteties.SpaceInfo
import com.privaria.control.models.enteties.SpaceInfoLink
import com.privaria.control.utils.DateUtils

data class FullSpaceInfo(
    @Embedded val spaceInfo: SpaceInfo,
    @Relation(parentColumn = "id", entityColumn = "infoId") val spaceInfoLinks: List<SpaceInfoLink>?
) {
    /**
     * Copies id, title and text, passes the link list through unchanged, possibly null, and
     * converts updatedAt with DateUtils.parseStringDateToUsDate.
     */
    fun toSpaceInfoItem() =
        MainAdapterSpaceInfoItem(
            spaceInfo.id,
            spaceInfo.title,
            spaceInfo.text,
            spaceInfoLinks,
            DateUtils.parseStringDateToUsDate(spaceInfo.updatedAt)
        )
}
