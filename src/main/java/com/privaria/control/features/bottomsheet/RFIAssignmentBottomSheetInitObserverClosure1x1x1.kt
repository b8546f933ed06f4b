package com.privaria.control.features.bottomsheet

import com.privaria.control.models.fullModel.FullGroup

// Shows the collected group once it is available
internal class RFIAssignmentBottomSheetInitObserverClosure1x1x1(
    private val sheet: RFIAssignmentBottomSheet
) : suspend (FullGroup?) -> Unit {
    override suspend fun invoke(group: FullGroup?) {
        // Null groups are skipped, so the shown company stays as it was until a group arrives.
        group?.let {
            sheet.updateUi(it)
        }
    }
}
