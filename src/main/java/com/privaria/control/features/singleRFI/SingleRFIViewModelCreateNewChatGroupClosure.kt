/*
 * Creates a new chat group on the current RFI with the given users' ids, then reloads the RFI only
 * when the call succeeds.
 */
package com.privaria.control.features.singleRFI

import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconMultiItem
import com.quabevel.monkeytechcore.models.ResponseSuccess

internal class SingleRFIViewModelCreateNewChatGroupClosure(
    private val users: List<MainAdapterSimpleIconMultiItem>,
    private val viewModel: SingleRFIViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Users with a null id are dropped, not sent.
        val ids = users.mapNotNull { it.id }
        // Any response other than success is ignored, with no log or retry.
        when (viewModel.fetchRFIsUseCase
            .createNewChatGroup(
                viewModel.rfiItemId,
                ids
            )) {
            is ResponseSuccess -> {
                viewModel.fetchRFI()
            }
        }
    }
}
