/*
 * Updates the members of the currently selected chat: selected users are added and unselected
 * users are removed. The group is then checked for emptiness, and the RFI is reloaded when the
 * edit succeeds.
 */
package com.privaria.control.features.singleRFI

import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconMultiItem
import com.quabevel.monkeytechcore.models.ResponseSuccess

internal class SingleRFIViewModelEditChatGroupClosure(
    private val users: List<MainAdapterSimpleIconMultiItem>,
    private val viewModel: SingleRFIViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val idsToCreate: List<Long> = users.filter { it.isSelected }.mapNotNull { it.id }
        val idsToDelete = users.filter { !it.isSelected }.mapNotNull { it.id }
        // If no chat is selected, the call returns here without sending anything, and the id lists
        // built above go unused.
        val chatId = viewModel.currentSelectedChatId ?: return

        val response = viewModel.fetchRFIsUseCase
            .editChatGroup(
                chatId,
                idsToCreate,
                idsToDelete
            )
        // This check runs whatever the edit response was, before the success test.
        viewModel.fetchRFIsUseCase.checkIfGroupIsEmpty(chatId)
        if (response is ResponseSuccess) {
            viewModel.fetchRFI()
        }
    }
}
