/*
 * Wraps the user DAO for the screens and the sync layer: it streams every user, inserts or
 * replaces rows, deletes by id and looks up single users. It also turns the users of a set of
 * tenants into list items for the main adapter, either flat or grouped under a tenant header with
 * each user's selection state.
 */
package com.privaria.control.repositories

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconMultiItem
import com.privaria.control.adapter.mainAdapter.MainAdapterTitleLogo
import com.privaria.control.dao.UserDao
import com.privaria.control.models.enteties.User
import com.privaria.control.models.fullModel.FullUser
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject constructor(private val userDao: UserDao): SyncableRepository<User> {
    fun getAll(): Flow<List<User>>{
        return userDao.getUsers()
    }

    override suspend fun insertBulk(user: Array<User>): List<Long> {
        return userDao.insert(*user)
    }

    override suspend fun insertReplace(user: User): Long {
        return userDao.insertOrReplace(user)
    }

    /**
     * The row is loaded first and the loaded entity is passed to the DAO, so a null id or an id
     * with no stored row does nothing.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        if (oldItemId != null) {
            userDao.getUserById(oldItemId)?.let { userDao.deleteById(it) }
        }
    }

    suspend fun getUserById(userId: Long) : User? = userDao.getUserById(userId)

    suspend fun getFullUserById(userId: Long) : FullUser? = userDao.getFullUserById(userId)

    /**
     * Each user becomes one item whose text is first name, a space, then last name; the selection
     * flag is always false here.
     */
    suspend fun getUsersByTenantsIds(tenantsIds: List<Long>): List<MainAdapterBaseItem> = userDao.getUserByTenantsIds(tenantsIds).map {
        MTLogger.s("user: ${it}")
        MainAdapterSimpleIconMultiItem(it.id,it.thumbnail,"${it.firstName} ${it.lastName}", false)
    }

    suspend fun getUsersByTenantsIdsWithSelected(tenantsIds: List<Long>, selectedUsers: List<Long>?): List<MainAdapterBaseItem> {
        val users: MutableList<MainAdapterBaseItem> = mutableListOf()
        // groupBy keeps tenants in order of first appearance and users in DAO order, so users
        // A(t1), B(t2), C(t1) give: header t1, A, C, header t2, B. Users without a tenant share
        // the null key.
        val mapUsers = userDao.getFullUserByTenantsIds(tenantsIds).groupBy { users -> users.tenant?.id }
        mapUsers.forEach { (_, tenantUsers) ->
            val name = tenantUsers.firstOrNull()?.tenant?.name ?: "Unknown"
            val thumbnail = tenantUsers.firstOrNull()?.tenant?.thumbnail ?: ""
            users.add(MainAdapterTitleLogo(title=name, logo = thumbnail))
            users.addAll(tenantUsers.map {
                MTLogger.s("user: ${it}")
                MainAdapterSimpleIconMultiItem(
                    it.user.id,
                    it.user.thumbnail,
                    "${it.user.firstName} ${it.user.lastName}",
                    selectedUsers?.contains(it.user.id) ?: false
                )
            })
        }
        return users
    }
}
