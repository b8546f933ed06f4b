package com.privaria.control.features.dailyLogs

import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.sync.UpdatedEntityLiveData
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/*
 * Observes the full daily log of the updated entity and, for every emitted
 * daily log, makes it the current one and refreshes the header.
 */
internal class DailyLogViewModelWorkInfoObserverClosure1x1x1(
    private val viewModel: DailyLogViewModel,
    private val updatedEntity: UpdatedEntityLiveData
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.setCurrentDailyLogFlow(viewModel.dailyLogRepository.getFullDailyLogByIdFlow(updatedEntity.updatedId).filterNotNull())
        // collectLatest cancels the previous block when a newer log arrives; the work is handed to
        // safeViewModelScopeIO, so it is not cancelled.
        viewModel.getCurrentDailyLogFlow()?.collectLatest { log ->
            MTLogger.s("DailyLog collected: $log")
            viewModel.safeViewModelScopeIO {
                viewModel.setCurrentDailyLog(log)
                // Clears the template id so the header is built from this log, not from a
                // template.
                viewModel.currentLogTemplateId = null
                // The id is taken from each emitted log, keeping it in step with the current log.
                viewModel.currentDailyLogId = log.dailyLog.id
                viewModel.updateHeaderUiForDailyLog()
                MTLogger.s("currentDailyLogId updated: ${viewModel.currentDailyLogId}")
            }
        }
    }
}
