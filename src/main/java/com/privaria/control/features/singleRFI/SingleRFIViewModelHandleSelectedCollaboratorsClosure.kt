/*
 * Syncs the RFI's collaborator groups with a checklist of items. Each unselected id is sent as a
 * delete and each selected id as a create, one call per id, with all deletes before any create.
 * The RFI is then reloaded. The ids are logged along the way.
 */
package com.privaria.control.features.singleRFI

import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconMultiItem
import com.privaria.control.utils.MTLogger

internal class SingleRFIViewModelHandleSelectedCollaboratorsClosure(
    private val items: List<MainAdapterSimpleIconMultiItem>,
    private val viewModel: SingleRFIViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val idsToCreate: List<Long> = items.filter { it.isSelected }.mapNotNull { it.id }
        val idsToDelete: List<Long> = items.filter { !it.isSelected }.mapNotNull { it.id }

        MTLogger.s("selectedIds  :             $idsToCreate")
        MTLogger.s("unSelectedIds:             $idsToDelete")

        // Computed but not used for filtering the ids below
        val currentCollaboratorsIdsSet = viewModel.currentCollaboratorsIds?.filterNotNull()?.toSet()
        val idsToCreateSet = idsToCreate.toSet()

        MTLogger.s("currentCollaboratorsIds: ${viewModel.currentCollaboratorsIds}")
        MTLogger.s("idsToDelete:             $idsToDelete")
        MTLogger.s("idsToCreate:             $idsToCreate")

        // The per-id responses are not checked. For example, with A selected and B unselected,
        // this sends one delete for B, then one create for A.
        idsToDelete.forEach {
            MTLogger.s("deleting idsToDelete: $it")
            viewModel.fetchRFIsUseCase.deleteRFIGroup(
                viewModel.rfiItemId,
                it
            )
        }

        idsToCreate.forEach {
            MTLogger.s("creating idToCreate: $it")
            viewModel.fetchRFIsUseCase.createNewRFIGroup(
                viewModel.rfiItemId,
                it
            )
        }

        // The reload runs even if some of the calls above failed.
        viewModel.fetchRFI()
    }
}
