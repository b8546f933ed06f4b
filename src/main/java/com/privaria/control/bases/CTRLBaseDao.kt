/*
 * Provides a generic Room DAO base that writes locally created rows under negative ids and logs
 * each local insert or update as a Dirty row, and each delete of a positively numbered row as a
 * PendingDeletion. Negative ids come from a per-table counter kept in the entity_ids table:
 * getMinId reads the current lowest id and updateMinIdIfNeeded stores the next one before the row
 * is written. The insert and update helpers draw every Dirty id from the "dirties" counter the
 * same way. The counter is read and stored again for each Dirty, so ids stay distinct. Results are
 * wrapped in MTResponse, and caught exceptions become LocalResponseError.
 */
package com.privaria.control.bases

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.privaria.control.dao.PendingDeletionDao
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.EntityTableMapper
import com.privaria.control.models.enteties.PendingDeletion
import com.privaria.control.models.enteties.Status
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.LocalResponseError
import com.quabevel.monkeytechcore.models.LocalResponseSuccess
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Room generates the annotated abstract members for each subclass, and the open helpers combine
 * them into transactional writes that also keep the entity_ids counters and the Dirty and
 * PendingDeletion tables in step.
 */
abstract class CTRLBaseDao<T : CTRLBaseEntity> {
    /**
     * With REPLACE, a row whose primary key already exists is replaced rather than rejected, and
     * the returned row ids follow argument order, which safeInsert2 relies on when pairing them
     * with its id list.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    abstract suspend fun insert(vararg obj: T): List<Long>

    /**
     * Uses Room's default ABORT strategy, so a duplicate key throws SQLiteConstraintException,
     * which safeInsert catches and turns into an error response.
     */
    @Insert
    abstract suspend fun simpleInsert(obj: T): Long

    @Update
    abstract suspend fun update(vararg obj: T): Int

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    abstract suspend fun insertOrReplace(obj: T): Long

    /**
     * Returns the first column of the first result row as a Long; it serves both to read min_id
     * and to run the counter upsert.
     */
    @RawQuery
    protected abstract suspend fun customQuery(query: SupportSQLiteQuery): Long

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    abstract suspend fun insertReplaceBulk(obj: List<T>)

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    abstract suspend fun insertOrReplaceBulk(obj: Array<T>): List<Long>

    @RawQuery
    abstract suspend fun insertPendingDeletionRawQuery(query: SupportSQLiteQuery): Long

    @RawQuery
    protected abstract suspend fun customQueryList(query: SupportSQLiteQuery): List<T>

    /**
     * Uses the default ABORT strategy, so a Dirty id that is already taken makes the insert throw.
     */
    @Insert
    protected abstract suspend fun insertDirty(obj: Array<Dirty>): List<Long>

    /**
     * The ids are joined straight into the SQL text. An empty list gives "IN ()", which SQLite
     * accepts and which matches no rows.
     */
    suspend fun getItemsByIds(tableName: String, ids: List<Long>): List<T> {
        // Step 1: Build the raw SQL query
        val placeholders = ids.joinToString(",")  // Comma-separated list of the IDs

        val query = "SELECT * FROM $tableName WHERE id IN ($placeholders)"

        // Step 2: Convert String to SupportSQLiteQuery
        val rawQuery = SimpleSQLiteQuery(query)

        // Step 3: Execute the raw query using customQueryList
        return customQueryList(rawQuery)
    }

    /**
     * Any exception during the read is logged and 0 is returned, so the first call for a table
     * yields 0 and the first id handed out is -1.
     */
    private suspend fun getMinId(entityName: String): Long {
        var currentMinId: Long = 0
        try {
            currentMinId = customQuery(SimpleSQLiteQuery("SELECT min_id FROM entity_ids WHERE entity_name = ?", arrayOf(entityName)))
        } catch (ex : Exception) {
            MTLogger.s("getMinId - entity not found return 0")
        }

        MTLogger.s("getMinId for entityName: $entityName - current MinId: $currentMinId")
        return currentMinId
    }

    /**
     * Writes newMinId unconditionally. It inserts a row for the entity or, on an entity_name
     * conflict, overwrites min_id. SQLite only accepts this ON CONFLICT target if entity_name has
     * a unique index.
     */
    private suspend fun updateMinIdIfNeeded(entityName: String, newMinId: Long) {
        MTLogger.s("upsertMinId, entityName: $entityName, newMinId: $newMinId")

        customQuery(
            SimpleSQLiteQuery(
                "INSERT INTO entity_ids (entity_name, min_id) VALUES (?, ?) " +
                    "ON CONFLICT(entity_name) DO UPDATE SET min_id = ?",
                arrayOf(entityName, newMinId, newMinId)
            )
        )

        // Re-reads the counter only to log the stored value.
        MTLogger.s("upsertMinId done: new id: ${getMinId(entityName)}")
    }


    /**
     * Declares its own T and D, so it works through the passed dao rather than this DAO. For
     * example, if the counter is at -3, the object gets id -4 and the counter becomes -4. Its
     * Dirty then takes the next id from the dirties counter.
     */
    @Transaction
    open suspend fun <T : CTRLBaseEntity, D : CTRLBaseDao<T>> safeInsert(type: Entities, obj: T, projectId: Long, dao: D): MTResponse<Long> {
        val result = try {
            val tableName = EntityTableMapper.getTableName(type)

            val currentMinId = getMinId(tableName)
            val newMinId = currentMinId - 1
            updateMinIdIfNeeded(tableName, newMinId)

            val currentTime = DateUtils.getCurrentTimeString()

            // Only entities implementing BaseEntityFactory can be rebuilt with the reserved id and
            // creation time; any other object yields an error response.
            if (obj is BaseEntityFactory<*>) {
                val updatedObj = obj.createWithIdAndCreatedAt(newMinId, currentTime) as CTRLBaseEntity
                MTLogger.s("safeInsert: inserting $tableName: updated id, createdAt: $updatedObj")

                try {
                    // objectId is the row id Room returns, and it is what the Dirty records.
                    val objectId = dao.simpleInsert(updatedObj as T)
                    MTLogger.s("safeInsert: objectId $objectId")

                    // Takes the next dirties id (for example -7 when the counter is -6) and stores
                    // it immediately afterwards, so the next caller gets -8.
                    val dirties = listOf(
                        Dirty(
                            id = getMinId("dirties") - 1,
                            objectId = objectId,
                            projectId = projectId,
                            type = type,
                            status = Status.INSERTED,
                            createdAt = currentTime,
                            updatedAt = currentTime,
                            deletedAt = currentTime
                        )
                    )

                    updateMinIdIfNeeded("dirties", dirties[0].id)

                    MTLogger.s("safeInsert: inserting dirty: ${dirties[0]}")
                    insertDirty(dirties.toTypedArray())
                } catch (ex: SQLiteConstraintException) {
                    ex.printStackTrace()
                    return MTResponse.fromResponseResult(LocalResponseError("Insert failed for Object of $tableName: $ex"))
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    return MTResponse.fromResponseResult(LocalResponseError("Insert failed for Object of $tableName: $ex"))
                }

                // Reports the reserved negative id, not the row id returned by simpleInsert.
                LocalResponseSuccess(newMinId)
            } else {
                return MTResponse.fromResponseResult(LocalResponseError("Object of $tableName does not implement BaseEntityFactory"))
            }
        } catch (ex: Exception) {
            MTLogger.c(null, "safeInsert ex: $ex, type: $type")
            LocalResponseError(ex.message)
        }

        MTLogger.s("safeInsert done: $result")
        return MTResponse.fromResponseResult(result)

    }

    /**
     * Reserves obj.size ids with a single counter update. For example, with minId -3 and three
     * objects, the counter becomes -6 and the objects get -4, -5 and -6. With minId 0 they get -1,
     * -2 and -3 and the counter becomes -3.
     */
    @Transaction
    open suspend fun safeInsert2(type: Entities, obj: Array<T>, projectId: Long): MTResponse<SafeInsertResult> {
        val result: ResponseResult<SafeInsertResult> = try {
            val tableName = EntityTableMapper.getTableName(type)

            // Step 1: Retrieve the current minId
            val minId = getMinId(tableName)

            // Step 2: Update minId before inserting
            val updatedMinId = minId - 1  // Update minId logic
            updateMinIdIfNeeded(tableName, minId - obj.size)

            // Step 3: Update the 'id' field in obj
            val idList = mutableListOf<Long>()
            obj.forEachIndexed { index, single ->
                val newId = -abs(updatedMinId - index)  // Negative id derived from updatedMinId
                MTLogger.s("safeInsert #$index: minId: $updatedMinId newId: $newId")

                // Assigns the id on the caller's own objects, so callers see the new ids after the
                // call.
                single.id = newId  // Update the id field of the entity
                MTLogger.s("safeInsert #$index: inserting obj: $single")

                idList.add(newId)
            }

            // Step 4: Insert the entity in bulk
            val insertedIds = insert(*obj)

            // Step 5: Insert a dirty entry for each inserted entity
            val dirties = mutableListOf<Dirty>()

            // Builds one Dirty per returned row id. Each Dirty's objectId comes from idList at the
            // same index, since insert returns ids in argument order.
            insertedIds.forEachIndexed { index, insertedId ->
                // Id assigned to this entity in step 3
                val objectId = idList[index]

                // Formats the current time as UTC ISO-8601 with milliseconds, for example
                // 2000-01-01T00:00:00.000Z; createdAt, updatedAt and deletedAt share it.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val createdAt = dateFormat.format(Calendar.getInstance().time)  // Timestamp for dirty entity

                // Get the next dirty minId
                val dirtyMinId = getMinId("dirties") - 1
                updateMinIdIfNeeded("dirties", dirtyMinId)

                MTLogger.s("safeInsertDirty #$index: dirty - insertedId: $insertedId, dirtyMinId: $dirtyMinId, objectId: $objectId, createdAt: $createdAt")

                // Create the Dirty object using the assigned id (objectId) and other required fields
                val dirtyObj = Dirty(
                    id = dirtyMinId,
                    objectId = objectId,  // Use the generated id as objectId
                    projectId = projectId,
                    type = type,
                    status = Status.INSERTED,
                    createdAt = createdAt,
                    updatedAt = createdAt,
                    deletedAt = createdAt
                )
                dirties.add(dirtyObj)

                // Log the dirty object for debugging
                MTLogger.s("safeInsert #$index: inserting dirty: $dirtyObj")
            }

            // Step 6: Insert all the dirty entries at once
            val dirtiesIds = insertDirty(dirties.toTypedArray())

            // Return success response with both insertedIds and dirtiesIds
            LocalResponseSuccess(SafeInsertResult(insertedIds, dirtiesIds))

        } catch (ex: Exception) {
            MTLogger.c(null, "safeInsert ex: $ex, type: $type")
            LocalResponseError(ex.message)
        }

        MTLogger.s("safeInsert done: $result")
        return MTResponse.fromResponseResult(result)
    }

    /**
     * projectId follows the vararg, so Kotlin requires callers to pass it by name. updateCount
     * counts rows matched by primary key, but a Dirty with status UPDATED is written for every
     * passed object either way.
     */
    @Transaction
    open suspend fun safeUpdate(type: Entities, vararg obj: T, projectId: Long): MTResponse<Int> {
        val result = try {
            MTLogger.s("safe update start for: $type")
            val updateCount = update(*obj)

            MTLogger.s("obj update complete")

            // One timestamp is taken before the loop, so all Dirty rows from this call share it.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val createdAt = dateFormat.format(Calendar.getInstance().time)

            // Each object's Dirty uses the entity's own id as objectId, and its own id comes from
            // the dirties counter.
            val dirties = obj.map { single ->
                val dirtyMinId = getMinId("dirties") - 1
                updateMinIdIfNeeded("dirties", dirtyMinId)

                MTLogger.s("safeUpdateDirty #dirtyMinId: $dirtyMinId")

                val dirty = Dirty(
                    id = dirtyMinId,
                    objectId = single.id,
                    projectId = projectId,
                    type = type,
                    status = Status.UPDATED,
                    createdAt = createdAt,
                    updatedAt = createdAt,
                    deletedAt = createdAt,
                )
                dirty
            }

            insertDirty(dirties.toTypedArray())

            MTLogger.s("safeUpdateDirty #dirties: $dirties")
            LocalResponseSuccess(updateCount)
        } catch (ex: Exception) {
            MTLogger.s("safeUpdate ex: $ex")
            LocalResponseError(ex.message)
        }

        MTLogger.s("safe update done: $result")

        return MTResponse.fromResponseResult(result)
    }

    open suspend fun simpleUpdate(
        obj: Array<T>
    ): MTResponse<Int> {

        val result = update(*obj)

        return MTResponse.fromResponseResult(LocalResponseSuccess(result))

    }

    /**
     * Only objects with ids above zero get a PendingDeletion. Rows with negative ids, as the
     * insert helpers assign, are removed locally with no record. For example, ids 5 and -2 yield
     * one PendingDeletion for 5, and both rows are deleted.
     */
    @Transaction
    open suspend fun safeDelete(
        pendingDeletionDao: PendingDeletionDao,
        type: Entities,
        vararg obj: T,
        projectId: Long
    ): MTResponse<Int> {
        val result = try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val createdAt = dateFormat.format(Calendar.getInstance().time)

            // Handle PendingDeletion for IDs > 0
            val pendingDeletions = obj.map {
                // Copies createdAt and updatedAt from the entity and stamps deletedAt with the
                // current UTC time.
                PendingDeletion(
                    id = 0,
                    objectId = it.id,
                    type = type.name,
                    createdAt = it.createdAt,
                    deletedAt = createdAt,
                    updatedAt = it.updatedAt
                )
            }.filter { it.objectId > 0 }

            // Add to PendingDeletions only if necessary
            if (pendingDeletions.isNotEmpty()) {
                MTLogger.s("PendingDeletion added: $pendingDeletions")
                // Skipped when every id is zero or negative, so no empty insert is issued.
                pendingDeletionDao.insert(*pendingDeletions.toTypedArray())
            }

            // Delete the object locally
            val deletedCount = delete(*obj)
            LocalResponseSuccess(deletedCount)
        } catch (ex: Exception) {
            MTLogger.c(null, "safeDelete ex: $ex")
            LocalResponseError(ex.message)
        }

        return MTResponse.fromResponseResult(result)
    }




    @Delete
    abstract suspend fun delete(vararg obj: T): Int

    @RawQuery
    abstract suspend fun executeRawQuery(query: SupportSQLiteQuery): Int

    /**
     * Does nothing unless a subclass overrides it.
     */
    open suspend fun deleteById(oldObj: T?) {

    }

    /**
     * Returns -1 unless a subclass overrides it.
     */
    open suspend fun updateDelete(oldObj: T?, newObj: T): Long {
        return -1L
    }

    /**
     * insertedIds are the row ids from insert, and dirtiesIds are the ids from insertDirty, both
     * in the order of the input objects.
     */
    data class SafeInsertResult(val insertedIds: List<Long>, val dirtiesIds: List<Long>)
}
