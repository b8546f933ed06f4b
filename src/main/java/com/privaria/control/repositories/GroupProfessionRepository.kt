/*
 * Stores group professions for the app and for sync. It offers a flow of all rows and bulk and
 * replace inserts. Its delete by id resolves the entity first.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.GroupProfessionDao
import com.privaria.control.models.enteties.GroupProfession
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class GroupProfessionRepository @Inject constructor(
    private val groupProfessionDao: GroupProfessionDao,
) : SyncableRepository<GroupProfession> {

    val all: Flow<List<GroupProfession>> get() = groupProfessionDao.getGroupProfessions()

    override suspend fun insertBulk(groupProfession: Array<GroupProfession>) =
        groupProfessionDao.insert(*groupProfession)

    /**
     * Declares Long explicitly as the result passed back from insertOrReplace.
     */
    override suspend fun insertReplace(groupProfession: GroupProfession): Long =
        groupProfessionDao.insertOrReplace(groupProfession)

    /**
     * Returns early on a null id and deletes only when the lookup finds a row, so unknown ids are
     * ignored without error.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        groupProfessionDao.getGroupProfessionById(oldItemId ?: return)?.let {
            groupProfessionDao.deleteById(it)
        }
    }
}
