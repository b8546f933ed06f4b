package com.privaria.control.features.bottomsheet.createChecklistItem

/**
 * Shows the name of the selected area in the area field of the bottom sheet.
 */
internal class CreateChecklistItemBottomSheetInitObserverClosure1x1x1(
    private val sheet: CreateChecklistItemBottomSheet
) : suspend (CreateChecklistItemViewModel.CreateChecklistItemData) -> Unit {

    /**
     * An empty field is shown when no area is selected or the area yields a null name.
     */
    override suspend fun invoke(data: CreateChecklistItemViewModel.CreateChecklistItemData) {
        sheet.binding?.run {
            createChecklistItemArea.setText(data.area?.simpleItem.orEmpty())
        }
    }
}
