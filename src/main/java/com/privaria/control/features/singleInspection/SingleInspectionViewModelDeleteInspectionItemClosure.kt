/*
 * Deletes the inspection item behind a checklist row, then refreshes the view model so the list
 * reflects the removal.
 */
package com.privaria.control.features.singleInspection

import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.utils.MTLogger

internal class SingleInspectionViewModelDeleteInspectionItemClosure(
    private val item: MainAdapterChecklistItemItem,
    private val model: SingleInspectionViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {

        // A row without an id cannot be looked up, so the closure ends without touching anything.
        val id = item.id ?: return

        val inspectionItem = model.inspectionItemRepository.getInspectionItemById(id)
        MTLogger.s("deleteInspectionItem: ${inspectionItem}")
        if (inspectionItem != null) {
            model.inspectionItemRepository.safeDelete(inspectionItem)
            MTLogger.s("deleteInspectionItem success")
            // The refresh happens only after a real delete, so a missing item leaves state
            // unchanged.
            model.refresh()
        }
    }
}
