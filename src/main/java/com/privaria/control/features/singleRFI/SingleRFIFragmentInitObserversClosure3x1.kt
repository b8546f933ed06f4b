/*
 * Reacts to selector events from the single RFI view model by opening the chat member multi
 * selector in add or edit mode. After handling, it resets the event to null in the view model,
 * marking it consumed.
 */
package com.privaria.control.features.singleRFI

import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Opens the chat member selector for participant events, then clears the event. */
internal class SingleRFIFragmentInitObserversClosure3x1(
    private val fragment: SingleRFIFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singleRFIViewModel.selectorEvent.collectLatest { event ->
            MTLogger.s("selectorEvent: $event")
            if (event != null) {
                when (event.type) {
                    SingleRFIViewModel.SelectorEventType.ADD_PARTICIPANTS -> {
                        // Add mode passes no existing members.
                        fragment.simpleSelectorViewModel.openRFIChatMemberMultiSelector(event.tenantIds, type = SimpleSelectorBottomSheet.SimpleSelectorType.CHAT_MEMBER)
                    }
                    SingleRFIViewModel.SelectorEventType.EDIT_PARTICIPANTS -> {
                        // Edit mode also hands over the event's current members.
                        fragment.simpleSelectorViewModel.openRFIChatMemberMultiSelector(
                            event.tenantIds,
                            existingMembers = event.currentMembers,
                            type = SimpleSelectorBottomSheet.SimpleSelectorType.EDIT_CHAT_MEMBER
                        )
                    }
                    else -> {}
                }
                // Cleared after any non-null event, including types that fall into the empty else
                // branch.
                fragment.singleRFIViewModel._selectorEvent.value = null
            }
        }
    }
}
