package com.privaria.control.features.bottomsheet.editDetails

internal class EditIssueDetailsBottomSheetInitObserversClosure4x1x1(
    private val sheet: EditIssueDetailsBottomSheet
) : suspend (Boolean?) -> Unit {

    /**
     * Only true, set once the edited defect is saved, closes the sheet and reports the edit to
     * the listener; null and false are ignored.
     */
    override suspend fun invoke(dismiss: Boolean?) {
        if (dismiss == true) {
            sheet.dismiss()
            sheet.createFeatureItemViewModel.galleryManagerUtil.reset()
            // Reset so the same true does not close the sheet again when collection restarts.
            sheet.createFeatureItemViewModel._dismissAction.value = null
            // Without a defectId the sheet still closes, but the listener is not told.
            sheet.defectId?.let { sheet.listener?.onEditDone(it) }
        }
    }
}
