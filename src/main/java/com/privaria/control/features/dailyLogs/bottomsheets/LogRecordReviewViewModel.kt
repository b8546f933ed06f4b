/*
 * Loads the records of one daily log on an IO scope and publishes them for a review sheet. Each
 * record is turned into an adapter item that carries its attachments. The list ends with a spacer
 * and goes into one state flow. The same records, grouped by type id, go into a second flow. Both
 * flows hold null until the first fetch completes.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSpace
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.LogRecordType
import com.privaria.control.models.fullModel.FullLogRecord
import com.privaria.control.repositories.DailyLogRepository
import com.privaria.control.repositories.LogRecordRepository
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class LogRecordReviewViewModel @Inject constructor(
    internal val attachmentsManager: AttachmentsManager,
    private val dailyLogRepository: DailyLogRepository,
    internal val logRecordRepository: LogRecordRepository
): CTRLBaseViewModel() {

    /**
     * Starts false and is publicly mutable, so any holder of the view model can set it.
     */
    val dismissAction: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Null means not yet loaded, which is distinct from a loaded empty list.
     */
    private val _logRecordReviewItemsFlow: MutableStateFlow<List<MainAdapterBaseItem>?> = MutableStateFlow(null)
    val logRecordReviewItemsFlow: StateFlow<List<MainAdapterBaseItem>?> = _logRecordReviewItemsFlow

    /**
     * Keys are record type ids; records with a null type id all share the null key.
     */
    private val _logRecordReviewTabsFlow: MutableStateFlow<Map<Int?, List<FullLogRecord>>?> = MutableStateFlow(null)
    val logRecordReviewTabsFlow: StateFlow<Map<Int?, List<FullLogRecord>>?> = _logRecordReviewTabsFlow


    fun fetchLogRecordReviewItems(dailyLogId: Long, reporterIsMe: Boolean){
       safeViewModelScopeIO {

           // The !! throws when no daily log exists for the id, and then neither flow is updated.
           val currentDailyLog = dailyLogRepository.getFullDailyLogById(dailyLogId)!!
           MTLogger.s("fetchLogRecordReviewItems: currentDailyLog: $currentDailyLog")
           safeViewModelScopeIO {

               val logRecords = logRecordRepository.getLogRecordsByDailyLogId(currentDailyLog.dailyLog.id)

               val logRecordItems = mutableListOf<MainAdapterBaseItem>()

               // Attachments are queried once per record, so a log with n records makes n gallery
               // lookups.
               logRecords.forEachIndexed { index, logRecord ->
                   val galleryDataList = attachmentsManager.getGalleryDataByLogRecordIds(listOf(logRecord.logRecord.id))
                   // A null typeId is passed to fromInt as -1.
                   logRecordItems.add(logRecord.toMainAdapterLogRecordItem(
                       LogRecordType.fromInt(logRecord.logRecord.typeId ?: -1),
                       galleryDataList,
                       index,
                       reporterIsMe
                   ))
               }

               // The 80-unit spacer is always added last, even when there are no records.
               logRecordItems.add(MainAdapterSpace(-1L, Utils.toPx(80)))

               _logRecordReviewItemsFlow.value = logRecordItems
               // groupBy keeps the records' original order within each type.
               _logRecordReviewTabsFlow.value = logRecords.groupBy { it.logRecord.typeId }
           }
       }
    }
}
