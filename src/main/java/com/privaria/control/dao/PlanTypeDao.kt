/*
 * Reads plan types, either every row as a Flow that re-emits when the table changes or a single
 * row by id.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.PlanType
import kotlinx.coroutines.flow.Flow

@Dao
abstract class PlanTypeDao : CTRLBaseDao<PlanType>() {

    @Query("SELECT * FROM ${PlanType.DB_NAME}")
    abstract  fun getAllPlanTypes(): Flow<List<PlanType>>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM ${PlanType.DB_NAME} WHERE ${PlanType.DB_COLUMN_ID} = :id")
    abstract  fun getPlanTypeById(id: Long): PlanType?
}
