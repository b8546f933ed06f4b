/*
 * Keeps an in-memory list of picked image URIs with one selected entry, and persists images as
 * Attachment rows linked to owners through AttachmentOwnership rows. Saving walks each URI in
 * order: it copies the file on the IO dispatcher, saves the attachment, then saves an ownership
 * tied to the current sub-project. Read methods pass owner types and ids to the ownership
 * repository, either as Flows or as one-shot snapshots taken with first(). Download URLs come one
 * per file from the presigned-URL API, and any failure becomes a null url. Deletes go through the
 * ownership repository, and only negative ids also touch local change and upload records.
 */
package com.privaria.control.managers

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.privaria.control.models.enteties.Attachment
import com.privaria.control.models.enteties.AttachmentOwnership
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.privaria.control.models.fullModel.FullAttachmentOwnership
import com.privaria.control.models.fullModel.GalleryData
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.models.ui.UriIsSelected
import com.privaria.control.remote.APIService
import com.privaria.control.repositories.AttachmentOwnershipRepository
import com.privaria.control.repositories.AttachmentRepository
import com.privaria.control.repositories.AttachmentUploadsRepository
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.LocalChangesRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.DateUtils.getCurrentTimeString
import com.privaria.control.utils.MTLogger.Companion.c
import com.privaria.control.utils.MTLogger.Companion.s
import com.privaria.control.utils.RemoteResponseHandler
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Hilt provides one shared instance, so the cachedImages flow below is the same list for every
 * class that injects this manager.
 */
@Singleton
class AttachmentsManager @Inject constructor(
    @ApplicationContext internal val context: Context,
    private val attachmentRepository: AttachmentRepository,
    private val attachmentOwnershipRepository: AttachmentOwnershipRepository,
    private val attachmentUploadsRepository: AttachmentUploadsRepository,
    private val localChangesRepository: LocalChangesRepository,
    private val responseHandler: RemoteResponseHandler,
    private val retrofit: APIService,
    private val projectsRepository: ProjectsRepository,
    private val currentUserRepository: CurrentUserRepository
) {
    /**
     * Builds a new list in which every existing entry is reset to unselected and newPath is
     * appended with the given flag. For example, [a(selected), b] plus c with isSelected=true
     * gives [a, b, c(selected)]. The same URI added twice is kept as two entries. A fresh list is
     * assigned because StateFlow only emits when the new value is not equal to the current one, so
     * mutating the held list in place would not notify collectors.
     */
    fun addNewImageToCache(newPath: Uri, isSelected: Boolean = false) {
        val oldCache = ArrayList<UriIsSelected>().apply {
            addAll(cachedImages.value.map { UriIsSelected(it.uri, false) })
            add(UriIsSelected(newPath, isSelected))
        }

        cachedImages.value = oldCache
        printCache()
    }

    /**
     * Selects every entry whose URI equals newPath and unselects all others. If nothing matches,
     * no entry stays selected, and getCurrentImageUri will then throw. Duplicate URIs are all
     * selected.
     */
    fun updateSelected(newPath: Uri) {
        val oldCache = ArrayList<UriIsSelected>().apply {
            addAll(cachedImages.value.map { UriIsSelected(it.uri, (it.uri == newPath)) })
        }

        cachedImages.value = oldCache
        printCache()
    }

    /**
     * Logs each cache entry with its index. This is debug output only and does not change state.
     */
    private fun printCache() {
        s("printing Cache:")
        cachedImages.value.forEachIndexed { index, uriIsSelected ->
            s("cache $index: $uriIsSelected")
        }
    }

    /**
     * Swaps oldPath for newPath, comparing string forms. The copy keeps each entry's selection
     * flag, and every occurrence of oldPath is replaced. It logs once per entry but does not call
     * printCache.
     */
    fun updateInCache(oldPath: Uri, newPath: Uri) {
        cachedImages.value = cachedImages.value.map {
            s("updateInCache itemUri: ${it.uri}")
            s("updateInCache oldPath: $oldPath")
            s("updateInCache newPath: $newPath")
            if (it.uri.toString() == oldPath.toString()){
                s("updateInCache replacing!}")
                it.copy(uri = newPath)
            } else {
                it
            }
        }.toCollection(ArrayList())
    }

    /**
     * Returns the first selected URI. first throws NoSuchElementException when no entry is
     * selected, for example after clearCurrentImg, clearCache, or updateSelected with an unknown
     * URI.
     */
    fun getCurrentImageUri(): Uri {
        return cachedImages.value.first{ it.isSelected }.uri
    }

    fun clearCurrentImg() {
        s("it works?: " + cachedImages.value.size)
        // Copies the list before removeIf so the StateFlow receives a new instance and emits.
        // Every selected entry is removed, so none remains selected afterwards.
        cachedImages.value = ArrayList(cachedImages.value).apply { removeIf { it.isSelected } }
        s("it works: " + cachedImages.value.size)
    }

    fun clearCache() {
        s("clearCache")
        cachedImages.value = ArrayList()
    }

    /**
     * Declared after the methods, but it is initialised at construction, before any of them can
     * run. It is public and mutable, so callers can also assign it directly.
     */
    val cachedImages: MutableStateFlow<ArrayList<UriIsSelected>> = MutableStateFlow(arrayListOf())

    /**
     * Saves each URI in list order and returns the saved file names in the same order. The
     * parameter cachedImages is a plain list of URIs and shadows the StateFlow property of the
     * same name, which is not read here. Any exception stops the loop and returns
     * ResponseError(null), and items saved before it are not undone here.
     */
    suspend fun saveAttachment(
        ownerId: Long,
        ownerType: OwnerType,
        attachmentType: AttachmentType,
        cachedImages: ArrayList<Uri>,
        description: String? = null,
        parentObjectCreatedAt: String? = null,
    ): MTResponse<List<String>> {
        val resList = ArrayList<String>()
        c("ownershipBug", "saving attachments and ownership starts: $ownerId, $ownerType, $attachmentType size: ${cachedImages.size}")
        s("saving attachments and ownership starts: $ownerId, $ownerType, $attachmentType size: ${cachedImages.size}")
        try {

            cachedImages.forEach {
                s("current saved image uri: $it")
                // Suspends while the file is copied on Dispatchers.IO. The returned name becomes
                // the attachment path and the result entry.
                val fileName = saveFileToGallery(context, it)
                // The parent's timestamp wins when given. The same value goes into createdAt and
                // updatedAt of both the attachment and its ownership, so all four fields match.
                val createdAt = parentObjectCreatedAt ?: getCurrentTimeString()

                //Saving Attachment:
                s("saving attachments and ownership. file: $fileName")
                val newAttachment = Attachment(
                    file = currentUserRepository.getFileNameByUserId(),
                    description = description,
                    type = attachmentType,
                    path = fileName,
                    createdAt = createdAt,
                    updatedAt = createdAt,
                    mimeType = "image/jpeg"
                )
                // The returned data is used as the new attachment's id. A null id or a non-success
                // result means no ownership row is written for this image.
                val attachmentRes = attachmentRepository.saveNewAttachment(newAttachment)
                c("ownershipBug", "attachmentRes: $attachmentRes")
                s("attachmentRes: $attachmentRes")

                //Saving Ownership
                if (attachmentRes is ResponseSuccess) {
                    attachmentRes.data?.let {
                        val ownership = AttachmentOwnership(
                            attachmentId = it,
                            projectId = projectsRepository.getCurrentSubProjectId_2(),
                            ownerId = ownerId,
                            ownerType = ownerType,
                            createdAt = createdAt,
                            updatedAt = createdAt,
                        )

                        val ownershipRes = attachmentOwnershipRepository.save(ownership)
                        c("ownershipBug", "ownershipRes: $ownershipRes")
                        s("ownershipRes: $ownershipRes")
                    }
                } else {
                    c("ownershipBug", "attachment Ownership failed!!!")
                }

                // The name is added even when the attachment save failed, so the result list does
                // not prove that rows exist.
                resList.add(fileName)
            }
        } catch (ex: Exception) {
            c("ownershipBug", "saving attachments and ownership ex: $ex")
            s("saving attachments and ownership ex: $ex")
            return ResponseError(null)
        }

        c("ownershipBug", "saving attachments and ownership done")
        s("saving attachments and ownership done")
        return ResponseSuccess(resList)
    }

    /**
     * Links existing gallery paths to a new owner without copying files: null entries are skipped,
     * and each other path gets a new Attachment and AttachmentOwnership. Unlike saveAttachment,
     * the result holds newAttachment.file rather than the path. It sets no description or
     * updatedAt, and the ownership's createdAt is read from the clock again, so it can differ from
     * the attachment's.
     */
    suspend fun reAttachImage(
        ownerId: Long,
        ownerType: OwnerType,
        attachmentType: AttachmentType,
        galleryImages: List<String?>,
    ): MTResponse<List<String>> {
        val resList = ArrayList<String>()
        s("reAttach attachments and ownership starts: $ownerId, $ownerType, $attachmentType size: ${galleryImages.size}")
        try {
            galleryImages.forEach {
                val createdAt = getCurrentTimeString()

                if (it != null){
                    //Saving Media:
                    s("reattach attachments and ownership. file: $it")
                    val newAttachment = Attachment(
                        file = currentUserRepository.getFileNameByUserId(),
                        type = attachmentType,
                        path = it,
                        createdAt = createdAt,
                        mimeType = "image/jpeg"
                    )
                    val attachmentRes = attachmentRepository.saveNewAttachment(newAttachment)
                    s("attachmentRes: $attachmentRes")

                    if (attachmentRes is ResponseSuccess) {
                        attachmentRes.data?.let {
                            val ownership = AttachmentOwnership(
                                attachmentId = it,
                                projectId = projectsRepository.getCurrentSubProjectId_2(),
                                ownerId = ownerId,
                                ownerType = ownerType,
                                createdAt = getCurrentTimeString(),
                            )

                            val ownershipRes = attachmentOwnershipRepository.save(ownership)
                            s("ownershipRes: $ownershipRes")
                        }
                    }

                    // If getFileNameByUserId gave null, !! throws here. The catch block below
                    // turns that into ResponseError, after the rows for this path were already
                    // saved.
                    resList.add(newAttachment.file!!)
                }
            }
        } catch (ex: Exception) {
            s("saving attachments and ownership ex: $ex")
            return ResponseError(null)
        }

        s("saving attachments and ownership done")
        return ResponseSuccess(resList)
    }

    /**
     * Moves the blocking file work onto the IO dispatcher and passes this manager to
     * saveFileToGalleryOnIo.
     */
    private suspend fun saveFileToGallery(context: Context, fileUri: Uri): String = withContext(Dispatchers.IO) {
        saveFileToGalleryOnIo(context, fileUri, this@AttachmentsManager)
    }

    /**
     * Reads the MediaStore DATA column for the URI. It returns null when the query gives no cursor
     * or no rows. getColumnIndexOrThrow throws if the column is absent. The return inside use
     * exits the whole function, and because use is inline the cursor is still closed on that path.
     */
    internal fun getFileFromMediaUri(context: Context, uri: Uri): String? {
        c("ownershipBug", "getFileFromMediaUri uri: $uri")
        s("getFileFromMediaUri uri: $uri")
        val filePathColumn = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(uri, filePathColumn, null, null, null)
        return cursor?.use {
            if (it.moveToFirst()) {
                val columnIndex: Int = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                return it.getString(columnIndex)
            }
            null
        }
    }

    /**
     * Same IO-dispatcher wrapper pattern as saveFileToGallery, delegating to saveFileFromUriOnIo.
     */
    private suspend fun saveFileFromUri(fileUri: Uri): String = withContext(Dispatchers.IO) {
        saveFileFromUriOnIo(fileUri, this@AttachmentsManager)
    }

    /**
     * Returns the repository Flow for DEFECT owners directly, so collectors receive later changes,
     * not one snapshot.
     */
    fun getFullAttachmentsByDefectsIdsFlow(defectsIds: List<Long>): Flow<List<FullAttachmentOwnership>> {
        c("ownershipBug", "getGalleryDataByDefectsIds starts: $defectsIds")
        s("getGalleryDataByDefectsIds starts: $defectsIds")

        return attachmentOwnershipRepository.getAttachmentsFullByOwnerTypeAndIdsFlow(
            OwnerType.DEFECT, defectsIds
        )
    }

    /**
     * One-shot list of CHECKLIST_ITEM attachments for a single owner id.
     */
    suspend fun getFullAttachmentsByChecklistItemId(checklistItemId: Long): List<FullAttachmentOwnership> {
        return attachmentOwnershipRepository.getAttachmentsFullByOwnerTypeAndId(OwnerType.CHECKLIST_ITEM, checklistItemId)
    }

    suspend fun getFullAttachmentsByInspectionItemId(inspectionItemId: Long): List<FullAttachmentOwnership> {
        return attachmentOwnershipRepository.getAttachmentsFullByOwnerTypeAndId(OwnerType.INSPECTION_ITEM, inspectionItemId)
    }

    /**
     * Live Flow of DOCUMENTATION attachments for the given ids.
     */
    fun getFullAttachmentsByDocumentationIds(documentationIds: List<Long>): Flow<List<FullAttachmentOwnership>> {
        s("getGalleryDataByDocumentationIds starts: $documentationIds")

        return attachmentOwnershipRepository.getAttachmentsFullByOwnerTypeAndIdsFlow(
            OwnerType.DOCUMENTATION, documentationIds
        )
    }

    /**
     * Live Flow of COMMENT attachments for the given ids.
     */
    fun getFullAttachmentsByCommentIds(commentIds: List<Long>): Flow<List<FullAttachmentOwnership>> {
        s("getGalleryDataByCommentIds starts: $commentIds")

        return attachmentOwnershipRepository.getAttachmentsFullByOwnerTypeAndIdsFlow(
            OwnerType.COMMENT, commentIds
        )
    }

    /**
     * Uses the repository's getPlansAttachments query with the PLAN owner type.
     */
    suspend fun getFullAttachmentsByPlanId(planId: Long): List<FullAttachmentOwnership> {
        s("getFullAttachmentsByPlanId starts: $planId")

        return attachmentOwnershipRepository.getPlansAttachments(
            OwnerType.PLAN, planId
        )
    }

    /**
     * Reuses the same getPlansAttachments query as plans, with DAILY_LOG as the owner type.
     */
    suspend fun getFullAttachmentsByDailyLogId(dailyLogId: Long): List<FullAttachmentOwnership> {
        s("getFullAttachmentsByDailyLogId starts: $dailyLogId")

        return attachmentOwnershipRepository.getPlansAttachments(
            OwnerType.DAILY_LOG, dailyLogId
        )
    }

    /**
     * Makes one presigned-URL request per attachment, sequentially inside map, so N attachments
     * mean N network calls before returning. A failed request leaves url null but keeps the item.
     */
    suspend fun getPlansAttachments(planId: Long): List<AttachmentUrl> {
        return attachmentOwnershipRepository.getPlansAttachments(
            OwnerType.PLAN, planId
        ).map {
            val url = fetchPdfUrl(
                PreSignedUrlRequest(
                    type = PreSignedUrlRequestType.DOWNLOAD.type,
                    context = PreSignedUrlContextType.ATTACHMENTS.type,
                    keys = listOf(it.getFilePath())
                )
            )

            AttachmentUrl(
                name = it.getFilePath(),
                url = url,
                mimeType = it.attachment?.attachment?.mimeType
            )
        }
    }

    /**
     * Returns null only when no ownership exists for the id. A failed URL request still yields an
     * AttachmentUrl whose url is null.
     */
    suspend fun getPdfByAttachmentOwnerId(ownershipId: Long): AttachmentUrl? {
        val attachmentOwnership = attachmentOwnershipRepository.getFullAttachmentByOwnershipId(ownershipId) ?: return null

        return AttachmentUrl(
            name = attachmentOwnership.getFilePath(),
            url = fetchPdfUrl(
                PreSignedUrlRequest(
                    type = PreSignedUrlRequestType.DOWNLOAD.type,
                    context = PreSignedUrlContextType.ATTACHMENTS.type,
                    keys = listOf(attachmentOwnership.getFilePath())
                )
            ),
            attachmentOwnership.attachment?.attachment?.mimeType
        )
    }

    /**
     * The given string is sent as the presigned-URL key, and name is left empty. A null input
     * returns null without any network call.
     */
    suspend fun getFileByStringUrl(url: String?, mimeType: String?): AttachmentUrl? {
        if (url == null) return null

        return AttachmentUrl(
            name = "",
            url = fetchPdfUrl(
                PreSignedUrlRequest(
                    type = PreSignedUrlRequestType.DOWNLOAD.type,
                    context = PreSignedUrlContextType.ATTACHMENTS.type,
                    keys = listOf(url)
                )
            ),
            mimeType
        )
    }

    suspend fun getFullAttachmentByAttachmentOwnershipId(attachmentOwnershipId: Long): FullAttachmentOwnership? {
        s("getFullAttachmentsByAttachmentOwnershipId starts: $attachmentOwnershipId")

        return attachmentOwnershipRepository.getFullAttachmentByOwnershipId(
            attachmentOwnershipId
        )
    }

    suspend fun getFullAttachmentsByAttachmentOwnershipIds(attachmentOwnershipId: List<Long>): List<FullAttachmentOwnership> {
        s("getFullAttachmentsByAttachmentOwnershipIds starts: $attachmentOwnershipId")

        return attachmentOwnershipRepository.getFullAttachmentsByOwnershipIds(
            attachmentOwnershipId
        )
    }

    /**
     * Generic one-shot lookup for any owner type, unlike the fixed-type methods above.
     */
    suspend fun getFullAttachmentsByOwnerTypeAndIds(
        ownerType: OwnerType,
        ids: List<Long>
    ): List<FullAttachmentOwnership> {
        s("getAttachmentsFullByOwnerTypeAndIds starts: $ownerType $ids")

        return attachmentOwnershipRepository.getFullAttachmentsByOwnerTypeAndIds(
            ownerType, ids
        )
    }

    /**
     * Takes only the first emission of the Flow, so the GalleryData is a snapshot and will not
     * follow later changes. isDeletable is passed to each adapter item, and the counters come from
     * getGalleryCounter over the same list.
     */
    suspend fun getGalleryDataByLogRecordIds(
        logRecordIds: List<Long>,
        isDeletable: Boolean = false
    ): GalleryData {
        s("getGalleryDataByLogRecordIds starts")

        val attachments =
            attachmentOwnershipRepository.getAttachmentsFullByOwnerTypeAndIdsFlow(
                OwnerType.LOG_RECORD,
                logRecordIds
            ).first()
        s("getGalleryDataByLogRecordIds: attachments size: ${attachments.size}")

        val apdaterItems =
            attachments.map { it.toAdapterGalleryItem(isDeletable) }
        val counters = getGalleryCounter(attachments)
        s("counters: $counters")

        val galleryData = GalleryData(apdaterItems, counters)

        s("getGalleryDataByLogRecordIds done")
        return galleryData
    }

    /**
     * Unlike the log-record version, this returns a Flow, turned into GalleryData by
     * mapInspectionItemGalleryData with this manager passed in.
     */
    suspend fun getGalleryDataByInspectionItemIds(
        inspectionItemId: List<Long>
    ): Flow<GalleryData> {
        s("getGalleryDataByInspectionItemIds starts")

        return attachmentOwnershipRepository.getInspectionItemAttachments(inspectionItemId).mapInspectionItemGalleryData(this)
    }

    /**
     * Snapshot via first() of ACTIVITY_ITEM_SPACE_PROGRESS attachments for one id, returned
     * without conversion.
     */
    suspend fun getFullAttachmentByActivityItemSpaceProgressId(
        activityItemSpaceProgressId: Long,
        isDeletable: Boolean = false
    ): List<FullAttachmentOwnership> {
        s("getFullAttachmentByActivityItemSpaceProgressId starts")

        val attachments =
            attachmentOwnershipRepository.getAttachmentsFullByOwnerTypeAndIdsFlow(
                OwnerType.ACTIVITY_ITEM_SPACE_PROGRESS,
                listOf(activityItemSpaceProgressId)
            ).first()
        s("getFullAttachmentByActivityItemSpaceProgressId: attachments size: ${attachments.size}")

        return attachments
    }

    /**
     * Same steps as getGalleryDataByLogRecordIds, but for the single ACTIVITY_ITEM_SPACE_PROGRESS
     * owner id.
     */
    suspend fun getGalleryDataByActivityItemSpaceProgressId(
        activityItemSpaceProgressId: Long,
        isDeletable: Boolean = false
    ): GalleryData {
        s("getGalleryDataByActivityItemSpaceProgressId starts")

        val attachments =
            attachmentOwnershipRepository.getAttachmentsFullByOwnerTypeAndIdsFlow(
                OwnerType.ACTIVITY_ITEM_SPACE_PROGRESS,
                listOf(activityItemSpaceProgressId)
            ).first()
        s("getGalleryDataByActivityItemSpaceProgressId: attachments size: ${attachments.size}")

        val apdaterItems =
            attachments.map { it.toAdapterGalleryItem(isDeletable) }
        val counters = getGalleryCounter(attachments)
        s("counters: $counters")

        val galleryData = GalleryData(apdaterItems, counters)

        s("getGalleryDataByLogRecordIds done")
        return galleryData
    }

    /**
     * Counts attachments per owner type, and every OwnerType is present even at zero. Each
     * ownerType is mapped to its owner string and parsed back with fromString; null types or
     * unparsed strings are dropped. For example, two DEFECT ownerships and one COMMENT give
     * DEFECT=2, COMMENT=1, and 0 for all others.
     */
    internal fun getGalleryCounter(fullAttachmentOwnerships: List<FullAttachmentOwnership>): Map<OwnerType, Int> {
        val baseMap = OwnerType.values().associateWith { 0 }

        val counters = fullAttachmentOwnerships
            .mapNotNull { it.attachmentOwnership.ownerType?.owner }
            .map { owner -> OwnerType.fromString(owner) }
            .groupingBy { it }
            .eachCount()
            .filterKeys { it != null }

        // filterKeys has already removed null keys, and the cast only drops the nullable key type
        // so putAll can overwrite the zero defaults.
        @Suppress("UNCHECKED_CAST")
        return baseMap.toMutableMap().apply {
            putAll(counters as Map<OwnerType, Int>)
        }
    }

    /**
     * Deletes only the ownership row; the Attachment row is kept. For negative ids the local
     * change record is updated with updateDeleteDirtyByObjectId instead of being removed, unlike
     * deleteAttachmentByOwnershipId below.
     */
    suspend fun updateDeleteAttachmentByOwnershipId(attachmentOwnershipId: Long) {
        s("deleteAttachmentByOwnershipId: attachmentOwnershipId: $attachmentOwnershipId")
        val attachmentOwnership =
            attachmentOwnershipRepository.getAttachmentOwnershipByOwnershipIds(
                attachmentOwnershipId
            )
        attachmentOwnershipRepository.safeDelete(attachmentOwnership)


        if (attachmentOwnershipId < 0){
            localChangesRepository.updateDeleteDirtyByObjectId(attachmentOwnershipId)
        }

        s("deleteAttachmentByOwnershipId done")
    }

    /**
     * Only the first SIGNATURE attachment found is removed, and only its ownership, through
     * updateDeleteAttachmentByOwnershipId. Any further signatures remain.
     */
    suspend fun deleteSignatureIfExistForInspectionItem(currentInspectionItemId: Long) {
        s("deleteSignatureIfExist starts for : $currentInspectionItemId")

        val oldSignatures = getFullAttachmentsByInspectionItemId(currentInspectionItemId)
            .firstOrNull { it.attachment?.attachment?.type == AttachmentType.SIGNATURE }

        oldSignatures ?: run {
            s("deleteAttachmentByOwnershipId done")
            return
        }

        updateDeleteAttachmentByOwnershipId(oldSignatures.attachmentOwnership.id)

        s("deleteAttachmentByOwnershipId old signature deleted: $oldSignatures")
        s("deleteAttachmentByOwnershipId done")
    }

    /**
     * Removes the first SIGNATURE through the full delete, but only when its ownership id is
     * negative; a non-negative id leaves it untouched.
     */
    suspend fun deleteSignatureIfExistForDailyLog(dailyLogId: Long) {
        s("deleteSignatureIfExistForDailyLog starts for : $dailyLogId")

        val sigAttachment = getFullAttachmentsByDailyLogId(dailyLogId)
            .firstOrNull { it.attachment?.attachment?.type == AttachmentType.SIGNATURE }

        s("sigAttachment to remove: $sigAttachment")

        sigAttachment?.attachmentOwnership?.let {
            if (it.id < 0){
                deleteAttachmentByOwnershipId(it.id)
            }
        }

        s("deleteSignatureIfExistForDailyLog done")
    }

    /**
     * Removes every DEFECT ownership for the id through the full delete, whatever the sign of the
     * id. A single failing delete throws out of the loop and stops the rest.
     */
    suspend fun deleteAttachmentsIfExistForDefect(defectId: Long) {
        s("deleteAttachmentsIfExistForDefect starts for : $defectId")

        val relatedAttachmentOwnerships = attachmentOwnershipRepository.getAttachmentsByOwnerTypeAndIds(
            OwnerType.DEFECT, listOf(defectId)
        )

        s("relatedAttachmentOwnerships to remove: ${relatedAttachmentOwnerships}")

        relatedAttachmentOwnerships
            .map { it.id }
            .forEach {
                deleteAttachmentByOwnershipId(it)
            }

        s("deleteAttachmentsIfExistForDefect done")
    }

    /**
     * Full delete: the ownership first, then its attachment. The !! throws if the attachment row
     * is missing, after the ownership was already deleted. For negative ids it also deletes the
     * local change records of both rows and the attachment's upload record.
     */
    private suspend fun deleteAttachmentByOwnershipId(attachmentOwnershipId: Long) {
        s("deleteAttachmentByOwnershipId: attachmentOwnershipId: $attachmentOwnershipId")

        val attachmentOwnership = attachmentOwnershipRepository.getAttachmentOwnershipByOwnershipIds(attachmentOwnershipId)
        attachmentOwnershipRepository.safeDelete(attachmentOwnership)

        val attachment = attachmentRepository.getAttachmentById(attachmentOwnership.attachmentId)!!
        attachmentRepository.safeDelete(attachment)

        if (attachmentOwnershipId < 0){
            localChangesRepository.deleteDirtyByObjectId(attachmentOwnership.id)
            localChangesRepository.deleteDirtyByObjectId(attachment.id)

            attachmentUploadsRepository.deleteAttachmentUploadByAttachmentId(attachment.id)
        }

        s("deleteAttachmentAndOwnershipByOwnershipId done")
    }

    /**
     * Live Flow of all full attachments for the given sub-project id.
     */
    suspend fun getAllFullAttachments(subProjectId: Long): Flow<List<FullAttachmentOwnership>> {
        return attachmentOwnershipRepository.getAllFullAttachmentsFlow(subProjectId)
    }

    /**
     * Shared by every download-URL method in this class. Any exception from the call or from the
     * response conversion yields null, as does a non-success response. Only the url of the first
     * returned item is used, so one key per request is expected.
     */
    private suspend fun fetchPdfUrl(preSignedUrlRequest: PreSignedUrlRequest): String? {
        val responseResult = try {
            responseHandler.safeApiCall { retrofit.preSignedUrl(preSignedUrlRequest) }
        } catch (ex: Exception) {
            return null
        }

        return try {
            when (val response = MTResponse.fromResponseResult(responseResult)) {
                is ResponseSuccess -> response.data?.let { it.firstOrNull()?.url }
                else -> null
            }
        } catch (ex: Exception) {
            return null
        }
    }

    companion object {
        /**
         * Compile-time constant reachable as AttachmentsManager.destinationFolder.
         */
        const val destinationFolder = "CTRL"
    }

    /**
     * Result of a download lookup. url is null when the presigned request fails, and name is empty
     * for getFileByStringUrl.
     */
    data class AttachmentUrl(
        val name: String,
        val url: String?,
        val mimeType: String?,
    )
}
