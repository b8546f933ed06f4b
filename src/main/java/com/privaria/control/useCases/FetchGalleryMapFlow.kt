/*
 * A cold Flow: each collect wraps the caller's collector in a FetchGalleryMapCollector and
 * collects upstream through it, turning every upstream list into one MainGalleryData.
 */
package com.privaria.control.useCases

import com.privaria.control.models.fullModel.FullAttachmentOwnership
import com.privaria.control.models.fullModel.MainGalleryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FetchGalleryMapFlow(
    private val upstream: Flow<List<FullAttachmentOwnership>>,
    private val fetchGalleryUseCase: FetchGalleryUseCase
) : Flow<MainGalleryData> {

    override suspend fun collect(collector: FlowCollector<MainGalleryData>) {
        val inner = FetchGalleryMapCollector(collector, fetchGalleryUseCase)
        upstream.collect(inner)
    }
}
