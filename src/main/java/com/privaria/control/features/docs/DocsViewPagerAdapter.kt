/*
 * Supplies one page fragment for each DocsViewPagerScreens entry, choosing the screen by matching
 * the position to its ordinal. Only the gallery page gets an argument: "parent" set to "DOCS".
 */
package com.privaria.control.features.docs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.privaria.control.features.docs.gallery.GalleryFragment
import com.privaria.control.features.docs.plans.PlansFragment
import com.privaria.control.features.rfi.RFIFragment

class DocsViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifetime: Lifecycle
)
    : FragmentStateAdapter(fragmentManager, lifetime) {

    /**
     * The page count tracks the enum, so a new entry adds a page even without a matching branch
     * below.
     */
    override fun getItemCount(): Int = DocsViewPagerScreens.values().size

    override fun createFragment(position: Int): Fragment {
        // A position beyond the three known ordinals falls back to a gallery page with no
        // arguments.
        return when (position) {
            DocsViewPagerScreens.GALLERY.ordinal -> GalleryFragment().apply { arguments = Bundle().apply { putString("parent", "DOCS") } }
            DocsViewPagerScreens.RFI.ordinal -> RFIFragment()
            DocsViewPagerScreens.PLANS.ordinal -> PlansFragment()
            else -> GalleryFragment() as Fragment
        }
    }
}
