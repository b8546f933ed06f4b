/*
 * Creates the quality pages for a ViewPager2, one per QualityViewPagerScreens value, mapped by
 * ordinal. FragmentStateAdapter keeps their state on the given manager and lifecycle.
 */
package com.privaria.control.features.quality

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.privaria.control.features.quality.checklist.ChecklistFragment
import com.privaria.control.features.quality.issues.IssuesFragment

class QualityViewPagerAdapter(fragmentManager: FragmentManager, lifetime: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifetime) {
    override fun getItemCount() = QualityViewPagerScreens.values().size
    override fun createFragment(position: Int): Fragment {
        // Position 0 gives IssuesFragment and position 1 gives ChecklistFragment; any other
        // position falls back to IssuesFragment.
        return when (position) {
            QualityViewPagerScreens.ISSUES.ordinal -> IssuesFragment()
            QualityViewPagerScreens.CHECKLIST.ordinal -> ChecklistFragment()
            else -> IssuesFragment()
        }
    }
}
