/*
 * Watches the view model's picture-required error and, when it turns true, shows an error snackbar
 * on the sheet's root layout and then clears the flag. The clearing goes through the mutable
 * _pictureRequiredError, so the collector and the view model share that state.
 */
package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet

import com.privaria.control.R
import com.privaria.control.utils.CustomSnackBar
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleActivityItemProgressBottomSheetInitObserverClosure6x1(
    private val sheet: SingleActivityItemProgressBottomSheet,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.singleActivityViewModel.pictureRequiredError.collectLatest { value ->
            MTLogger.s("pictureRequiredError: $value")
            // Only true shows the snackbar; false and null, including the null written by the
            // reset, are only logged.
            if (value == true) {
                CustomSnackBar.show(
                    sheet.requireContext(),
                    sheet.binding?.rootLayout,
                    sheet.resources.getString(R.string.require_picture_for_completion),
                    R.drawable.ic_error_red,
                )
                // Reset so the same error is not shown again
                sheet.singleActivityViewModel._pictureRequiredError.value = null
            }
        }
    }
}
