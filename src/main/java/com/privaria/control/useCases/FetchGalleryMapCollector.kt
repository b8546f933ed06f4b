/*
 * Turns each attachment list from upstream into one MainGalleryData value for the downstream
 * collector. Grouping and counting are handed to FetchGalleryUseCase.
 */
package com.privaria.control.useCases

import com.privaria.control.models.fullModel.FullAttachmentOwnership
import com.privaria.control.models.fullModel.MainGalleryData
import kotlinx.coroutines.flow.FlowCollector

class FetchGalleryMapCollector(
    private val collector: FlowCollector<MainGalleryData>,
    private val fetchGalleryUseCase: FetchGalleryUseCase
) : FlowCollector<List<FullAttachmentOwnership>> {

    override suspend fun emit(value: List<FullAttachmentOwnership>) {
        val items: List<FullAttachmentOwnership> = value
        // The list is reversed, so the last upstream attachment becomes the first gallery item.
        // The counter below still receives the original order.
        val galleryItems = items.reversed().map { attachment -> attachment.toMainAdapterGalleryItem() }
        val attachmentsList = fetchGalleryUseCase.groupItemsByDateAndAddTitles(galleryItems)
        val map = fetchGalleryUseCase.getGalleryCounter(items)

        collector.emit(MainGalleryData(attachmentsList, map))
    }
}
