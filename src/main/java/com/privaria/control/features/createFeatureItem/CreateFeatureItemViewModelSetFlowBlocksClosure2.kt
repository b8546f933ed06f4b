/*
 * Follows a flow of spaces and makes the newest non-null one the view model's space, wrapped as a
 * grid item that carries only its id and name.
 */
package com.privaria.control.features.createFeatureItem

import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.models.enteties.FullSpace
import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class CreateFeatureItemViewModelSetFlowBlocksClosure2(
    private val space: Flow<FullSpace?>,
    private val viewModel: CreateFeatureItemViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Null emissions are dropped, and collectLatest cancels handling of an older space once a
        // newer one arrives.
        space.filterNotNull().collectLatest { fullSpace ->
            MTLogger.s("set spaceId for Create Issue")
            viewModel.setSpace(MainAdapterGridItem(
                id = fullSpace.space.id,
                name = fullSpace.space.name
            ))
        }
    }
}
