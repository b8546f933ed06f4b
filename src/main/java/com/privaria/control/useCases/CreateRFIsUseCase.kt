/*
 * Keeps one draft RFI in a StateFlow and turns it into a stored RFI with its image attachments. A
 * screen fills the draft through initCreateRFI or initEditRFI and then through updateRFIData or
 * the individual setters. Each setter replaces the whole CreateRFIData with a one-field copy.
 * saveRFI or updateRFI then reads the current draft and converts it with toRFI, using the current
 * user and sub-project. It writes the RFI through RFIRepository and hands any images to
 * AttachmentsManager. Nothing in this class clears the draft, so values persist between uses of
 * the same instance.
 */
package com.privaria.control.useCases

import android.net.Uri

import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.RFI
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.models.fullModel.FullAttachmentOwnership
import com.privaria.control.models.fullModel.FullRFI
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.RFIRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseSuccess

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CreateRFIsUseCase @Inject constructor(
    private val rfiRepository: RFIRepository,
    private val projectsRepository: ProjectsRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val attachmentsManager: AttachmentsManager,
) {
    /**
     * StateFlow compares values by equality, so a setter that produces an equal copy emits nothing
     * new to collectors.
     */
    private val _createRFIData = MutableStateFlow(CreateRFIData())
    val createRFIData: StateFlow<CreateRFIData> = _createRFIData
    /**
     * The caller must pass the runtime type each case expects: String, MainAdapterSimpleItem,
     * MainAdapterGridItem or RFIStatus. Anything else makes the cast throw ClassCastException.
     * Because data is non-null Any, SPACE can never be cleared through this path, only through
     * setSpace(null).
     */
    fun updateRFIData(type: RFIDataType, data: Any) {
        MTLogger.s("updateRFIData: $type - $data")
        when (type) {
            RFIDataType.DESCRIPTION -> setDescription(data as String)
            RFIDataType.ANSWER -> setAnswer(data as String)
            RFIDataType.PROFESSION -> setProfession(data as MainAdapterSimpleItem)
            RFIDataType.SPACE -> setSpace(data as MainAdapterGridItem?)
            RFIDataType.AREA -> setArea(data as String)
            RFIDataType.ASSIGNEE -> setAssignee(data as MainAdapterSimpleItem)
            RFIDataType.DUE_DATE -> setDueDate(data as String)
            RFIDataType.STATUS -> setStatus(data as RFIStatus)
        }
    }

    /**
     * The default answer is an empty string, while the other optional fields default to null.
     * projectId and ownerId are never read by toRFI, which takes both from its parameters.
     */
    data class CreateRFIData(
        val id: Long? = null,
        val description: String = "",
        val answer: String? = "",
        val projectId: Long? = null,
        val ownerId: Long? = null,
        val profession: MainAdapterSimpleItem? = null,
        val space: MainAdapterGridItem? = null,
        val area: String? = null,
        val assignee: MainAdapterSimpleItem? = null,
        val numberInProject: Int? = null,
        val dueDate: String? = null,
        val status: RFIStatus? = null,
        val statusUpdatedAt: String? = null,
        val createdAt: String? = null,
    ) {
        /**
         * Fills every field the draft leaves unset: id, space and assignee fall back to -1, status
         * to DRAFT, numberInProject to 0, and both timestamps to now. updatedAt is always reset
         * to now, even when editing.
         */
        fun toRFI(userId: Long, projectId: Long): RFI {
            // The clock is read once, so a draft with neither timestamp set gets identical
            // createdAt, statusUpdatedAt and updatedAt values.
            val ts = DateUtils.getCurrentTimeString()
            return RFI(
                id = this.id ?: -1,
                description = this.description,
                answer = this.answer,
                projectId = projectId,
                ownerId = userId,
                professionId = this.profession?.id,
                spaceId = this.space?.id ?: -1,
                area = this.area,
                assigneeId = this.assignee?.id ?: -1,
                dueDate = this.dueDate,
                status = this.status ?: RFIStatus.DRAFT,
                numberInProject = this.numberInProject ?: 0,
                statusUpdatedAt = this.statusUpdatedAt ?: ts,
                createdAt = this.createdAt ?: ts,
                updatedAt = ts,
                associatedCommentId = null,
            )
        }
    }

    enum class RFIDataType {
        DESCRIPTION,
        ANSWER,
        PROFESSION,
        SPACE,
        AREA,
        ASSIGNEE,
        DUE_DATE,
        STATUS,
    }

    fun setId(id: Long) {
        _createRFIData.value = _createRFIData.value.copy(id = id)
    }

    fun setCreatedAt(createdAt: String) {
        _createRFIData.value = _createRFIData.value.copy(createdAt = createdAt)
    }

    fun setDescription(description: String) {
        _createRFIData.value = _createRFIData.value.copy(description = description)
    }

    fun setAnswer(answer: String) {
        _createRFIData.value = _createRFIData.value.copy(answer = answer)
    }

    fun setStatus(status: RFIStatus) {
        // A changed status drops the loaded status time, so toRFI stamps it with now.
        val data = _createRFIData.value
        // Example: a draft is loaded with status S and time T. setStatus(S) keeps T, and
        // setStatus(R) clears it. Switching back to S afterwards still leaves it null, because T
        // is already gone.
        _createRFIData.value = data.copy(status = status, statusUpdatedAt = data.statusUpdatedAt.takeIf { data.status == status })
    }

    fun setArea(area: String) {
        _createRFIData.value = _createRFIData.value.copy(area = area)
    }

    fun setDueDate(dueDate: String) {
        _createRFIData.value = _createRFIData.value.copy(dueDate = dueDate)
    }

    fun setProfession(item: MainAdapterSimpleItem) {
        _createRFIData.value = _createRFIData.value.copy(profession = item)
    }

    fun setAssignee(item: MainAdapterSimpleItem) {
        _createRFIData.value = _createRFIData.value.copy(assignee = item)
    }

    fun setSpace(item: MainAdapterGridItem?) {
        MTLogger.s("setSpace: $item")
        _createRFIData.value = _createRFIData.value.copy(space = item)
    }

    /**
     * Only createdAt is stamped here; every other draft field keeps whatever the flow already
     * holds.
     */
    fun initCreateRFI() {
        setCreatedAt(DateUtils.getCurrentTimeString())
    }

    /**
     * Returns null if the insert fails or yields no id. New image URIs take precedence:
     * attachmentsFileName is only used when uriArrayList is empty. With both lists empty, the
     * result is a plain ResponseSuccess.
     */
    suspend fun saveRFI(
        uriArrayList: ArrayList<Uri>,
        attachmentsFileName: List<String>,
    ): MTResponse<List<String>>? {
        val rFIData = _createRFIData.value
        // Project and owner come from the repositories at save time, not from the draft's own
        // projectId or ownerId.
        val newRFI: RFI = rFIData.toRFI(currentUserRepository.id, projectsRepository.getCurrentSubProjectId_2())
        MTLogger.s("saveRFI: $newRFI, uriArrayList: $uriArrayList, attachmentsFileName: $attachmentsFileName")
        val response = rfiRepository.saveNewRFI(newRFI)
        if (response !is ResponseSuccess) {
            MTLogger.s("inserted failed")
            return null
        }
        // The id returned by the insert becomes the attachment owner. The draft's id, which toRFI
        // turns into -1 for a new RFI, is not used here.
        val rfiId = response.data ?: return null
        // check if uri list is not empty
        if (uriArrayList.isNotEmpty()) {
            return attachmentsManager.saveAttachment(
                ownerId = rfiId,
                ownerType = OwnerType.RFI,
                attachmentType = AttachmentType.RFI_IMAGE,
                cachedImages = uriArrayList,
            )
        } else {
            // check if attachmentsFileName is not empty
            if (attachmentsFileName.isNotEmpty()) {
                // Existing gallery file names are linked to the new RFI instead of uploading
                // cached URIs.
                return attachmentsManager.reAttachImage(
                    ownerId = rfiId,
                    ownerType = OwnerType.RFI,
                    attachmentType = AttachmentType.RFI_IMAGE,
                    galleryImages = attachmentsFileName,
                )
            } else {
                MTLogger.s("inserted successfully")
                return ResponseSuccess()
            }
        }
    }

    /**
     * The !! throws NullPointerException when no RFI exists for rfiId. Answer, area and due date
     * are only set when non-null, so a null loaded value leaves the draft's earlier value in
     * place.
     */
    suspend fun initEditRFI(rfiId: Long) {
        val rfi: FullRFI = rfiRepository.getFullRFIById(rfiId)!!
        setId(rfi.rfi.id)
        setCreatedAt(rfi.rfi.createdAt)
        // Status and its timestamp are copied in first. The later setStatus then finds an equal
        // status and keeps the loaded statusUpdatedAt. setStatus alone would clear it whenever the
        // draft's previous status differed.
        _createRFIData.value = _createRFIData.value.copy(
            numberInProject = rfi.rfi.numberInProject,
            status = rfi.rfi.status,
            statusUpdatedAt = rfi.rfi.statusUpdatedAt,
        )
        setDescription(rfi.rfi.description)
        rfi.rfi.answer?.let {
            setAnswer(it)
        }
        setStatus(rfi.rfi.status)
        rfi.rfi.area?.let {
            setArea(it)
        }
        rfi.rfi.dueDate?.let {
            setDueDate(it)
        }
        // A missing profession, assignee or space still produces an item, with a null id and an
        // empty name. toRFI then maps the null space and assignee ids to -1 but leaves
        // professionId null.
        setProfession(
            MainAdapterSimpleItem(
                id = rfi.profession?.id,
                simpleItem = rfi.profession?.name?.translatedName ?: "",
            ),
        )
        setAssignee(
            MainAdapterSimpleItem(
                id = rfi.assignee?.group?.id,
                simpleItem = rfi.assignee?.group?.name ?: "",
            ),
        )
        setSpace(
            MainAdapterGridItem(
                id = rfi.space?.space?.id,
                name = rfi.space?.space?.name ?: "",
            ),
        )
    }

    /**
     * Only attachments whose owner type is RFI and whose owner id is rfiId are returned.
     */
    suspend fun getRFIAttachments(rfiId: Long): List<FullAttachmentOwnership> {
        return attachmentsManager.getFullAttachmentsByOwnerTypeAndIds(OwnerType.RFI, listOf(rfiId))
    }

    /**
     * Writes the draft over the existing row, using the id that initEditRFI set. Unlike saveRFI,
     * this method has no path that re-attaches existing file names; only new URIs are saved.
     */
    suspend fun updateRFI(uriArrayList: ArrayList<Uri>): MTResponse<List<String>>? {
        val rFIData = _createRFIData.value
        val newRFI: RFI = rFIData.toRFI(currentUserRepository.id, projectsRepository.getCurrentSubProjectId_2())
        MTLogger.s("updateRFI: $newRFI, uriArrayList: $uriArrayList")
        val response = rfiRepository.updateRFI(rfi = arrayOf(newRFI))
        if (response !is ResponseSuccess) {
            MTLogger.s("updateRFI failed")
            return null
        }
        // The returned data is not used further, but null data is treated like a failure and
        // yields null.
        response.data ?: return null
        // check if uri list is not empty
        if (uriArrayList.isNotEmpty()) {
            // newRFI.id is the draft id converted by toRFI, so the attachments go to the RFI that
            // was just updated.
            return attachmentsManager.saveAttachment(
                ownerId = newRFI.id,
                ownerType = OwnerType.RFI,
                attachmentType = AttachmentType.RFI_IMAGE,
                cachedImages = uriArrayList,
            )
        } else {
            MTLogger.s("updateRFI successfully")
            return ResponseSuccess()
        }
    }
}
