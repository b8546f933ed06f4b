/*
 * Configures the plans header from each non-null headerData emission. A space-scoped query only
 * applies layout set 18. Otherwise, unless the display mode is folder view, it applies layout set
 * 15 and builds the header adapter from the switch and group-by data. Null data or a missing
 * binding changes nothing.
 */
package com.privaria.control.features.docs.plans

import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.QueryDataByType
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlansFragmentInitObserversClosure3x1(
    private val fragment: PlansFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        fragment.plansViewModel.headerData.collectLatest {
            MTLogger.s("headerDataFlow: $it")
            it?.let { data ->
                fragment.binding?.run {
                    // Checked first, so a space-scoped query never gets the header adapter,
                    // whatever the display mode is.
                    if (data.currentDataScope == QueryDataByType.BY_SPACE_ID) {
                        plansFragHeader.initUiLayouts(18)
                    } else {
                        // In FOLDER_VIEW nothing is touched, so the header keeps the layout it
                        // already had.
                        if (data.currentDisplayMode != MainHeaderToggleType.FOLDER_VIEW) {
                            plansFragHeader.initUiLayouts(15)
                            plansFragHeader.initHeaderAdapter(
                                switchData = data.switchData,
                                groupByData = data.groupBy,
                            )
                        }
                    }
                }
            }

        }
    }
}
