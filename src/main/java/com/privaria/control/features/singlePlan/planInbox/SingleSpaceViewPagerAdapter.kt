/*
 * Builds the single-space pager's pages, one per SingleSpaceViewPagerScreens entry, creating a
 * fresh fragment for each position the pager asks for.
 */
package com.privaria.control.features.singlePlan.planInbox

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.privaria.control.features.quality.checklist.ChecklistFragment
import com.privaria.control.features.quality.issues.IssuesFragment
import com.privaria.control.features.rfi.RFIFragment

class SingleSpaceViewPagerAdapter(fragmentManager: FragmentManager, lifetime: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifetime) {
    override fun getItemCount(): Int {
        return SingleSpaceViewPagerScreens.values().size
    }

    override fun createFragment(position: Int): Fragment {
        // Positions are matched against enum ordinals, so reordering the enum entries changes
        // which fragment each tab position gets.
        return when (position) {
            SingleSpaceViewPagerScreens.ACTIVITIES.ordinal -> {
                RFIFragment()
            }

            SingleSpaceViewPagerScreens.ISSUES.ordinal -> {
                IssuesFragment()
            }

            SingleSpaceViewPagerScreens.CHECKLIST.ordinal -> {
                ChecklistFragment()
            }
            SingleSpaceViewPagerScreens.RFI.ordinal -> {
                RFIFragment()
            }
            else -> {
                IssuesFragment()
            }
        }
    }
}
