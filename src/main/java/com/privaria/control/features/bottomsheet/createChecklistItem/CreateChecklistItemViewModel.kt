/*
 * Drives a bottom-sheet form that creates a checklist item and links it to a checklist and an
 * inspection. setData stores the two target ids, while setArea and setContent update the form
 * state flow and recompute whether the save button is enabled. saveChecklistItem runs in an IO
 * scope and chains three inserts: the checklist item, then an assigned check tying it to the
 * checklist, then an inspection item tying it to the inspection. Each insert runs only after the
 * previous one returned ResponseSuccess. Only a full success sets dismissAction.
 */
package com.privaria.control.features.bottomsheet.createChecklistItem

import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.models.enteties.AssignedCheck
import com.privaria.control.models.enteties.ChecklistItem
import com.privaria.control.models.enteties.ChecklistItemType
import com.privaria.control.models.enteties.InspectionItem
import com.privaria.control.models.enteties.InspectionItemStatus
import com.privaria.control.repositories.AssignedCheckRepository
import com.privaria.control.repositories.ChecklistItemRepository
import com.privaria.control.repositories.InspectionItemRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.ResponseSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CreateChecklistItemViewModel @Inject constructor(
    private val projectsRepository: ProjectsRepository,
    private val checklistItemRepository: ChecklistItemRepository,
    private val assignedCheckRepository: AssignedCheckRepository,
    private val inspectionItemRepository: InspectionItemRepository
):CTRLBaseViewModel() {


    /**
     * Starts at -1L rather than null; setData can overwrite it with null, which makes the two !!
     * dereferences in saveChecklistItem throw.
     */
    var inspectionId: Long? = -1L
    /**
     * Passed unchanged into the AssignedCheck, so a null given to setData is carried into that
     * row.
     */
    private var checklistId :Long? = -1L

    /**
     * Set to true only after all three inserts succeed; nothing in this class resets it to false.
     */
    val dismissAction = MutableStateFlow(false)



    /**
     * Holds the form state; its projectId and inspectionId fields are not read by toChecklistItem,
     * which takes both as arguments instead.
     */
    data class CreateChecklistItemData(
        val id:Long? = null,
        val content: String = "",
        val area: MainAdapterSimpleItem? = null,
        val type: ChecklistItemType = ChecklistItemType.STANDARD,
        val projectId: Long? = -1L,
        val inspectionId: Long? = -1L,
    ){
        // Maps form state to a new entity. A null id becomes -1L. All flags are false and createdAt
        // is stamped at call time.
        fun toChecklistItem(projectId: Long,inspectionId: Long): ChecklistItem {
            return ChecklistItem(
                id = id?: -1L,
                content = content,
                areaId = area?.id,
                type = type,
                inspectionId = inspectionId,
                    projectId= projectId,
                    createdAt = DateUtils.getCurrentTimeString(),
                    deletedAt = null,
                    meta = mapOf()
            )
        }
    }

    /**
     * Every change replaces the whole value with a copy, so StateFlow collectors receive a new
     * instance on each edit.
     */
    val _createChecklistItemData = MutableStateFlow(CreateChecklistItemData())
    val createChecklistItemData: StateFlow<CreateChecklistItemData> = _createChecklistItemData

    fun setArea(area: MainAdapterSimpleItem) {
        _createChecklistItemData.value = _createChecklistItemData.value.copy(area = area)
        updateBtnState()
    }

    fun setContent(content: String) {
        _createChecklistItemData.value = _createChecklistItemData.value.copy(content = content)
        updateBtnState()
    }
    /**
     * Null until the first setArea or setContent call; after that it is always true or false.
     */
    val _btnState = MutableStateFlow<Boolean?>(null)
    val btnState: StateFlow<Boolean?> = _btnState

    /**
     * Enabled only when an area is chosen and content is non-empty. For example, content "x" with
     * no area gives false. Whitespace-only content counts as non-empty.
     */
    private fun updateBtnState() {
        val area = _createChecklistItemData.value.area
        val content = _createChecklistItemData.value.content

        _btnState.value = when {
            area != null && content.isNotEmpty() -> true
            else -> false
        }
    }

    fun saveChecklistItem(){
        safeViewModelScopeIO {
            val projectId = projectsRepository.getCurrentSubProjectId_2()
            // The current sub-project id and the id from setData are used here, not the projectId
            // and inspectionId stored in the form data.
            val checklistItem = _createChecklistItemData.value.toChecklistItem(projectId,inspectionId!!)
            // generate ChecklistItem

            MTLogger.s("saveChecklistItem: $checklistItem")
            val checklistItemId = checklistItemRepository.insertChecklistItem(
                checklistItem
            )
            // Each failure branch below only logs; rows inserted by earlier steps stay in place
            // and dismissAction stays false.
            when(checklistItemId){
                is ResponseSuccess -> {
                    // A success whose data is null yields -1L, and that value becomes the
                    // checklistItemId of both link rows created next.
                    val resultId = checklistItemId.data?:-1L
                    MTLogger.s("save -ChecklistItem success")
                    // assignCheck it to checklist
                    val currentTime = DateUtils.getCurrentTimeString()
                    // createdAt and updatedAt share one timestamp, so the new link row starts out
                    // unmodified.
                    val assignedCheck = AssignedCheck(
                        id = -1L,
                        checklistId = checklistId,
                        checklistItemId = resultId,
                        createdAt = currentTime,
                        updatedAt = currentTime
                    )
                    val checklistAssignedId = assignedCheckRepository.insertAssignedCheck(
                        assignedCheck
                    )
                    // Reached only after the checklist item insert succeeded; the inspection item
                    // is attempted only if this link insert also succeeds.
                    when(checklistAssignedId){
                        is ResponseSuccess -> {
                            MTLogger.s("save - assignedCheck success: $assignedCheck")
                            val inspectionItemTime = DateUtils.getCurrentTimeString()
                            // Created with PENDING status, linking the new checklist item to the
                            // current inspection.
                            val inspectionItem = InspectionItem(
                                id = -1L,
                                status = InspectionItemStatus.PENDING,
                                description = null,
                                meta = mapOf(),
                                shouldSync = true,
                                inspectionId = inspectionId!!,
                                checklistItemId = resultId,
                                createdAt = inspectionItemTime,
                                updatedAt = inspectionItemTime
                            )
                            val inspectionItemId = inspectionItemRepository.insertInspectionItem(
                                inspectionItem
                            )
                            when(inspectionItemId){
                                is ResponseSuccess ->{
                                    MTLogger.s("save - inspectionItem success: $inspectionItem")
                                    // Only this branch signals the sheet to close; all earlier
                                    // failures leave the form open with its current data.
                                    dismissAction.value = true
                                }
                                else ->{
                                    MTLogger.s("save - inspectionItem failed")
                                }
                            }
                        }
                        else -> {
                            MTLogger.s("save - assignedCheck failed")
                        }
                    }
                }
                else -> {
                    MTLogger.s("save -ChecklistItem failed")
                }
            }
        }
    }

    /**
     * Stores both ids exactly as given, null included, and touches neither the form flow nor the
     * button state.
     */
    fun setData(inspectionId: Long?, checklistId: Long?){
        MTLogger.s("inspectionId $inspectionId, checklistId: $checklistId")
        this.inspectionId = inspectionId
        this.checklistId = checklistId
    }
}
