/*
 * Passes SpaceInfoSection reads and writes straight to SpaceInfoSectionDao, so ordering, conflict
 * handling and empty results are the DAO's. Besides the syncable-repository members, it offers
 * lookups by space id, by section id and by a section's own id.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.SpaceInfoSectionDao
import com.privaria.control.models.enteties.SpaceInfoSection
import com.privaria.control.repositories.base.SyncableRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SpaceInfoSectionRepository @Inject constructor(private val spaceInfoSectionDao: SpaceInfoSectionDao) :
    SyncableRepository<SpaceInfoSection> {

    fun getAllSpaceInfoSections() = spaceInfoSectionDao.getAllSpaceInfoSections()

    suspend fun insertSpaceInfoSection(spaceInfoSection: SpaceInfoSection) =
        spaceInfoSectionDao.insert(spaceInfoSection)

    override suspend fun insertReplace(item: SpaceInfoSection): Long =
        spaceInfoSectionDao.insertOrReplace(item)

    override suspend fun insertBulk(items: Array<SpaceInfoSection>): List<Long> =
        spaceInfoSectionDao.insert(*items)

    /**
     * Deletion goes ahead only when a non-null id finds a stored section. The fetched section is
     * what gets handed to the DAO's deleteById.
     */
    override suspend fun deleteById(itemId: Long?) {
        itemId?.let { spaceInfoSectionDao.getSpaceInfoSectionById(it) }?.let {
            spaceInfoSectionDao.deleteById(it)
        }
    }

    suspend fun getSpaceInfoSectionsBySpaceId(spaceId: Long) :List<SpaceInfoSection> =
        spaceInfoSectionDao.getSpaceInfoSectionsBySpaceId(spaceId)

    suspend fun getSpaceInfoSectionsBySectionId(sectionId: Long) :List<SpaceInfoSection> =
        spaceInfoSectionDao.getSpaceInfoSectionsBySectionId(sectionId)

    /**
     * Despite the plural name, this returns one section, or null when none matches. It uses the
     * same lookup as deleteById.
     */
    suspend fun getSpaceInfoSectionsById(sectionId: Long) : SpaceInfoSection? =
        spaceInfoSectionDao.getSpaceInfoSectionById(sectionId)
}
