/*
 * Saves cached image URIs as attachments owned by an inspection item. Unlike the flow-based use
 * cases, it returns the MTResponse directly from a suspend call, so the caller chooses the
 * coroutine context.
 */
package com.privaria.control.useCases

import android.net.Uri
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Named

class SaveAttachmentForInspectionItemUseCase @Inject constructor(
    private val attachmentsManager: AttachmentsManager,
    @param:Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher
) {
    /**
     * Returns the manager's response unchanged, with no mapping or error wrapping.
     */
    suspend fun save(inspectionItemId: Long, cachedImages: ArrayList<Uri>): MTResponse<List<String>> {

        val response = attachmentsManager.saveAttachment(
            ownerId = inspectionItemId,
            ownerType = OwnerType.INSPECTION_ITEM,
            attachmentType = AttachmentType.OTHER,
            cachedImages = cachedImages
        )

        // This line is logged after the call returns, whatever the response holds.
        MTLogger.s("Attachment for InspectionItem inserted successfully")

        return response
    }
}
