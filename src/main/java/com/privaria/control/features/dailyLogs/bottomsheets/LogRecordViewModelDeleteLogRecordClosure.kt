/*
 * A suspend block the view model runs to remove one log record. After the delete returns, it calls
 * initLogRecordFlow and then raises the delete-done flag.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.fullModel.FullLogRecordWithGallery

// Deletes the given log record, reloads the records and reports completion
internal class LogRecordViewModelDeleteLogRecordClosure(
    private val logRecord: FullLogRecordWithGallery,
    private val viewModel: LogRecordViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The id is read three levels down: the full record wraps a record, which wraps the stored
        // entity.
        viewModel.deleteManager.deleteEntity(Entities.LogRecord, logRecord.logRecord.logRecord.id)
        viewModel.initLogRecordFlow()
        // This is set last, so anything observing _onDeleteDone reacts only after both the delete
        // and the flow rebuild have returned.
        viewModel._onDeleteDone.value = true
    }
}
