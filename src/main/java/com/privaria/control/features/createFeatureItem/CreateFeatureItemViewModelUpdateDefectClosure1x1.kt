package com.privaria.control.features.createFeatureItem

import com.privaria.control.useCases.DefectUseCase
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess

import kotlinx.coroutines.flow.FlowCollector

internal class CreateFeatureItemViewModelUpdateDefectClosure1x1(
    private val viewModel: CreateFeatureItemViewModel
) : FlowCollector<MTResponse<*>> {
    /**
     * Only success dismisses the screen and tells the edit sheet the defect was sent; an error is logged and other responses are ignored, so
     * the screen stays open for a retry.
     */
    override suspend fun emit(value: MTResponse<*>) {
        if (value is ResponseSuccess) {
            MTLogger.s("ResponseSuccess updateDefect")
            viewModel._dismissAction.value = true
            viewModel._editIssueSaveChanges.emit(
                DefectUseCase.EditDefectAction(DefectUseCase.EditDefectActionType.EDIT_ISSUE_SEND_UPDATED_DEFECT)
            )
        } else if (value is ResponseError) {
            MTLogger.s("ResponseError in updateDefect")
        }
    }
}
