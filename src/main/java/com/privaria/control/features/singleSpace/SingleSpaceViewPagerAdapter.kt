/*
 * Supplies ViewPager2 with one fragment per SingleSpaceViewPagerScreens constant, matching each
 * page position to the constant with that ordinal. Every fragment created by a named branch
 * receives the space id in its arguments bundle. All of them except the info page store it under
 * "parentSpaceId" and add a "parentString" of "singleSpace". SpaceInfoFragment instead reads the
 * id under "spaceId". Page order therefore follows the enum's declaration order rather than the
 * order of the branches below.
 */
package com.privaria.control.features.singleSpace

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.privaria.control.features.docs.gallery.GalleryFragment
import com.privaria.control.features.docs.plans.PlansFragment
import com.privaria.control.features.quality.checklist.ChecklistFragment
import com.privaria.control.features.quality.issues.IssuesFragment
import com.privaria.control.features.rfi.RFIFragment
import com.privaria.control.features.schedule.ScheduleFragment
import com.privaria.control.features.singleSpace.spaceInfo.SpaceInfoFragment
import com.privaria.control.utils.MTLogger

class SingleSpaceViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifetime: Lifecycle,
    val spaceId: Long
) : FragmentStateAdapter(
    fragmentManager, lifetime
) {

    override fun getItemCount(): Int {
        // The page count equals the number of enum constants, so a new constant without a matching
        // branch below lands in the else case.
        return SingleSpaceViewPagerScreens.values().size
    }

    override fun createFragment(position: Int): Fragment {
        // Each branch compares the position with an ordinal. For example, ACTIVITIES is declared
        // first, so position 0 builds ScheduleFragment, and ISSUES is second, so position 1 builds
        // IssuesFragment.
        return when(position){
            SingleSpaceViewPagerScreens.ISSUES.ordinal -> {
                MTLogger.s("createFragment - ISSUE")
                val fragment = IssuesFragment()
                val bundle = Bundle()
                bundle.putLong("parentSpaceId", spaceId)
                bundle.putString("parentString", "singleSpace")
                fragment.arguments = bundle
                fragment
            }
            SingleSpaceViewPagerScreens.CHECKLIST.ordinal -> {
                val fragment = ChecklistFragment()
                val bundle = Bundle()
                bundle.putLong("parentSpaceId", spaceId)
                bundle.putString("parentString", "singleSpace")
                fragment.arguments = bundle
                fragment
            }
            SingleSpaceViewPagerScreens.GALLERY.ordinal -> {
                val fragment = GalleryFragment()
                val bundle = Bundle()
                bundle.putLong("parentSpaceId", spaceId)
                bundle.putString("parentString", "singleSpace")
                fragment.arguments = bundle
                fragment
            }
            SingleSpaceViewPagerScreens.RFI.ordinal -> {
                val fragment = RFIFragment()
                val bundle = Bundle()
                bundle.putLong("parentSpaceId", spaceId)
                bundle.putString("parentString", "singleSpace")
                fragment.arguments = bundle
                fragment
            }
            SingleSpaceViewPagerScreens.PLANS.ordinal -> {
                val fragment = PlansFragment()
                val bundle = Bundle()
                bundle.putLong("parentSpaceId", spaceId)
                bundle.putString("parentString", "singleSpace")
                fragment.arguments = bundle
                fragment
            }
            SingleSpaceViewPagerScreens.ACTIVITIES.ordinal -> {
                val fragment = ScheduleFragment()
                val bundle = Bundle()
                bundle.putLong("parentSpaceId", spaceId)
                bundle.putString("parentString", "singleSpace")
                fragment.arguments = bundle
                fragment
            }
            SingleSpaceViewPagerScreens.INFO.ordinal -> {
                val fragment = SpaceInfoFragment()
                val bundle = Bundle()
                // The info page uses a different key from every other page.
                bundle.putLong("spaceId", spaceId)
                fragment.arguments = bundle
                fragment
            }
            else -> {
                // This fragment gets no arguments bundle, so no space id reaches it. It is reached
                // only for positions that match no constant.
                IssuesFragment() // default
            }
        }
    }
}
