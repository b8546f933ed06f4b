/*
 * Keeps the delete button's visibility in step with each value of the view model's deleteBtnState
 * flow.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.view.View

import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AddWeatherBottomSheetInitObserversClosure4x1(private val sheet: AddWeatherBottomSheet) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.logRecordViewModel.deleteBtnState.collectLatest { state ->
            MTLogger.s("deleteBtnState: $state")
            // When binding is null, the emission is only logged and the button is not touched.
            sheet.binding?.let {
                // Only true shows the button. False or null hides it with GONE, which also removes
                // its layout space.
                it.addWeatherDeleteButton.visibility = if (state == true) View.VISIBLE else View.GONE
            }
        }
    }
}
