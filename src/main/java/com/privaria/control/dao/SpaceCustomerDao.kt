/*
 * Room DAO for SpaceCustomer rows that reads them by id, by sectionId or all at once, and deletes
 * a given row object through CTRLBaseDao's delete.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.SpaceCustomer

@Dao
abstract class SpaceCustomerDao : CTRLBaseDao<SpaceCustomer>() {
    /**
     * Blocking call that yields null when no row has this id.
     */
    @Query("SELECT * FROM spacecustomer WHERE id = :id")
    abstract fun getSpaceCustomerById(id: Long): SpaceCustomer?

    @Query("SELECT * FROM spacecustomer")
    abstract fun getAllSpaceCustomers(): List<SpaceCustomer>

    @Transaction
    @Query("SELECT spacecustomer.* FROM spacecustomer WHERE spacecustomer.sectionId=:sectionId")
    abstract suspend fun getCustomersInfoBySectionId(sectionId: Long): List<SpaceCustomer>

    /**
     * A null argument does nothing.
     */
    override suspend fun deleteById(oldObj: SpaceCustomer?) {
        oldObj?.let { delete(it) }
    }
}
