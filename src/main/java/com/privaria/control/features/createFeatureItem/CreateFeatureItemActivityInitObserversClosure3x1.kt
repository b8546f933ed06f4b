/*
 * Opens each PDF the view-model publishes through the activity, using its URL and MIME type, then
 * resets the flow value.
 */
package com.privaria.control.features.createFeatureItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class CreateFeatureItemActivityInitObserversClosure3x1(
    private val activity: CreateFeatureItemActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.createFeatureItemViewModel.pdfData.collectLatest { pdfData ->
            pdfData?.url?.run {
                activity.openPdf(this, pdfData.mimeType)
            }
            activity.createFeatureItemViewModel._pdfData.value = null
        }
    }
}
