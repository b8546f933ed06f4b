/*
 * Builds the list items for space-info screens and resolves section titles and breadcrumb paths.
 * The list builders read sections, space infos, their links and customers from the repositories
 * and map each record to an adapter item. The hierarchy lookup climbs parent ids one repository
 * read per level. All methods suspend because every step awaits repository reads.
 */
package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.SpaceCustomer
import com.privaria.control.models.fullModel.FullSpaceInfo
import com.privaria.control.repositories.SpaceCustomerRepository
import com.privaria.control.repositories.SpaceInfoLinkRepository
import com.privaria.control.repositories.SpaceInfoRepository
import com.privaria.control.repositories.SpaceInfoSectionRepository
import com.privaria.control.utils.MTLogger

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher

class FetchSpaceInfoUseCase @Inject constructor(
    private val spaceInfoRepository: SpaceInfoRepository,
    private val spaceCustomerRepository: SpaceCustomerRepository,
    private val spaceInfoSectionRepository: SpaceInfoSectionRepository,
    private val spaceInfoLinkRepository: SpaceInfoLinkRepository,
    private val attachmentsManager: AttachmentsManager,

    @Named("BackgroundDispatcher")
    private val backgroundDispatcher: CoroutineDispatcher
) {

    /**
     * Maps sections in the order the repository returns them; nothing here re-sorts them.
     */
    suspend fun fetchSpaceInfoSectionBySpaceId(spaceId: Long): List<MainAdapterCustomMenuItem> = spaceInfoSectionRepository.getSpaceInfoSectionsBySpaceId(spaceId).map {
        it.toSpaceInfoSectionItem()
    }

    /**
     * Collects the direct contents of one section into a single list: child sections first, then
     * customers, then space infos.
     */
    suspend fun fetchSubSpaceInfo(spaceInfoSectionId: Long): List<MainAdapterBaseItem> {
        MTLogger.s("spaceInfoSectionId: $spaceInfoSectionId")
        val items: MutableList<MainAdapterBaseItem> = mutableListOf()
        val spaceInfoSections = spaceInfoSectionRepository.getSpaceInfoSectionsBySectionId(spaceInfoSectionId)
        MTLogger.s("sections: ${spaceInfoSections.size}")
        // Only the child sections are sorted, by freeText; customers and space infos keep
        // repository order.
        val spaceInfoSectionsItems =
            spaceInfoSections.map { it.toSpaceInfoSectionItem() }.sortedBy { it.freeText }
        val spaceInfos = spaceInfoRepository.getSpaceInfosBySectionId(spaceInfoSectionId)
        MTLogger.s("spaceInfos: ${spaceInfos.size}")
        // Makes one link query per space info, so the number of repository reads grows with the
        // number of space infos.
        val fullSpaceInfoItems = spaceInfos.map { spaceInfo ->
            val links = spaceInfoLinkRepository.getSpaceInfoLinksBySpaceInfoId(spaceInfo.id)
            MTLogger.s("spaceInfos links: ${links?.size}")
            val spaceItem = FullSpaceInfo(spaceInfo, links)
            spaceItem.toSpaceInfoItem()
        }
        val customerInfos = spaceCustomerRepository.getCustomersInfoBySectionId(spaceInfoSectionId)
        MTLogger.s("customerInfo: ${customerInfos.size}")
        // The list position is passed into each customer item, so its value depends on the order
        // the repository returns.
        val customerInfoItems = customerInfos.mapIndexed { index: Int, customerInfo: SpaceCustomer -> customerInfo.toSpaceCustomerItem(index) }
        items.addAll(spaceInfoSectionsItems)
        items.addAll(customerInfoItems)
        items.addAll(fullSpaceInfoItems)
        return items
    }

    /**
     * Returns the path of the section's ancestors, not the section itself, unless the section has
     * no parent. For example, with root A, child B and grandchild C, passing C's id yields "A ->
     * B", and passing A's id yields "A".
     */
    suspend fun getSectionHierarchy(sectionId: Long): String {
        // Walks up the parent chain and builds "root -> ... -> folder"
        suspend fun traverseFolder(folderId: Long): String {
            // A missing id ends the climb with an empty string, so the result can begin with " ->
            // ".
            val spaceSection = spaceInfoSectionRepository.getSpaceInfoSectionsById(folderId) ?: return ""
            MTLogger.s("section: ${spaceSection.name} - ${spaceSection.parentId}")
            // Recursion stops at the first section without a parent; that section's name becomes
            // the leftmost segment.
            val parent = spaceSection.parentId ?: return spaceSection.name
            return "${traverseFolder(parent)} -> ${spaceSection.name}"
        }

        // Only the starting id throws when absent; missing ancestors fall back to an empty string
        // instead.
        val spaceSection = spaceInfoSectionRepository.getSpaceInfoSectionsById(sectionId) ?: throw IllegalArgumentException("Plan with ID $sectionId not found")

        MTLogger.s("section: ${spaceSection.name} - ${spaceSection.parentId}")

        return if (spaceSection.parentId == null) {
            spaceSection.name
        } else {
            val parentId = spaceSection.parentId ?: throw IllegalArgumentException("Plan with ID $sectionId does not have a parent")

            traverseFolder(parentId)
        }
    }

    /**
     * Throws NullPointerException when no section has this id.
     */
    suspend fun getSectionTitle(sectionId: Long): String {
        return spaceInfoSectionRepository.getSpaceInfoSectionsById(sectionId)!!.name
    }
}
