/*
 * Saves cached image URIs as attachments owned by a log record and passes the record's creation
 * time on to the attachments manager. The call runs inside a single-value flow on the background
 * dispatcher, and the manager's response is emitted unchanged.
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

class SaveAttachmentForLogRecordUseCase
    @Inject
    constructor(
        private val attachmentsManager: AttachmentsManager,
        @param:Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher,
    ) {
        // logRecordCreatedAt may be null and is forwarded as parentObjectCreatedAt without any
        // check. Nothing runs until the flow is collected, and each collection saves the images
        // again.
        suspend fun save(
            logRecordId: Long,
            cachedImages: ArrayList<Uri>,
            logRecordCreatedAt: String?,
        ): Flow<MTResponse<List<String>>> =
            flow {
                val response =
                    attachmentsManager.saveAttachment(
                        ownerId = logRecordId,
                        ownerType = OwnerType.LOG_RECORD,
                        attachmentType = AttachmentType.OTHER,
                        cachedImages = cachedImages,
                        parentObjectCreatedAt = logRecordCreatedAt,
                    )

                MTLogger.s("Attachment for LogRecord inserted successfully")
                emit(response)
            }.flowOn(backgroundDispatcher)
    }
