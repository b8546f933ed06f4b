/*
 * Backs a full-screen image viewer by turning attachment ownership ids into gallery items, each
 * paired with the entity that owns it and a space label. The list is published through imageData.
 * initFullImageData then takes the owner of the first entry and builds a FullImageData summary for
 * it, which is published through fullImageData. Both entry points launch their work with
 * safeViewModelScopeIO. initFullImageData depends on imageData already holding a list, because it
 * reads that flow rather than receiving data. Owner lookups go through RepositoryProvider by
 * entity kind, and the result is cast to the concrete repository class.
 */
package com.privaria.control.features.fullImage

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan

import com.privaria.control.R
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.managers.RepositoryProvider
import com.privaria.control.models.enteties.ActivityItemSpaceProgress
import com.privaria.control.models.enteties.DailyLog
import com.privaria.control.models.enteties.Defect
import com.privaria.control.models.enteties.Documentation
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.Inspection
import com.privaria.control.models.enteties.InspectionItem
import com.privaria.control.models.enteties.LogRecord
import com.privaria.control.models.enteties.LogRecordType
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.RFI
import com.privaria.control.models.enteties.Workflow
import com.privaria.control.repositories.ActivityItemSpaceProgressRepository
import com.privaria.control.repositories.ChecklistItemRepository
import com.privaria.control.repositories.ChecklistRepository
import com.privaria.control.repositories.CommentRepository
import com.privaria.control.repositories.DailyLogRepository
import com.privaria.control.repositories.DefectsRepository
import com.privaria.control.repositories.DocumentationRepository
import com.privaria.control.repositories.InspectionItemRepository
import com.privaria.control.repositories.InspectionRepository
import com.privaria.control.repositories.LogRecordRepository
import com.privaria.control.repositories.LogReviewRepository
import com.privaria.control.repositories.PlanRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.RFIRepository
import com.privaria.control.repositories.SpacesRepository
import com.privaria.control.useCases.FetchGalleryUseCase
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.utils.MTLogger

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Both flows start as null, so an observer can tell "not loaded yet" apart from an empty result.
 */
@HiltViewModel
class FullImageViewModel @Inject constructor(
    private val fetchGalleryUseCase: FetchGalleryUseCase,
    private val repositoryProvider: RepositoryProvider,
    private val spaceRepository: SpacesRepository,
    private val resourceProvider: ResourceProvider,
    private val projectsRepository: ProjectsRepository
) : CTRLBaseViewModel() {

    /**
     * Stays null until the coroutine in initFullImage finishes. Each call then replaces the whole
     * list.
     */
    private val _imageData = MutableStateFlow<List<ImageData>?>(null)
    /**
     * An upcast of the same flow object, so collectors see every value the private flow emits but
     * cannot write to it.
     */
    val imageData = _imageData as StateFlow<List<ImageData>?>

    /**
     * Stays null until getFullObjectItem matches the owner to a supported type. Owner types it
     * does not handle leave the previous value in place.
     */
    private val _fullImageData = MutableStateFlow<FullImageData?>(null)
    val fullImageData = _fullImageData as StateFlow<FullImageData?>

    /**
     * A null id list returns at once, with no log line and no coroutine. An empty list publishes
     * an empty list. Entries keep the order in which fetchGalleryUseCase returns the attachments.
     */
    fun initFullImage(attachmentOwnershipIds: List<Long>?) {
        attachmentOwnershipIds?.let {
            MTLogger.s("initFullImage attachmentOwnershipId: $attachmentOwnershipIds")
            safeViewModelScopeIO {
                val fullAttachments =
                    fetchGalleryUseCase.getFullAttachmentsByAttachmentOwnershipIds(attachmentOwnershipIds)
                MTLogger.s("initFullImage fullAttachments: $fullAttachments")
                // Attachments are resolved one after another. Each one costs an owner lookup, up
                // to two space lookups and a creator lookup before the list is published in one
                // assignment.
                _imageData.value = fullAttachments.map { attachment ->

                    val ownerType = attachment.attachmentOwnership.ownerType
                    val ownerId = attachment.attachmentOwnership.ownerId
                    // An owner type with no branch yields a null owner, which then gives an empty
                    // space name.
                    val relatedObject = getAttachmentOwnerObject(ownerType, ownerId)
                    val spaceName = getSpaceNameFromRelatedObject(relatedObject)
                    // Null when the nested attachment is absent, and passed on to
                    // getAttachmentCreator as it is.
                    val creatorId = attachment.attachment?.attachment?.creatorId
                    // The gallery item must be a GalleryAdapterGalleryItem; the cast throws
                    // ClassCastException for any other subtype.
                    ImageData(
                        relatedObject, attachment.toAdapterGalleryItem(
                            false,
                            creator = fetchGalleryUseCase.getAttachmentCreator(creatorId)
                        ) as GalleryAdapterGalleryItem,
                        spaceName
                    )
                }
            }
        }
    }

    /**
     * Maps the owner type to a repository and loads the owner by id. Each branch casts whatever
     * the provider returns for that entity kind, so the provider must hand back that exact
     * repository class.
     */
    private suspend fun getAttachmentOwnerObject(
        ownerType: OwnerType?,
        ownerId: Long
    ): CTRLBaseEntity? {
        // A null ownerType falls through to else, as do types with no branch, and both give null.
        return when (ownerType) {
            OwnerType.PLAN -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.Plan)
                (repository as PlanRepository).getPlanById(ownerId)
            }

            OwnerType.RFI -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.RFI)
                (repository as RFIRepository).getRFIById(ownerId)
            }

            OwnerType.DEFECT -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.Defect)
                (repository as DefectsRepository).getDefectById(ownerId)
            }

            OwnerType.COMMENT -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.Comment)
                (repository as CommentRepository).getCommentById(ownerId)
            }

            OwnerType.DAILY_LOG -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.DailyLog)
                (repository as DailyLogRepository).getDailyLogById(ownerId)
            }

            OwnerType.CHECKLIST -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.Checklist)
                (repository as ChecklistRepository).getChecklistById(ownerId)
            }

            OwnerType.LOG_REVIEW -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.LogReview)
                (repository as LogReviewRepository).getLogReviewById(ownerId)
            }

            OwnerType.LOG_RECORD -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.LogRecord)
                (repository as LogRecordRepository).getLogRecordsById(ownerId)
            }

            OwnerType.INSPECTION -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.Inspection)
                (repository as InspectionRepository).getInspectionById(ownerId)
            }

            OwnerType.DOCUMENTATION -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.Documentation)
                (repository as DocumentationRepository).getDocumentationById(ownerId)
            }

            // Same pattern as the other branches, only with a different local name.
            OwnerType.CHECKLIST_ITEM -> {
                val checklistItemRepository =
                    repositoryProvider.getRepositoryByEntity(Entities.ChecklistItem)
                (checklistItemRepository as ChecklistItemRepository).getChecklistItemById(ownerId)
            }

            OwnerType.INSPECTION_ITEM -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.InspectionItem)
                (repository as InspectionItemRepository).getInspectionItemById(ownerId)
            }

            OwnerType.ACTIVITY_ITEM_SPACE_PROGRESS -> {
                val repository =
                    repositoryProvider.getRepositoryByEntity(Entities.ActivityItemSpaceProgress)
                (repository as ActivityItemSpaceProgressRepository).getActivityItemSpacesProgressById(
                    ownerId
                )
            }

            else -> null
        }
    }

    /**
     * Builds a label of the form "<apartment text> <space name>, <parent name>". For example,
     * space "12" under parent "Block A" gives "<apartment text> 12, Block A", where the first part
     * is the R.string.apartment resource. Only one parent level is looked up.
     */
    private suspend fun getSpaceNameFromRelatedObject(relatedObject: CTRLBaseEntity?): String {

        if (relatedObject == null) {
            return ""
        }
        // Only the listed types carry a spaceId here. Every other owner, and a null spaceId,
        // returns an empty string.
        val spaceId = when (relatedObject) {
            is RFI -> relatedObject.spaceId
            is Defect -> relatedObject.spaceId
            is Workflow -> relatedObject.spaceId
            is Inspection -> relatedObject.spaceId
            is Documentation -> relatedObject.spaceId
            is ActivityItemSpaceProgress -> relatedObject.spaceId
            else -> null
        } ?: return ""

        // If the space is missing, the label still holds the apartment text followed by a single
        // space.
        var spaceName = ""

        val space = spaceRepository.getSpaceById(spaceId)
        spaceName += "${resourceProvider.getString(R.string.apartment)} ${space?.name ?: ""}"

        // A space without a parent ends the label after its own name.
        val parentId = space?.parentId ?: return spaceName

        val parentSpace = spaceRepository.getSpaceById(parentId)
        // A parent id that resolves to no space leaves the label unchanged.
        if (parentSpace != null)
            spaceName += ", ${parentSpace.name}"

        return spaceName
    }

    /**
     * Reads imageData rather than taking an argument, so it must run after the coroutine in
     * initFullImage has stored its list. Calling it straight after initFullImage can still find
     * null.
     */
    fun initFullImageData() {
        safeViewModelScopeIO {
            // Only the first entry's owner is used. A null list or a null owner ends the coroutine
            // without emitting, while get(0) on an empty list throws.
            val relatedObject = _imageData.value?.get(0)?.relatedObject ?: return@safeViewModelScopeIO

            getFullObjectItem(relatedObject)
        }
    }

    /**
     * Each branch copies a blank FullImageData and fills only its own fields. The when has no
     * else, so owners such as plans or comments emit nothing.
     */
    private suspend fun getFullObjectItem(relatedObject: CTRLBaseEntity) {
        val fullImageData = FullImageData()

        // Fetched for every owner, although only the RFI lookup uses it.
        val projectId = projectsRepository.getCurrentProjectId()

        when (relatedObject) {
            is RFI -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.RFI)
                // The RFI list item is looked up by both the project id and the RFI id.
                val item = (repository as RFIRepository).getRFIListItemByRFIId(
                    projectId,
                    relatedObject.id
                )
                // The title is the id with a hash prefix, for example id 42 becomes "#42". RFI and
                // Defect are the only owners that fill the from and to fields.
                _fullImageData.value = fullImageData.copy(
                    title = "#${item.id}",
                    status = item.status,
                    description = item.description,
                    fromThumbnail = item.logo,
                    fromName = item.name,
                    fromCompanyName = item.groupName,
                    toThumbnail = item.logoTo,
                    toName = item.nameTo,
                    toCompanyName = item.groupNameTo
                )
            }

            is Defect -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.Defect)
                // The !! requires an adapter item to exist for this defect id; otherwise a
                // NullPointerException is thrown inside the coroutine.
                val item =
                    (repository as DefectsRepository).getDefectsAdapterItemsByDefectId(relatedObject.id)!!
                _fullImageData.value = fullImageData.copy(
                    title = "#${item.id}",
                    status = item.status,
                    description = item.description,
                    fromThumbnail = item.logo,
                    fromName = item.name,
                    fromCompanyName = item.groupName,
                    toThumbnail = item.logoTo,
                    toName = item.nameTo,
                    toCompanyName = item.groupNameTo
                )
            }

            is LogRecord -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.LogRecord)
                // The record is reloaded by id and must exist, because its logId is needed to
                // reach the parent daily log.
                val item = (repository as LogRecordRepository).getLogRecordsById(relatedObject.id)!!

                val dailyLogRepository =
                    repositoryProvider.getRepositoryByEntity(Entities.DailyLog)
                // A null logId is sent as -1, and the !! requires the lookup to return a daily log
                // either way.
                val dailyLog = (dailyLogRepository as DailyLogRepository).getFullDailyLogById(
                    item.logId ?: -1
                )!!

                // Title and status come from the parent daily log, the description from the
                // record's type text, and the icon is a fixed drawable.
                _fullImageData.value = fullImageData.copy(
                    title = dailyLog.logTemplate?.logTemplate?.name,
                    status = dailyLog.dailyLog.status,
                    description = LogRecordType.toNiceString(item.typeId ?: -1),
                    icon = R.drawable.ic_log_record_icon
                )
            }

            is DailyLog -> {

                val repository = repositoryProvider.getRepositoryByEntity(Entities.DailyLog)
                val item =
                    (repository as DailyLogRepository).getFullDailyLogById(relatedObject.id)!!

                // Only title and status are set, from the log template name and the daily log
                // itself.
                _fullImageData.value = fullImageData.copy(
                    title = item.logTemplate?.logTemplate?.name,
                    status = item.dailyLog.status
                )
            }

            is InspectionItem -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.InspectionItem)
                // May be null. The string templates then render the missing parts as "null",
                // giving "null: null".
                val item =
                    (repository as InspectionItemRepository).getFullInspectionItemById(relatedObject.id)

                // Area name with trailing colon is shown in bold, followed by the item content
                val spannableText = SpannableString("${item?.checklistItem?.area?.name}: ${item?.checklistItem?.checklistItem?.content}").also {
                    // The bold span runs from 0 to the area name plus colon. For area "Kitchen"
                    // and content "Tiles", the text is "Kitchen: Tiles" and the first 8 characters
                    // are bold.
                    it.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        "${item?.checklistItem?.area?.name}:".length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // The status is null when the inspection item was not found.
                _fullImageData.value = fullImageData.copy(
                    spannableText = spannableText,
                    status = item?.inspectionItem?.status
                )
            }

            is Documentation -> {
                val repository = repositoryProvider.getRepositoryByEntity(Entities.Documentation)
                val item =
                    (repository as DocumentationRepository).getDocumentationById(relatedObject.id)

                // Only the documentation body is shown, as the description.
                _fullImageData.value = fullImageData.copy(description = item.body)
            }

            is ActivityItemSpaceProgress -> {
                val repository =
                    repositoryProvider.getRepositoryByEntity(Entities.ActivityItemSpaceProgress)
                // The !! requires the progress record to exist for this id.
                val item =
                    (repository as ActivityItemSpaceProgressRepository).getActivityItemSpacesProgressById(
                        relatedObject.id
                    )!!

                // The progress value is taken from progressRange on the loaded record.
                _fullImageData.value = fullImageData.copy(
                    title = item.name,
                    status = item.status,
                    progress = item.progressRange
                )
            }
        }
    }

    /**
     * One viewer entry. relatedObject is null when the owner could not be resolved. initFullImage
     * always supplies a spaceName, which is empty when no space applies.
     */
    data class ImageData(
        val relatedObject: CTRLBaseEntity?,
        val imageItem: GalleryAdapterGalleryItem,
        val spaceName: String?
    )

    /**
     * Every field defaults to null, so each owner branch sets only what applies and the rest stay
     * null for the UI to treat as absent.
     */
    data class FullImageData(
        val title: String? = null,
        val spannableText: SpannableString? = null,
        val status: EnumStatus? = null,
        val description: String? = null,
        val fromThumbnail: String? = null,
        val fromName: String? = null,
        val fromCompanyName: String? = null,
        val toThumbnail: String? = null,
        val toName: String? = null,
        val toCompanyName: String? = null,
        val icon: Int? = null,
        val progress: Int? = null
    )
}
