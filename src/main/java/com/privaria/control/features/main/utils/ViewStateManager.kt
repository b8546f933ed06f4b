/*
 * Keeps the list-or-grid toggle choice for each main header feature and publishes the most recent
 * change. getViewState reads a saved choice and falls back to defaultStates; setViewState saves a
 * choice and pushes it into the currentDisplayMode flow. Choices live only in memory in this
 * injected singleton, so every consumer shares them.
 */
package com.privaria.control.features.main.utils

import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.customviews.mainHeader.MainHeader.MainHeaderType
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class ViewStateManager @Inject constructor() {
    /**
     * Holds only choices made through setViewState; it starts empty.
     */
    private val fragmentViewStateMap = mutableMapOf<MainHeader.MainHeaderType, MainHeaderToggleType>()

    // Track current display mode
    data class DisplayMode(
        val featureType: MainHeaderType,
        val toggleType: MainHeaderToggleType
    )

    /**
     * Stays null until the first setViewState call, because getViewState never writes it.
     */
    val _currentDisplayMode = MutableStateFlow<DisplayMode?>(null)
    val currentDisplayMode: StateFlow<DisplayMode?> = _currentDisplayMode

    private var defaultStates: MutableMap<MainHeaderType, MainHeaderToggleType> = mutableMapOf(
        MainHeaderType.HOME to MainHeaderToggleType.LIST_VIEW,
        MainHeaderType.ACTIVITY to MainHeaderToggleType.LIST_VIEW,
        MainHeaderType.ISSUE to MainHeaderToggleType.GRID_VIEW,
        MainHeaderType.CHECKLIST to MainHeaderToggleType.GRID_VIEW,
        MainHeaderType.DAILY_LOG to MainHeaderToggleType.GRID_VIEW,
        MainHeaderType.PLANS to MainHeaderToggleType.LIST_VIEW,
        MainHeaderType.GALLERY to MainHeaderToggleType.LIST_VIEW,
        MainHeaderType.SAFETY to MainHeaderToggleType.LIST_VIEW,
        MainHeaderType.RFI to MainHeaderToggleType.GRID_VIEW
    )


    fun getViewState(featureType: MainHeaderType): MainHeaderToggleType {
        // For example, ISSUE with nothing saved returns GRID_VIEW, and after setViewState(ISSUE,
        // LIST_VIEW) it returns LIST_VIEW; a type that was never set and is absent from
        // defaultStates throws NullPointerException.
        val returningValue = fragmentViewStateMap[featureType] ?: defaultStates[featureType]!!
        MTLogger.s("getViewState: $returningValue for $featureType")
        // Use saved state if exists, otherwise return default state for the feature
       return returningValue
    }

    fun setViewState(featureType: MainHeaderType, viewState: MainHeaderToggleType) {
        MTLogger.s("setViewState: $viewState for $featureType")
        // StateFlow skips values equal to the current one, so setting the same feature and toggle
        // twice in a row emits only once.
        fragmentViewStateMap[featureType] = viewState
        // Update current display mode
        _currentDisplayMode.value = DisplayMode(featureType, viewState)
    }

}
