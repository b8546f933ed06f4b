/*
 * Gives Room access to the User table: one user by id as a suspend call, a blocking call, a Flow
 * or a full model, plus batch lookups by tenant ids.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.User
import com.privaria.control.models.fullModel.FullUser

import kotlinx.coroutines.flow.Flow

@Dao
abstract class UserDao : CTRLBaseDao<User>() {

    @Transaction
    override suspend fun deleteById(oldObj: User?) {
        oldObj?.let { delete(it) }
    }

    @Transaction
    @Query("SELECT * FROM User")
    abstract fun getUsers(): Flow<List<User>>

    /**
     * Returns null when no user has this id.
     */
    @Transaction
    @Query("SELECT * FROM User WHERE id in (:id) LIMIT 1")
    abstract suspend fun getUserById(id: Long): User?

    @Transaction
    @Query("SELECT * FROM User WHERE id in (:id) LIMIT 1")
    abstract fun getSimpleUserById(id: Long): User?

    @Transaction
    @Query("SELECT * FROM User WHERE id in (:id) LIMIT 1")
    abstract fun getUserByIdFlow(id: Long): Flow<User>?

    @Transaction
    @Query("SELECT * FROM User WHERE user_tenant_id in (:ids)")
    abstract suspend fun getUserByTenantsIds(ids: List<Long?>): List<User>

    @Transaction
    @Query("DELETE FROM User")
    abstract suspend fun clearTable()

    @Transaction
    @Query("SELECT * FROM User WHERE id in (:id) LIMIT 1")
    abstract suspend fun getFullUserById(id: Long): FullUser

    /**
     * Users whose user_tenant_id is NULL never match, even if ids contains null, because SQL IN
     * does not match NULL; an empty ids list gives an empty list.
     */
    @Transaction
    @Query("SELECT * FROM User WHERE user_tenant_id in (:ids)")
    abstract suspend fun getFullUserByTenantsIds(ids: List<Long?>): List<FullUser>
}
