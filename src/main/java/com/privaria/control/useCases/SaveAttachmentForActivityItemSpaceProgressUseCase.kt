/*
 * Saves cached image URIs as attachments owned by an activity item space progress entry, with
 * attachment type OTHER. The call is wrapped in a single-value flow that runs on the background
 * dispatcher and delegates entirely to the attachments manager.
 */
package com.privaria.control.useCases

import android.net.Uri
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Named

class SaveAttachmentForActivityItemSpaceProgressUseCase
    @Inject
    constructor(
        private val attachmentsManager: AttachmentsManager,
        @param:Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher,
    ) {
        // Nothing is saved until the flow is collected, and each collection saves the images
        // again. The manager's response is emitted as is, as the only value, so callers read
        // success or failure from that MTResponse.
        suspend fun save(
            activityItemSpaceProgressId: Long,
            cachedImages: ArrayList<Uri>,
        ): Flow<MTResponse<List<String>>> =
            flow {
                val response =
                    attachmentsManager.saveAttachment(
                        ownerId = activityItemSpaceProgressId,
                        ownerType = OwnerType.ACTIVITY_ITEM_SPACE_PROGRESS,
                        attachmentType = AttachmentType.OTHER,
                        cachedImages = cachedImages,
                    )

                MTLogger.s("Attachment for LogRecord inserted successfully")
                emit(response)
            }.flowOn(backgroundDispatcher)
    }
