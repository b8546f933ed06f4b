package com.privaria.control.repositories

import com.privaria.control.dao.GroupUserDao
import com.privaria.control.models.enteties.GroupUser
import com.privaria.control.models.fullModel.FullGroupUser
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * Repository interacts with GroupUserDao
 * @param [groupUserDao] the dao of the group users
 */
@Singleton
class GroupUserRepository @Inject constructor(
    private val groupUserDao: GroupUserDao
) : SyncableRepository<GroupUser> {

    /**
     * Get all group users
     * @return [List]<[GroupUser]>
     */
    fun getAll(): List<GroupUser> {
        return this.groupUserDao.getGroupUsers()
    }

    /**
     * Helper function for [SyncableRepository]
     * @param groupUser
     * @return [List]<[Long]>
     */
    override suspend fun insertBulk(groupUser: Array<GroupUser>): List<Long> {
        // Spreads the array as varargs; the returned ids follow the order of the input group
        // users.
        return this.groupUserDao.insert(*groupUser)
    }

    /**
     * Helper function for [SyncableRepository]
     * @param groupUser
     * @return [Long]
     */
    override suspend fun insertReplace(groupUser: GroupUser): Long {
        return this.groupUserDao.insertOrReplace(groupUser)
    }

    /**
     * Get group users by user id
     * @param userId the id of the user
     * @return [Flow]<[List]<[GroupUser]>>
     */
    fun getGroupUserByIdFlow(userId: Long): Flow<List<GroupUser>> {
        // Emits a new list whenever the group user rows change, unlike getGroupUserById which
        // reads once.
        return this.groupUserDao.getGroupUsersByUserIdFlow(userId)
    }

    /**
     * Get group users by user id
     * @param userId the id of the user
     * @return [List]<[GroupUser]>
     */
    suspend fun getGroupUserById(userId: Long): List<GroupUser> {
        return this.groupUserDao.getGroupUsersByUserId(userId)
    }

    /**
     * Get full group users by user id
     * @param userId the id of the user
     * @return [List]<[FullGroupUser]>
     */
    suspend fun getFullGroupUserById(userId: Long): List<FullGroupUser> {
        return this.groupUserDao.getFullGroupUsersByUserId(userId)
    }

    /**
     * Get full group user by user id and the project id
     * @param userId the id of the user
     * @param projectId the id of th project
     * @return [FullGroupUser]
     */
    suspend fun getFullGroupUserByUserIdAndProjectId(
        userId: Long,
        projectId: Long
    ): FullGroupUser {
        // The return type is non-null, so this relies on a matching group user existing for the
        // user and project pair.
        return this.groupUserDao.getFullGroupUserByUserIdAndProjectId(
            userId = userId,
            projectId = projectId
        )!!
    }

    /**
     * Helper function for [SyncableRepository]
     * @param oldItemId id of the deleted item
     * @return [Unit]
     */
    override suspend fun deleteById(oldItemId: Long?) {
        // Null ids and ids with no stored group user are ignored, so a repeated delete for an
        // already removed row does nothing.
        val groupUser = oldItemId?.let {
            this.groupUserDao.getGroupUserById(id = it)
        }
        if (groupUser != null) {
            this.groupUserDao.deleteById(oldObj = groupUser)
        }
    }
}
