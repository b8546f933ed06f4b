/*
 * Wraps an attachment-list flow so that collecting it yields GalleryData: collect hands the
 * downstream collector to a GalleryDataCollector, which subscribes to the source. The source is
 * collected again on every collect call, with no caching.
 */
package com.privaria.control.managers

import com.privaria.control.models.fullModel.FullAttachmentOwnership
import com.privaria.control.models.fullModel.GalleryData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class GalleryDataFlow(
    private val source: Flow<List<FullAttachmentOwnership>>,
    private val manager: AttachmentsManager,
) : Flow<GalleryData> {
    override suspend fun collect(collector: FlowCollector<GalleryData>) =
        source.collect(GalleryDataCollector(collector, manager))
}

/**
 * Maps every attachment list this flow emits to one GalleryData, through [GalleryDataFlow].
 */
internal fun Flow<List<FullAttachmentOwnership>>.mapInspectionItemGalleryData(manager: AttachmentsManager): Flow<GalleryData> =
    GalleryDataFlow(this, manager)
