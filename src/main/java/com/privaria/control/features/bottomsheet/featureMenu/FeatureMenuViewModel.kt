/*
 * Builds the entries for the bottom-sheet menu of one main tab and publishes them, with the tab's
 * title resource, through a state flow that holds null until the first call. Callers set
 * currentSelectedItemId before calling initFeatureMenu so that the matching entry is marked
 * selected, and each call replaces the previous value.
 */
package com.privaria.control.features.bottomsheet.featureMenu

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterFeatureMenuItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.models.enteties.FeatureDocsMenuItems
import com.privaria.control.models.enteties.FeatureMoreMenuItems
import com.privaria.control.models.enteties.FeatureQualityMenuItems
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

@HiltViewModel
class FeatureMenuViewModel @Inject constructor() : CTRLBaseViewModel() {

    data class FeatureMenuData(
        val titleRsc: Int,
        val items: List<MainAdapterBaseItem>?
    )

    val _adapterItems: MutableStateFlow<FeatureMenuData?> = MutableStateFlow(null)
    /**
     * Read-only view of the same flow as _adapterItems.
     */
    val featureMenuAdapterItems: StateFlow<FeatureMenuData?> = _adapterItems

    /**
     * Read only when initFeatureMenu runs, so a change shows up at the next call; null marks no
     * entry as selected.
     */
    var currentSelectedItemId: Long? = null

    enum class FeatureType(val titleSrc: Int) {
        HOME(R.string.main_tab_home),
        QUALITY(R.string.main_tab_quality),
        DOCS(R.string.main_tab_docs),
        MORE(R.string.main_tab_more);

        companion object {
            /**
             * Maps each tab's title resource id back to its entry; fromInt returns null for any
             * other id.
             */
            private val stringToEnum = entries.associateBy { it.titleSrc }
            fun fromInt(value: Int) = stringToEnum[value]
        }
    }

    fun initFeatureMenu(type: FeatureType) {
        MTLogger.s("initFeatureMenu: currentSelectedItemId: $currentSelectedItemId")
        val list: MutableList<MainAdapterBaseItem> = mutableListOf()
        // HOME reaches the empty else branch, so it publishes HOME's title with an empty list.
        when (type) {
            FeatureType.QUALITY -> {
                // Each entry becomes one item, in enum order, with the entry's value as a Long id;
                // with currentSelectedItemId 3, only an entry whose value is 3 is selected.
                FeatureQualityMenuItems.entries.forEach { menuItem ->
                    list += MainAdapterFeatureMenuItem(
                        id = menuItem.value.toLong(),
                        textRes = menuItem.textRes,
                        iconRes = menuItem.iconRes,
                        isSelected = currentSelectedItemId != null && menuItem.value.toLong() == currentSelectedItemId,
                    )
                }
            }

            FeatureType.DOCS -> {
                FeatureDocsMenuItems.entries.forEach { menuItem ->
                    list += MainAdapterFeatureMenuItem(
                        id = menuItem.value.toLong(),
                        textRes = menuItem.textRes,
                        iconRes = menuItem.iconRes,
                        isSelected = currentSelectedItemId != null && menuItem.value.toLong() == currentSelectedItemId,
                    )
                }
            }

            FeatureType.MORE -> {
                FeatureMoreMenuItems.entries.forEach { menuItem ->
                    list += MainAdapterFeatureMenuItem(
                        id = menuItem.value.toLong(),
                        textRes = menuItem.textRes,
                        iconRes = menuItem.iconRes,
                        isSelected = currentSelectedItemId != null && menuItem.value.toLong() == currentSelectedItemId,
                    )
                }
            }
            else -> {}
        }
        // StateFlow skips a value equal to its current one, so an equal rebuild is not re-emitted.
        _adapterItems.value = FeatureMenuData(type.titleSrc, list)
    }
}
