/*
 * Requests gallery data for one inspection item by wrapping its id in a one-element list for the
 * view model's multi-id gallery lookup.
 */
package com.privaria.control.features.singleInspection

import com.privaria.control.utils.MTLogger

import kotlin.collections.mutableListOf

internal class SingleInspectionViewModelFetchInspectionItemGalleryClosure(
    private val inspectionItemId: Long,
    private val model: SingleInspectionViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        MTLogger.s("fetchChecklistItemGallery: $inspectionItemId")
        model.getGalleryDataByInspectionItemIds(mutableListOf(inspectionItemId))
    }
}
