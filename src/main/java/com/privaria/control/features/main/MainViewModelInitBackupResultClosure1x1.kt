/*
 * Wraps the API call that fetches pending attachments as a suspend function and returns the server
 * response unchanged to whoever invokes it.
 */
package com.privaria.control.features.main

import com.privaria.control.models.enteties.PendingAttachment
import com.quabevel.monkeytechcore.models.ServerResponse

class MainViewModelInitBackupResultClosure1x1(private val model: MainViewModel) :
    suspend () -> ServerResponse<List<PendingAttachment>> {
    override suspend fun invoke(): ServerResponse<List<PendingAttachment>> {
        return model.apiService.getPendingAttachments()
    }
}
