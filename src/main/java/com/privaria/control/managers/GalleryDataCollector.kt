/*
 * Receives each emitted list of attachment ownerships, converts every entry to a gallery item,
 * asks AttachmentsManager for per-OwnerType counts over the same list, and passes one GalleryData
 * to the downstream collector. It runs once per upstream emission, in emission order.
 */
package com.privaria.control.managers

import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.fullModel.FullAttachmentOwnership
import com.privaria.control.models.fullModel.GalleryData
import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.flow.FlowCollector

internal class GalleryDataCollector(
    private val collector: FlowCollector<GalleryData>,
    private val manager: AttachmentsManager,
) : FlowCollector<List<FullAttachmentOwnership>> {
    override suspend fun emit(value: List<FullAttachmentOwnership>) {
        MTLogger.s("getGalleryDataByInspectionItemIds: attachments size: ${value.size}")
        val attachments = value.map {
            it.toAdapterGalleryItem()
        }
        val counters: Map<OwnerType, Int> = manager.getGalleryCounter(value)
        MTLogger.s("counters: $counters")
        val galleryData = GalleryData(images = attachments, counters = counters)
        MTLogger.s("getGalleryDataByInspectionItemIds done")
        // If mapping or counting throws, nothing reaches the downstream collector for that list.
        collector.emit(galleryData)
    }
}
