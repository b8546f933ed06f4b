/*
 * For each item of the reordered list, loads the stored record by id, copies it with the item's
 * sortIndex and writes it back through the repository. Items are handled one after another in list
 * order, with one read and one write each.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.adapter.mainAdapter.MainAdapterLogRecordItem
import com.privaria.control.utils.MTLogger

// Writes the new sort index of each item back to its stored log record
internal class LogRecordViewModelUpdateItemPositionClosure1x1(
    private val update: List<MainAdapterLogRecordItem>,
    private val viewModel: LogRecordViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        with(viewModel) {
            // A null item id is looked up as -1L. The !! throws if no record is found, which stops
            // the remaining items.
            update.forEach { logRecordItem ->
                val logRecord =
                    logRecordRepository.getFullLogRecordsById(logRecordItem.id ?: -1L)!!
                        .logRecord

                // copy keeps every other field, so sortIndex is the only value that changes.
                logRecord.copy(
                    sortIndex = logRecordItem.sortIndex
                ).also {
                    MTLogger.s("updateItemPosition - updatedLogRecord: $it")
                    logRecordRepository.updateLogRecord(
                        it
                    )
                }
            }
        }
    }
}
