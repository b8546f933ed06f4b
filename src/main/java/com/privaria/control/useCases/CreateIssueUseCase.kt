/*
 * Keeps the issue form being filled in as one state flow of CreateIssueUiData and turns it into a
 * Defect, either to save a new issue or to update an existing one. updateIssueData changes the
 * form one field at a time. initEditIssue loads a stored FullDefect into the form, and clearData
 * resets it. saveDefect and updateDefect each read the form once when collected, write through the
 * defects repository, attach images through the attachments manager, and emit their outcome on the
 * background dispatcher. The form lives in the instance, so every caller that shares an instance
 * shares the same form.
 */
package com.privaria.control.useCases

import android.net.Uri

import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.Defect
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.fullModel.FullDefect
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.DefectsRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseSuccess

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The attachments manager handles image uploads for a defect once its id is known, and both write
 * flows run on the dispatcher named BackgroundDispatcher.
 */
class CreateIssueUseCase @Inject constructor(
    private val defectsRepository: DefectsRepository,
    private val attachmentsManager: AttachmentsManager,
    private val currentUserRepository: CurrentUserRepository,
    private val projectRepository: ProjectsRepository,
    @Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher
) {

    /**
     * Picks which part of the form updateIssueData replaces. The payload must have that field's
     * type, or the cast throws ClassCastException. The meta field has no entry of its own, so only
     * MODEL can set it.
     */
    enum class IssueDataType {
        ID,
        DESCRIPTION,
        SPACE,
        PROFESSION,
        ASSIGNEE,
        AREA,
        STATUS,
        IS_SIGNATURE_REQUIRED,
        IS_CRITICAL,
        IS_IMAGE_REQUIRED,
        SEVERITY,
        INSPECTION_ITEM_ID,
        INSPECTION_ID,
        SELECTED_PLAN_ID,
        CREATED_AT,
        /** The whole form at once; its payload is a [CreateIssueUiData]. */
        MODEL
    }

    /**
     * Who an entry of the edit-details form belongs to; the form fills itself only from ISSUE
     * entries.
     */
    enum class IssueDataOwnerType {
        ISSUE
    }

    /**
     * One field of the edited issue as the edit-details form shows it: whose entry it is, which
     * field it fills and the value to show there.
     */
    data class IssueData(
        val ownerType: IssueDataOwnerType,
        val dataType: IssueDataType,
        val presentation: IssuePresentation
    ) {
        /**
         * The shown value of one field; the subclass matches the entry's dataType.
         */
        sealed class IssuePresentation
        data class IssuePresentationAssignee(val assignee: MainAdapterSimpleItem) : IssuePresentation()
        data class IssuePresentationProfession(val profession: MainAdapterSimpleItem) : IssuePresentation()
        data class IssuePresentationDescription(val description: String) : IssuePresentation()
    }

    /**
     * Every field is nullable or has a default, so an empty form is a valid state; toDefect
     * supplies the fallbacks for fields that are still unset.
     */
    data class CreateIssueUiData(
        val id: Long? = null,
        val description: String = "",
        val space: MainAdapterGridItem? = null,
        val profession: MainAdapterSimpleItem? = null,
        val assignee: MainAdapterSimpleItem? = null,
        val meta: String? = null,
        val status: DefectStatus? = null,
        val area: String? = null,
        val isSignatureRequired: Boolean? = null,
        val isCritical: Boolean? = null,
        val isImageRequired: Boolean? = null,
        val severity: Int? = null,
        val inspectionItemId: Long? = null,
        val inspectionId: Long? = null,
        val selectedPlanId: Long? = null,
        val createdAt: String? = null
    ) {

        /**
         * Builds a Defect from the form, falling back where a field is unset. For example, a fresh
         * form with only a description gives id -1, all three flags false, area "", status OPEN
         * and createdAt set to now. Meta and selectedPlanId are not carried into the Defect, and
         * the attribute map is always empty.
         */
        fun toDefect(userId: Long, projectId: Long): Defect {
            return Defect(
                id ?: -1,
                projectId,
                userId,
                assignee?.id,
                space?.id,
                profession?.id,
                inspectionId,
                inspectionItemId,
                isImageRequired ?: false,
                isSignatureRequired ?: false,
                isCritical ?: false,
                DateUtils.getCurrentTimeString(),
                null,
                space?.name,
                area ?: "",
                description,
                status ?: DefectStatus.OPEN,
                severity,
                emptyMap(),
                createdAt ?: DateUtils.getCurrentTimeString()
            )
        }
    }

    /**
     * Backing state of the form; each change replaces the whole value, so observers see one
     * emission per update.
     */
    private val _issueData = MutableStateFlow(CreateIssueUiData())
    /**
     * Read-only view of the same flow for observers, typed as StateFlow.
     */
    val issueData = _issueData as StateFlow<CreateIssueUiData>

    /**
     * Builds a copy of the form with one field replaced. StateFlow skips a value equal to the
     * current one, so setting a field to the value it already has notifies nobody.
     */
    fun updateIssueData(type: IssueDataType, data: Any) {
        MTLogger.s("updateIssueData: $type - $data")
        _issueData.value = when (type) {
            IssueDataType.DESCRIPTION -> _issueData.value.copy(description = data as String)
            IssueDataType.SPACE -> _issueData.value.copy(space = data as MainAdapterGridItem?)
            IssueDataType.PROFESSION -> _issueData.value.copy(profession = data as MainAdapterSimpleItem?)
            IssueDataType.ASSIGNEE -> _issueData.value.copy(assignee = data as MainAdapterSimpleItem?)
            IssueDataType.AREA -> _issueData.value.copy(area = data as String?)
            IssueDataType.STATUS -> _issueData.value.copy(status = data as DefectStatus?)
            IssueDataType.IS_SIGNATURE_REQUIRED -> _issueData.value.copy(isSignatureRequired = data as Boolean?)
            IssueDataType.IS_CRITICAL -> _issueData.value.copy(isCritical = data as Boolean?)
            IssueDataType.IS_IMAGE_REQUIRED -> _issueData.value.copy(isImageRequired = data as Boolean?)
            IssueDataType.SEVERITY -> _issueData.value.copy(severity = data as Int?)
            IssueDataType.INSPECTION_ITEM_ID -> _issueData.value.copy(inspectionItemId = data as Long?)
            IssueDataType.INSPECTION_ID -> _issueData.value.copy(inspectionId = data as Long?)
            IssueDataType.SELECTED_PLAN_ID -> _issueData.value.copy(selectedPlanId = data as Long?)
            IssueDataType.CREATED_AT -> _issueData.value.copy(createdAt = data as String?)
            IssueDataType.ID -> _issueData.value.copy(id = data as Long?)
            // Replaces the whole form with the payload, including meta.
            IssueDataType.MODEL -> data as CreateIssueUiData
        }
    }

    /**
     * Cold flow: nothing is saved until it is collected, and each collection saves again. A failed
     * save emits null. A non-Long id ends the flow without emitting. Otherwise it emits the result
     * of the attachment step, or ResponseSuccess when there is nothing to attach. New uris take
     * precedence over file names.
     */
    suspend fun saveDefect(
        uriArrayList: ArrayList<Uri>, attachmentsFileName: List<String>
    ) = flow<MTResponse<List<String>>?> {
        // For a new form the id is -1, and the id the repository assigns comes back in the
        // response data.
        val defect = _issueData.value
            .toDefect(currentUserRepository.id, projectRepository.getCurrentSubProjectId_2())
        MTLogger.c(
            "ownershipBug",
            "saveDefect: $defect, uriArrayList: $uriArrayList, attachmentsFileName: $attachmentsFileName"
        )
        MTLogger.s(
            "saveDefect: $defect, uriArrayList: $uriArrayList, attachmentsFileName: $attachmentsFileName"
        )
        val res = defectsRepository.save(defect)
        when (res) {
            is ResponseSuccess -> {}
            else -> {
                MTLogger.c("ownershipBug", "ATTACHMENT inserted failed")
                MTLogger.s("inserted failed")
                emit(null)
                return@flow
            }
        }
        // The attachments must be keyed to the stored row, so a missing or non-Long id ends the
        // flow here without emitting anything.
        val id = res.data as? Long ?: return@flow
        // When there are new images, or else chosen gallery photos to attach again, the attachment
        // result is emitted as the flow's outcome, so a failed upload reports failure even though
        // the defect row was already saved.
        if (uriArrayList.isNotEmpty()) {
            emit(
                attachmentsManager.saveAttachment(
                    id, OwnerType.DEFECT, AttachmentType.DEFECT_IMAGE,
                    uriArrayList
                )
            )
            MTLogger.s("inserted successfully")
        } else if (attachmentsFileName.isNotEmpty()) {
            emit(
                attachmentsManager.reAttachImage(
                    id, OwnerType.DEFECT, AttachmentType.DEFECT_IMAGE,
                    attachmentsFileName
                )
            )
        } else {
            emit(ResponseSuccess())
            MTLogger.s("inserted successfully")
        }
    }.flowOn(backgroundDispatcher)

    /**
     * Writes the current form as an update, with updatedAt stamped at call time. A failed update
     * emits that failure. A null cachedImages ends the flow after a successful update without
     * emitting. Otherwise it emits either the attachment failure or the update result.
     */
    suspend fun updateDefect(
        description: String, cachedImages: ArrayList<Uri>? = null
    ): Flow<MTResponse<Any>> = flow {
        MTLogger.s("updateDefect starts")
        val data = _issueData.value
        val defects = data.toDefect(
            currentUserRepository.id, projectRepository.getCurrentSubProjectId_2()
        )
        MTLogger.s("updateDefect defects: $defects")
        val res = defectsRepository.updateDefect(
            defects.copy(
                updatedAt = DateUtils.getCurrentTimeString(),
            )
        )
        MTLogger.s("updateDefect defects res: $res")
        when (res) {
            is ResponseSuccess -> {}
            else -> {
                MTLogger.s("inserted failed")
                emit(res)
                return@flow
            }
        }

        val attachments = cachedImages ?: return@flow
        // This logs the size of the manager's own cached images, not the size of the list passed
        // in.
        MTLogger.s("updateDefect attachments size: ${attachmentsManager.cachedImages.value.size}")
        // The owner id comes from the form, not from the update response, so a form with no id
        // skips the upload and the update result is emitted.
        val attachmentRes = data.id?.let { id ->
            attachmentsManager.saveAttachment(
                id, OwnerType.DEFECT, AttachmentType.DEFECT_IMAGE,
                attachments
            )
        }
        // A null result here means no upload ran, which counts as success.
        if (attachmentRes != null && attachmentRes !is ResponseSuccess) {
            MTLogger.s("inserted defect photos failed")
            emit(attachmentRes as MTResponse<Any>)
            return@flow
        }
        MTLogger.s("inserted defect photos successfully")
        emit(res)
    }.flowOn(backgroundDispatcher)

    /**
     * Resets every field, so the next toDefect starts over as a new issue with id -1.
     */
    fun clearData() {
        _issueData.value = CreateIssueUiData()
    }

    /**
     * Each field goes through updateIssueData, so observers see every intermediate state. Nothing
     * is cleared first: area, the inspection ids, severity, assignee, profession and space keep
     * their earlier values when the defect lacks them, unless clearData ran before this.
     */
    fun initEditIssue(defect: FullDefect) {
        MTLogger.s("initEditIssue - fullDefect: $defect")
        // Id and createdAt are loaded so that toDefect keeps the stored row's identity and
        // creation time instead of -1 and now.
        updateIssueData(IssueDataType.ID, defect.defect.id)
        updateIssueData(IssueDataType.CREATED_AT, defect.defect.createdAt)
        updateIssueData(IssueDataType.DESCRIPTION, defect.defect.description)
        updateIssueData(IssueDataType.IS_CRITICAL, defect.defect.isCritical)
        updateIssueData(
            IssueDataType.IS_SIGNATURE_REQUIRED, defect.defect.isSignatureRequired
        )
        updateIssueData(
            IssueDataType.IS_IMAGE_REQUIRED, defect.defect.isImageRequired
        )
        updateIssueData(IssueDataType.STATUS, defect.defect.status)
        defect.defect.area?.let { updateIssueData(IssueDataType.AREA, it) }
        defect.defect.inspectionItemId?.let {
            updateIssueData(IssueDataType.INSPECTION_ITEM_ID, it)
        }
        defect.defect.inspectionId?.let {
            updateIssueData(IssueDataType.INSPECTION_ID, it)
        }
        defect.defect.severity?.let {
            updateIssueData(IssueDataType.SEVERITY, it)
        }
        // The assignee is shown by its group's id and name.
        if (defect.assignee != null) {
            updateIssueData(
                IssueDataType.ASSIGNEE,
                MainAdapterSimpleItem(defect.assignee!!.group.id, defect.assignee!!.group.name)
            )
        }
        // A profession with no translated name is shown with an empty label.
        if (defect.profession != null) {
            updateIssueData(
                IssueDataType.PROFESSION,
                MainAdapterSimpleItem(
                    defect.profession!!.id, defect.profession!!.name?.translatedName ?: ""
                )
            )
        }
        // The space is shown by its full name from getFullSpaceName.
        if (defect.space != null) {
            updateIssueData(
                IssueDataType.SPACE,
                MainAdapterGridItem(defect.space!!.space.id, name = defect.space!!.getFullSpaceName())
            )
        }
    }
}
