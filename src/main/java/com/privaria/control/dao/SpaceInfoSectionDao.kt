/*
 * Room DAO for SpaceInfoSection rows, fetched by id, all at once, or filtered on spaceId or on
 * spaceInfoSectionId, with both filtered lists sorted by ascending id; deletion uses CTRLBaseDao's
 * delete.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.SpaceInfoSection

@Dao
abstract class SpaceInfoSectionDao : CTRLBaseDao<SpaceInfoSection>() {
    @Query("SELECT * FROM spaceinfosection WHERE id = :id")
    abstract fun getSpaceInfoSectionById(id: Long): SpaceInfoSection?

    @Query("SELECT * FROM spaceinfosection")
    abstract fun getAllSpaceInfoSections(): List<SpaceInfoSection>

    /**
     * Sections directly under a space, ordered by ascending id. Returns an empty list when
     * there are none.
     */
    @Query("SELECT * FROM spaceinfosection WHERE spaceId = :spaceId ORDER BY id ASC")
    abstract suspend fun getSpaceInfoSectionsBySpaceId(spaceId: Long): MutableList<SpaceInfoSection>

    /**
     * Same ordering as the spaceId query but filtered on spaceInfoSectionId, so it lists the
     * sections attached to the given section rather than to a space, and it is empty when there
     * are none.
     */
    @Query("SELECT * FROM spaceinfosection WHERE spaceInfoSectionId = :spaceInfoSectionId ORDER BY id ASC")
    abstract suspend fun getSpaceInfoSectionsBySectionId(spaceInfoSectionId: Long): MutableList<SpaceInfoSection>

    override suspend fun deleteById(oldObj: SpaceInfoSection?) {
        oldObj?.let { delete(it) }
    }
}
