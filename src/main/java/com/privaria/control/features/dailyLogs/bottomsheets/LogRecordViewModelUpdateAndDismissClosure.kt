/*
 * Runs as a suspend block inside the view model's scope and reads its current editing state
 * directly. The record is updated through the repository. Only on success are pending gallery
 * images saved, the sheet dismissed and the flow rebuilt; on failure it only logs.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.models.enteties.LogRecord
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.ResponseSuccess

// Saves the edited log record, keeping the original creation date, then stores pending attachments
internal class LogRecordViewModelUpdateAndDismissClosure(
    private val updatedLogRecord: LogRecord,
    private val viewModel: LogRecordViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        with(viewModel) {
            // This falls back to the incoming record's createdAt when currentUpdatingLogRecord or
            // its logRecord is null.
            val createdAt = currentUpdatingLogRecord?.logRecord?.createdAt ?: updatedLogRecord.createdAt
            val updatingUpdatedLogRecord = updatedLogRecord.copy(createdAt = createdAt)
            when (val response =
                logRecordRepository.updateLogRecord(updatingUpdatedLogRecord)) {
                is ResponseSuccess -> {
                    MTLogger.s("update success! ${response.data}")
                    // Attachments are saved only when images are pending, so an edit without new
                    // images skips the call.
                    if (currentGalleryImages.isNotEmpty())
                        saveAttachmentAndRefresh(
                            currentGalleryImages, currentLogRecordId, null
                        )
                    // The attachment call is made first, so it receives currentGalleryImages and
                    // currentLogRecordId before dismissAndClearData runs.
                    dismissAndClearData()
                    initLogRecordFlow()

                }

                else -> MTLogger.s("saving failed!")
            }
        }
    }
}
