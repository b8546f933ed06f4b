/*
 * Creates an empty documentation record for a project space, then attaches the cached image URIs
 * to it and returns the attachment result as a single-value flow. The insert must come first
 * because the id it returns becomes the owner id of the attachments. If the insert does not
 * succeed, no attachment save is attempted and an error is emitted instead. All of this work runs
 * on the injected background dispatcher.
 */
package com.privaria.control.useCases

import android.net.Uri
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.Documentation
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.repositories.DocumentationRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import javax.inject.Named

class SaveAttachmentAsDocumentUseCase @Inject constructor(
    private val attachmentsManager: AttachmentsManager,
    private val documentationRepository: DocumentationRepository,
    @param:Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher
) {
    /**
     * The flow is cold, so nothing is inserted until it is collected, and each collection inserts
     * a new record. It emits exactly one value: either the attachments manager's response or a
     * ResponseError.
     */
    suspend fun save(userId: Long, spaceId: Long, projectId: Long, professionId: Long?, cachedImages: ArrayList<Uri>): Flow<MTResponse<List<String>>> =
        flow {
            MTLogger.s("SaveAttachmentAsDocumentUseCase: userId: $userId, spaceId: $spaceId, projectId: $projectId, professionId: $professionId, cachedImages size: ${cachedImages.size}")

            // A single timestamp is used for both createdAt and updatedAt, so the two fields match
            // when the record is created.
            val currentDate = DateUtils.getCurrentTimeString()

            // Id -1 and an empty body and meta describe a record that has not been stored yet. The
            // id used afterwards comes from the insert response, not from this object.
            val documentation = Documentation(
                id = -1,
                body = "",
                meta = mapOf(),
                projectId = projectId,
                ownerId = userId,
                spaceId = spaceId,
                professionId = professionId,
                createdAt = currentDate,
                updatedAt = currentDate
                )

            val response = documentationRepository.insertDocumentation(documentation)
            MTLogger.s("SaveAttachmentAsDocumentUseCase: documentationId: $response")
            when (response) {
                is ResponseSuccess -> {
                    // If a successful response carries null data, -1 is used instead, and that
                    // value is passed on as the owner id.
                    val documentationId = response.data ?: -1
                    MTLogger.s("SaveAttachmentAsDocumentUseCase: documentationId: $documentationId")
                    val responseAttachment = attachmentsManager.saveAttachment(
                        ownerId = documentationId,
                        ownerType = OwnerType.DOCUMENTATION,
                        attachmentType = AttachmentType.OTHER,
                        cachedImages = cachedImages
                    )
                    MTLogger.s("Attachment for InspectionItem inserted successfully")
                    emit(responseAttachment)

                }

                else -> {
                    MTLogger.s("Attachment for InspectionItem insert failed")
                    // Any response that is not a ResponseSuccess ends up here.
                    emit(ResponseError())
                }
            }

        }.flowOn(backgroundDispatcher)
}
