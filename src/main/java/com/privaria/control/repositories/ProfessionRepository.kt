/*
 * Reads and writes Profession rows through ProfessionDao and turns them into items for a selection
 * list. The two selection methods both go through getAll, so each call reloads every profession
 * before sorting or searching.
 */
package com.privaria.control.repositories

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.dao.ProfessionDao
import com.privaria.control.models.enteties.Profession
import com.privaria.control.repositories.base.SyncableRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfessionRepository @Inject constructor(
    private val professionDao: ProfessionDao
) : SyncableRepository<Profession> {
    suspend fun getAll() = professionDao.getProfessions()

    override suspend fun insertBulk(item: Array<Profession>) =
        professionDao.insert(*item)

    override suspend fun insertReplace(item: Profession) =
        professionDao.insertOrReplace(item)

    suspend fun getProfessionSelection(): List<MainAdapterBaseItem> = getAll()
        .sortedBy {
            // sortedBy treats a null key as smaller than any name, so professions without a
            // translated name come first.
            it.name?.translatedName
        }.map {
            MainAdapterSimpleItem.fromProfession(it)
        }

    /**
     * first throws NoSuchElementException when no loaded profession has this id, so callers must
     * pass an id that exists.
     */
    suspend fun getProfessionSelectionById(professionId: Long): MainAdapterBaseItem = getAll()
        .first { it.id == professionId }
            .let { MainAdapterSimpleItem.fromProfession(it) }

    override suspend fun deleteById(oldItemId: Long?) {
        // A null id or an unknown row ends the call quietly with nothing deleted.
        val item = oldItemId?.let { professionDao.getProfessionById(it) } ?: return

        professionDao.deleteById(item)
    }
}
