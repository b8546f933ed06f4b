/*
 * Builds the rows of a bottom-sheet custom menu and publishes them through a state flow. A caller
 * passes a CustomMenuType to initCustomMenu, which turns each constant of the matching item enum
 * into a MainAdapterCustomMenuItem and replaces the whole list at once. Collectors of adapterItems
 * see null until the first call. The two no-edit daily-log types reuse the reviewer and reporter
 * enums with one entry dropped.
 */
package com.privaria.control.features.bottomsheet.customMenu

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.models.enteties.BackupMenuItems
import com.privaria.control.models.enteties.CustomMenuType
import com.privaria.control.models.enteties.DailyLogReporterMenuItems
import com.privaria.control.models.enteties.DailyLogReviewerMenuItems
import com.privaria.control.models.enteties.DailyLogStarterMenuItems
import com.privaria.control.models.enteties.PlanMenuItems
import com.privaria.control.models.enteties.PrivateChatMenuItems
import com.privaria.control.models.enteties.SingleInspectionMenuItems
import com.privaria.control.models.enteties.SingleIssueByMeMenuItems
import com.privaria.control.models.enteties.SingleIssueNotByMeMenuItems
import com.privaria.control.models.enteties.SingleRFIMenuItems

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CustomMenuViewModel @Inject constructor() : CTRLBaseViewModel() {

    /**
     * Null means no menu has been built yet. An empty list means the last type given had no
     * matching branch.
     */
    val _adapterItems = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    /**
     * Read-only view of the same flow, so it always holds the list most recently assigned in
     * initCustomMenu.
     */
    val adapterItems: StateFlow<List<MainAdapterBaseItem>?> = _adapterItems

    /**
     * Items keep the enum's declaration order, and each item's id is its enum value.
     */
    fun initCustomMenu(type: CustomMenuType) {
        // A fresh list on each call, so a later call replaces the menu instead of appending to it.
        val adapterItem = mutableListOf<MainAdapterBaseItem>()

        when (type) {
            // For example, a PlanMenuItems constant with value 3 becomes an item with id 3L that
            // carries that constant's icon and text resources.
            CustomMenuType.PLAN -> PlanMenuItems.values().forEach { adapterItem.add(MainAdapterCustomMenuItem(id = it.value.toLong(), iconRes = it.iconRes, textRes = it.textRes)) }
            CustomMenuType.SINGLE_ISSUE_BY_ME -> SingleIssueByMeMenuItems.values().forEach { adapterItem.add(MainAdapterCustomMenuItem(id = it.value.toLong(), iconRes = it.iconRes, textRes = it.textRes)) }
            CustomMenuType.SINGLE_ISSUE_NOT_BY_ME -> SingleIssueNotByMeMenuItems.values().forEach { adapterItem.add(MainAdapterCustomMenuItem(id = it.value.toLong(), iconRes = it.iconRes, textRes = it.textRes)) }
            CustomMenuType.SINGLE_INSPECTION -> SingleInspectionMenuItems.values().forEach { adapterItem.add(MainAdapterCustomMenuItem(id = it.value.toLong(), iconRes = it.iconRes, textRes = it.textRes)) }
            CustomMenuType.SINGLE_RFI -> SingleRFIMenuItems.values().forEach { adapterItem.add(MainAdapterCustomMenuItem(id = it.value.toLong(), iconRes = it.iconRes, textRes = it.textRes)) }
            CustomMenuType.PRIVATE_CHAT -> PrivateChatMenuItems.values().forEach { adapterItem.add(MainAdapterCustomMenuItem(id = it.value.toLong(), iconRes = it.iconRes, textRes = it.textRes)) }
            CustomMenuType.DAILY_LOG_REVIEWER -> DailyLogReviewerMenuItems.values().forEach { adapterItem.add(MainAdapterCustomMenuItem(id = it.value.toLong(), iconRes = it.iconRes, textRes = it.textRes)) }
            CustomMenuType.DAILY_LOG_REPORTER -> DailyLogReporterMenuItems.values().forEach { adapterItem.add(MainAdapterCustomMenuItem(id = it.value.toLong(), iconRes = it.iconRes, textRes = it.textRes)) }
            // The no-edit menus leave out the item whose value is 1
            CustomMenuType.DAILY_LOG_REVIEWER_NO_EDIT -> DailyLogReviewerMenuItems.values().forEach { if (it.value != 1) adapterItem.add(MainAdapterCustomMenuItem(id = it.value.toLong(), iconRes = it.iconRes, textRes = it.textRes)) }
            // For example, if the reporter enum held values 1, 2 and 3, this menu would show only
            // the items with ids 2 and 3.
            CustomMenuType.DAILY_LOG_REPORTER_NO_EDIT -> DailyLogReporterMenuItems.values().forEach { if (it.value != 1) adapterItem.add(MainAdapterCustomMenuItem(id = it.value.toLong(), iconRes = it.iconRes, textRes = it.textRes)) }
            CustomMenuType.DAILY_LOG_STARTER -> DailyLogStarterMenuItems.values().forEach { adapterItem.add(MainAdapterCustomMenuItem(id = it.value.toLong(), iconRes = it.iconRes, textRes = it.textRes)) }
            CustomMenuType.BACKUP_MENU -> BackupMenuItems.values().forEach { adapterItem.add(MainAdapterCustomMenuItem(id = it.value.toLong(), iconRes = it.iconRes, textRes = it.textRes)) }

            else -> Unit
        }

        // Publishes the new list to collectors. A type that falls into the else branch publishes
        // an empty list, which clears any earlier menu.
        _adapterItems.value = adapterItem
    }
}
