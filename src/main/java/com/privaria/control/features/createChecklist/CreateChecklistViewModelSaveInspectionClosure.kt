/*
 * Acts as a suspend function object that the view model can run, inserting the inspection through
 * the view model's repository and turning the result into either a navigation event or a log line.
 */
package com.privaria.control.features.createChecklist

import com.privaria.control.models.enteties.Inspection
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.ResponseSuccess

/**
 * Stores the inspection and, on success, tells the view to finish with the new inspection id.
 */
internal class CreateChecklistViewModelSaveInspectionClosure(
    private val inspection: Inspection?,
    private val model: CreateChecklistViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A null inspection skips everything, so nothing is logged and no navigation is emitted.
        inspection?.let {
            val response = model.inspectionRepository.insertInspection(it)
            if (response is ResponseSuccess) {
                MTLogger.s("saveInspection done - inspectionId: ${it.id}")
                // The event carries the repository response's data, not the id logged above.
                model._createChecklistNavigation.value = CreateChecklistViewModel.CreateChecklistData(
                    CreateChecklistViewModel.CreateChecklistNav.FINISH,
                    response.data
                )
            } else {
                // On failure only a log line is written and navigation stays unchanged, so the
                // view does not finish.
                MTLogger.s("failed to save Inspection")
            }
        }
    }
}
