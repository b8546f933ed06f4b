/*
 * Watches the RFI view model's view-state flow and copies the header's toggle choice into the view
 * model's filter parameters as the display mode.
 */
package com.privaria.control.features.rfi

import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class RFIFragmentInitObserversClosure7x1(
    private val fragment: RFIFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.RFIViewModel.onViewStateChange.collectLatest  {
            // States for any other header type are ignored.
            if(it?.featureType == MainHeader.MainHeaderType.RFI){
                MTLogger.s("currentDisplayMode collector: $it")
                val type = it?.toggleType
                // A NONE toggle leaves the current display mode unchanged.
                if (type != MainHeaderToggleType.NONE) {
                    fragment.RFIViewModel.updateFilterParam(displayMode = type)
                }
            }
        }
    }
}
