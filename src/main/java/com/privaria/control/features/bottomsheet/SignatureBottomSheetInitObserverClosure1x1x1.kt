/*
 * Suspend callback that passes a selector request carrying items to the sheet's
 * openSimpleSelector, which builds and shows the selector.
 */
package com.privaria.control.features.bottomsheet

import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet

internal class SignatureBottomSheetInitObserverClosure1x1x1(
    private val sheet: SignatureBottomSheet
) : suspend (SimpleSelectorBottomSheet.SimpleSelectorData) -> Unit {

    override suspend fun invoke(data: SimpleSelectorBottomSheet.SimpleSelectorData) {
        // Only requests carrying items open the selector
        if (data.items != null) {
            sheet.openSimpleSelector(data)
        }
    }
}
