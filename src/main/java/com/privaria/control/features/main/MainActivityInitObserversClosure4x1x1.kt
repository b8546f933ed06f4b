/*
 * Turns a home link index into navigation: indices 0 to 5 open a screen on the activity and mark
 * the matching bottom navigation tab. Afterwards the bar is set up again and the link is cleared
 * in the view model. A null or out-of-range index skips navigation but still runs those last two
 * steps.
 */
package com.privaria.control.features.main

import com.privaria.control.R

internal class MainActivityInitObserversClosure4x1x1(
    private val activity: MainActivity
) : suspend (Int?) -> Unit {
    override suspend fun invoke(linkIndex: Int?) {
        // The item-selected listener is detached first, so setting selectedItemId below does not
        // fire it.
        linkIndex?.let { link ->
            activity.binding.mainActBottomNavigationView.setOnItemSelectedListener(null)
            // Indices 0 to 2 share the docs tab, 4 and 5 share the quality tab. For example, 4
            // calls navToIssues(true) and selects qualityFragment.
            when (link) {
                0 -> {
                    activity.navToDailyLogs(true)
                    activity.binding.mainActBottomNavigationView.selectedItemId = R.id.docsFragment
                }
                1 -> {
                    activity.navToRfi(true)
                    activity.binding.mainActBottomNavigationView.selectedItemId = R.id.docsFragment
                }
                2 -> {
                    activity.navToPlans(true)
                    activity.binding.mainActBottomNavigationView.selectedItemId = R.id.docsFragment
                }
                3 -> {
                    activity.navToSchedule(true)
                    activity.binding.mainActBottomNavigationView.selectedItemId = R.id.scheduleFragment
                }
                4 -> {
                    activity.navToIssues(true)
                    activity.binding.mainActBottomNavigationView.selectedItemId = R.id.qualityFragment
                }
                5 -> {
                    activity.navToChecklist(true)
                    activity.binding.mainActBottomNavigationView.selectedItemId = R.id.qualityFragment
                }
            }
        }
        // Runs on every call, including a null index, after any tab change.
        activity.initBottomNavigationBar()
        // Clears the handled link; a null value skips the navigation branch above.
        activity.mainViewModel._onHomeLinkClick.value = null
    }
}
