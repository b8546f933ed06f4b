/*
 * Applies a chosen plan that has an id: it stores the id as the selected plan in the issue data,
 * shows the progress bar and fetches the plan's PDFs for display. A plan with a null id changes
 * nothing.
 */
package com.privaria.control.features.createFeatureItem

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.useCases.CreateIssueUseCase
import com.privaria.control.utils.MTLogger

internal class CreateFeatureItemViewModelSetPlanClosure(
    private val selectedPlan: MainAdapterBaseItem,
    private val viewModel: CreateFeatureItemViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        selectedPlan.id?.let {
            viewModel.createIssueUseCase.updateIssueData(
                CreateIssueUseCase.IssueDataType.SELECTED_PLAN_ID,
                it
            )
            MTLogger.s("setPlan: $selectedPlan")
            viewModel._showPb.value = true
            val pdfs = viewModel.fetchPlansUseCase.getPlansPdf(selectedPlan.id)
            // Only the first PDF is published; an empty result makes first() throw.
            viewModel._pdfData.value = pdfs.first()
        }
    }
}
