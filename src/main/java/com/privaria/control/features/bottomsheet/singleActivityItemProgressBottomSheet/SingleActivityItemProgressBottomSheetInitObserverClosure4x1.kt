/*
 * Starts the sheet's camera flow whenever the view model's start-camera signal holds a non-null
 * value, then clears the signal.
 */
package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet

import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleActivityItemProgressBottomSheetInitObserverClosure4x1(
    private val sheet: SingleActivityItemProgressBottomSheet
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheet.singleActivityViewModel.startCameraFlow.collectLatest { startCameraFlow: Boolean? ->
            MTLogger.s("imageAction: $startCameraFlow")
            // Any non-null value triggers the camera, false included; only null means nothing is
            // pending.
            if (startCameraFlow != null) {
                sheet.startCameraFlow()
                // Reset so the camera is not started again for the same event
                sheet.singleActivityViewModel._startCameraFlow.value = null
            }
        }
    }
}
