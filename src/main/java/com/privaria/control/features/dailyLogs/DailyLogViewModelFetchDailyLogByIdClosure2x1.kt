/*
 * Runs as a suspend lambda that makes a fetched full daily log current, loads its records by id
 * into the counters state, updates the linked inspection, logs the record count and then refreshes
 * the header.
 */
package com.privaria.control.features.dailyLogs

import com.privaria.control.models.fullModel.FullDailyLog
import com.privaria.control.utils.MTLogger

internal class DailyLogViewModelFetchDailyLogByIdClosure2x1(
    private val viewModel: DailyLogViewModel,
    private val fullDailyLog: FullDailyLog,
    private val currentDailyLogId: Long
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.setCurrentDailyLog(fullDailyLog)
        val dailyLogRecords = viewModel.dailyLogUseCases.getAllLogRecordsByDailyLogId(currentDailyLogId)
        viewModel._logCounters.value = dailyLogRecords
        viewModel.updateAssociatedInspection(fullDailyLog)
        MTLogger.s("initDailyLogs: currentDailyLogId: $currentDailyLogId, dailyLogRecords: ${dailyLogRecords.size}")
        // Called last, after the current log, counters and inspection have all been updated.
        viewModel.updateHeaderUiForDailyLog()
    }
}
