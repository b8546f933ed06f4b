/*
 * Collects the log record item list from the view model for the fragment. For each non-null list
 * it updates the shared header with the type name and count, then replaces the adapter's items.
 * collectLatest cancels an unfinished handler when a newer list arrives.
 */
package com.privaria.control.features.dailyLogs

import com.privaria.control.adapter.mainAdapter.MainAdapterDailyLogWeather
import com.privaria.control.adapter.mainAdapter.MainAdapterLogRecordItem
import com.privaria.control.models.enteties.LogRecordType
import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LogRecordFragmentInitObserversClosure1x1(
    private val fragment: LogRecordFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.logRecordViewModel.logRecordItemsFlow.collectLatest { checkedItems ->
            MTLogger.s("logRecordItemsFlow received: $checkedItems")
            if (checkedItems != null) {
                // Only log records and weather entries count towards the header total
                val logCount = checkedItems.count {
                    it is MainAdapterLogRecordItem || it is MainAdapterDailyLogWeather
                }
                val type = LogRecordType.fromInt(fragment.logRecordType)
                // If fromInt yields null, the header title is an empty string. For example, two
                // log records, one weather entry and one other item give a count of 3.
                fragment.dailyLogViewModel.updateHeaderUiForLogRecord(type?.name ?: "", logCount)
                fragment.adapter.initItems(checkedItems)
            }
        }
    }
}
