/*
 * A stateless collector for the save-attachment-and-refresh flow that only logs each outcome and
 * starts no further work.
 */
package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet

import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import com.quabevel.monkeytechcore.models.ResponseTimeoutError

import kotlinx.coroutines.flow.FlowCollector

internal object SingleActivityItemProgressBottomSheetViewModelSaveAttachmentAndRefreshClosure2 :
    FlowCollector<MTResponse<List<String>>> {
    override suspend fun emit(value: MTResponse<List<String>>) {
        // Success logs the returned list of strings, while error and timeout log only a fixed
        // message and drop whatever details those responses carry.
        when (value) {
            is ResponseSuccess -> MTLogger.s("saveAttachmentAndRefresh success ${value.data}")
            is ResponseError -> MTLogger.s("saveAttachmentAndRefresh failed")
            is ResponseTimeoutError -> MTLogger.s("saveAttachmentAndRefresh timeout")
        }
    }
}
