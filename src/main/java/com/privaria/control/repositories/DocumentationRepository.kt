/*
 * Wraps the documentation DAO for the app and for sync. It offers a flow of all documentations and
 * a lookup by id. It inserts a new documentation tied to the project id stored in shared
 * preferences, and it takes bulk and replace writes through the sync interface. It turns dirty
 * records into push payloads and deletes by id.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.DocumentationDao
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Documentation
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.quabevel.monkeytechcore.models.MTResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class DocumentationRepository @Inject constructor(
    private val documentationDao: DocumentationDao,
    private val sharedPreferences: SharedPreferences,
) : SyncableRepository<Documentation> {

    val all: Flow<List<Documentation>> get() = documentationDao.getDocumentations()
    suspend fun getDocumentationById(documentationId: Long) =
        documentationDao.getDocumentationById(documentationId)

    suspend fun insertDocumentation(documentation: Documentation): MTResponse<Long> {
        // The stored current project id is read again on each call; if the key was never written,
        // -1 is passed to safeInsert.
        val currentProjectId = sharedPreferences.getLong("currentProjectId", -1L)
        return documentationDao.safeInsert(
            Entities.Documentation, documentation, currentProjectId, documentationDao
        )
    }

    override suspend fun insertBulk(documentation: Array<Documentation>) =
        documentationDao.insert(*documentation)

    override suspend fun insertReplace(documentation: Documentation) =
        documentationDao.insertOrReplace(documentation)

    /**
     * Loads documentations by the objectId of each dirty record and wraps each one as a
     * DOCUMENTATION-typed LocalChanges carrying its field map, so the result has one entry per
     * documentation returned, not per dirty record.
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> =
        documentationDao.getDocumentationsByIds(dirties.map { it.objectId }).map { documentation ->
            LocalChanges(SyncPushEntityType.DOCUMENTATION.type, documentation.toMap())
        }

    /**
     * A null id returns at once through the elvis return. Otherwise the entity is looked up first
     * and deleted only if found, because the DAO delete takes the entity rather than the id.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        documentationDao.getDocumentationById(oldItemId ?: return)?.let {
            documentationDao.deleteById(it)
        }
    }
}
