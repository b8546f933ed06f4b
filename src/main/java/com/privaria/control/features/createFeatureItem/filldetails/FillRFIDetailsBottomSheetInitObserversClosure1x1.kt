/*
 * Collects the view model's createRFIData flow and copies each emitted value into the sheet's
 * description, assignee, classification and area fields. Because collectLatest is used, a new
 * emission cancels any unfinished handling of the one before it.
 */
package com.privaria.control.features.createFeatureItem.filldetails

import com.privaria.control.useCases.CreateRFIsUseCase.CreateRFIData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class FillRFIDetailsBottomSheetInitObserversClosure1x1(private val sheet: FillRFIDetailsBottomSheet) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.createFeatureItemViewModel.createRFIData.collectLatest { createData: CreateRFIData ->
            sheet.binding.apply {
                // Each field is written only when its value is present, so an empty or null value
                // keeps the text the field already holds rather than clearing it.
                if (createData.description.isNotEmpty()) editRFIDetailsDescription.setText(
                    createData.description
                )
                // Assignee and classification test for blank, so whitespace-only names are skipped
                // too, while description and area only skip empty values.
                if (!createData.assignee?.simpleItem.isNullOrBlank()) {
                    editRFIDetailsAssignee.setText(createData.assignee?.simpleItem)
                }

                if (!createData.profession?.simpleItem.isNullOrBlank()) {
                    editRFIDetailsClassification.setText(createData.profession?.simpleItem)
                }

                if (!createData.area.isNullOrEmpty()) {
                    editRFIDetailsAreaEditText.setText(createData.area ?: "")
                }
            }
        }
    }
}
