/*
 * Collects the choices for a new inspection (space, up to three chapter levels, checklist and area
 * text) in one immutable InspectionRequest held in a state flow; each setter replaces it with a
 * modified copy. saveInspection turns the current request into an Inspection using the current
 * user, the tenant and the stored sub-project id, then passes it with this view model to
 * CreateChecklistViewModelSaveInspectionClosure through safeViewModelScopeIO.
 * completeChecklistData looks up a checklist's chapter hierarchy, fills the chapter levels from it
 * and publishes a snapshot to searchResult. Picking a space also emits an APARTMENT navigation
 * event.
 */
package com.privaria.control.features.createChecklist

import android.content.SharedPreferences
import com.privaria.control.adapter.mainAdapter.GridItemUiType
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.models.enteties.Inspection
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.repositories.ChapterRepository
import com.privaria.control.repositories.ChecklistRepository
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.InspectionRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CreateChecklistViewModel @Inject constructor(
    private val currentUserRepository: CurrentUserRepository,
    internal val inspectionRepository: InspectionRepository,
    internal val chapterRepository: ChapterRepository,
    private val sharedPreferences: SharedPreferences,
    internal val checklistRepository: ChecklistRepository
) : CTRLBaseViewModel() {

    private val gridArgs = listOf(GridItemUiType.TITLE, GridItemUiType.SELECTABLE)
    /**
     * Read once when the view model is built, so later changes to this preference are not seen;
     * -1L when the key is absent.
     */
    private val currentSubProjectId = sharedPreferences.getLong("currentSubProjectId", -1L)
    /**
     * Starts as an empty request rather than null; completeChecklistData writes one snapshot here
     * after all chapter levels are set, so collectors get the filled-in levels in one emission.
     */
    internal val _searchResult: MutableStateFlow<InspectionRequest?> = MutableStateFlow(InspectionRequest())
    val searchResult: StateFlow<InspectionRequest?> = _searchResult
    internal val _inspection: MutableStateFlow<InspectionRequest?> = MutableStateFlow(InspectionRequest())
    val inspection: StateFlow<InspectionRequest?> = _inspection

    /**
     * Null until setSpace runs; a StateFlow gives its current value to every new collector, so a
     * collector that subscribes later still receives the last navigation event.
     */
    internal val _createChecklistNavigation: MutableStateFlow<CreateChecklistData?> = MutableStateFlow(null)
    val createChecklistNavigation: StateFlow<CreateChecklistData?> = _createChecklistNavigation

    fun setSpace(item: MainAdapterBaseItem) {
        // All setters use a safe-call copy, so if the request ever becomes null they do nothing
        // and it stays null.
        _inspection.value = _inspection.value?.copy(space = item)
        // CreateChecklistData is a data class and StateFlow drops values equal to the current one,
        // so picking a second space emits nothing new.
        _createChecklistNavigation.value = CreateChecklistData(CreateChecklistNav.APARTMENT, null)
    }

    fun setChapter(item: MainAdapterSimpleItem) {
        _inspection.value = _inspection.value?.copy(chapter = item)
    }

    fun setArea(area: String) {
        _inspection.value = _inspection.value?.copy(area = area)
    }

    /**
     * Passing null clears this level; setSubSubChapter and setChecklist behave the same way.
     */
    fun setSubChapter(item: MainAdapterSimpleItem?) {
        _inspection.value = _inspection.value?.copy(subChapter = item)
    }

    fun setSubSubChapter(item: MainAdapterSimpleItem?) {
        _inspection.value = _inspection.value?.copy(subSubChapter = item)
    }

    fun setChecklist(item: MainAdapterSimpleItem?) {
        _inspection.value = _inspection.value?.copy(checklist = item)
    }

    fun saveInspection() {
        val userId = currentUserRepository.id
        val tenantId = currentUserRepository.getCurrentTenantId()
        MTLogger.s("saveInspection - userId: $userId")
        val inspectionToUpsert: Inspection? =
            _inspection.value?.toInspection(currentSubProjectId, userId, tenantId)
        MTLogger.s("saveInspection: $inspectionToUpsert")
        safeViewModelScopeIO(block = CreateChecklistViewModelSaveInspectionClosure(inspectionToUpsert, this@CreateChecklistViewModel))
    }

    fun completeChecklistData(checklistId: Long?) {
        // A null id returns at once and leaves searchResult unchanged.
        safeViewModelScopeIO(block = {
            if (checklistId == null) return@safeViewModelScopeIO
            val result = checklistRepository.getFullChecklistById(checklistId)
            MTLogger.s("completeChecklistData: $result")
            val chapter = result?.chapter
            if (chapter == null) {
                // No chapter on the checklist: the unchanged request is still published, so
                // observers get a result.
                _searchResult.value = _inspection.value?.copy()
                return@safeViewModelScopeIO
            }
            val chapterId = chapter.chapter?.id
            if (chapterId == null) {
                _searchResult.value = _inspection.value?.copy()
                return@safeViewModelScopeIO
            }
            val chaptersHierarchy = chapterRepository.getFullChapterHierarchy(chapterId)

            MTLogger.s("completeChecklistData: chaptersHierarchy: $chaptersHierarchy")

            chaptersHierarchy?.let { safeChaptersHierarchy ->
                // Ordered from the root chapter down to the checklist's own chapter
                listOf(safeChaptersHierarchy.chapter).plus(safeChaptersHierarchy.parents).reversed()
                    .forEachIndexed { index, chapter ->
                        MTLogger.s("completeChecklistData: index: $index, chapter: $chapter")
                        // Example: chapter C with parents B then A gives [C, B, A], reversed to
                        // [A, B, C], so A becomes chapter, B subChapter and C subSubChapter.
                        // Entries past index 2 are ignored, and a shorter hierarchy leaves the
                        // deeper levels as they were.
                        when (index) {
                            0 -> setChapter(MainAdapterSimpleItem(chapter.id, chapter.name))
                            1 -> setSubChapter(MainAdapterSimpleItem(chapter.id, chapter.name))
                            2 -> setSubSubChapter(MainAdapterSimpleItem(chapter.id, chapter.name))
                        }
                    }
            }

            _searchResult.value = _inspection.value?.copy()
        })
    }

    /**
     * toInspection ignores status and statusUpdatedAt here, along with subChapter and
     * subSubChapter.
     */
    data class InspectionRequest(
        val area: String? = null,
        val statusUpdatedAt: String? = null,
        val status: InspectionStatus? = null,

        val space: MainAdapterBaseItem? = null,
        val chapter: MainAdapterBaseItem? = null,
        val checklist: MainAdapterBaseItem? = null,
        val subChapter: MainAdapterBaseItem? = null,
        val subSubChapter: MainAdapterBaseItem? = null,
    ) {
        /**
         * Example: with no checklist or space picked, both ids become -1L. The id is always -1,
         * the status is always PENDING, all three timestamps share one date string, and tenantId
         * is stored as assigneeId.
         */
        fun toInspection(projectId: Long, userId: Long, tenantId: Long): Inspection {
            val currentDate = DateUtils.getCurrentTimeString()
            return Inspection(
                id = -1,
                status = InspectionStatus.PENDING,
                statusUpdatedAt = currentDate,
                null,
                null,
                checklistId = checklist?.id ?: -1L,
                projectId = projectId,
                ownerId = userId,
                assigneeId = tenantId,
                spaceId = space?.id ?: -1L,
                null,
                createdAt = currentDate,
                updatedAt = currentDate,
                areaText = area
            )
        }
    }

    /**
     * setSpace emits this with createdInspectionId set to null.
     */
    data class CreateChecklistData(
        val nav: CreateChecklistNav,
        val createdInspectionId: Long?
    )

    enum class CreateChecklistNav {
        APARTMENT, FINISH
    }
}
