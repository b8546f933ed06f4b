/*
 * Supplies checklists from the DAO and builds the grouped list shown when picking a checklist.
 * getChecklistSelection chooses one of three DAO queries depending on which chapter filters are
 * given, always scoped to a tenant and a project. sortChecklists then splits the rows into
 * company-library entries (no project id) and project-library entries, each under its own title.
 * The remaining methods pass straight through to the DAO, including the sync overrides and
 * getLocalChanges, which turns dirty records into checklist push payloads.
 */
package com.privaria.control.repositories

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.adapter.mainAdapter.MainAdapterTitle
import com.privaria.control.dao.ChecklistDao
import com.privaria.control.models.enteties.Checklist
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.fullModel.FullChecklist
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChecklistRepository @Inject constructor(
    private val checklistDao: ChecklistDao,
    private val resourceProvider: ResourceProvider
) : SyncableRepository<Checklist> {

    fun getAll(): Flow<List<Checklist>> {
        return checklistDao.getChecklists()
    }

    private fun getChecklistsByChapterIds(
        chapterId: Long,
        subChapterId: Long,
        tenantId: Long,
        projectId: Long
    ): List<Checklist> {
        return checklistDao.getChecklistsByChapterIds(chapterId, subChapterId, tenantId, projectId)
    }

    private fun getChecklistsByChapterId(
        chapterId: Long,
        tenantId: Long,
        projectId: Long
    ): List<Checklist> {
        return checklistDao.getChecklistsByChapterId(chapterId, tenantId, projectId)
    }

    private fun getChecklistsByTenantId(tenantId: Long, projectId: Long): List<Checklist> {
        return checklistDao.getChecklistsByTenantId(tenantId, projectId)
    }

    override suspend fun insertBulk(checklist: Array<Checklist>): List<Long> {
        return checklistDao.insert(*checklist)
    }

    override suspend fun insertReplace(item: Checklist): Long {
        return checklistDao.insertOrReplace(item)
    }

    /**
     * An id from a dirty record with no stored checklist yields no entry; each checklist that is
     * found becomes one push entry of checklist type.
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        val objectIds = dirties.map { it.objectId }
        return checklistDao.getChecklistsByIds(objectIds).map { checklist ->
            LocalChanges(
                type = SyncPushEntityType.CHECKLIST.type,
                data = checklist.toMap()
            )
        }
    }

    /**
     * When both chapter and sub-chapter ids are given, the query narrows to that sub-chapter; a
     * chapter id alone queries the whole chapter; otherwise only tenant and project filter. A
     * sub-chapter id given without a chapter id is ignored and falls through to the tenant query.
     * The DAO calls used here are not suspending, so they run on the caller's thread.
     */
    fun getChecklistSelection(
        chapterId: Long? = null,
        subChapterId: Long? = null,
        tenantId: Long,
        projectId: Long
    ): List<MainAdapterBaseItem> {
        MTLogger.s("chapterId: $chapterId, subChapterId: $subChapterId, tenantId: $tenantId")
        return if (subChapterId != null && chapterId != null) {
            getChecklistsByChapterIds(chapterId, subChapterId, tenantId, projectId).let {
                sortChecklists(it)
            }
        } else if (chapterId != null) {
            getChecklistsByChapterId(chapterId, tenantId, projectId).let { sortChecklists(it) }
        } else getChecklistsByTenantId(tenantId, projectId).let { sortChecklists(it) }
    }

    /**
     * Rows with a null projectId go first, under the company-library title, and the rest follow
     * under the project-library title, each group keeping the DAO's order; a group with no rows
     * gets no title. For example, two company checklists and one project checklist give five
     * items: title, two entries, title, one entry.
     */
    private fun sortChecklists(checklists: List<Checklist>): List<MainAdapterBaseItem> {
        val result = mutableListOf<MainAdapterBaseItem>()
        val checklistsByTenantId = checklists.filter { it.projectId == null }
        val checklistsByProjectId = checklists.filter { it.projectId != null }
        if (checklistsByTenantId.isNotEmpty()) {
            result.add(
                MainAdapterTitle(
                    title = resourceProvider.getString(R.string.checklist_from_company_library),
                    titleSize = 1
                )
            )
            result.addAll(checklistsByTenantId.map {
                MTLogger.s("checklist by tenantId: $it")
                MainAdapterSimpleItem(
                    id = it.id,
                    simpleItem = it.title
                )

            })
        }
        if (checklistsByProjectId.isNotEmpty()) {
            result.add(
                MainAdapterTitle(
                    title = resourceProvider.getString(R.string.checklist_from_project_library),
                    titleSize = 1
                )
            )
            result.addAll(checklistsByProjectId.map {
                MTLogger.s("checklist by projectId: $it")
                MainAdapterSimpleItem(
                    id = it.id,
                    simpleItem = it.title
                )
            })
        }
        return result
    }

    /**
     * A null id, or an id with no stored row, is ignored; the DAO deletes by entity, so the row is
     * fetched first.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        oldItemId?.let {
            checklistDao.getChecklistById(it)?.let { checklist ->
                checklistDao.deleteById(checklist)
            }
        }
    }

    suspend fun getFullChecklistById(checklistId: Long): FullChecklist? {
        return checklistDao.getFullChecklistById(checklistId)
    }

    suspend fun getChecklistById(checklistId: Long): Checklist? {
        return checklistDao.getChecklistById(checklistId)
    }
}
