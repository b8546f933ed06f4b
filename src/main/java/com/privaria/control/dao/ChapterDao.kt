/*
 * Room data-access object for chapters that also reads a chapter's tenant. Besides Flow queries
 * for single, child and all chapters, getFullChapterHierarchy climbs the parentId chain with
 * repeated suspend lookups. It then assembles a FullChapterWithParents holding the chapter, its
 * ancestors from the top down, and its tenant.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Chapter
import com.privaria.control.models.enteties.Tenant
import com.privaria.control.models.fullModel.FullChapter
import com.privaria.control.models.fullModel.FullChapterWithParents
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ChapterDao : CTRLBaseDao<Chapter>() {
    @Transaction
    @Query("SELECT * FROM chapters WHERE id = :id")
   abstract  fun getFullChapterById(id: Long): Flow<FullChapter?>

    @Query("SELECT * FROM Tenant WHERE id = :id")
    abstract  suspend fun getTenantById(id: Long): Tenant?

    @Query("SELECT * FROM chapters WHERE id = :id")
    abstract suspend fun getChapterById(id: Long): Chapter?


    suspend fun getFullChapterHierarchy(chapterId: Long): FullChapterWithParents? {

        // Ids of zero or below are treated as absent, and no query is made.
        if (chapterId<=0) return null

        val parents = mutableListOf<Chapter?>()

        // Walk up the parent chain, collecting every ancestor found
        var mutableChapterId: Chapter? = getChapterById(chapterId)
        if (mutableChapterId != null) {
            // Each step loads the parent by parentId; if that parent is missing, the variable
            // becomes null and the loop stops. Example: chapter 5, whose parent is 3, whose parent
            // is 1, collects [3, 1].
            while (mutableChapterId?.parentId != null) {
                if (mutableChapterId?.parentId != null) {
                    val parent = getParentChapter(mutableChapterId.parentId!!)
                    parent?.let { parents.add(it) }
                    mutableChapterId = parent
                }
            }
        }

        // Reads the start chapter again, because mutableChapterId now holds the last ancestor or
        // null. Returns null if no chapter has chapterId.
        val mutableChapter = getChapterById(chapterId) ?: return null
        // Ancestors are reversed to root-first order, so the example gives [1, 3]. The tenant is
        // null if no Tenant row has the chapter's tenantId.
        val fullChapter = FullChapterWithParents(
            mutableChapter!!, parents.filterNotNull().asReversed(), getTenantById(mutableChapter.tenantId)


        )

        return fullChapter
    }

    /**
     * Same lookup as getChapterById, used for each step of the parent walk.
     */
    @Query("SELECT * FROM chapters WHERE id = :parentId")
    abstract suspend fun getParentChapter(parentId: Long): Chapter?

    @Transaction
    @Query("SELECT * FROM chapters WHERE parentId = :chapterId")
    abstract fun getSubChapters(chapterId: Long): Flow<List<Chapter>>

    @Transaction
    @Query("SELECT * FROM chapters")
    abstract fun getFullChapters(): Flow<List<FullChapter?>?>

  @Transaction
    @Query("SELECT * FROM chapters")
    abstract fun getChapters(): Flow<List<Chapter>>

    /**
     * Null is ignored; otherwise the inherited delete removes the row.
     */
    override suspend fun deleteById(oldObj: Chapter?) {
        oldObj?.let { delete(it) }
    }

    @Query("DELETE FROM chapters")
    abstract suspend fun clearTable()

}
