/*
 * Supplies the pager's pages, one per QualityViewPagerScreens value, by mapping each position to a
 * fragment through the enum ordinals.
 */
package com.privaria.control.features.singleInspection

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.privaria.control.features.quality.checklist.ChecklistFragment
import com.privaria.control.features.quality.issues.IssuesFragment

class SingleInspectionViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifetime: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifetime) {

    override fun getItemCount(): Int {
        // The page count follows the enum, so a new enum value adds a page, and without its own
        // branch that page falls back to IssuesFragment.
        return QualityViewPagerScreens.values().size
    }

    override fun createFragment(position: Int): Fragment {

        // Positions are matched against enum ordinals, so reordering the enum reorders the pages.
        // Each call returns a new fragment, as FragmentStateAdapter requires.
        return when (position) {
            QualityViewPagerScreens.ISSUES.ordinal -> {

                IssuesFragment()
            }

            QualityViewPagerScreens.CHECKLIST.ordinal -> {

                ChecklistFragment()
            }

            else -> {

                IssuesFragment()
            }
        }
    }
}
