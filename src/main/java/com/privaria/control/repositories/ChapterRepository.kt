/*
 * Wraps ChapterDao so callers can read chapter streams, write chapters, and build item lists for a
 * selection adapter. The two selection methods take a DAO flow and map each emitted list to
 * MainAdapterSimpleItem values of id and name, after filtering by status and tenant. They re-emit
 * whenever the DAO flow emits.
 */
package com.privaria.control.repositories

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.dao.ChapterDao
import com.privaria.control.models.enteties.Chapter
import com.privaria.control.models.enteties.ChapterStatus
import com.privaria.control.models.fullModel.FullChapterWithParents
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class ChapterRepository @Inject constructor(
    private val chapterDao: ChapterDao
): SyncableRepository<Chapter> {
    fun getAll(): Flow<List<Chapter>> =
        chapterDao.getChapters()

    fun getSubChapters(chapterId: Long): Flow<List<Chapter>> =
        chapterDao.getSubChapters(chapterId)

    override suspend fun insertBulk(chapter: Array<Chapter>): List<Long> =
        chapterDao.insert(*chapter)

    override suspend fun insertReplace(chapter: Chapter): Long =
        chapterDao.insertOrReplace(chapter)

    fun getChapterSelection(currentTenantId: Long): Flow<List<MainAdapterBaseItem>> =
        getAll().map {
            // Only top-level chapters pass, meaning parentId is null. Inactive chapters and
            // chapters of other tenants are dropped, so an empty or fully filtered list emits an
            // empty list.
            it.filter { chapter ->
                chapter.parentId == null && chapter.status == ChapterStatus.ACTIVE && chapter.tenantId == currentTenantId
            }.map { chapter ->
                MTLogger.s("chapter: $chapter")
                MainAdapterSimpleItem(chapter.id, chapter.name)
            }
        }

    fun getSubChapterSelection(chapterId: Long, currentTenantId: Long): Flow<List<MainAdapterBaseItem>> =
        getSubChapters(chapterId).map {
            // Unlike the top-level selection, this filter has no parentId check, because the rows
            // come from getSubChapters(chapterId).
            it.filter { chapter ->
                chapter.status == ChapterStatus.ACTIVE && chapter.tenantId == currentTenantId
            }.map { chapter ->
                MTLogger.s("subChapter: $chapter")
                MainAdapterSimpleItem(chapter.id, chapter.name)
            }
        }

    /**
     * A null result from the DAO is returned unchanged.
     */
    suspend fun getFullChapterHierarchy(chapterId: Long): FullChapterWithParents? =
        chapterDao.getFullChapterHierarchy(chapterId)
}
