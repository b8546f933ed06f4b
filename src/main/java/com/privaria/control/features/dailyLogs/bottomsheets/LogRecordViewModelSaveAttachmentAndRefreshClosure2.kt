/*
 * Collects the responses of the attachment-saving flow and only logs each outcome. It keeps no
 * state, so one shared object instance serves every collection.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import com.quabevel.monkeytechcore.models.ResponseTimeoutError
import kotlinx.coroutines.flow.FlowCollector

internal object LogRecordViewModelSaveAttachmentAndRefreshClosure2 : FlowCollector<MTResponse<List<String>>> {
    /**
     * Each emitted value is logged and then dropped; only the success message includes the
     * returned list of strings.
     */
    override suspend fun emit(value: MTResponse<List<String>>) {
        // Only these three response types are matched; any other MTResponse subtype passes without
        // a log line.
        when (value) {
            is ResponseSuccess -> MTLogger.s("saveAttachmentAndRefresh success ${value.data}")
            is ResponseError -> MTLogger.s("saveAttachmentAndRefresh failed")
            is ResponseTimeoutError -> MTLogger.s("saveAttachmentAndRefresh timeout")
        }
    }
}
