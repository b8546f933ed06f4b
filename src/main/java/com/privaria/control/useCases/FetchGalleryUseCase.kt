/*
 * Builds gallery data for the main screen, either from all attachments of the current sub-project
 * or from those tied to one space's defects, documentations and defect comments. Each path maps a
 * flow of attachment ownerships into MainGalleryData. It reverses the list, drops signatures,
 * converts each ownership to a gallery item, puts the items under date titles and counts
 * attachments per owner type. The mapping runs on the injected background dispatcher through
 * flowOn.
 */
package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGalleryItem
import com.privaria.control.adapter.mainAdapter.MainAdapterTitle
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.User
import com.privaria.control.models.fullModel.FullAttachmentOwnership
import com.privaria.control.models.fullModel.GalleryData
import com.privaria.control.models.fullModel.MainGalleryData
import com.privaria.control.repositories.DefectsRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.SpacesRepository
import com.privaria.control.repositories.UserRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class FetchGalleryUseCase @Inject constructor(
    private val defectsRepository: DefectsRepository,
    private val attachmentsManager: AttachmentsManager,
    private val spacesRepository: SpacesRepository,
    private val projectsRepository: ProjectsRepository,
    private val userRepository: UserRepository,
    @Named("BackgroundDispatcher")
    private val backgroundDispatcher: CoroutineDispatcher
) {
    suspend fun fetchAllGalleryUseCase(spaceId: Long? = null): Flow<MainGalleryData> {
        MTLogger.s("fetchAllGalleryUseCase start")
        // The current sub-project id is read once, when this method is called, and the returned
        // flow keeps using that id on every later emission.
        val allAttachmentsFlow = attachmentsManager.getAllFullAttachments(projectsRepository.getCurrentSubProjectId_2())

        return allAttachmentsFlow
            .map { attachments ->
                MTLogger.s("fetchAllGalleryUseCase allAttachmentsFlow size: ${attachments.size}")
                // Reversing before grouping fixes the order of items inside each day, because
                // groupBy keeps the order of its input within every group.
                val galleryItems = attachments
                    .reversed()
                    .mapNotNull { ownership ->
                        if (ownership.attachment?.attachment?.type == AttachmentType.SIGNATURE) null
                        else ownership.toMainAdapterGalleryItem()
                    }.run {
                        groupItemsByDateAndAddTitles(this)
                    }
                // Counters use the unfiltered list, so signature attachments are counted even
                // though they are left out of the images.
                val counters = getGalleryCounter(attachments)
                MTLogger.s("counters: $counters")
                MainGalleryData(
                    images = galleryItems, counters = counters
                )
            }
            .flowOn(backgroundDispatcher)
    }

    internal fun groupItemsByDateAndAddTitles(items: List<MainAdapterGalleryItem>): List<MainAdapterBaseItem> {
        val groupedItems = items.groupBy {
            // An item without createdAt is grouped under the current day, so it appears under the
            // "Today" title.
            val createdAt = it.createdAt ?: DateUtils.getCurrentTimeString()
            val date = DateUtils.stringToDate(createdAt)
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            dateFormat.format(date)
        }

        // For example, two items from one day and one item from the day before give [title, item,
        // item, title, item]. The result holds one title per distinct day plus all items, and
        // empty input gives an empty list.
        val resultList = mutableListOf<MainAdapterBaseItem>()

        // Date keys are "yyyy-MM-dd" strings, so sorting them as text descending puts the newest
        // day first; associate keeps that order because it builds a LinkedHashMap.
        groupedItems.entries.sortedByDescending { it.key }
            .associate { it.toPair() }
            .forEach { (date, itemsList) ->
                // Determine the title based on the date
                val title = when {
                    // Today and yesterday are judged against the device clock at the moment each
                    // list is mapped, so a list built before midnight keeps its old titles.
                    DateUtils.isStringToday(date) -> "Today"
                    DateUtils.isStringYesterday(date) -> "Yesterday"
                    else -> DateUtils.parse_yyyyMMdd_To_ddMMyyyy(date)
                }

                resultList.add(MainAdapterTitle(title = title))
                resultList.addAll(itemsList)
            }
        return resultList
    }

    suspend fun fetchGalleryDataForSpaceUseCase(spaceId: Long): Flow<MainGalleryData> {
        MTLogger.s("FetchGalleryDataForSpaceUseCase start")
        // transformLatest cancels the previous combined attachment query whenever the space emits
        // again, so the ids always come from the newest space state.
        val flow = spacesRepository.getSpaceByIdFlow(spaceId).transformLatest { space ->
            val defectsIds = space!!.issues.map { it.id }
            val fullDefects = defectsRepository.getFullDefectByIds(defectsIds)
            // Comment ids from all of the space's defects are flattened into one list for a single
            // attachment query.
            val commentsIds = fullDefects.map { fd -> fd.comments.map { c -> c.id } }.flatten()
            // A space with no documentations list contributes no documentation ids.
            val documentationIds = space.documentations?.map { doc -> doc.id } ?: listOf()

            // combine emits nothing until each of the three flows has emitted once, and after that
            // it re-emits on any change. Defect, documentation and comment attachments are
            // concatenated in that order before the reversal below.
            emitAll(
                combine(
                    getFullAttachmentsByDefectsIds(defectsIds),
                    getFullAttachmentsByDocumentationIds(documentationIds),
                    getFullAttachmentsByCommentIds(commentsIds)
                ) { defectAttachments, documentationAttachments, commentAttachments ->
                    defectAttachments + documentationAttachments + commentAttachments
                }
            )
        }

        return flow
            .map { attachments ->
                MainGalleryData(
                    images = groupItemsByDateAndAddTitles(
                        attachments
                            .reversed()
                            .mapNotNull { ownership ->
                                if (ownership.attachment?.attachment?.type == AttachmentType.SIGNATURE) null
                                else ownership.toMainAdapterGalleryItem()
                            }
                    ),
                    counters = getGalleryCounter(attachments)
                )
            }
            .flowOn(backgroundDispatcher)
    }

    private fun getFullAttachmentsByDefectsIds(defectsIds: List<Long>): Flow<List<FullAttachmentOwnership>> {
        return attachmentsManager.getFullAttachmentsByDefectsIdsFlow(defectsIds)
    }

    private fun getFullAttachmentsByDocumentationIds(documentationIds: List<Long>): Flow<List<FullAttachmentOwnership>> {
        return attachmentsManager.getFullAttachmentsByDocumentationIds(documentationIds)
    }

    private fun getFullAttachmentsByCommentIds(commentIds: List<Long>): Flow<List<FullAttachmentOwnership>> {
        return attachmentsManager.getFullAttachmentsByCommentIds(commentIds)
    }

    suspend fun getFullAttachmentsByAttachmentOwnershipIds(attachmentOwnershipId: List<Long>): List<FullAttachmentOwnership> {
        return attachmentsManager.getFullAttachmentsByAttachmentOwnershipIds(attachmentOwnershipId)
    }

    suspend fun getGalleryDataByLogRecordIds(ids: List<Long>): GalleryData {
        return attachmentsManager.getGalleryDataByLogRecordIds(ids)
    }

    internal fun getGalleryCounter(
        fullAttachmentOwnerships: List<FullAttachmentOwnership>
    ): Map<OwnerType, Int> {
        // Every OwnerType starts at 0, so the map holds every type even when none of its
        // attachments exist. For example, owner strings X, X, Y give 2 for X's type, 1 for Y's
        // type and 0 for all others.
        val ownerCounts: MutableMap<OwnerType, Int> = OwnerType.values().associateWith { 0 } as MutableMap<OwnerType, Int>

        fullAttachmentOwnerships
            .mapNotNull { it.attachmentOwnership.ownerType?.owner }
            .map { OwnerType.fromString(it) }
            .groupingBy { it }
            .eachCount()
            .forEach { (ownerType, count) ->
                if (ownerType != null) {
                    // Owner strings that fromString maps to null are counted by eachCount but
                    // dropped here.
                    ownerCounts[ownerType] = count
                }
            }

        // The result is returned as a read-only copy of the counts.
        return ownerCounts.toMap()
    }

    suspend fun getAttachmentCreator(creatorId: Long?): User? {
        // A null creatorId returns null without querying the repository.
        return creatorId?.run {
            userRepository.getUserById(creatorId)
        }
    }
}
