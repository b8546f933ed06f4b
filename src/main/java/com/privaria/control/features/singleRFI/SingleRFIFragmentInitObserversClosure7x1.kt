/*
 * Suspend block that collects singleRFIMenuAction; each true value opens a CustomMenuBottomSheet
 * of type SINGLE_RFI in the fragment's child fragment manager, while null or false does nothing.
 */
package com.privaria.control.features.singleRFI

import com.privaria.control.features.bottomsheet.customMenu.CustomMenuBottomSheet
import com.privaria.control.models.enteties.CustomMenuType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SingleRFIFragmentInitObserversClosure7x1(
    private val fragment: SingleRFIFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleRFIViewModel.singleRFIMenuAction.collectLatest {
            it?.let {
                if (it) {
                    CustomMenuBottomSheet.newInstance(CustomMenuType.SINGLE_RFI).show(fragment.childFragmentManager, "CustomMenuBottomSheet")
                    // Clearing the flag to false after showing the sheet marks the request as
                    // handled.
                    fragment.singleRFIViewModel._singleRFIMenuAction.value = false
                }
            }
        }
    }
}
