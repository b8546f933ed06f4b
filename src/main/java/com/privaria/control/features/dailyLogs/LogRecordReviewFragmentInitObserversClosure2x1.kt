/*
 * Turns the review view model's map of type keys to record lists into tabs on the fragment's tab
 * layout, each titled by its matching LogRecordType, then selects the tab at the position given by
 * the daily-log view model's current type value.
 */
package com.privaria.control.features.dailyLogs

import com.privaria.control.models.enteties.LogRecordType
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Rebuilds the review tabs whenever the grouped log records change.
 */
internal class LogRecordReviewFragmentInitObserversClosure2x1(
    private val fragment: LogRecordReviewFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished rebuild when a newer map arrives.
        fragment.logRecordReviewViewModel.logRecordReviewTabsFlow.collectLatest {
            MTLogger.s("logRecordReviewTabsFlow received: $it")
            // A null map leaves the existing tabs untouched.
            if (it == null) return@collectLatest
            fragment.binding?.apply {
                logRecordReviewTabLayout.removeAllTabs()

                // Перебираем каждый элемент мапы
                for ((key, records) in it) {
                    // Добавляем вкладку с типом и количеством записей, если тип известен
                    val type = LogRecordType.values().find { type -> type.value == key }
                    if (type != null) {
                        // For example, a matching type with three records gets the title NAME (3),
                        // where NAME is the enum constant's name.
                        val tabTitle = "${type.name} (${records.size})"
                        this.logRecordReviewTabLayout.addTab(
                            this
                                .logRecordReviewTabLayout
                                .newTab()
                                .setText(tabTitle)
                        )
                    }
                    val selecTab = fragment.dailyLogViewModel.getCurrentLogRecordType()
                    // getTabAt returns null for a position with no tab, and then no tab is
                    // selected.
                    val tab = this.logRecordReviewTabLayout.getTabAt(selecTab.value)
                    tab?.select()

                }
            }
        }
    }
}
