/*
 * Prepares an inspection tied to another entity, picking the setup from a type string.
 */
package com.privaria.control.features.singleInspection

internal class SingleInspectionViewModelInitAssociatedEntityFlowClosure(
    private val associatedTypeStr: String,
    private val model: SingleInspectionViewModel,
    private val associatedId: Long
) : suspend () -> Unit {

    override suspend fun invoke() {

        // Only "dailyLog" is handled: it flags the flow, generates an inspection for the
        // associated id, fetches it and switches to the minimal header. Any other type does
        // nothing.
        when (associatedTypeStr) {

            "dailyLog" -> {
                model.isPartOfDailyLogOrSubmittalFlow = true
                model.currentSingleInspectionId =
                    model.generateInspectionItemsUseCase.generateInspectionForDailyLog(associatedId)
                model.fetchInspection()
                model._isMinimalHeaderType.value = true
            }

            else -> {

            }
        }
    }
}
