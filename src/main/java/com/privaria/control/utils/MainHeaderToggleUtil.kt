/*
 * Keeps one in-memory toggle choice per header type, seeded with defaults on first use;
 * setToggleState changes a choice and getToggleState reads it.
 */
package com.privaria.control.utils

import com.privaria.control.customviews.mainHeader.MainHeader.MainHeaderType
import com.privaria.control.models.enteties.MainHeaderToggleType

/**
 * Utility object to manage the toggle states for the main headers.
 */
object MainHeaderToggleUtil {

    /**
     * Lives only in memory, so choices last only while the process runs; clearSession empties it.
     */
    private val headerToggleStates = mutableMapOf<MainHeaderType, MainHeaderToggleType>()

    init {
        initializeDefaultToggles()
    }

    private fun initializeDefaultToggles() {
        MTLogger.s("initializeDefaultToggles")
        MainHeaderType.entries.forEach { headerType ->
            headerToggleStates[headerType] = getDefaultToggle(headerType)
        }
    }

    private fun getDefaultToggle(headerType: MainHeaderType): MainHeaderToggleType {
        return when (headerType) {
            MainHeaderType.HOME, MainHeaderType.ISSUE, MainHeaderType.CHECKLIST,
            MainHeaderType.DAILY_LOG, MainHeaderType.GALLERY, MainHeaderType.RFI,
            MainHeaderType.SAFETY -> MainHeaderToggleType.GRID_VIEW

            MainHeaderType.ACTIVITY, MainHeaderType.PLANS -> MainHeaderToggleType.LIST_VIEW

            else -> {
                // Any header type not listed in the two branches above gets NONE.
                MainHeaderToggleType.NONE
            }
        }
    }

    fun setToggleState(headerType: MainHeaderType, toggleType: MainHeaderToggleType) {
        headerToggleStates[headerType] = toggleType
    }

    fun getToggleState(headerType: MainHeaderType): MainHeaderToggleType {
        // After clearSession the map is empty, so this fallback returns the same defaults, e.g.
        // PLANS gives LIST_VIEW until it is set again.
        return headerToggleStates[headerType] ?: getDefaultToggle(headerType)
    }

    fun clearSession() {
        headerToggleStates.clear()
    }

}
